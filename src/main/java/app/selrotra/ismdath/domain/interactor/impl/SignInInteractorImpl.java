/*
 * Signs a user in through ParseUser.logInInBackground and reports the outcome on the supplied
 * callback. It also exposes the minimum username and password lengths, which are 5 and 7
 * characters.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import android.util.Log;

import app.selrotra.ismdath.domain.interactor.SignInInteractor;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

public class SignInInteractorImpl implements SignInInteractor {

    private static  final String TAG = SignInInteractorImpl.class.getSimpleName();

    private static  final int MIN_USERNAME_LENGHT = 5;
    private static  final int MIN_PASSWORD_LENGHT = 7;

    @Override
    public int minUserNameLength() {
        return MIN_USERNAME_LENGHT;
    }

    @Override
    public int minPasswordLength() {
        return MIN_PASSWORD_LENGHT;
    }

    @Override
    public void execute(Request request, final ResponseCallback<Response, Error> callback) {

        // Only the user name is logged; the password is left out of this log line.
        Log.i(TAG, " user name " + request.getUserName());
        ParseUser.logInInBackground(request.getUserName(), request.getPassword(), new LogInCallback() {

            @Override
            public void done(ParseUser user, ParseException e) {
                // Success needs both no exception and a non-null user. A ParseException goes to
                // ParseErrorHandler with a new Error.
                if (e == null) {
                    if (user != null) {
                        callback.onSuccess(new Response());
                    }
                } else {
                    ParseErrorHandler.handle(e, callback,new Error());
                }

            }
        });
    }

    @Override
    public Response execute(Request request) {
        // Returns null, so sign-in results come only through the callback version.
        return null;
    }

    @Override
    public boolean hasOwnThread() {
        return true;
    }
}
