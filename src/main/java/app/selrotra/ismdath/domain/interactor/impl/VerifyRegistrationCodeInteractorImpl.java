/*
 * Sends a SIM admission number and a registration code to the Parse cloud function
 * validateRegistrationCode. It turns the string reply into a RegCodeValidity object and reports
 * success only when that object says the code is valid. Failures go through onError with a message
 * when the reply is null, the check fails or the JSON cannot be parsed. A ParseException goes to
 * ParseErrorHandler instead.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.VerifyRegistrationCodeInteractor;
import app.selrotra.ismdath.domain.model.parse.RegCodeValidity;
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

public class VerifyRegistrationCodeInteractorImpl implements VerifyRegistrationCodeInteractor {

    private static  final String TAG = VerifyRegistrationCodeInteractorImpl.class.getSimpleName();

    @Override
    public void execute(final Request request, final ResponseCallback<Response, Error> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("sim_adm_no", request.getSimAdmNo());
        params.put("reg_code", request.getRegCode());

        ParseCloud.callFunctionInBackground("validateRegistrationCode", params, new FunctionCallback<String>() {
            @Override
            public void done(String response, ParseException e) {
               if(e == null) {
                   if (response != null) {
                       try {
                           // The reply is read as JSON object text, rebuilt as a ParseObject of
                           // class RegCodeValidity and then cast to that subclass. A reply that is
                           // not valid JSON lands in the JSONException branch.
                           ParseObject object = ParseObjects.fromJSON(new JSONObject(response),
                                   "RegCodeValidity");
                           RegCodeValidity regCodeValidity = (RegCodeValidity) object;

                           // A parsed object whose isValid is false is treated the same as a
                           // missing one: both lead to onError with "Activation failed".
                           if(regCodeValidity != null && regCodeValidity.isValid()){
                               callback.onSuccess(new Response(regCodeValidity));
                           }else{
                               callback.onError(new Error("Activation failed"));
                           }
                       } catch (JSONException jsonException) {
                           jsonException.printStackTrace();
                           callback.onError(new Error(jsonException.getMessage()));
                       }
                   }else{
                       callback.onError(new Error("failed to validate registeration key"));
                   }
               }else{
                   ParseErrorHandler.handle(e, callback,new Error());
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
