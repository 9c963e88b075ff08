/*
 * Holds one long sum fixed at construction. The field is protected so subclasses can read it
 * without the getter.
 */
package app.selrotra.ismdath.repository.model.response;

public class SumOfWeightsByBasthKabeerResponse extends Response {

    protected final long sum;

    public SumOfWeightsByBasthKabeerResponse(long sum) {
        this.sum = sum;
    }

    public long getSum() {
        return sum;
    }

}
