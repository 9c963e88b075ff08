/*
 * Declares the types for GetSubscriptionValidityInteractor, which takes no input and returns
 * either a SubscriptionStatus or an Error.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;
import app.selrotra.ismdath.domain.model.parse.SubscriptionStatus;

public interface GetSubscriptionValidityInteractor extends Interactor<GetSubscriptionValidityInteractor.Request, GetSubscriptionValidityInteractor.Response, GetSubscriptionValidityInteractor.Error> {

    /**
     * Has no fields, so every instance is interchangeable and serves only to fill the Interactor
     * type parameter.
     */
    class Request implements Interactor.Request {
    }

    class Response implements Interactor.Response {
        /**
         * Final and set once in the constructor; getSubscriptionStatus returns it unchanged.
         */
        private final SubscriptionStatus subscriptionStatus;

        public Response(SubscriptionStatus subscriptionStatus) {
            this.subscriptionStatus = subscriptionStatus;
        }

        public SubscriptionStatus getSubscriptionStatus() {
            return subscriptionStatus;
        }
    }

    /**
     * Constructors defer entirely to ErrorBase.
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
