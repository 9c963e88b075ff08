/*
 * Same shape as the adkar lookup but yields MenuItem entries: a Request carrying the courses to
 * look up, a Response holding the resulting list, and an Error built from nothing, a message or a
 * numeric code, all bound as Interactor's type arguments.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;
import app.selrotra.ismdath.domain.model.parse.Course;
import app.selrotra.ismdath.domain.model.parse.MenuItem;

import java.util.List;

public interface GetAppMenuItemsInteractor
        extends Interactor<GetAppMenuItemsInteractor.Request, GetAppMenuItemsInteractor.Response, GetAppMenuItemsInteractor.Error> {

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
        private List<MenuItem> menuItems;

        public Response(List<MenuItem> menuItems) {
            this.menuItems = menuItems;
        }

        public List<MenuItem> getMenuItems() {
            return menuItems;
        }
    }

    class Request implements Interactor.Request {
        private final List<Course> courses;

        /**
         * Courses are kept by reference and not checked, so a null or empty list reaches the
         * implementation unchanged.
         */
        public Request(List<Course> courses) {
            this.courses = courses;
        }

        public List<Course> getCourses() {
            return courses;
        }
    }
}
