/*
 * Types for a district lookup within a state: the Request holds a startsWith string and a State,
 * the Response returns a District list, and Error is built from a message or a code. The interface
 * adds nothing beyond binding these types to Interactor.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;
import app.selrotra.ismdath.domain.model.parse.District;
import app.selrotra.ismdath.domain.model.parse.State;

import java.util.List;

public interface GetDistrictInteractor
        extends Interactor<GetDistrictInteractor.Request, GetDistrictInteractor.Response, GetDistrictInteractor.Error> {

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
        private List<District> districts;

        public Response(List<District> districts) {
            this.districts = districts;
        }

        public List<District> getDistrict() {
            return districts;
        }
    }
    // start with filter

    class Request implements Interactor.Request {
        final String startsWith;
        final State state;

        /**
         * Takes the filter first and the state second. Both are stored as given, so a null state
         * is passed on rather than rejected.
         */
        public Request(String startsWith, State state) {
            this.startsWith = startsWith;
            this.state = state;
        }

        public String getStartsWith() {
            return startsWith;
        }

        public State getState() {
            return state;
        }
    }
}
