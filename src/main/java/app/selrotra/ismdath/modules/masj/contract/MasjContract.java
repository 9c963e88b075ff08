/*
 * Contract between the masj view and its presenter. The view forwards input text and letter
 * strings to the presenter, which answers through the View callbacks: the generated character
 * matrix, validation results, PDF outcomes, and a partly built page generator passed on for the
 * view to extend or finish. Presenter builds on ScopedPresenter and View on the common view
 * contract.
 */
package app.selrotra.ismdath.modules.masj.contract;

import app.selrotra.ismdath.modules.base.ScopedPresenter;
import app.selrotra.ismdath.modules.common.contract.CommonContract;
import app.selrotra.ismdath.modules.prinotix.model.PrinotixIsm;

import java.util.List;

public interface MasjContract {

    interface Presenter extends ScopedPresenter {

        void generateMasj(String inputText);

        String masjFirstLine(String haraf, String ism);

        String expandIsm(String haraf, String ism);

        String removeSpaces(String text);

        void createIsmIsthingakTable(String title, List<PrinotixIsm> prinotixIsms);


        /**
         * The matrix is generateMasj's output. horizentalLimit is the chunk width and hali is the
         * text appended to each chunk. qahar picks between two oath wordings.
         */
        void createKasam(char[][] matrix, int horizentalLimit,String hali,List<PrinotixIsm> ismPrinotixList,boolean qahar);

        void createMasjTaskseerPdf(char[][] matrix);
        void createMasjTaskseerPdf2(char[][] matrix,String addadulHuroof,String hukmHuroof,String expandedIsm,String insiss,String nisbatuSaqil);

        void validate(String haraf);
    }

    interface View extends CommonContract.View {

        void onValidationSuccessful();

        void onValidationFailure(String errMsg);

        void onMasjGenerated(char[][] cha);


        void onOpenPDFfile(String headingText);

        void onCreateMasjTakseerPdfFailure(String string);

        void onCreateMasjTakseerPdfSuccessful();

        void onTakseePageAppenderEvent(app.selrotra.ismdath.v2.data.TakseerPageGenerator.Companion takseer);
    }


}
