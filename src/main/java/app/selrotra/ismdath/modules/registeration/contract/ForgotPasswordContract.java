/*
 * Declares the password-reset pair: the presenter takes an email in forgotPassword, and the view
 * has one callback for success and one that carries a failure message.
 */
package app.selrotra.ismdath.modules.registeration.contract;

import app.selrotra.ismdath.modules.base.BaseView;
import app.selrotra.ismdath.modules.ismaldath.presenter.PresenterBase;
import app.selrotra.ismdath.view.ViewBase;

public interface ForgotPasswordContract {

    interface View extends BaseView {

        void onPasswordResetSuccessful();

        void onPasswordResetFailure(final String message);
    }

    interface Presenter extends PresenterBase<ViewBase> {
        void forgotPassword(final String email);
    }
}
