/*
 * Contract for weight calculations over Arabic names and single letters. Every method except
 * get4JumalsAndMajmoo reports its result through a RepoistoryBase.ResponseCallback, so callers
 * must wait for onSuccess or onError instead of reading a return value. The interface does not
 * extend RepoistoryBase itself; it only borrows that nested callback type. Each calculation has
 * its own response class, so a caller picks the method by the result type it needs.
 */
package app.selrotra.ismdath.domain.repository;

import app.selrotra.ismdath.repository.model.response.GetHarafsFromSwageerWeightsResponse;
import app.selrotra.ismdath.repository.model.response.GetWeightOfLetterBySwageerResponse;
import app.selrotra.ismdath.repository.model.response.GreatestLetterBySwageerResponse;
import app.selrotra.ismdath.repository.model.response.JumalResponse;
import app.selrotra.ismdath.repository.model.response.SumOfWeightOfFirstBySwageerResponse;
import app.selrotra.ismdath.repository.model.response.SumOfWeightsByBasthKabeerResponse;
import app.selrotra.ismdath.repository.model.response.SumOfWeightsByBasthResponse;
import app.selrotra.ismdath.repository.model.response.SumOfWeightsByKabeerResponse;
import app.selrotra.ismdath.repository.model.response.SumOfWeightsBySwageerResponse;

import java.util.List;

public interface ArabicHarafWeightRepository {

    void sumOfWeightsByKabeerType(String name, RepoistoryBase.ResponseCallback<SumOfWeightsByKabeerResponse> responseCallback);

    void sumOfWeightsByBasthKabeerType(String name, RepoistoryBase.ResponseCallback<SumOfWeightsByBasthKabeerResponse> responseCallback);

    void sumOfWeightsByBasthType(String name, RepoistoryBase.ResponseCallback<SumOfWeightsByBasthResponse> responseCallback);

    /**
     * Unlike every other method here, this one returns its JumalResponse directly, so it blocks
     * the caller for as long as the implementation takes.
     */
    JumalResponse get4JumalsAndMajmoo(String name);

    void sumOfWeightOfFirstDigitBySwageerType(String name, RepoistoryBase.ResponseCallback<SumOfWeightOfFirstBySwageerResponse> responseCallback);

    /**
     * Works on one char rather than a whole name string.
     */
    void getWeightOfLetterBySwageerType(char haraf, RepoistoryBase.ResponseCallback<GetWeightOfLetterBySwageerResponse> responseCallback);

    void sumOfWeightsBySwageerType(String name, RepoistoryBase.ResponseCallback<SumOfWeightsBySwageerResponse> responseCallback);

    void greatestLetterBySwageerType(String name, RepoistoryBase.ResponseCallback<GreatestLetterBySwageerResponse> responseCallback);

    /**
     * Goes the other way from the rest: it takes a list of integer weights and asks for the
     * matching letters.
     */
    void getHarafsFromSwageerWeights(List<Integer> weights, RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse> responseCallback);
}
