/*
 * Declares the types for RegisterUserInteractor: a map of named parameters goes in, and either a
 * userId string comes back or an Error.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;

import java.util.Map;

public interface RegisterUserInteractor extends Interactor<RegisterUserInteractor.Request, RegisterUserInteractor.Response, RegisterUserInteractor.Error> {

    class Request implements Interactor.Request {
        /**
         * The entries are untyped Objects, so key names and value types rest on agreement between
         * caller and implementation; nothing here checks them.
         */
        private final Map<String, Object> params;

        public Request(Map<String, Object> params) {
            this.params = params;
        }

        public Map<String, Object> getParams() {
            return params;
        }
    }

    class Response implements Interactor.Response {
        private final String userId;

        public Response(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * Constructors defer to ErrorBase.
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
