/*
 * Defines the two interfaces behind the home screen: a Presenter whose methods request dashboard
 * items, navigation items, subscription status, search, item handling and logout, and a View that
 * receives the fetched lists, clicks, subscription status and the logout outcome. The dashboard
 * and navigation adapters call the Presenter's two handle methods when a row is tapped.
 */
package app.selrotra.ismdath.modules.home.contract;

import app.selrotra.ismdath.domain.model.SimMenuItem;
import app.selrotra.ismdath.domain.model.parse.MenuItem;
import app.selrotra.ismdath.domain.model.parse.SubscriptionStatus;
import app.selrotra.ismdath.modules.base.BaseView;
import app.selrotra.ismdath.modules.ismaldath.presenter.PresenterBase;
import app.selrotra.ismdath.view.ViewBase;

import java.util.List;

public interface HomeContract {

    interface Presenter extends PresenterBase<ViewBase> {

        void fetchDashboardMenuItems();

        void fetchNavigationMenuItems();

        void getSubscriptionStatus();

        void searchDashboardMenuItems(String query);

        void handleDashboardMenuItem(MenuItem item);

        void handleNavigationMenuItem(SimMenuItem menuItem);

        void logout();
    }

    interface View extends BaseView {

        void onDashboardMenuItemsFetched(List<MenuItem> items);

        void onNavigationMenuFetched(List<SimMenuItem> items);

        void onDashboardMenuItemClicked(MenuItem item);

        void onNavigationMenuItemClicked(SimMenuItem item);

        void onSubscriptionStatusFetched(SubscriptionStatus status);

        void onLogoutComplete();

        void onLogoutFailure();
    }

}
