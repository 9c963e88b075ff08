/*
 * Declares the types for IsUserSuspendedInteractor: a ParseUser goes in, and either a response
 * holding a single boolean comes back or an Error.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;

import com.parse.ParseUser;

public interface IsUserSuspendedInteractor extends Interactor<IsUserSuspendedInteractor.Request, IsUserSuspendedInteractor.Response, IsUserSuspendedInteractor.Error> {

    class Request implements Interactor.Request {
        private final ParseUser user;

        public Request(ParseUser parseUser) {
            this.user = parseUser;
        }

        public ParseUser getUser() {
            return user;
        }
    }

    class Response implements Interactor.Response {
        /**
         * Primitive, so every response has a definite true or false answer.
         */
        private final boolean isSuspended;
        /**
         * Named values for the constructor: new Response(SUSPENDED) makes isSuspended() return
         * true and NOT_SUSPENDED makes it return false, as long as these static fields keep their
         * initial values.
         */
        public static boolean SUSPENDED = true;
        public static boolean NOT_SUSPENDED = false;


        public Response(boolean isSuspended) {
            this.isSuspended = isSuspended;
        }

        public boolean isSuspended() {
            return isSuspended;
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
