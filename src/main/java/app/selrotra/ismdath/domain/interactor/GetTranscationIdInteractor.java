/*
 * Declares the types for GetTranscationIdInteractor, which takes no input and yields either a
 * single txId string or an Error.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;

public interface GetTranscationIdInteractor extends Interactor<GetTranscationIdInteractor.Request, GetTranscationIdInteractor.Response, GetTranscationIdInteractor.Error> {

    /**
     * Empty, so a new instance carries nothing but its type.
     */
    class Request implements Interactor.Request {
    }

    class Response implements Interactor.Response {
        /**
         * Stored and returned as given; nothing here checks for null or empty.
         */
        private final String txId;

        public Response(String txId) {
            this.txId = txId;
        }

        public String getTxId() {
            return txId;
        }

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
