/*
 * Declares the view and presenter pair for a second matrix screen. The presenter returns Long[][]
 * grids built from several numeric inputs, wraps a grid into a MatrixPrintContext and submits that
 * context. The view hears about validation and PDF outcomes.
 */
package app.selrotra.ismdath.modules.talnolio.contract;

import app.selrotra.ismdath.modules.base.BaseView;
import app.selrotra.ismdath.modules.base.ScopedPresenter;
import app.selrotra.ismdath.modules.talnolio.model.MatrixPrintContext;

public interface SirruthadahulTalnolioContract {
    interface View extends BaseView {

        void onValidationSuccess();

        void onValidationFailed(String message);

        void onOpenPDFfile(String file);

        void onTaskseerCreationSuccessful(String message);

        void onTakseerCreateFailure(String message);
    }

    interface Presenter extends ScopedPresenter {
        void validate(String selectedTwabag, int selectedMatrixType);

        /**
         * Takes a grid that is already built rather than raw input, and wraps it for printing.
         */
        MatrixPrintContext computeTakseer(Long[][] takseer, String usbu3, int matrisCount);

        void submit(MatrixPrintContext matrixPrintContext, String usbu3);

        Long[][] kiyamulFeel4x4Nariy(long value, long mirbah, long qamar, long value2);

        Long[][] kiyamulFaraz4x4Nariy(long value, long mirbah, long qamar, long value2);

        Long[][] kiyamulAraj4x4Nariy(long value, long mirbah, long qamar, long value2);


        /**
         * Takes its seed values as an array of Long, which can hold nulls, unlike the single long
         * used by the other methods.
         */
        Long[][] sirruthadahulCalculate(String usbu3, int matrisCount, Long[] vifqu);

        Long[][] kiyamSirruthadahul(long vifqu, long mrikh, long ard, long qamar);

        Long[][] ganiyyuMugnee(long vifqu, long mrikh, long ard, long kali3,long marreekhAl3ard,long quraynAlmirkhAln,long mirbahAljuboor, String usbu3);
    }
}
