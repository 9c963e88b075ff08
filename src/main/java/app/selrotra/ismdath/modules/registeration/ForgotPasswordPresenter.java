/*
 * Sends a password reset request for an email address. forgotPassword first checks connectivity,
 * then runs the reset interactor through the inherited interactorManager. It maps the outcome onto
 * the view: success, or failure with the error's message; an expired session produces no view
 * callback.
 */
package app.selrotra.ismdath.modules.registeration;

import app.selrotra.ismdath.domain.interactor.ResetUserPasswordInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.interactor.impl.ResetUserPasswordInteractorImpl;
import app.selrotra.ismdath.modules.base.BasePresenter;
import app.selrotra.ismdath.modules.registeration.contract.ForgotPasswordContract;
import app.selrotra.ismdath.utls.Utils;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordContract.View> implements ForgotPasswordContract.Presenter {
    private ResetUserPasswordInteractor resetUserPasswordInteractor;

    public ForgotPasswordPresenter(ForgotPasswordContract.View view){
        super(view);
        resetUserPasswordInteractor = new ResetUserPasswordInteractorImpl();
    }

    @Override
    public void forgotPassword(String emailId) {
        // With no network the view is told, and no request is built or sent.
        if(!Utils.isNetworkAvailable(getView().context(), false)){
            getView().onNetworkUnavailable();
            return;
        }
        // The email is passed as given; nothing here checks its format or whether it is empty.
        ResetUserPasswordInteractor.Request forgotPasswordRequest = new ResetUserPasswordInteractor.Request(emailId);
        interactorManager.execute(resetUserPasswordInteractor, forgotPasswordRequest,
                new Interactor.ResponseCallback<ResetUserPasswordInteractor.Response, ResetUserPasswordInteractor.Error>() {
                    @Override
                    public void onSuccess(ResetUserPasswordInteractor.Response result) {
                        getView().onPasswordResetSuccessful();
                    }

                    @Override
                    public void onError(ResetUserPasswordInteractor.Error error) {
                        getView().onPasswordResetFailure(error.errorMsg());
                    }

                    @Override
                    public void onAuthExpired() {}
                });
    }
}
