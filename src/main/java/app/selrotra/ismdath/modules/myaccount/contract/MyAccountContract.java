/*
 * Pairs the account screen's presenter and view: each fetch method on the presenter has a matching
 * view callback that receives the loaded record, either a student profile or a subscription
 * status.
 */
package app.selrotra.ismdath.modules.myaccount.contract;

import app.selrotra.ismdath.domain.model.parse.SimStudent;
import app.selrotra.ismdath.domain.model.parse.SubscriptionStatus;
import app.selrotra.ismdath.modules.base.BaseView;
import app.selrotra.ismdath.modules.ismaldath.presenter.PresenterBase;
import app.selrotra.ismdath.view.ViewBase;

public interface MyAccountContract {
    interface Presenter extends PresenterBase<ViewBase>{
        void fetchSimStudentProfile();
        void fetchSubscriptionDetails();
    }

    interface View extends BaseView{
        void onSimStudentProfileFetched(SimStudent simStudent);
        void onSubscriptionDetailsFetched(SubscriptionStatus subscriptionStatus);
    }
}
