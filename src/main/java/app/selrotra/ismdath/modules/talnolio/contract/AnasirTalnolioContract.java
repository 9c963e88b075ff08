/*
 * Declares the view and presenter pair for one matrix-building screen. The view is told about
 * validation results, a computed AeelThweesh, PDF creation outcomes and page generator events. The
 * presenter validates input, runs the calculators and returns grids or a MatrixPrintContext
 * directly.
 */
package app.selrotra.ismdath.modules.talnolio.contract;

import app.selrotra.ismdath.modules.base.BaseView;
import app.selrotra.ismdath.modules.base.ScopedPresenter;
import app.selrotra.ismdath.modules.talnolio.model.AeelThweesh;
import app.selrotra.ismdath.modules.talnolio.model.MatrixPrintContext;
import app.selrotra.ismdath.v2.data.TakseerPageGenerator;

public interface AnasirTalnolioContract {
    interface View extends BaseView {

        void onValidationSuccess();

        /**
         * Receives the derived-values object, which AeelThweesh builds from a calibrated
         * MatrixContext.
         */
        void aaelTheeshEmitted(AeelThweesh aeelThweesh);

        void onValidationFailed(String message);

        void onOpenPDFfile(String file);

        void onTaskseerCreationSuccessful(String message);

        void onTakseerCreateFailure(String message);

        void onTakseePageAppenderEvent(TakseerPageGenerator.Companion container);
    }

    interface Presenter extends ScopedPresenter {
        /**
         * Returns nothing, so its result can only be reported through the View, which declares
         * onValidationSuccess and onValidationFailed for that.
         */
        void validate(String selectedTwabag, int selectedMatrixType);

        void createTalnolio(String formattedArqam, String twabag, int matrisCount);

        void createTalnolio2(String formattedArqam, String twabag, int matrisCount);

        MatrixPrintContext computeTakseer(String usbu3, String formattedArqam, int matrisCount);

        void validateKali(String usbu3, int matrisCount);


        void cacluateWastKali3x3(long vifqu);

        void caculateWasKali4x4(long vifqu, String twabag);

        void cacluateWastKali5x5(long vifqu);

        void cacluateWastKali5x5KahruMuthlak(long vifqu);

        void cacluateWastKali5x5Kasab(long vifqu);

        void cacluateWastKali5x5ThalabuRizk(long vifqu);

        void cacluateWastKali5x5Selrotra(long vifqu);

        void cacluateWastKali5x5SharruMuthlakLaalim(long vifqu);

        void cacluateWastKali5x5SharruMuthlak(long vifqu);

        void cacluateWastKali5x5KalaulHajath(long vifqu);


        void musalas9(long vifqu);

        void cacluateWastKali5x5Aleeem(long aeel, long thweesh);

        /**
         * Unlike the void calculators above, these two return the grid directly as rows of Long
         * cells.
         */
        Long[][] ahmarRubbai(String usbu3, int matrisCount, long vifqu);

        Long[][] muhammaRubani(String usbu3, int matrisCount, long vifqu);
    }
}
