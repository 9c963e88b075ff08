/*
 * Declares the two sides of the login screen: the view receives field-validation results as int
 * resource ids, login outcomes and errors, while the presenter takes the typed credentials to
 * validate or to sign in.
 */
package app.selrotra.ismdath.modules.login.contract;

import app.selrotra.ismdath.modules.base.BaseView;
import app.selrotra.ismdath.modules.base.ScopedPresenter;

public interface LoginContract {
    interface View extends BaseView {
        void onUsernameValidationFailed(int errorMsgRes);

        void onPasswordFailed(int errorMsgRes);

        /**
         * Receives true from the presenter, which calls it only after every field check passes.
         */
        void onValidationSuccess(boolean isValidEmail);

        void onLoginSuccess();

        void onLoginFailed();

        void onLoginFailed(String errorMsg);

        void onError(String error);
    }

    interface Presenter extends ScopedPresenter {
        void signinUser(String userName, String password);

        void validateUser(String userName, String password);
    }
}
