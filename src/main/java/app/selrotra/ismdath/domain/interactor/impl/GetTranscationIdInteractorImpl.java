/*
 * Obtains a new transaction id string from the getTranscationId cloud function and passes it to
 * the callback. The request is not used and the function gets an empty parameter map. A null reply
 * becomes a null success and a ParseException goes to ParseErrorHandler.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.GetTranscationIdInteractor;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;

import java.util.HashMap;

public class GetTranscationIdInteractorImpl implements GetTranscationIdInteractor {

    private static final String TAG = GetTranscationIdInteractorImpl.class.getSimpleName();

    @Override
    public void execute(Request request, final ResponseCallback<Response, Error> callback) {
        // The id comes from the server; nothing from the request is sent.
        ParseCloud.callFunctionInBackground("getTranscationId",
                new HashMap<String, Object>(), new FunctionCallback<String>() {
                    @Override
                    public void done(String txnid, ParseException e) {
                        if (e == null) {
                            if (txnid != null) {
                                callback.onSuccess(new Response(txnid));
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
