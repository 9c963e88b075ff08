/*
 * Signs a user out of other devices by deleting every _Session row for request.getUser() whose
 * installationId differs from this device's installation, which leaves the current session in
 * place.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import android.util.Log;

import app.selrotra.ismdath.domain.interactor.RevokeOtherUserSessionsInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;

public class RevokeOtherUserSessionInteractorImpl implements RevokeOtherUserSessionsInteractor {
    private static final String TAG = "RevokeOtherUserSessionInteractorImpl";

    @Override
    public void execute(final Request request, final Interactor.ResponseCallback<Response, Error> callback) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery("_Session");
        query.whereEqualTo("user",request.getUser());
        Log.i(TAG, "asffs :");
        // Excluding the current installation id keeps the session this app is using; without this
        // filter the running device would lose its own session as well.
        query.whereNotEqualTo("installationId", ParseInstallation.getCurrentInstallation().getInstallationId());
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                try {
                    if (e == null) {
                        // deleteAll runs synchronously inside the find callback, and onSuccess
                        // follows only if it returns normally. A ParseException it throws is
                        // caught below and reported through ParseErrorHandler.
                        ParseObject.deleteAll(objects);
                        callback.onSuccess(new Response());
                    }
                    else {
                        ParseErrorHandler.handle(e, callback, new Error());
                    }
                } catch (ParseException e1) {
                    ParseErrorHandler.handle(e1, callback, new Error());
                }
            }
        });
    }

    @Override
    public Response execute(Request request) {return null;}

    @Override
    public boolean hasOwnThread() {
        return true;
    }
}
