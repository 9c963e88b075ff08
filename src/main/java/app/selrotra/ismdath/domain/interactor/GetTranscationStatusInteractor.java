/*
 * Declares the types for GetTranscationStatusInteractor: a txnId string goes in, and the response
 * carries back a txnId, a status, a createdOn value and an errorMsg. All four response fields are
 * final and are set only by the constructor.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;

public interface GetTranscationStatusInteractor extends Interactor<GetTranscationStatusInteractor.Request, GetTranscationStatusInteractor.Response, GetTranscationStatusInteractor.Error> {

    class Request implements Interactor.Request {
        private final String txnId;

        public Request(String txnId) {
            this.txnId = txnId;
        }

        public String getTxnId() {
            return txnId;
        }
    }

    class Response implements Interactor.Response {
        private final String txnId;
        private final String status;
        /**
         * A primitive long, so it cannot be null; its unit is whatever the implementation passes
         * in.
         */
        private final long createdOn;
        private final String errorMsg;

        /**
         * Three of the four parameters are Strings, so passing txnId, status and errorMsg in the
         * wrong order still compiles.
         */
        public Response(String txnId, String status, long createdOn, String errorMsg) {
            this.txnId = txnId;
            this.status = status;
            this.createdOn = createdOn;
            this.errorMsg = errorMsg;
        }

        public long getCreatedOn() {
            return createdOn;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public String getStatus() {
            return status;
        }

        public String getTxnId() {
            return txnId;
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
