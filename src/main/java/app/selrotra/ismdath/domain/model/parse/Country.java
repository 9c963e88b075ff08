/*
 * Parse Country row exposing only its name, null when the field is absent.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Country")
public class Country extends ParseObject {
    public String getName() {
        return getString("name");
    }
}
