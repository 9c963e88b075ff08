/*
 * Immutable result holding one letter's weight as a long, set once in the constructor.
 */
package app.selrotra.ismdath.repository.model.response;

public class GetWeightOfLetterBySwageerResponse extends Response {
    private final long weight;

    public GetWeightOfLetterBySwageerResponse(long weight) {
        this.weight = weight;
    }

    public long getWeight() {
        return weight;
    }
}
