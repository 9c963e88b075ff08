/*
 * Response holding a list of IsmListWithNatureCount entries; the constructor stores the given list
 * reference as is, and getResult returns that same list.
 */
package app.selrotra.ismdath.domain.model.response;

import app.selrotra.ismdath.domain.model.IsmListWithNatureCount;

import java.util.ArrayList;

public class GetIsmDathListResponse extends Response {
    private ArrayList<IsmListWithNatureCount> result;

    public GetIsmDathListResponse(ArrayList<IsmListWithNatureCount> result) {
        this.result = result;
    }

    public ArrayList<IsmListWithNatureCount> getResult() {
        return result;
    }
}
