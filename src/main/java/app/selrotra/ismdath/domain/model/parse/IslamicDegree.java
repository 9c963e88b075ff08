/*
 * Parse IslamicDegree row; getDegreeName reads its name field, null when absent.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("IslamicDegree")
public class IslamicDegree extends ParseObject {
    public String getDegreeName() {
        return getString("name");
    }
}
