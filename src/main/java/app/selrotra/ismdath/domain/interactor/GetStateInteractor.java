/*
 * Declares the request, response and error types for GetStateInteractor: a startsWith string and a
 * Country go in, and a list of State objects comes out. The request keeps both values without
 * checks, so a null startsWith or country reaches the implementation as is.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;
import app.selrotra.ismdath.domain.model.parse.Country;
import app.selrotra.ismdath.domain.model.parse.State;

import java.util.List;

public interface GetStateInteractor extends Interactor<GetStateInteractor.Request, GetStateInteractor.Response, GetStateInteractor.Error> {

    class Request implements Interactor.Request {

        /**
         * Package-private as well as final, so other classes in this package can read it directly
         * without the getter.
         */
        final String startsWith;
        final Country country;

        public Request(String startsWith, Country country) {
            this.startsWith = startsWith;
            this.country = country;
        }

        public Country getCountry() {
            return country;
        }

        public String getStartsWith() {
            return startsWith;
        }
    }

    class Response implements Interactor.Response {
        /**
         * Holds whatever list the constructor received; no copy is made, so later changes by the
         * caller show through getStates.
         */
        private List<State> states;

        public Response(List<State> states) {
            this.states = states;
        }

        public List<State> getStates() {
            return states;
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
