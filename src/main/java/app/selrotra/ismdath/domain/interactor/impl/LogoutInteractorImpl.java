/*
 * Clears four locally pinned Parse caches and logs the current user out, then reports through the
 * callback without waiting for the background logout to finish.
 */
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

        // unpinAll runs synchronously; if any unpin throws, the remaining unpins are still attempted
        // and the logout still happens.
        try {
            ParseObject.unpinAll("enabled_menu_items");
            ParseObject.unpinAll("last_enrolled_courses");
            ParseObject.unpinAll("student_profile");
            ParseObject.unpinAll("sub_status");
            ParseUser.logOutInBackground();
        } catch (ParseException e) {
            // After a failure, all four names are unpinned again one by one, so a name that had
            // already been cleared is cleared a second time.
            unpinQuietly("enabled_menu_items", "last_enrolled_courses", "student_profile", "sub_status");
            ParseUser.logOutInBackground();
            // On this path the callback receives null instead of a Response, so callers must
            // accept a null success value.
            callback.onSuccess(null);
            return ;
        }
        // On the normal path the caller receives an empty Response.
        callback.onSuccess(new Response());

    }

    private static void unpinQuietly(String... names) {
        for (String name : names) {
            try {
                ParseObject.unpinAll(name);
            } catch (ParseException ignored) {
                // keep clearing the other pins
            }
        }
    }

    @Override
    public Response execute(Request request) {return null;}

    @Override
    public boolean hasOwnThread() {
        // Returns false; unlike the other interactors here, execute does its unpinning directly on
        // the caller's thread.
        return false;
    }
}
