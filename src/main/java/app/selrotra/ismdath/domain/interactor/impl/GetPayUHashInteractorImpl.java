/*
 * Asks the Parse cloud function payuhash to compute a hash from the request's parameters and
 * passes the resulting string back through the callback. A null reply becomes a null success,
 * while a ParseException goes to ParseErrorHandler.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.GetPayUHashInteractor;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;

public class GetPayUHashInteractorImpl implements GetPayUHashInteractor {

    private static final String TAG = GetPayUHashInteractorImpl.class.getSimpleName();

    @Override
    public void execute(Request request, final ResponseCallback<Response, Error> callback) {
        // The request's params map is sent as the function's parameters, so its keys must be the
        // ones the cloud function reads.
        ParseCloud.callFunctionInBackground("payuhash", request.getParams(), new FunctionCallback<String>() {
            @Override
            public void done(String payuHash, ParseException e) {
                if (e == null) {
                    if (payuHash != null)
                        callback.onSuccess(new Response(payuHash));
                    else
                        callback.onSuccess(null);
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
