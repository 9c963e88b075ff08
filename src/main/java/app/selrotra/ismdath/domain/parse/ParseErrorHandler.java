package app.selrotra.ismdath.domain.parse;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.interactor.base.Interactor;

import com.parse.ParseException;
import com.parse.ParseUser;

/**
 * Turns a Parse failure into the interactor's callback. An expired session is handled apart from
 * every other error.
 */
public class ParseErrorHandler {

    public static <V extends Interactor.Response, E extends Interactor.Error> void handle(ParseException e, Interactor.ResponseCallback<V, E> responseCallback, E error) {
        // Every code other than INVALID_SESSION_TOKEN counts as an ordinary error, and so does a
        // missing result without an exception (e null). The view gets the raw message plus a
        // generic "oops" string resource.
        if (e == null || e.getCode() != ParseException.INVALID_SESSION_TOKEN) {
            error.setMessage(e == null ? null : e.getMessage());
            error.setErrorMsgResId(R.string.msg_oops_something_gone_wrong);
            responseCallback.onError(error);
        } else {
            // The local Parse user is logged out before onAuthExpired fires. Listeners therefore
            // already see no current user, and onError is never called in this branch.
            ParseUser.logOut();
            e.printStackTrace();
            responseCallback.onAuthExpired();
        }
    }
}
