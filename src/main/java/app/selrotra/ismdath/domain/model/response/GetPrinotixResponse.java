package app.selrotra.ismdath.domain.model.response;

import java.util.List;

/**
 * The weights that a number splits into (GetPrinotixInteractor).
 */
public class GetPrinotixResponse extends Response {
    private List<Integer> weights;

    public List<Integer> getWeights() {
        return weights;
    }

    public void setWeights(List<Integer> weights) {
        this.weights = weights;
    }
}
