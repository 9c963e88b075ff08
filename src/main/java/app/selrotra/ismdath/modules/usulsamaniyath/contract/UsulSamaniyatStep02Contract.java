/*
 * Uses the same view and presenter pairing as the first step, but validation covers a single
 * field, so the view has one failure callback with an error string besides onValidationSuccessful.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.contract;

import app.selrotra.ismdath.modules.base.BaseView;
import app.selrotra.ismdath.modules.base.ScopedPresenter;
import app.selrotra.ismdath.modules.usulsamaniyath.model.UsulSamaniyatth;

public interface UsulSamaniyatStep02Contract {
    
    interface View extends BaseView {
        void onMuraadValidationFailed(String error);
        void onValidationSuccessful();
    }
    
    interface Presenter extends ScopedPresenter {
        void validate(UsulSamaniyatth samaniyatth);
    }
}
