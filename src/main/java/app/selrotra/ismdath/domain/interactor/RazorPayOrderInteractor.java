/*
 * Declares the types for RazorPayOrderInteractor: a map of named parameters goes in, and a
 * successful response returns a clientKey, an amount, an orderId and a currency. The response
 * exposes these as public final fields with no getters.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;

import java.util.Map;

public interface RazorPayOrderInteractor extends Interactor<RazorPayOrderInteractor.Request, RazorPayOrderInteractor.Response, RazorPayOrderInteractor.Error> {

    class Request implements Interactor.Request {
        private final Map<String, Object> params;

        public Request(Map<String, Object> params) {
            this.params = params;
        }

        public Map<String, Object> getParams() {
            return params;
        }
    }

    class Response implements Interactor.Response {
        public final String clientKey;
        /**
         * An int, so it holds whole numbers only; its unit is set by whatever the implementation
         * fills in.
         */
        public final int amount;
        public final String orderId;
        public final String currency;

        /**
         * Parameters come in the order clientKey, amount, orderId, currency, matching the field
         * order.
         */
        public Response(String clientKey, int amount, String orderId, String currency) {
            this.clientKey = clientKey;
            this.amount = amount;
            this.orderId = orderId;
            this.currency = currency;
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
