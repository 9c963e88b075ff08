/*
 * Types for fetching dashboard menu items without caller input. The empty Request leaves selection
 * entirely to the implementation, and the Response wraps a MenuItem list.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;
import app.selrotra.ismdath.domain.model.parse.MenuItem;

import java.util.List;

public interface GetDashboardMenuItemsInteractor
        extends Interactor<GetDashboardMenuItemsInteractor.Request, GetDashboardMenuItemsInteractor.Response, GetDashboardMenuItemsInteractor.Error> {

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

        /**
         * Unlike the courses variant, this field is not final, yet nothing in this class reassigns
         * it after the constructor.
         */
        public Response(List<MenuItem> menuItems) {
            this.menuItems = menuItems;
        }

        public List<MenuItem> getMenuItems() {
            return menuItems;
        }
    }

    class Request implements Interactor.Request {
    }
}
