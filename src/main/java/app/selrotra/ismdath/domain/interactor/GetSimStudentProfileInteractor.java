/*
 * Defines the request, response and error types bound to GetSimStudentProfileInteractor's
 * Interactor type parameters: a ParseUser goes in, and either a SimStudent comes back or an Error.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;
import app.selrotra.ismdath.domain.model.parse.SimStudent;

import com.parse.ParseUser;

public interface GetSimStudentProfileInteractor extends Interactor<GetSimStudentProfileInteractor.Request, GetSimStudentProfileInteractor.Response, GetSimStudentProfileInteractor.Error> {

    class Request implements Interactor.Request {
        /**
         * Stored as the reference passed in; nothing here copies it or rejects null.
         */
        private final ParseUser user;

        public Request(ParseUser parseUser) {
            this.user = parseUser;
        }

        public ParseUser getUser() {
            return user;
        }
    }

    class Response implements Interactor.Response {
        private final SimStudent simStudent;

        public Response(SimStudent simStudent) {
            this.simStudent = simStudent;
        }

        public SimStudent getSimStudent() {
            return simStudent;
        }

    }

    /**
     * Each constructor only forwards its argument to the matching ErrorBase constructor, so all
     * code and message handling lives there.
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
