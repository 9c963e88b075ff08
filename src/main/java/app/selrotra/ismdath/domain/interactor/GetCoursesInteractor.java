/*
 * Types for fetching courses with no input. Request is empty, and Response holds the Course list
 * in a final field, so the reference cannot be swapped after construction, though the list
 * contents can still change.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;
import app.selrotra.ismdath.domain.model.parse.Course;

import java.util.List;

public interface GetCoursesInteractor
        extends Interactor<GetCoursesInteractor.Request, GetCoursesInteractor.Response, GetCoursesInteractor.Error> {

    /**
     * Three constructors forward to ErrorBase: one with no argument, one with a message and one
     * with an integer code.
     */
    class Error extends ErrorBase {
        public Error() {
            super();
        }

        public Error(String message) {
            super(message);
        }

        public Error(int errorCode) {
            super(errorCode);
        }
    }

    class Response implements Interactor.Response {
        private final List<Course> courses;

        public Response(List<Course> courses) {
            this.courses = courses;
        }

        public List<Course> getCourses() {
            return courses;
        }
    }

    class Request implements Interactor.Request {

    }
}
