/*
 * Looks up the batches of one course in the Parse CourseBatch class. It narrows them by a name
 * prefix when one is given, and otherwise excludes empty names. The result list goes to the
 * callback, and failures go to ParseErrorHandler.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import android.text.TextUtils;
import android.util.Log;

import app.selrotra.ismdath.domain.interactor.GetCourseBatchInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.parse.CoursesBatch;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.util.List;

public class GetCourseBatchInteractorImpl implements GetCourseBatchInteractor {

    private static final String TAG = "GetCourseBatchInteractorImpl";

    @Override
    public void execute(Request request, final Interactor.ResponseCallback<Response, Error> callback) {
        ParseQuery<CoursesBatch> query = ParseQuery.getQuery("CourseBatch");
        // The course filter always applies, so the prefix only searches within that course's
        // batches.
        query.whereEqualTo("course", request.getCourse());
        // TextUtils.isEmpty counts both null and "" as no prefix, which selects the else branch.
        if (!TextUtils.isEmpty(request.getStartsWith())) {
            // whereStartsWith matches the text literally as a prefix of the name.
            query.whereStartsWith("name", request.getStartsWith());
        } else {
            // Without a prefix, every batch of the course is returned except those whose name
            // equals the empty string.
            query.whereNotEqualTo("name", "");
        }
        query.findInBackground(new FindCallback<CoursesBatch>() {
            @Override
            public void done(List<CoursesBatch> list, ParseException e) {
                // Logs the number of rows returned, or 0 for a null list.
                Log.i("ALT", "rest" + (list == null ? 0 : list.size()));
                if (e == null) {
                    callback.onSuccess(new Response(list));
                } else {
                    ParseErrorHandler.handle(e, callback, new Error());
                }
            }
        });
    }

    @Override
    public Response execute(Request request) {
        // The synchronous call returns null; callers use the callback form.
        return null;
    }

    @Override
    public boolean hasOwnThread() {
        return true;
    }
}
