/*
 * Lists the results the prinotix View accepts and the lookups its Presenter offers, on top of the
 * BaseView and ScopedPresenter base types.
 */
package app.selrotra.ismdath.modules.prinotix.contract;

import app.selrotra.ismdath.modules.base.BaseView;
import app.selrotra.ismdath.modules.base.ScopedPresenter;

import java.util.List;
import java.util.Map;

/**
 * Contract between the prinotix screen and its presenter.
 */
public interface PrinotixContract {
    interface View extends BaseView {
        void prinotixLevel0Found(List<Integer> swageerList);
        void onHarafIsmMappingFound(List<String> harafList, Map<String, List<String>> ismMap);
        void onArabicTextToAsmaGenerated(String s);
    }

    interface Presenter extends ScopedPresenter {
        /**
         * The activity passes the value it parsed with Long.valueOf.
         */
        void getPrinotixLevel0(long input);
        void getHarafIsmMapping(List<String> harafList);
        String arabicTextToAsama(String s);
    }
}
