/*
 * Looks up the newest Android app version stored on the Parse backend and hands it to the caller
 * through the asynchronous callback. A missing row is reported as a successful null result rather
 * than an error, and any other failure goes to ParseErrorHandler.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.GetLatestAppVersionInteractor;
import app.selrotra.ismdath.domain.model.parse.LatestAppVersion;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;

public class GetLatestAppVersionInteractorImpl implements GetLatestAppVersionInteractor {
    private static final String TAG = GetLatestAppVersionInteractorImpl.class.getSimpleName();

    @Override
    public void execute(Request request, final ResponseCallback<Response, Error>
            callback) {
        ParseQuery<LatestAppVersion> query = ParseQuery.getQuery("AndroidLatestVersion");
        // The version greater than 0 filter is the only constraint and no ordering is requested,
        // so getFirst returns whichever matching row the server yields first.
        query.whereGreaterThan("version", 0);
        query.getFirstInBackground(new GetCallback<LatestAppVersion>() {
            @Override
            public void done(LatestAppVersion latestAppVersion, ParseException e) {
                if (e == null) {
                    if (latestAppVersion != null)
                        callback.onSuccess(new Response(latestAppVersion.getLatestVersion()));
                    else
                        callback.onSuccess(null);
                } else if (e.getCode() == ParseException.OBJECT_NOT_FOUND) {
                    // getFirstInBackground reports an empty result as OBJECT_NOT_FOUND, so no
                    // matching row gives the same null success as a null object above.
                    callback.onSuccess(null);
                } else {
                    ParseErrorHandler.handle(e, callback, new Error());
                }

            }
        });
    }

    @Override
    public Response execute(Request request) {
        // Only the callback form of execute does work; this one always returns null.
        return null;
    }

    @Override
    public boolean hasOwnThread() {
        return true;
    }
}
