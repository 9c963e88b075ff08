/*
 * Types for fetching navigation menu entries with no caller input. The Response lists SimMenuItem
 * objects from the model package, not the parse MenuItem used by the dashboard and app menu
 * lookups.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;
import app.selrotra.ismdath.domain.model.SimMenuItem;

import java.util.List;

public interface GetNavMenuItemsInteractor
        extends Interactor<GetNavMenuItemsInteractor.Request, GetNavMenuItemsInteractor.Response, GetNavMenuItemsInteractor.Error> {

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
        private List<SimMenuItem> menuItems;

        /**
         * Stored as passed, with no copy and no null check, so the caller and every reader share
         * the same list.
         */
        public Response(List<SimMenuItem> menuItems) {
            this.menuItems = menuItems;
        }

        public List<SimMenuItem> getMenuItems() {
            return menuItems;
        }
    }

    class Request implements Interactor.Request {
    }
}
