/*
 * Declares the request, response and error types for GetStudentsLatestCourseInteractor: a
 * SimStudent goes in and a list of Course objects comes back.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;
import app.selrotra.ismdath.domain.model.parse.Course;
import app.selrotra.ismdath.domain.model.parse.SimStudent;

import java.util.List;

public interface GetStudentsLatestCourseInteractor extends Interactor<GetStudentsLatestCourseInteractor.Request, GetStudentsLatestCourseInteractor.Response, GetStudentsLatestCourseInteractor.Error> {

    class Request implements Interactor.Request {
        /**
         * Final, but the SimStudent itself is shared with the caller, not copied.
         */
        private final SimStudent simStudent;

        public Request(SimStudent simStudent) {
            this.simStudent = simStudent;
        }

        public SimStudent getSimStudent() {
            return simStudent;
        }
    }

    class Response implements Interactor.Response {
        private final List<Course> courses;

        /**
         * The parameter name differs from the field; the list is stored by reference, and
         * getCourses returns that same list.
         */
        public Response(List<Course> courseList) {
            this.courses = courseList;
        }

        public List<Course> getCourses() {
            return courses;
        }

    }

    /**
     * Constructors pass straight through to ErrorBase.
     */
    class Error extends ErrorBase {

        public Error() {
            super();
        }

        public Error(int i) {
            super(i);
        }

        public Error(String s) {
            super(s);
        }
    }
}
