/*
 * Declares the types for LogoutInteractor; the request and the response are both empty, so a call
 * passes no input and a success returns no data.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;

public interface LogoutInteractor extends Interactor<LogoutInteractor.Request, LogoutInteractor.Response, LogoutInteractor.Error> {

    class Request implements Interactor.Request {
    }

    class Response implements Interactor.Response {

    }

    /**
     * Constructors forward to ErrorBase.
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
