/*
 * Adds nothing to its parent; the constructor passes the sum and the valid letter count straight
 * through.
 */
package app.selrotra.ismdath.repository.model.response;

public class SumOfWeightOfFirstBySwageerResponse extends SumOfWeightsBySwageerResponse {


    public SumOfWeightOfFirstBySwageerResponse(long sum, long validLetterCount) {
        super(sum, validLetterCount);
    }
}
