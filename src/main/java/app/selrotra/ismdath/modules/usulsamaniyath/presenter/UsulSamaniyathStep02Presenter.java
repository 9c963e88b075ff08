/*
 * Validates the second step of a UsulSamaniyatth, which needs a non-empty murad value and a
 * non-zero step-three total. It tells the view about the first problem found or, if there is none,
 * that validation passed.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.presenter;

import android.text.TextUtils;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.BasePresenter;
import app.selrotra.ismdath.modules.usulsamaniyath.contract.UsulSamaniyatStep02Contract;
import app.selrotra.ismdath.modules.usulsamaniyath.model.UsulSamaniyatth;

public class UsulSamaniyathStep02Presenter extends BasePresenter<UsulSamaniyatStep02Contract.View> implements
        UsulSamaniyatStep02Contract.Presenter {

    public UsulSamaniyathStep02Presenter(UsulSamaniyatStep02Contract.View view) {
        super(view);
    }

    @Override
    public void validate(UsulSamaniyatth usulSamaniyatth) {
        if (TextUtils.isEmpty(usulSamaniyatth.getMurad())) {
            getView().onMuraadValidationFailed(getView().context().getString(R.string.al_muraad));
            return;
        }
        // Only a total of exactly 0 fails; any other value passes, including a negative one. This
        // case uses the same view callback as the empty murad case, with a different message.
        if (usulSamaniyatth.getStep03Total() == 0) {
            getView().onMuraadValidationFailed(getView().context().getString(R.string.al_majmoo_ayath_swageer));
            return;
        }
        getView().onValidationSuccessful();
    }
}
