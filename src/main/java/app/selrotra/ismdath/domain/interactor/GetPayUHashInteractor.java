/*
 * Types for computing a PayU hash: the caller supplies a parameter map and receives the computed
 * hash as a single string. The interface binds these types to Interactor and adds no methods.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;

import java.util.Map;

public interface GetPayUHashInteractor
        extends Interactor<GetPayUHashInteractor.Request, GetPayUHashInteractor.Response, GetPayUHashInteractor.Error> {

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
        private final String computedHash;

        public Response(String computedHash) {
            this.computedHash = computedHash;
        }

        public String getComputedHash() {
            return computedHash;
        }
    }

    class Request implements Interactor.Request {
        /**
         * Kept by reference with no check of keys or values, so whatever the map holds is what
         * reaches the implementation.
         */
        private final Map<String, Object> params;

        public Request(Map<String, Object> params) {
            this.params = params;
        }

        public Map<String, Object> getParams() {
            return params;
        }
    }
}
