/*
 * Declares a three-number screen. The presenter validates the three longs and composes a Long[][]
 * grid from them, the view receives that grid through onTalnolioComposed, and the grid can be
 * passed back with the inputs as strings to request a PDF.
 */
package app.selrotra.ismdath.modules.talnolio.contract;

import app.selrotra.ismdath.modules.base.ScopedPresenter;
import app.selrotra.ismdath.modules.common.contract.CommonContract;

public interface TalibMathloobContract {
    interface View extends CommonContract.View {

        void onValidationSuccessful();

        void onValidationFailure(String message);

        void onTalnolioComposed(Long[][] result);

        void onTakseerPdfSuccessful();

        void onTakseerPdfFailure(String message);

        void onOpenPDFfile(String file);
    }

    interface Presenter extends ScopedPresenter {
        void validate(long talib, long mathloob, long muraad);


        void createTaskseerPdf(Long[][] result, String talib, String mathloob, String muraad);

        void composeTaskseer(long talib, long mathloob, long muraad);
    }
}
