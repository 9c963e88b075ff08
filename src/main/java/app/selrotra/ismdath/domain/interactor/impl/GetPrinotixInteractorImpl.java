/*
 * Breaks an amount into a list of weights and returns it synchronously through the callback. The
 * amount is taken in base-1000 groups from the lowest group up. Each group adds the non-zero place
 * values of its digits, followed by 1000 when higher groups remain. A trailing 1 is then dropped.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.GetPrinotixInteractor;
import app.selrotra.ismdath.domain.model.response.GetPrinotixResponse;

import java.util.ArrayList;
import java.util.List;

public class GetPrinotixInteractorImpl implements GetPrinotixInteractor {

    /**
     * For 2345 the groups are 345 and 2, giving [5, 40, 300, 1000, 2]. For 1000 the list is [1000,
     * 1], which becomes [1000]. An amount of 1 gives an empty list, and 0 gives an empty list.
     */
    private List<Integer> generateInsthindaq(long amount) {
        long R;
        long I = amount;
        List<Integer> weightList = new ArrayList<>();
        do {
            R = I % 1000;
            I = I / 1000;

            System.out.println("1>>> R " + R);
            System.out.println("2>>> I " + I);
            List<Integer> splitList = split(R, I != 0);
            weightList.addAll(splitList);
        } while (!(R == 0 && I == 0));
        System.out.println(">>>" + weightList);
        if (weightList.size() > 0) {
            int lastEle = weightList.get(weightList.size() - 1);
            if (lastEle == 1) {
                weightList.remove(weightList.size() - 1);
            }
        }
        return weightList;
    }

    /**
     * For 105 this yields [5, 100]; zero digits add nothing, and the loop ends only once no digits
     * remain.
     */
    private List<Integer> split(long r, boolean isThousandPresent) {
        List<Integer> tempList = new ArrayList<>();
        int cR;
        int place = 1;
        do {
            cR = (int) (r % 10);
            r = r / 10;
            int power = cR * place;
            if (power != 0) {
                tempList.add(power);
            }
            place = place * 10;
        } while (!(cR == 0 && r == 0));

        if (isThousandPresent) {
            tempList.add(1000);
        }
        System.out.println("P>>> " + tempList);
        return tempList;
    }

    @Override
    public void execute(long amount, ResponseCallback callback) {
        GetPrinotixResponse getPrinotixResponse = new GetPrinotixResponse();
        List<Integer> weights = generateInsthindaq(amount);
        getPrinotixResponse.setWeights(weights);
        // The callback runs on the caller's thread before execute returns.
        callback.onSuccess(getPrinotixResponse);
    }
}
