/*
 * Asks the transcationStatus cloud function about one transaction id and maps the returned fields
 * into a Response for the callback, with a null reply as a null success and a ParseException
 * handed to ParseErrorHandler.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.GetTranscationStatusInteractor;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;

import java.util.HashMap;
import java.util.Map;

public class GetTranscationStatusInteractorImpl implements GetTranscationStatusInteractor {

    private static final String TAG = GetTranscationStatusInteractorImpl.class.getSimpleName();

    @Override
    public void execute(Request request, final ResponseCallback<Response, Error> callback) {
        Map<String, Object> parms = new HashMap<>();
        // The request's txnid is the only parameter sent.
        parms.put("txnid", request.getTxnId());
        ParseCloud.callFunctionInBackground("transcationStatus", parms, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> transcationStatus, ParseException e) {
                if (e == null) {
                    if (transcationStatus != null) {
                        // Each field is read by key and cast to String, so the function must
                        // return strings, and a missing txnid, status or error_msg gives null;
                        // created_on is parsed with Long.valueOf, so "42" becomes 42, an absent
                        // value defaults to 0, and a non-numeric string throws
                        // NumberFormatException.
                        callback.onSuccess(new Response((String)transcationStatus.get("txnid"),
                                (String)transcationStatus.get("status"),
                                transcationStatus.get("created_on") == null? 0: Long.valueOf((String)transcationStatus.get("created_on")),
                                (String)transcationStatus.get("error_msg")));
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
