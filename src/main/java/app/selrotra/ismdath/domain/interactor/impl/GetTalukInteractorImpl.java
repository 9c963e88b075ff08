/*
 * Lists the taluks of the request's district from Parse, optionally filtered to names starting
 * with a prefix, and delivers them through the callback; query errors go to ParseErrorHandler.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import android.text.TextUtils;
import android.util.Log;

import app.selrotra.ismdath.domain.interactor.GetTalukInteractor;
import app.selrotra.ismdath.domain.model.parse.Taluk;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.util.List;

public class GetTalukInteractorImpl implements GetTalukInteractor {
    private static final String TAG = GetTalukInteractorImpl.class.getSimpleName();

    @Override
    public void execute(Request request, final ResponseCallback<Response, Error> callback) {
        ParseQuery<Taluk> query = ParseQuery.getQuery("Taluk");
        // Limits results to the one district before any name filter applies.
        query.whereEqualTo("district", request.getDistrict());
        // The text is matched literally, and only at the start of the name.
        if (!TextUtils.isEmpty(request.getStartsWith()))
            query.whereStartsWith("name", request.getStartsWith());
        else
            query.whereNotEqualTo("name", "");
        // When the prefix is null or empty, the query excludes only blank names, so all named
        // taluks of the district come back.
        query.findInBackground(new FindCallback<Taluk>() {
            @Override
            public void done(List<Taluk> list, ParseException e) {
                // the list is null when the query failed
                if (list != null)
                    Log.i("ALT", "rest" + list.size());
                if (e == null) {
                    // Success passes the list unchanged, so an empty list means no taluk matched.
                    callback.onSuccess(new Response(list));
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
