/*
 * Loads the dashboard menu items pinned in the local Parse datastore, sorted by their Priority
 * column. It delivers them through the callback, and reports a query error or a missing list
 * through ParseErrorHandler.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.GetDashboardMenuItemsInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.parse.MenuItem;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.util.List;

public class GetDashboardMenuItemsInteractorImpl implements GetDashboardMenuItemsInteractor {

    private static final String TAG = "GetDashboardMenuItemsInteractorImpl";

    @Override
    public void execute(Request request, final Interactor.ResponseCallback<Response, Error> callback) {
        ParseQuery<MenuItem> query = ParseQuery.getQuery("MenuItems");
        // Only locally pinned objects are read, so items must have been pinned earlier for any to
        // appear.
        query.fromLocalDatastore();
        // Lowest Priority first; values 2, 0, 1 come back as 0, 1, 2.
        query.orderByAscending("Priority");
        query.findInBackground(new FindCallback<MenuItem>() {
            @Override
            public void done(List<MenuItem> objects, ParseException e) {
                if (e == null) {
                    if(objects == null){
                        // Here e is null, so the handler is called with a null exception.
                        ParseErrorHandler.handle(e, callback, new Error());
                    } else{
                        callback.onSuccess(new Response(objects));
                    }
                } else {
                    ParseErrorHandler.handle(e, callback, new Error());
                }

            }
        });

    }


    @Override
    public Response execute(Request request) {
        // The synchronous call returns null.
        return null;
    }

    @Override
    public boolean hasOwnThread() {
        return true;
    }
}
