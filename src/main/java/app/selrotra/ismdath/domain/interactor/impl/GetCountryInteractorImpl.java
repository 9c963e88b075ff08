/*
 * Searches the Parse Country class by name prefix, or lists all countries whose name is not empty
 * when no prefix is given. The list goes to the callback. Errors go to ParseErrorHandler.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import android.text.TextUtils;
import android.util.Log;

import app.selrotra.ismdath.domain.interactor.GetCountryInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.parse.Country;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.util.List;

public class GetCountryInteractorImpl implements GetCountryInteractor {

    private static final String TAG = "GetCountryInteractorImpl";

    @Override
    public void execute(Request request, final Interactor.ResponseCallback<Response, Error> callback) {
        ParseQuery<Country> query = ParseQuery.getQuery("Country");
        // TextUtils.isEmpty treats both null and "" as no prefix.
        if (!TextUtils.isEmpty(request.getStartsWith())) {
            // The prefix match is case-sensitive, so "In" matches "India" but not "india".
            query.whereStartsWith("name", request.getStartsWith());
        } else {
            query.whereNotEqualTo("name", "");
        }

        query.findInBackground(new FindCallback<Country>() {
            @Override
            public void done(List<Country> list, ParseException e) {
                // Logs the number of rows returned, or 0 when the list is null.
                Log.i("ALT", "rest" + (list == null ? 0 : list.size()));
                if (e == null) {
                    // The list is wrapped exactly as returned, with no filtering or sorting.
                    callback.onSuccess(new Response(list));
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
