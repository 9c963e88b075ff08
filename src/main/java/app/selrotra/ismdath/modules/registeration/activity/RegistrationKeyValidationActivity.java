/*
 * Checks an admission number and a registration code before registration continues. The validate
 * button runs local checks, then locks the inputs, swaps the button for the loader and asks
 * RegistrationPresenter to verify the pair. The presenter replies through
 * RegistrationContract.View. onRegCodeValid opens the intro screen with both values in a
 * RegfromParams and finishes, while onRegCodeInvalid and onNetworkUnavailable restore the inputs
 * and show a toast. The remaining contract callbacks are empty here, and onCreate also runs an
 * update check on a background thread.
 */
package app.selrotra.ismdath.modules.registeration.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.parse.Country;
import app.selrotra.ismdath.domain.model.parse.Course;
import app.selrotra.ismdath.domain.model.parse.CoursesBatch;
import app.selrotra.ismdath.domain.model.parse.District;
import app.selrotra.ismdath.domain.model.parse.IslamicDegree;
import app.selrotra.ismdath.domain.model.parse.State;
import app.selrotra.ismdath.domain.model.parse.Taluk;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.registeration.RegistrationPresenter;
import app.selrotra.ismdath.modules.registeration.contract.RegistrationContract;
import app.selrotra.ismdath.modules.registeration.model.RegfromParams;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class RegistrationKeyValidationActivity extends BaseActivity implements RegistrationContract.View {

    public static Intent getIntent(final Context context, final RegfromParams params) {
        Intent intent = new Intent(context, RegistrationKeyValidationActivity.class);
        return intent;
    }

    /**
     * Created in onCreate with this activity as its view, so verification results arrive through
     * the callbacks below.
     */
    RegistrationContract.Presenter presenter;

    //UI binders
    @BindView(R.id.btn_validate)
    View btnValidate;
    @BindView(R.id.et_reg_code)
    AppCompatEditText etRegCode;
    @BindView(R.id.et_sim_adm_no)
    AppCompatEditText etSimAdmNo;
    @BindView(R.id.pb)
    View uiLoader;

    private RegfromParams regfromParams = new RegfromParams();

    @Override
    public Context context() {
        return getApplicationContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_key_validation);
        ButterKnife.bind(this);
        presenter = new RegistrationPresenter(this);
        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: an empty admission number sets an error on that field, and a code
                // shorter than 36 characters, such as a 10-character one, sets an error on the
                // code field. The request is sent only when both checks pass. The admission number
                // is checked first, so each tap sets at most one error.
                if (TextUtils.isEmpty(etSimAdmNo.getText().toString())) {
                    etSimAdmNo.setError("provide a valid admission number");
                } else if (TextUtils.isEmpty(etRegCode.getText().toString()) || etRegCode.getText().toString().length() < 36) {
                    etRegCode.setError("provide a valid reg code");
                } else {
                    etRegCode.setEnabled(false);
                    etSimAdmNo.setEnabled(false);
                    // The button is hidden rather than disabled, so it cannot be tapped again
                    // until a presenter callback shows it.
                    btnValidate.setVisibility(View.INVISIBLE);
                    uiLoader.setVisibility(View.VISIBLE);
                    presenter.verifyRegCode(etSimAdmNo.getText().toString(), etRegCode.getText().toString());
                }
            }
        });

        // AsyncTask.execute runs the runnable on AsyncTask's serial background executor, which
        // keeps checkForUpdate off the main thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                basePresenter.checkForUpdate();
            }
        });
    }

    @Override
    public void onLoginExpired() {

    }

    @Override
    public void onCountriesFetched(List<Country> countries) {

    }

    @Override
    public void onDistrictFetched(List<District> districts) {

    }

    @Override
    public void onStateFetched(List<State> states) {

    }

    @Override
    public void onIslamicDegreeFetched(List<IslamicDegree> islamicDegrees) {

    }

    @Override
    public void onCoursesFetched(List<Course> courses) {

    }

    @Override
    public void onIslamicDegreeFetchFail(String reason) {

    }

    @Override
    public void onCoursesFetchFail(String reason) {

    }

    @Override
    public void onRegisterUserCompleted(String studentId) {

    }

    @Override
    public void onRegisterUserFailed(String reason) {

    }

    @Override
    public void onPushAttachmentsSuccessful() {

    }

    @Override
    public void onPushAttachmentFailed(String reason) {

    }

    @Override
    public void onCourseBatchFetched(List<CoursesBatch> coursesBatches) {

    }

    @Override
    public void onCoursesBatchFetchFail(String reason) {

    }

    @Override
    public void onTalukFetched(List<Taluk> taluks) {

    }


    /**
     * Reverses the lock from the validate click so the user can correct the values, then shows the
     * presenter's reason.
     */
    @Override
    public void onRegCodeInvalid(String reason) {
        etRegCode.setEnabled(true);
        etSimAdmNo.setEnabled(true);
        uiLoader.setVisibility(View.INVISIBLE);
        btnValidate.setVisibility(View.VISIBLE);
        Toast.makeText(getApplicationContext(), reason, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRegCodeValid() {
        //Move to next activity
        uiLoader.setVisibility(View.INVISIBLE);
        // Builds the params from the field text at this moment; the inputs are still disabled, so
        // they hold the values that were verified.
        RegfromParams params = new RegfromParams();
        params.setRegCode(etRegCode.getText().toString());
        params.setSimId(etSimAdmNo.getText().toString());

        startActivity(RegistrationIntroActivity.getDefaultIntent(this, params));
        finish();
    }

    @Override
    public void showLoading(boolean isLoading) {

    }

    /**
     * Does the same restore as onRegCodeInvalid, with a fixed network message.
     */
    @Override
    public void onNetworkUnavailable() {
        etRegCode.setEnabled(true);
        etSimAdmNo.setEnabled(true);
        uiLoader.setVisibility(View.INVISIBLE);
        btnValidate.setVisibility(View.VISIBLE);
        Toast.makeText(getApplicationContext(), "Check your network connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String reason) {

    }
}
