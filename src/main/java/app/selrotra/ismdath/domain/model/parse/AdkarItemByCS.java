/*
 * Parse AdkarByCS row; getAdkarItem casts its adkar pointer to AdkarItem and returns null when it
 * is unset.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("AdkarByCS")
public class AdkarItemByCS extends ParseObject {
    public AdkarItem getAdkarItem() {
        return ((AdkarItem) getParseObject("adkar"));
    }
}
