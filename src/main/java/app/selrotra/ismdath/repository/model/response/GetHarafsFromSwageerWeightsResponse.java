/*
 * Holds a list of letter strings. It starts as an empty ArrayList, and setHarafs replaces it with
 * the caller's own list rather than a copy.
 */
package app.selrotra.ismdath.repository.model.response;

import java.util.ArrayList;
import java.util.List;

public class GetHarafsFromSwageerWeightsResponse {
    private List<String> harafs;

    public GetHarafsFromSwageerWeightsResponse() {
        this.harafs = harafs = new ArrayList<>();
    }

    public List<String> getHarafs() {
        return harafs;
    }

    public void setHarafs(List<String> harafs) {
        this.harafs = harafs;
    }
}
