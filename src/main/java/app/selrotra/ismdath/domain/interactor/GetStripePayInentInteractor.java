/*
 * Declares the request, response and error types for GetStripePayInentInteractor: a map of named
 * parameters goes in, and a successful response returns a publishable key and a client secret
 * string.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;

import java.util.Map;

public interface GetStripePayInentInteractor extends Interactor<GetStripePayInentInteractor.Request, GetStripePayInentInteractor.Response, GetStripePayInentInteractor.Error> {

    class Request implements Interactor.Request {
        /**
         * Kept by reference, so the implementation sees any entries the caller adds or removes
         * after construction.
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
        public final String publishableKey;
        public final String clientPayIntentSecret;

        /**
         * The secret comes first here although publishableKey is declared first; both are Strings,
         * so swapped arguments still compile.
         */
        public Response(String clientPayIntentSecret, String publishableKey) {
            this.clientPayIntentSecret = clientPayIntentSecret;
            this.publishableKey = publishableKey;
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
