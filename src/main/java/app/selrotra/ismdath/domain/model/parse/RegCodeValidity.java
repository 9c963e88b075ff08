/*
 * Parse RegCodeValidity row; isValid reads is_valid, which is false when absent.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("RegCodeValidity")
public class RegCodeValidity extends ParseObject {
    public Boolean isValid() {
        return getBoolean("is_valid");
    }
}
