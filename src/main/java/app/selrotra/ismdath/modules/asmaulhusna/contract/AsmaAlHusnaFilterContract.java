/*
 * Pairs a screen with its presenter for listing Ism entries. The presenter can fetch the filter
 * values, or the entries by twabag, by haraf or with no filter. Each fetch reports back through
 * the View callback of the same kind as an ArrayList. View also inherits the BaseView callbacks
 * for login expiry, network loss and loading.
 */
package app.selrotra.ismdath.modules.asmaulhusna.contract;

import app.selrotra.ismdath.domain.model.Ism;
import app.selrotra.ismdath.modules.base.BaseView;
import app.selrotra.ismdath.modules.base.ScopedPresenter;

import java.util.ArrayList;

public interface AsmaAlHusnaFilterContract {
    interface View extends BaseView {
        void onFilterValuesFetched(ArrayList<String> filterValues);

       void onAsmaAlHusnaByTwabagFetched(ArrayList<Ism> isms);

        void onAsmaAlHusnaByHarafFetched(ArrayList<Ism> isms);

        void onAsmaAlHusnaWithouFilters(ArrayList<Ism> asmaulHushna);
    }

    /**
     * Each fetch method here has one matching result callback on View above.
     */
    interface Presenter extends ScopedPresenter {
        void fetchFilterValues();

        void fetchAsmaAlHusnaByTwabag(String twabag);

        void fetchAsmaAlHusnaByHaraf(String haraf);

        void fetchAsmaAlHusanWithoutFilters();
    }
}
