/*
 * Drives the home screen: it loads the dashboard and navigation menus, searches dashboard items,
 * reads the stored subscription status, forwards menu clicks and performs logout. Menu, search and
 * logout requests run through the inherited interactorManager, using interactor instances created
 * in the constructor. The subscription lookup queries the Parse local datastore directly.
 * Callbacks call the view's result methods only after isViewStateValid() confirms the view, so
 * results that arrive after that check fails are dropped.
 */
package app.selrotra.ismdath.modules.home;

import app.selrotra.ismdath.domain.interactor.GetDashboardMenuItemsInteractor;
import app.selrotra.ismdath.domain.interactor.GetNavMenuItemsInteractor;
import app.selrotra.ismdath.domain.interactor.LogoutInteractor;
import app.selrotra.ismdath.domain.interactor.SearchDashboardMenuItemsInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.interactor.impl.GetDashboardMenuItemsInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.GetNavMenuItemsInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.LogoutInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.SearchDashboardMenuItemsInteractorImpl;
import app.selrotra.ismdath.domain.model.SimMenuItem;
import app.selrotra.ismdath.domain.model.parse.MenuItem;
import app.selrotra.ismdath.domain.model.parse.SubscriptionStatus;
import app.selrotra.ismdath.modules.base.BasePresenter;
import app.selrotra.ismdath.modules.home.contract.HomeContract;
import app.selrotra.ismdath.utls.PreferencesManager;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;

public class HomePresenter extends BasePresenter<HomeContract.View>
        implements HomeContract.Presenter {

    /**
     * Each interactor is built once and handed to interactorManager on every request, while a new
     * Request object is created per call.
     */
    private GetDashboardMenuItemsInteractor getDashboardMenuItemsInteractor;
    private GetNavMenuItemsInteractor getNavMenuItemsInteractor;
    private LogoutInteractor logoutInteractor;
    private SearchDashboardMenuItemsInteractor searchDashboardMenuItemsInteractor;

    public HomePresenter(HomeContract.View view) {
        super(view);
        getDashboardMenuItemsInteractor = new GetDashboardMenuItemsInteractorImpl();
        getNavMenuItemsInteractor = new GetNavMenuItemsInteractorImpl();
        logoutInteractor = new LogoutInteractorImpl();
        searchDashboardMenuItemsInteractor = new SearchDashboardMenuItemsInteractorImpl();
    }

    @Override
    public void fetchDashboardMenuItems() {
        // Shows no loading indicator. On success the item list goes to
        // onDashboardMenuItemsFetched, and auth expiry reports onLoginExpired.
        interactorManager.execute(getDashboardMenuItemsInteractor,
                new GetDashboardMenuItemsInteractor.Request(),
                new Interactor.ResponseCallback<GetDashboardMenuItemsInteractor.Response,
                        GetDashboardMenuItemsInteractor.Error>() {
                    @Override
                    public void onAuthExpired() {
                        if (isViewStateValid()) {
                            getView().onLoginExpired();
                        }
                    }

                    @Override
                    public void onSuccess(GetDashboardMenuItemsInteractor.Response response) {
                        if (isViewStateValid()) {
                            getView().onDashboardMenuItemsFetched(response.getMenuItems());
                        }
                    }

                    @Override
                    public void onError(GetDashboardMenuItemsInteractor.Error error) {

                    }
                });
    }

    @Override
    public void fetchNavigationMenuItems() {
        // Mirrors the dashboard fetch but reports through onNavigationMenuFetched. It also shows
        // no loading indicator.
        interactorManager.execute(getNavMenuItemsInteractor,
                new GetNavMenuItemsInteractor.Request(),
                new Interactor.ResponseCallback<GetNavMenuItemsInteractor.Response, GetNavMenuItemsInteractor.Error>() {
                    @Override
                    public void onAuthExpired() {
                        if (isViewStateValid()) {
                            getView().onLoginExpired();
                        }
                    }

                    @Override
                    public void onSuccess(GetNavMenuItemsInteractor.Response response) {
                        if (isViewStateValid()) {
                            getView().onNavigationMenuFetched(response.getMenuItems());
                        }
                    }

                    @Override
                    public void onError(GetNavMenuItemsInteractor.Error error) {

                    }
                });
    }

    @Override
    public void getSubscriptionStatus() {
        // Reads only from the local datastore, not the server. It takes the first
        // SubscriptionStatus whose end field is greater than zero, so records with an end of zero
        // or less are never returned.
        ParseQuery<SubscriptionStatus> query = ParseQuery.getQuery("SubscriptionStatus");
        query.fromLocalDatastore();
        query.whereGreaterThan("end", 0);
        query.getFirstInBackground(new GetCallback<SubscriptionStatus>() {
            @Override
            public void done(SubscriptionStatus object, ParseException e) {
                if (!isViewStateValid()) {
                    return;
                }
                if (e == null) {
                    if (object != null) {
                        // Expiry is computed at callback time as end minus current epoch
                        // milliseconds. An end equal to now gives 0 and one a second in the past
                        // gives -1000; both mark it expired. An end one hour ahead gives 3600000
                        // and leaves it active.
                        object.setIsExpired(object.getEnd() - System.currentTimeMillis() <= 0);
                        getView().onSubscriptionStatusFetched(object);
                    } else {
                        // A missing object and a query error both reach the view as null, so the
                        // view cannot tell them apart.
                        getView().onSubscriptionStatusFetched(null);
                    }
                } else {
                    getView().onSubscriptionStatusFetched(null);
                }
            }
        });
    }

    @Override
    public void handleDashboardMenuItem(MenuItem menuItem) {
        if (isViewStateValid()) {
            getView().onDashboardMenuItemClicked(menuItem);
        }
    }

    @Override
    public void handleNavigationMenuItem(SimMenuItem simMenuItem) {
        if (isViewStateValid()) {
            getView().onNavigationMenuItemClicked(simMenuItem);
        }
    }

    @Override
    public void logout() {
        // When the view state is invalid at call time, no loading indicator is shown and no logout
        // request is sent.
        if (isViewStateValid()) {
            // Loading is shown before the request. The error, success and auth expiry callbacks
            // all hide it.
            getView().showLoading(true);
            interactorManager.execute(logoutInteractor,
                    new LogoutInteractor.Request(),
                    new Interactor.ResponseCallback<LogoutInteractor.Response, LogoutInteractor.Error>() {

                        @Override
                        public void onError(LogoutInteractor.Error error) {
                            if (isViewStateValid()) {
                                getView().showLoading(false);
                                getView().onLogoutFailure();
                            }
                        }

                        @Override
                        public void onSuccess(LogoutInteractor.Response response) {
                            // Preferences are cleared through the view's context before the
                            // validity check. They are cleared on success before the view hears
                            // that logout completed.
                            PreferencesManager.clearPreferences(getView().context());
                            if (isViewStateValid()) {
                                getView().showLoading(false);
                                getView().onLogoutComplete();
                            }
                        }

                        @Override
                        public void onAuthExpired() {
                            if (isViewStateValid()) {
                                getView().showLoading(false);
                                getView().onLoginExpired();
                            }
                        }
                    });
        }
    }

    @Override
    public void searchDashboardMenuItems(String query) {
        // Same guard as logout: if the view state is invalid, the search is not sent and no
        // loading indicator appears.
        if (isViewStateValid()){
            getView().showLoading(true);
            // The query string is wrapped unchanged in the Request. Results come back through
            // onDashboardMenuItemsFetched, the same callback the full dashboard fetch uses.
            interactorManager.execute(searchDashboardMenuItemsInteractor,
                    new SearchDashboardMenuItemsInteractor.Request(query),
                    new Interactor
                            .ResponseCallback<SearchDashboardMenuItemsInteractor.Response,
                            SearchDashboardMenuItemsInteractor.Error>() {
                        @Override
                        public void onSuccess(SearchDashboardMenuItemsInteractor.Response response) {
                            if (isViewStateValid()){
                                getView().showLoading(false);
                                getView().onDashboardMenuItemsFetched(response.getMenuItems());
                            }
                        }

                        @Override
                        public void onAuthExpired() {
                            if (isViewStateValid()) {
                                getView().showLoading(false);
                            }
                        }

                        @Override
                        public void onError(SearchDashboardMenuItemsInteractor.Error error) {
                            if (isViewStateValid()) {
                                getView().showLoading(false);
                            }
                        }
                    });
        }
    }
}
