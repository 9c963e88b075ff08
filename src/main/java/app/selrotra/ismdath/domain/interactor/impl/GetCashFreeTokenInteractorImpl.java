/*
 * Calls the Parse cloud function createCashfreeOrderToken with the request's parameters. It parses
 * the returned JSON string into a Response holding the client id, amount, token and order id.
 * Server errors go to ParseErrorHandler, but a missing or unparseable result still reaches
 * onSuccess, as a null response.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.GetCashFreeTokenInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCashFreeTokenInteractorImpl implements GetCashFreeTokenInteractor {

    private static final String TAG = "GetCashFreeTokenInteractorImpl";

    @Override
    public void execute(Request request,
                        final Interactor.ResponseCallback<Response, Error> callback) {

        ParseCloud.callFunctionInBackground("createCashfreeOrderToken", request.getParams(), new FunctionCallback<String>() {
            @Override
            public void done(String result, ParseException e) {
                if (e == null) {
                    try {
                        if (result != null) {
                            // The cloud function's result is expected to be a JSON object encoded
                            // as a String.
                            JSONObject json = new JSONObject(result);
                            // All four keys must be present. getInt accepts a number or a numeric
                            // string, so 500 or "500" both give 500. Any missing key throws
                            // JSONException.
                            callback.onSuccess(new Response(json.getString("client_id"),
                                    json.getInt("amount"),json.getString("token"),json.getString("order_id")));
                        } else {
                            // A null result is reported as success with a null response, so
                            // onSuccess handlers must check for null.
                            callback.onSuccess(null);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        // A parse failure is also delivered as success with a null response, not
                        // as an error.
                        callback.onSuccess(null);
                    }

                } else {
                    ParseErrorHandler.handle(e, callback, new Error());
                }
            }
        });


    }


    @Override
    public GetCashFreeTokenInteractor.Response execute(Request request) {
        // The synchronous call returns null.
        return null;
    }

    @Override
    public boolean hasOwnThread() {
        return true;
    }
}
