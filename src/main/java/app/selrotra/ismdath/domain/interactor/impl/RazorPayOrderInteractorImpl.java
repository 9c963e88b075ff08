/*
 * Creates a payment order by calling the createRazorPayOrder cloud function with
 * request.getParams(). The JSON string reply is turned into a Response holding client_id, amount,
 * order_id and currency.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.RazorPayOrderInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class RazorPayOrderInteractorImpl implements RazorPayOrderInteractor {
    private static final String TAG = "RazorPayOrderInteractorImpl";

    @Override
    public void execute(final Request request, final Interactor.ResponseCallback<Response, Error> callback) {

        // The cast fixes the lambda's result type to String, so the reply arrives as raw JSON text
        // that is parsed here.
        ParseCloud.callFunctionInBackground("createRazorPayOrder", request.getParams(), (FunctionCallback<String>) (s, e) -> {
            if (e == null) {
                if (s != null) {
                    try {
                        final JSONObject jsonObject = new JSONObject(s);
                        // getString and getInt throw JSONException when a key is missing or has
                        // the wrong type, and that becomes onError carrying the parser's message;
                        // amount must be readable as an int.
                        callback.onSuccess(new Response(jsonObject.getString("client_id"),
                                        jsonObject.getInt("amount"),
                                        jsonObject.getString("order_id"),
                                        jsonObject.getString("currency")));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        callback.onError(new Error(e1.getMessage()));
                    }
                } else {
                    // A null reply is passed on as a successful call with a null Response.
                    callback.onSuccess(null);
                }

            } else {
                ParseErrorHandler.handle(e, callback, new Error());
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
