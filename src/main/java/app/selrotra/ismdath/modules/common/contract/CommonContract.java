/*
 * Declares the two sides of the contract for calculations on names. The Presenter takes a name, a
 * character or a list of weights. Three of its methods return their value directly. The rest are
 * void and report results by calling the matching View method.
 */
package app.selrotra.ismdath.modules.common.contract;

import app.selrotra.ismdath.modules.base.BaseView;
import app.selrotra.ismdath.modules.base.ScopedPresenter;
import app.selrotra.ismdath.repository.model.LetterByPostion;
import app.selrotra.ismdath.repository.model.response.JumalResponse;

import java.util.ArrayList;
import java.util.List;

public interface CommonContract {
    interface Presenter extends ScopedPresenter {
        /**
         * Reports through onHarafCountCaculationComplete, ignoredLetters and
         * onSwageerSumCalculationComplete(long), in that order.
         */
        void getSwageerSum(String name);

        /**
         * The hierarchy value comes back unchanged in onSwageerSumCalculationComplete(int, long),
         * so the view can match each result to its request.
         */
        void getSwageerSum(int hierarchy, String name);

        String englishNumbersToArabicNumber(String s);

        String extractArabicText(String s);

        /**
         * Synchronous, unlike the other calculation requests, which are void and answer through
         * View callbacks.
         */
        JumalResponse get4JumalsAndMajmoo(String s);

        void getBasthSum(String name);

        void getBasthulKabeerSum(String name);

        void getFirstDigitSwageerSum(String name);

        void getHarafAlKabeer(String name);

        void getHarafCount(String name);

        void getHarafFromSwageerWeights(List<Integer> arr);

        void getHarafNature(char alchar);

        void getKabeerSum(String name);
    }

    interface View extends BaseView {
        void onSwageerSumCalculationComplete(int hierarchy, long sum);

        void onSwageerSumCalculationComplete(long sum);

        void onBasthSumCalculationComplete(long sum);

        void onBasthAlKabeerCalculationComplete(long sum);

        void onFirstDigitSwageerSumCalculationComplete(long sum);

        void onGreatestHarafCalcuated(char harafGreatest);

        void onHarafCountCaculationComplete(long count);

        void onHarafsFoundFromSwageerWeights(List<String> harafs);

        /**
         * The presenter's letter-nature lookup passes null as the first argument and fills only
         * the second.
         */
        void onIsmNatureCalculationComplete(String ismNature, String diffNature);

        void onKabeerSumCalculationComplete(long sum);

        void ignoredLetters(ArrayList<LetterByPostion> ignoredLetters);
    }
}
