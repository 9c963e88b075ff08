/*
 * Declares the types for ResetUserPasswordInteractor: the request carries one email string, and a
 * successful response carries no data.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;

public interface ResetUserPasswordInteractor extends Interactor<ResetUserPasswordInteractor.Request, ResetUserPasswordInteractor.Response, ResetUserPasswordInteractor.Error> {

    class Request implements Interactor.Request {
        /**
         * Stored as given; this class does not check the format or reject null.
         */
        private final String email;

        public Request(String email) {
            this.email = email;
        }

        public String getEmail() {
            return email;
        }
    }

    class Response implements Interactor.Response {

    }

    /**
     * Each constructor just forwards to ErrorBase.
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
