/*
 * Fetches rows from the Parse Courses class with no filter or ordering and hands them to the
 * callback. Errors go to ParseErrorHandler.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.GetCoursesInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.parse.Course;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.util.List;

public class GetCoursesInteractorImpl implements GetCoursesInteractor {

    private static final String TAG = "GetCoursesInteractorImpl";

    @Override
    public void execute(Request request, final Interactor.ResponseCallback<Response, Error> callback) {
        // No constraints are set, so the result is every row up to the SDK's default query limit,
        // in server order.
        ParseQuery<Course> query = ParseQuery.getQuery("Courses");
        query.findInBackground(new FindCallback<Course>() {
            @Override
            public void done(List<Course> list, ParseException e) {
                if (e == null) {
                    // The list is wrapped as returned, without a null check.
                    callback.onSuccess(new Response(list));
                } else {
                    ParseErrorHandler.handle(e, callback, new Error());
                }
            }
        });
    }

    @Override
    public Response execute(Request request) {
        // The synchronous call returns null.
        return null;
    }

    @Override
    public boolean hasOwnThread() {
        // Returns true, so the manager calls execute on the caller's thread and relies on
        // findInBackground.
        return true;
    }
}
