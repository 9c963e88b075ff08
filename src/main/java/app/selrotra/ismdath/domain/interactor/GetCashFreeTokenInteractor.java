/*
 * Types for obtaining a Cashfree payment token. The caller hands over a free-form parameter map
 * and gets back the client key, amount, payment token and order id as one immutable Response.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;

import java.util.Map;

public interface GetCashFreeTokenInteractor
        extends Interactor<GetCashFreeTokenInteractor.Request, GetCashFreeTokenInteractor.Response, GetCashFreeTokenInteractor.Error> {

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
         * Fields are public and final, so a Response is set once in the constructor and read
         * directly, without getters.
         */
        public final String clientKey;
        public final int amount;
        public final String paymentToken;
        public final String orderId;

        public Response(String clientKey, int amount, String paymentToken, String orderId) {
            this.clientKey = clientKey;
            this.amount = amount;
            this.paymentToken = paymentToken;
            this.orderId = orderId;
        }
    }

    class Request implements Interactor.Request {
        private final Map<String, Object> params;

        /**
         * Key names and value types are not checked here, and the map is kept by reference rather
         * than copied.
         */
        public Request(Map<String, Object> params) {
            this.params = params;
        }

        public Map<String, Object> getParams() {
            return params;
        }
    }
}
