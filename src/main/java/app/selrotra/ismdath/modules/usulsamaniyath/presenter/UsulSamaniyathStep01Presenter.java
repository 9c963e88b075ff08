/*
 * Validates a UsulSamaniyatth model for the first step. Each call reports to the view exactly
 * once: either the failure callback of the first empty required field, with a message from string
 * resources, or the success callback.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.presenter;

import android.text.TextUtils;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.BasePresenter;
import app.selrotra.ismdath.modules.usulsamaniyath.contract.UsulSamaniyatStep01Contract;
import app.selrotra.ismdath.modules.usulsamaniyath.model.UsulSamaniyatth;

public class UsulSamaniyathStep01Presenter extends BasePresenter<UsulSamaniyatStep01Contract.View> implements
        UsulSamaniyatStep01Contract.Presenter {

    public UsulSamaniyathStep01Presenter(UsulSamaniyatStep01Contract.View view) {
        super(view);
    }

    @Override
    public void validate(UsulSamaniyatth usulSamaniyatth) {
        // The checks run in a fixed order and return at the first failure, so at most one error is
        // shown at a time. TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(usulSamaniyatth.getNameOfPatient())) {
            getView().onPatientNameValidationFailed(getView().context().getString(R.string.name_of_patient));
            return;
        }
        if (TextUtils.isEmpty(usulSamaniyatth.getMaleFemale())) {
            getView().onMaleFemaleValidationFailed(getView().context().getString(R.string.err_ibnu_binth));
            return;
        }
        if (TextUtils.isEmpty(usulSamaniyatth.getNameOfMother())) {
            getView().onMotherNameValidationFailed(getView().context().getString(R.string.name_of_patient_mother));
            return;
        }


        // Reached only when patient name, gender value and mother name are all non-empty.
        getView().onValidationSuccessful();
    }
}
