/*
 * Reads every AdkarItem pinned in the device's local Parse datastore, ordered by ItemId. It passes
 * the list to the callback, or passes the error to ParseErrorHandler.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.GetCachedAdkarMenuItemInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.parse.AdkarItem;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.util.List;

public class GetCachedAdkarItemInteractorImpl implements GetCachedAdkarMenuItemInteractor {

    private static final String TAG = "GetCachedAdkarItemInteractorImpl";

    @Override
    public void execute(Request request, final Interactor.ResponseCallback<Response, Error> callback) {


        ParseQuery<AdkarItem> query = ParseQuery.getQuery("AdkarItem");
        // Queries only objects pinned locally, with no network call, so an empty result means
        // nothing has been pinned yet.
        query.fromLocalDatastore();
        // Ascending ItemId, so ids 7, 2, 5 come back as 2, 5, 7.
        query.orderByAscending("ItemId");
        query.findInBackground(new FindCallback<AdkarItem>() {
            @Override
            public void done(List<AdkarItem> objects, ParseException e) {
                if (e == null) {

                    if (objects == null) {
                        // A missing list is reported as an error, with a null exception.
                        ParseErrorHandler.handle(e, callback, new Error());
                    } else {
                        callback.onSuccess(new Response(objects));
                    }
                } else {
                    ParseErrorHandler.handle(e, callback, new Error());
                }
            }
        });


    }


    @Override
    public GetCachedAdkarMenuItemInteractor.Response execute(Request request) {
        // The synchronous call returns null; use the callback form.
        return null;
    }

    @Override
    public boolean hasOwnThread() {
        return true;
    }
}
