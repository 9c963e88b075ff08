/*
 * Types for fetching recharge plans with no input. The Request is empty, and the Response holds
 * the Plan list in a final field read through getRechangePlans.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;
import app.selrotra.ismdath.domain.model.parse.Plan;

import java.util.List;

public interface GetRechargePlansInteractor
        extends Interactor<GetRechargePlansInteractor.Request, GetRechargePlansInteractor.Response, GetRechargePlansInteractor.Error> {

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
        private final List<Plan> rechangePlans;

        /**
         * The list is stored as given, so an empty list or a null is passed through unchanged to
         * whoever reads it.
         */
        public Response(List<Plan> rechangePlans) {
            this.rechangePlans = rechangePlans;
        }

        public List<Plan> getRechangePlans() {
            return rechangePlans;
        }
    }

    class Request implements Interactor.Request {

    }
}
