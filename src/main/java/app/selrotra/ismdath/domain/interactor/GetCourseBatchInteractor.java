/*
 * Types for listing batches of one course: the Request pairs a Course with a startsWith string,
 * and the Response returns a list of CoursesBatch. As with the other lookups, the interface only
 * binds these nested types to Interactor and adds no methods.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;
import app.selrotra.ismdath.domain.model.parse.Course;
import app.selrotra.ismdath.domain.model.parse.CoursesBatch;

import java.util.List;

public interface GetCourseBatchInteractor
        extends Interactor<GetCourseBatchInteractor.Request, GetCourseBatchInteractor.Response, GetCourseBatchInteractor.Error> {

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
        private List<CoursesBatch> courseBatches;

        public Response(List<CoursesBatch> courseBatches) {
            this.courseBatches = courseBatches;
        }

        public List<CoursesBatch> getCourseBatches() {
            return courseBatches;
        }
    }
    // start with filter

    class Request implements Interactor.Request {
        final Course course;
        final String startsWith;

        /**
         * Arguments go course first, then startsWith, the opposite of
         * GetDistrictInteractor.Request, which takes the filter first. Neither argument is checked
         * for null.
         */
        public Request(Course course, String startsWith) {
            this.course = course;
            this.startsWith = startsWith;
        }

        public Course getCourse() {
            return course;
        }

        public String getStartsWith() {
            return startsWith;
        }
    }
}
