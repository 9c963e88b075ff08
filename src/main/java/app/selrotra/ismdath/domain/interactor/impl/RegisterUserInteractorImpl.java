/*
 * Registers a user through the registerUser cloud function and reports the new user id. The String
 * reply is parsed into a CloudFunctionResponse, whose status flag decides between onSuccess and
 * onError. Transport errors go to ParseErrorHandler.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import android.util.Log;

import app.selrotra.ismdath.domain.interactor.RegisterUserInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.parse.CloudFunctionResponse;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseObjects;
import com.parse.ParseException;
import com.parse.ParseObject;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterUserInteractorImpl implements RegisterUserInteractor {
    private static final String TAG = "RegisterUserInteractorImpl";

    @Override
    public void execute(final Request request, final Interactor.ResponseCallback<Response, Error> callback) {
        // The MNT log lines mark how far the flow got: 4 before the call, 5 and 6 once a reply
        // arrives, and 8 on a Parse error.
        Log.i("MNT", "pass 4");
        ParseCloud.callFunctionInBackground("registerUser", request.getParams(), new FunctionCallback<String>() {
            @Override
            public void done(String s, ParseException e) {
                if (e == null) {
                    Log.i("MNT", "pass 5");
                    if (s != null) {
                        try {
                            Log.i("MNT", "pass 6");
                            // ParseObjects.fromJSON builds the object from the reply's JSON under
                            // the CloudFunctionResponse class name; malformed JSON throws
                            // JSONException, which is reported through onError with its message.
                            final CloudFunctionResponse cloudResponse = (CloudFunctionResponse)ParseObjects.fromJSON(new JSONObject(s), "CloudFunctionResponse");
                            // status() may be null, so it is checked before unboxing. A null or
                            // false status counts as failure, and the error text appends the
                            // server's message to "Registration failed ".
                            if (cloudResponse.status() != null && cloudResponse.status()) {
                                callback.onSuccess(new Response(cloudResponse.userId()));
                            } else {
                                callback.onError(new Error("Registration failed " + cloudResponse.message()));
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            callback.onError(new Error(e1.getMessage()));
                        }
                    } else {
                        // A null reply is treated as a failed registration, not as success.
                        callback.onError(new Error("Registration failed"));
                    }

                } else {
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
