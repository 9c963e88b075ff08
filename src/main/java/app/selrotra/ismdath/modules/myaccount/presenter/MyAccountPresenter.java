/*
 * Loads the account screen's data from the Parse local datastore only, never from the server. Each
 * fetch runs one background query for the first matching row and hands it to the view. Errors and
 * empty results are dropped with no callback, so the view's rows stay as they were.
 */
package app.selrotra.ismdath.modules.myaccount.presenter;

import app.selrotra.ismdath.domain.model.parse.SimStudent;
import app.selrotra.ismdath.domain.model.parse.SubscriptionStatus;
import app.selrotra.ismdath.modules.base.BasePresenter;
import app.selrotra.ismdath.modules.myaccount.contract.MyAccountContract;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;

public class MyAccountPresenter extends BasePresenter<MyAccountContract.View> implements MyAccountContract.Presenter {

    public MyAccountPresenter(MyAccountContract.View view){
        super(view);
    }

    @Override
    public void fetchSimStudentProfile() {
        if(!isViewStateValid()){
            return;
        }
        // Only students with an admission id set count; if several match, whichever comes first is
        // used.
        ParseQuery<SimStudent> query = ParseQuery.getQuery("Student");
        query.fromLocalDatastore();
        query.whereNotEqualTo("sim_admission_id", null);
        query.getFirstInBackground(new GetCallback<SimStudent>() {
            @Override
            public void done(SimStudent simStudent, ParseException e) {
                // Checked again after the async query, since the view may no longer be valid when
                // the callback runs.
                if(!isViewStateValid()){
                    return;
                }
                if(e != null || simStudent == null){
                    return;
                }
                getView().onSimStudentProfileFetched(simStudent);
            }
        });
    }

    @Override
    public void fetchSubscriptionDetails() {
        if(!isViewStateValid()){
            return;
        }
        ParseQuery<SubscriptionStatus> query = ParseQuery.getQuery("SubscriptionStatus");
        query.fromLocalDatastore();
        // Rows whose end isn't above zero are skipped, so they are never shown.
        query.whereGreaterThan("end", 0);
        query.getFirstInBackground(new GetCallback<SubscriptionStatus>() {
            @Override
            public void done(SubscriptionStatus subscriptionStatus, ParseException e) {
                if(!isViewStateValid()){
                    return;
                }
                if(e != null || subscriptionStatus == null){
                    return;
                }
                getView().onSubscriptionDetailsFetched(subscriptionStatus);
            }
        });
    }
}
