/*
 * Calls the createStripePayIntent cloud function with the request's params and unpacks its JSON
 * reply into a payment intent value and a publishable key for the callback. A null or unparsable
 * reply is reported as a null success, and a ParseException goes to ParseErrorHandler.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.GetStripePayInentInteractor;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStripePayIntentInteractorImpl implements GetStripePayInentInteractor {

    private static final String TAG = GetStripePayIntentInteractorImpl.class.getSimpleName();

    @Override
    public void execute(Request request, final ResponseCallback<Response, Error> callback) {
        ParseCloud.callFunctionInBackground("createStripePayIntent", request.getParams(), new FunctionCallback<String>() {
            @Override
            public void done(String stripePayIntent, ParseException e) {
                if (e == null) {
                    if (stripePayIntent != null) {
                        try {
                            // Both payment_intent and publishable_key must be present, since
                            // getString throws JSONException for a missing key and the catch below
                            // then yields null.
                            JSONObject stripePayIntentjson = new JSONObject(stripePayIntent);
                            callback.onSuccess(new Response(stripePayIntentjson.getString("payment_intent"), stripePayIntentjson.getString("publishable_key")));
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            // A parse failure is not an error to the caller: it sees the same null
                            // success as an empty reply.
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
    public Response execute(Request request) {
        return null;
    }

    @Override
    public boolean hasOwnThread() {
        return true;
    }
}
