/*
 * Declares the types for SearchAdkarItemInteractor: a searchKey string goes in and a list of
 * AdkarItem objects comes back.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;
import app.selrotra.ismdath.domain.model.parse.AdkarItem;

import java.util.List;

public interface SearchAdkarItemInteractor extends Interactor<SearchAdkarItemInteractor.Request, SearchAdkarItemInteractor.Response, SearchAdkarItemInteractor.Error> {

    class Request implements Interactor.Request {

        /**
         * Stored as given; this class neither trims the key nor rejects null or empty keys.
         */
        private final String searchKey;

        public Request(String searchKey) {
            this.searchKey = searchKey;
        }

        public String getSearchKey() {
            return searchKey;
        }
    }

    class Response implements Interactor.Response {
        /**
         * Named menuItems although it holds AdkarItem objects; getMenuItems returns the same list
         * the constructor received.
         */
        private List<AdkarItem> menuItems;

        public Response(List<AdkarItem> menuItems) {
            this.menuItems = menuItems;
        }

        public List<AdkarItem> getMenuItems() {
            return menuItems;
        }
    }

    /**
     * Constructors forward to ErrorBase.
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
