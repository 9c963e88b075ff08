/*
 * Loads the active recharge plans from the Parse Plans class in display order and returns the list
 * through the callback, or routes a query failure to ParseErrorHandler.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.GetRechargePlansInteractor;
import app.selrotra.ismdath.domain.model.parse.Plan;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.util.List;

public class GetRechargePlansInteractorImpl implements GetRechargePlansInteractor {

    private static final String TAG = GetRechargePlansInteractorImpl.class.getSimpleName();

    @Override
    public void execute(Request request, final ResponseCallback<Response, Error> callback) {
        ParseQuery<Plan> query = ParseQuery.getQuery("Plans");
        query.whereEqualTo("active", true);
        // The server sorts by display_priority ascending, so plans with 2, 1, 3 are listed 1, 2, 3
        // and no client sort is needed.
        query.addAscendingOrder("display_priority");
        query.findInBackground(new FindCallback<Plan>() {
            @Override
            public void done(List<Plan> messages, ParseException e) {
                if (e == null) {
                    // The list is passed on as returned, so no active plans gives an empty
                    // success.
                    callback.onSuccess(new Response(messages));
                } else {
                    ParseErrorHandler.handle(e, callback, new Error());
                }
            }
        });
    }

    @Override
    public Response execute(Request request) {
        return null;
    }

    @Override
    public boolean hasOwnThread() {
        return true;
    }
}
