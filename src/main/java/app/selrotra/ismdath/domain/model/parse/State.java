/*
 * Parse State row exposing only its name field, null when absent.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("State")
public class State extends ParseObject {
    public String getName() {
        return getString("name");
    }
}
