/*
 * Parse StateDistrict class read as District, exposing only its name field.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("StateDistrict")
public class District extends ParseObject {
    public String getName() {
        return getString("name");
    }
}
