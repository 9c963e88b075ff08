/*
 * Checks the current Parse user's subscription through the checkSubscriptionValidity cloud
 * function, turns the JSON reply into a SubscriptionStatus and returns it through the callback.
 * The status is also stored locally, replacing whatever was pinned under sub_status. The request
 * argument is ignored; the username comes from the logged-in user.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.GetSubscriptionValidityInteractor;
import app.selrotra.ismdath.domain.model.parse.SubscriptionStatus;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseObjects;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSubscriptionValidityInteractorImpl implements GetSubscriptionValidityInteractor {

    private static final String TAG = GetSubscriptionValidityInteractorImpl.class.getSimpleName();

    private void fetchSubscriptionStatus(final ResponseCallback<Response, Error> callback) {
        Map<String, Object> params = new HashMap<>();
        // Requires a logged-in user: if getCurrentUser() returns null, getUsername() throws here
        // before any call is made.
        params.put("sim_username", ParseUser.getCurrentUser().getUsername());
        ParseCloud.callFunctionInBackground("checkSubscriptionValidity", params, new FunctionCallback<String>() {
            @Override
            public void done(String s, ParseException e) {
                if (e == null) {
                    if (s != null) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // fromJSON builds the object from the reply as class
                            // SubscriptionStatus; the cast holds only if the SDK creates that
                            // subclass for it.
                            SubscriptionStatus status = (SubscriptionStatus) ParseObjects.fromJSON(object, "SubscriptionStatus");
                            // The callback runs before the pin, so the caller gets the status even
                            // if storing it below fails.
                            callback.onSuccess(new Response(status));
                            try {
                                // Clearing sub_status first leaves only the latest status pinned;
                                // a failure in either pin call is only printed.
                                ParseObject.unpinAll("sub_status");
                                status.pin("sub_status");
                            } catch (ParseException e1) {
                                e1.printStackTrace();
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            // Malformed JSON gives a null success, the same as an empty reply.
                            callback.onSuccess(null);
                        }
                    } else {
                        callback.onSuccess(null);
                    }
                } else {
                    ParseErrorHandler.handle(e, callback, new Error());
                }
            }
        });
    }

    @Override
    public void execute(Request request, final ResponseCallback<Response, Error> callback) {
        fetchSubscriptionStatus(callback);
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
