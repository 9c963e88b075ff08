/*
 * Looks up districts of one state in the Parse StateDistrict class. It matches by name prefix when
 * one is supplied, or returns all non-empty names otherwise. The result list goes to the callback,
 * and errors go through ParseErrorHandler.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import android.text.TextUtils;
import android.util.Log;

import app.selrotra.ismdath.domain.interactor.GetDistrictInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.parse.District;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.util.List;

public class GetDistrictInteractorImpl implements GetDistrictInteractor {

    private static final String TAG = "GetDistrictInteractorImpl";

    @Override
    public void execute(Request request, final Interactor.ResponseCallback<Response, Error> callback) {
        ParseQuery<District> query = ParseQuery.getQuery("StateDistrict");
        // The state filter always applies, so a prefix only searches districts of that state.
        query.whereEqualTo("state", request.getState());
        // TextUtils.isEmpty treats null and "" alike, so both skip the prefix filter.
        if (!TextUtils.isEmpty(request.getStartsWith())) {
            // The prefix match is case-sensitive and literal.
            query.whereStartsWith("name", request.getStartsWith());
        } else {
            query.whereNotEqualTo("name", "");
        }
        query.findInBackground(new FindCallback<District>() {
            @Override
            public void done(List<District> list, ParseException e) {
                // Logs how many rows came back, or 0 for a null list.
                Log.i("ALT", "rest" + (list == null ? 0 : list.size()));
                if (e == null) {
                    callback.onSuccess(new Response(list));
                } else {
                    ParseErrorHandler.handle(e, callback, new Error());
                }
            }
        });
    }

    @Override
    public Response execute(Request request) {
        // The synchronous call returns null; results come only through the callback.
        return null;
    }

    @Override
    public boolean hasOwnThread() {
        return true;
    }
}
