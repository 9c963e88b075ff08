/*
 * Declares the types for GivePingInteractor: the request carries one simAdmNo string, and a
 * successful response carries no data.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;

public interface GivePingInteractor extends Interactor<GivePingInteractor.Request, GivePingInteractor.Response, GivePingInteractor.Error> {
    class Request implements Interactor.Request {

        /**
         * Public and final, and read directly because there is no getter.
         */
        public final String simAdmNo;

        public Request(String simAdmNo) {
            this.simAdmNo = simAdmNo;
        }
    }

    /**
     * Holds no data, so a response conveys nothing beyond its type.
     */
    class Response implements Interactor.Response {

    }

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
