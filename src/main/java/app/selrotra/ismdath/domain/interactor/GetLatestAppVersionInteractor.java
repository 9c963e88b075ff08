/*
 * Types for reading the latest app version as a plain int. The Request is empty, and the Response
 * keeps the number in a final field that getLatestVersion returns unchanged.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;

public interface GetLatestAppVersionInteractor
        extends Interactor<GetLatestAppVersionInteractor.Request, GetLatestAppVersionInteractor.Response, GetLatestAppVersionInteractor.Error> {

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
        /**
         * A primitive int cannot be null, so every Response carries some number.
         */
        private final int latestVersion;

        public Response(int latestVersion) {
            this.latestVersion = latestVersion;
        }

        public int getLatestVersion() {
            return latestVersion;
        }
    }

    class Request implements Interactor.Request {
    }
}
