/*
 * Types for a country lookup driven by a startsWith string. The Request carries only that string,
 * the Response returns a Country list, and Error covers failures by message or code.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;
import app.selrotra.ismdath.domain.model.parse.Country;

import java.util.List;

public interface GetCountryInteractor
        extends Interactor<GetCountryInteractor.Request, GetCountryInteractor.Response, GetCountryInteractor.Error> {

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
        private List<Country> countries;

        public Response(List<Country> countries) {
            this.countries = countries;
        }

        /**
         * Returns the whole list despite the singular name; it is the same reference that was
         * passed to the constructor.
         */
        public List<Country> getCountry() {
            return countries;
        }
    }
    // start with filter

    class Request implements Interactor.Request {
        /**
         * Package-private rather than private, so code in this package can read it directly as
         * well as through the getter.
         */
        final String startsWith;

        public Request(String startsWith) {
            this.startsWith = startsWith;
        }

        public String getStartsWith() {
            return startsWith;
        }
    }
}
