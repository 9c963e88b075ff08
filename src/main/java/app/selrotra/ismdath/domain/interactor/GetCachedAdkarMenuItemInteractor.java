/*
 * Binds the types for fetching adkar items without any caller input. The Request has no fields, so
 * the result depends solely on state the implementation holds, and the Response wraps the
 * resulting AdkarItem list.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;
import app.selrotra.ismdath.domain.model.parse.AdkarItem;

import java.util.List;

public interface GetCachedAdkarMenuItemInteractor
        extends Interactor<GetCachedAdkarMenuItemInteractor.Request, GetCachedAdkarMenuItemInteractor.Response, GetCachedAdkarMenuItemInteractor.Error> {

    /**
     * Holds nothing; it exists only to fill the request type parameter of Interactor.
     */
    class Request implements Interactor.Request {
    }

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
        private List<AdkarItem> menuItems;

        public Response(List<AdkarItem> menuItems) {
            this.menuItems = menuItems;
        }

        public List<AdkarItem> getMenuItems() {
            return menuItems;
        }
    }
}
