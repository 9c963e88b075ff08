/*
 * Read-only view of a cloud function reply with status, msg and user_id fields; a missing status
 * reads as false.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("CloudFunctionResponse")
public class CloudFunctionResponse extends ParseObject {
    public Boolean status() {
        return getBoolean("status");
    }

    public String message() {
        return getString("msg");
    }

    public String userId() {
        return getString("user_id");
    }
}
