/*
 * Declares the types for VerifyRegistrationCodeInteractor: a simAdmNo and a regCode go in, and
 * either a response holding a RegCodeValidity result comes back or an Error.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.ErrorBase;
import app.selrotra.ismdath.domain.model.parse.RegCodeValidity;

public interface VerifyRegistrationCodeInteractor extends Interactor<VerifyRegistrationCodeInteractor.Request, VerifyRegistrationCodeInteractor.Response, VerifyRegistrationCodeInteractor.Error> {

    class Request implements Interactor.Request {
        private final String regCode;
        private final String simAdmNo;

        /**
         * Both arguments are Strings, so swapping simAdmNo and regCode still compiles; simAdmNo
         * comes first here although regCode is declared first.
         */
        public Request(String simAdmNo, String regCode) {
            this.simAdmNo = simAdmNo;
            this.regCode = regCode;
        }

        public String getRegCode() {
            return regCode;
        }

        public String getSimAdmNo() {
            return simAdmNo;
        }
    }

    class Response implements Interactor.Response {
        /**
         * Final and set once; the constructor parameter has a different name but supplies this
         * same value.
         */
        private final RegCodeValidity regCodeValidity;

        public Response(RegCodeValidity regCodeValidityResult) {
            this.regCodeValidity = regCodeValidityResult;
        }

        public RegCodeValidity getRegCodeValidity() {
            return regCodeValidity;
        }
    }

    /**
     * Constructors forward to ErrorBase unchanged.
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
