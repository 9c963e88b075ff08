package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;

/**
 * Contract for the user name and password login.
 */
public interface SignInInteractor extends Interactor<SignInInteractor.Request, SignInInteractor.Response, SignInInteractor.Error> {

    int minUserNameLength();

    int minPasswordLength();

    class Request implements Interactor.Request {
        private final String userName;
        private final String password;

        public Request(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }
    }

    /**
     * Empty: a successful login makes the user Parse's current user.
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
