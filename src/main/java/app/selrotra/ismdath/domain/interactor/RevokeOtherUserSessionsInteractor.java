/*
 * Declares the types for RevokeOtherUserSessionsInteractor: the request pairs a ParseUser with a
 * session token string, and a successful response carries no data.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;

import com.parse.ParseUser;

public interface RevokeOtherUserSessionsInteractor extends Interactor<RevokeOtherUserSessionsInteractor.Request,
        RevokeOtherUserSessionsInteractor.Response, RevokeOtherUserSessionsInteractor.Error> {

    class Request implements Interactor.Request {
        private final String sessionToken;
        private final ParseUser user;

        /**
         * Takes the user first and the token second, although the fields are declared in the other
         * order.
         */
        public Request(ParseUser user, String sessionToken) {
            this.sessionToken = sessionToken;
            this.user = user;
        }

        public String getSessionToken() {
            return sessionToken;
        }

        public ParseUser getUser() {
            return user;
        }
    }

    /**
     * Holds no fields, so a response carries nothing beyond its type.
     */
    class Response implements Interactor.Response {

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
