/*
 * Starts a password reset by calling the resetSimStudentPassword cloud function with the request's
 * email. The reply is read as a CloudFunctionResponse and checked the same way as in registration,
 * but success carries no data.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import android.util.Log;

import app.selrotra.ismdath.domain.interactor.ResetUserPasswordInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.parse.CloudFunctionResponse;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseObjects;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetUserPasswordInteractorImpl implements ResetUserPasswordInteractor {
    private static final String TAG = "ResetUserPasswordInteractorImpl";

    @Override
    public void execute(final Request request, final Interactor.ResponseCallback<Response, Error> callback) {
        Log.i("MNT", "pass 4");
        // The function receives a single parameter, and the email is sent under the
        // sim_student_user_name key.
        Map<String, Object> params = new HashMap<>();
        params.put("sim_student_user_name", request.getEmail());
        ParseCloud.callFunctionInBackground("resetSimStudentPassword", params, new FunctionCallback<String>() {
            @Override
            public void done(String s, ParseException e) {
                if (e == null) {
                    Log.i("MNT", "pass 5");
                    if (s != null) {
                        try {
                            Log.i("MNT", "pass 6");
                            // The JSON reply is read as a CloudFunctionResponse; a parse failure
                            // becomes onError carrying the JSONException message.
                            final CloudFunctionResponse cloudResponse = (CloudFunctionResponse)ParseObjects.fromJSON(new JSONObject(s), "CloudFunctionResponse");
                            // The null check on status comes first to avoid unboxing null. Null
                            // and false both end in onError, whose text is "Reset password failed
                            // " followed by cloudResponse.message().
                            if (cloudResponse.status() != null && cloudResponse.status()) {
                                callback.onSuccess(new Response());
                            } else {
                                callback.onError(new Error("Reset password failed " + cloudResponse.message()));
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            callback.onError(new Error(e1.getMessage()));
                        }
                    } else {
                        // A null reply is reported as a failure with no server message attached.
                        callback.onError(new Error("Reset password failed"));
                    }

                } else {
                    // Parse-level failures are printed and then passed to ParseErrorHandler
                    // together with the callback and a fresh Error.
                    Log.i("MNT", "pass 8");
                    e.printStackTrace();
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
