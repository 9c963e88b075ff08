/*
 * Carries a map from letter to resource id. The constructor starts with an empty HashMap that
 * callers can fill through the getter. setHarafToIsmMap stores the caller's map by reference, so
 * later changes on either side are shared.
 */
package app.selrotra.ismdath.repository.model.response;

import java.util.HashMap;
import java.util.Map;

public class GetIsmRelatedToHarafResponse extends Response {

    private Map<String, Integer> harafToIsmMap;

    public GetIsmRelatedToHarafResponse() {
        harafToIsmMap = new HashMap<>();
    }

    public Map<String, Integer> getHarafToIsmMap() {
        return harafToIsmMap;
    }

    public void setHarafToIsmMap(Map<String, Integer> harafToIsmMap) {
        this.harafToIsmMap = harafToIsmMap;
    }

}
