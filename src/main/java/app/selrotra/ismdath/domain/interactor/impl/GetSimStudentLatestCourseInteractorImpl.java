/*
 * Finds the courses a student has taken, newest enrollment first, by querying CoursesTaken for the
 * request's student and following each row's batch to its course. Both pointer levels are included
 * so the batch and its course arrive filled in one round trip. The callback gets the course list
 * on success or the error through ParseErrorHandler.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.GetStudentsLatestCourseInteractor;
import app.selrotra.ismdath.domain.model.parse.Course;
import app.selrotra.ismdath.domain.model.parse.CourseTaken;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

public class GetSimStudentLatestCourseInteractorImpl implements GetStudentsLatestCourseInteractor {

    private static final String TAG = GetSimStudentLatestCourseInteractorImpl.class.getSimpleName();

    @Override
    public boolean hasOwnThread() {
        return true;
    }

    @Override
    public void execute(Request request, final ResponseCallback<Response, Error> callback) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("CoursesTaken");
        query.whereEqualTo("student", request.getSimStudent());
        query.include("course_batch");
        // Including course_batch.course as well as course_batch is what lets getCourse() return a
        // filled object instead of a bare pointer.
        query.include("course_batch.course");
        // Newest first, so the first element of the resulting list is the course from the most
        // recently created enrollment.
        query.orderByDescending("createdAt");
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> list, ParseException e) {
                if (e == null) {
                    if (list == null) {
                        ParseErrorHandler.handle(e, callback, new Error());
                    } else {
                        List<Course> courses = new ArrayList<Course>();
                        for (ParseObject parseObject : list) {
                            CourseTaken courseTaken = (CourseTaken) parseObject;
                            // Rows without a batch are skipped, but a batch whose course is null
                            // still adds a null entry, so the list may hold nulls.
                            if (courseTaken != null && courseTaken.getCourseBatch() != null)
                                courses.add(courseTaken.getCourseBatch().getCourse());
                        }
                        // An empty list means the student has no enrollments.
                        callback.onSuccess(new Response(courses));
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
}
