/*
 * Checks two rules without any screen: how GetPrinotixInteractorImpl splits a number into weights,
 * and how ArabicHarafWeightRepositoryImpl maps weights back to letters using the weights.json
 * asset. Both report through callbacks. Each test collects the onSuccess result into a list and
 * leaves onError empty, so a failure shows up as an empty or short list in the assertion. The
 * assertions read the list right after the call, so they rely on the callback having run by then.
 */
package app.selrotra.ismdath.modules.prinotix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.selrotra.ismdath.domain.interactor.GetPrinotixInteractor;
import app.selrotra.ismdath.domain.interactor.impl.GetPrinotixInteractorImpl;
import app.selrotra.ismdath.domain.model.Error;
import app.selrotra.ismdath.domain.model.response.GetPrinotixResponse;
import app.selrotra.ismdath.repository.impl.ArabicHarafWeightRepositoryImpl;
import app.selrotra.ismdath.repository.model.CalcWeight;
import app.selrotra.ismdath.domain.repository.RepoistoryBase;
import app.selrotra.ismdath.repository.model.response.ErrorResponse;
import app.selrotra.ismdath.repository.model.response.GetHarafsFromSwageerWeightsResponse;

/** The rules Prinotix rests on: a number's digit weights, and the letter each weight maps back to. */
public class PrinotixRulesTest {

    /**
     * Returns the weights of one number, or an empty list if the interactor reports an error
     * instead.
     */
    private static List<Integer> weights(long number) {
        List<Integer> weights = new ArrayList<>();
        new GetPrinotixInteractorImpl().execute(number, new GetPrinotixInteractor.ResponseCallback() {
            @Override
            public void onSuccess(GetPrinotixResponse response) {
                weights.addAll(response.getWeights());
            }

            @Override
            public void onError(Error error) {
            }
        });
        return weights;
    }

    @Test
    public void splitsANumberIntoDigitWeightsByThousands() {
        // Weights run from the lowest digit up, a zero digit gives none, and 1000 marks the start
        // of the thousands group: 2305 is 5, then no tens, then 300, then 1000 and the 2 of "2
        // thousand".
        assertEquals(Arrays.asList(5, 300, 1000, 2), weights(2305));
        // The thousands group 45 follows the 1000 marker in the same lowest-first order: 5, then
        // 40.
        assertEquals(Arrays.asList(8, 70, 600, 1000, 5, 40), weights(45678));
        // a last weight of 1 is left out: one thousand is 1000, not 1000 and 1
        assertEquals(Arrays.asList(5, 300, 1000), weights(1305));
        // A million gives one 1000 marker per group of three digits, and its leading 1 is dropped
        // by the rule above.
        assertEquals(Arrays.asList(1000, 1000), weights(1000000));
        assertEquals(Arrays.asList(), weights(1));
    }

    @Test
    public void eachWeightMapsBackToItsPlainLetter() throws Exception {
        // The path is relative, so the test must run with the module directory as its working
        // directory.
        String json = new String(Files.readAllBytes(Paths.get("src/main/assets/weights.json")), StandardCharsets.UTF_8);
        List<String> letters = new ArrayList<>();
        // Eight weights give seven letters in their abjad order: ا 1, ه 5, و 6, ي 10, ك 20, غ 1000
        // and ج 3, while the 0 has no letter and is dropped.
        new ArabicHarafWeightRepositoryImpl(CalcWeight.fromJsonArray(json)).getHarafsFromSwageerWeights(
                Arrays.asList(1, 5, 6, 10, 20, 0, 1000, 3),
                new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
                    @Override
                    public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
                        letters.addAll(response.getHarafs());
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                    }
                });
        assertEquals(Arrays.asList("ا", "ه", "و", "ي", "ك", "غ", "ج"), letters);
    }
}
