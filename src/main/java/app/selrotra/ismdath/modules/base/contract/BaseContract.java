/*
 * Pairs the checks the base presenter runs with the callbacks through which it reports each
 * outcome to the screen.
 */
package app.selrotra.ismdath.modules.base.contract;

import app.selrotra.ismdath.modules.base.BaseView;

/**
 * This specifies the contract between the view and the BaseActivity presenter.
 */
public interface BaseContract {

    interface View extends BaseView {

        /**
         * expiryTime arrives already formatted for display, not as raw milliseconds.
         */
        void onSubscriptionExpired(String expiryTime);

        void onUserSessionValid();

        void onUserSessionCheckFailedToExecute(String error);

        void onLatestVersionAvailable();

        void onUserBanned();
    }

    interface Presenter {

        void checkSubscriptionValidity(boolean appStartUp);

        void checkForUpdate();

        void checkLocalVersion();

        void checkLoginSessionTimeout();

        void isUserSessionValid(boolean appStart);

        void logout();
    }
}
