/*
 * Shows the signed-in user's account page: login id, name, admission id, degree, plan and expiry.
 * onCreate binds the text rows, fills the login id at once, then asks the presenter for the
 * student profile and the subscription. Each answer arrives through one of the two View callbacks
 * and fills its own rows, so the two may finish in any order. The degree row needs a second
 * background fetch of the linked object before it can be set.
 */
package app.selrotra.ismdath.modules.myaccount.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.parse.IslamicDegree;
import app.selrotra.ismdath.domain.model.parse.SimStudent;
import app.selrotra.ismdath.domain.model.parse.SubscriptionStatus;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.myaccount.contract.MyAccountContract;
import app.selrotra.ismdath.modules.myaccount.presenter.MyAccountPresenter;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyAccountActivity extends BaseActivity implements MyAccountContract.View{

    private MyAccountContract.Presenter presenter;

    private TextView tvDegree;
    private TextView tvAdmissionId;
    private TextView tvName;
    private TextView tvExpireOn;
    private TextView tvPlan;
    private TextView tvLoginId;

    /**
     * Explicit intent for this screen with no extras; onCreate reads nothing from it.
     */
    public static Intent getDefaultIntent(Context context){
        return new Intent(context, MyAccountActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_account);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is only non-null after setSupportActionBar above, so these two calls
        // depend on that order.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        tvDegree = findViewById(R.id.tv_islamic_degree_value);
        tvAdmissionId = findViewById(R.id.tv_admission_id_value);
        tvName = findViewById(R.id.tv_name_value);
        tvExpireOn = findViewById(R.id.tv_expire_on_value);
        tvPlan = findViewById(R.id.tv_plan_value);
        tvLoginId = findViewById(R.id.tv_login_id_value);
        // The login id row is set at once from the logged-in user, before either fetch returns.
        tvLoginId.setText(ParseUser.getCurrentUser().getUsername());

        presenter = new MyAccountPresenter(this);
        // Both fetches start here on the same presenter, and neither waits for the other.
        presenter.fetchSimStudentProfile();
        presenter.fetchSubscriptionDetails();
    }

    @Override
    public void onSimStudentProfileFetched(final SimStudent simStudent) {
        if(simStudent == null){
            return;
        }

        // TextUtils.isEmpty is true for null as well as for empty text, so both cases show NA.
        tvName.setText(TextUtils.isEmpty(simStudent.getFullName()) ? "NA" : simStudent.getFullName());
        tvAdmissionId.setText(TextUtils.isEmpty(simStudent.getSimAdmId()) ? "NA" : simStudent.getSimAdmId());

        final ParseObject islamicDegreeParseObj = simStudent.getIslamicDegree();
        if(islamicDegreeParseObj != null){
            // fetchIfNeededInBackground loads the degree only if its data isn't already present;
            // on an error or no result the degree row keeps its layout text.
            islamicDegreeParseObj.fetchIfNeededInBackground(new GetCallback<IslamicDegree>() {
                @Override
                public void done(IslamicDegree islamicDegree, ParseException e) {
                    if(e != null || islamicDegree == null){
                        return;
                    }

                    tvDegree.setText(islamicDegree.getDegreeName());
                }
            });
        }
    }

    @Override
    public void onSubscriptionDetailsFetched(SubscriptionStatus subscriptionDetails) {
        // The presenter never passes null here, so there is no null check. The pattern gives the
        // abbreviated month, day, year and 12-hour time with AM/PM, in the device's default locale
        // and time zone; Date reads getEnd as milliseconds since the epoch.
        final SimpleDateFormat sdf = new SimpleDateFormat("MMM d, yyyy h:mm a");
        tvPlan.setText(TextUtils.isEmpty(subscriptionDetails.getPlanName()) ? "NA" : subscriptionDetails.getPlanName());
        tvExpireOn.setText(sdf.format(new Date(subscriptionDetails.getEnd())));
    }
}
