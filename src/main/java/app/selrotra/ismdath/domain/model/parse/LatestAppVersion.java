/*
 * Parse AndroidLatestVersion row whose version field is read as an int, 0 when absent.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("AndroidLatestVersion")
public class LatestAppVersion extends ParseObject {
    public Integer getLatestVersion() {
        return getInt("version");
    }
}
