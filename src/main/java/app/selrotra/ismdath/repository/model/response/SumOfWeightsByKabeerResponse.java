/*
 * Holds one final long sum; it has the same shape as the Basth sum responses but is a separate
 * type.
 */
package app.selrotra.ismdath.repository.model.response;

public class SumOfWeightsByKabeerResponse extends Response {

    protected final long sum;

    public SumOfWeightsByKabeerResponse(long sum) {
        this.sum = sum;
    }

    public long getSum() {
        return sum;
    }

}
