/*
 * Decides whether a user is suspended by looking for a row in the Parse SuspendedUsers class whose
 * user field matches request.getUser(); any match means suspended.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import android.util.Log;

import app.selrotra.ismdath.domain.interactor.IsUserSuspendedInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

public class IsUserSuspendedInteractorImpl implements IsUserSuspendedInteractor {
    private static final String TAG = "IsUserSuspendedInteractorImpl";

    @Override
    public void execute(final Request request, final Interactor.ResponseCallback<Response, Error> callback) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery("SuspendedUsers");
        query.whereEqualTo("user", request.getUser());
        // getFirstInBackground asks for at most one match; the callback maps a returned object to
        // SUSPENDED and a null object to NOT_SUSPENDED.
        query.getFirstInBackground(new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject object, ParseException e) {
                if (e == null) {
                    Log.i(TAG, "ParseObject" + object);
                    if (object == null) {
                        callback.onSuccess(new Response(Response.NOT_SUSPENDED));
                    } else {
                        callback.onSuccess(new Response(Response.SUSPENDED));
                    }
                } else if (e.getCode() == ParseException.OBJECT_NOT_FOUND) {
                    Log.i(TAG, "aavbbassfsafa");
                    callback.onSuccess(new Response(Response.NOT_SUSPENDED));
                } else {
                    ParseErrorHandler.handle(e, callback, new Error());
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
