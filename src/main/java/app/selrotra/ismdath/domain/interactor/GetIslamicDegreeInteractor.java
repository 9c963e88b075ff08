/*
 * Types for an Islamic degree lookup driven by a startsWith string. The Request carries only that
 * string, with no course or location, and the Response returns the IslamicDegree list.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;
import app.selrotra.ismdath.domain.model.parse.IslamicDegree;

import java.util.List;

public interface GetIslamicDegreeInteractor
        extends Interactor<GetIslamicDegreeInteractor.Request, GetIslamicDegreeInteractor.Response, GetIslamicDegreeInteractor.Error> {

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
        private List<IslamicDegree> islamicDegrees;

        public Response(List<IslamicDegree> islamicDegrees) {
            this.islamicDegrees = islamicDegrees;
        }

        public List<IslamicDegree> getIslamicDegrees() {
            return islamicDegrees;
        }
    }
    // start with filter

    class Request implements Interactor.Request {
        /**
         * Package-private and final, set once by this constructor; a null or empty string is
         * stored unchanged.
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
