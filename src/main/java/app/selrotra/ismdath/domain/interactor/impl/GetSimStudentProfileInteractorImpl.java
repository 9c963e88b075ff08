/*
 * Looks up the Student record linked to the request's user and returns it as a SimStudent through
 * the callback. Only the first matching row is used; errors, including no match at all, go to
 * ParseErrorHandler.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import android.util.Log;

import app.selrotra.ismdath.domain.interactor.GetSimStudentProfileInteractor;
import app.selrotra.ismdath.domain.model.parse.SimStudent;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

public class GetSimStudentProfileInteractorImpl implements GetSimStudentProfileInteractor {
    private static final String TAG = GetSimStudentProfileInteractorImpl.class.getSimpleName();

    @Override
    public void execute(Request request, final ResponseCallback<Response, Error> callback) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Student");
        // Matches on the user pointer, so a user with several Student rows yields just whichever
        // one the server returns first.
        query.whereEqualTo("user", request.getUser());
        query.getFirstInBackground(new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject simStudent, ParseException e) {
                if (e == null){
                    // Logs the fetched object under this class's tag before it is checked.
                    Log.i(TAG, "ParseObject" + simStudent);
                    if (simStudent == null) {
                        ParseErrorHandler.handle(e, callback, new Error());
                    } else
                        callback.onSuccess(new Response((SimStudent)simStudent));
                } else
                    ParseErrorHandler.handle(e, callback, new Error());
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
