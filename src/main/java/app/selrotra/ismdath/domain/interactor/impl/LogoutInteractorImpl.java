package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.LogoutInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;

import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;

public class LogoutInteractorImpl implements LogoutInteractor {
    private static final String TAG = "LogoutInteractorImpl";

    @Override
    public void execute(final Request request, final Interactor.ResponseCallback<Response, Error> callback) {

        // unpinAll runs synchronously, so if any unpin throws, the remaining unpins and the logout
        // are skipped.
        try {
            ParseObject.unpinAll("enabled_menu_items");
            ParseObject.unpinAll("last_enrolled_courses");
            ParseObject.unpinAll("student_profile");
            ParseObject.unpinAll("sub_status");
            ParseUser.logOutInBackground();
        } catch (ParseException e) {
            // Callers must handle a null Response, because a local unpin failure still arrives
            // through onSuccess.
            callback.onSuccess(null);
            return ;
        }
        callback.onSuccess(new Response());

    }

    @Override
    public Response execute(Request request) {return null;}

    @Override
    public boolean hasOwnThread() {
        // False means execute runs on the caller's thread, where the blocking unpinAll calls
        // happen.
        return false;
    }
}
