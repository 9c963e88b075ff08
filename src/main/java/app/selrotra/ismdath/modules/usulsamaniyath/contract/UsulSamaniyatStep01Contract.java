/*
 * Pairs a view with a presenter for the first step. Its validate takes the shared UsulSamaniyatth
 * model, and the outcome comes back through either a field-specific failure callback carrying an
 * error string, or onValidationSuccessful.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.contract;

import app.selrotra.ismdath.modules.base.BaseView;
import app.selrotra.ismdath.modules.base.ScopedPresenter;
import app.selrotra.ismdath.modules.usulsamaniyath.model.UsulSamaniyatth;

public interface UsulSamaniyatStep01Contract {
    
    interface View extends BaseView {
        void onPatientNameValidationFailed(String error);
        void onMotherNameValidationFailed(String error);
        void onMaleFemaleValidationFailed(String error);
        void onValidationSuccessful();
    }
    
    interface Presenter extends ScopedPresenter {
        void validate(UsulSamaniyatth samaniyatth);
    }
}
