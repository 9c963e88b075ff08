/*
 * Read-only Parse view of a UserAttachments row: the stored file, a type string, a name and a
 * pointer to the owning user. getAttachment returns a ParseFile handle, whose bytes are fetched
 * separately.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseUser;

@ParseClassName("UserAttachments")
public class UserAttachment extends ParseObject {
    public ParseFile getAttachment() {
        return getParseFile("attachment");
    }

    public String getAttachmentType() {
        return getString("attachment_type");
    }

    public String getName() {
        return getString("name");
    }

    public ParseUser getUser() {
        return (ParseUser) getParseObject("user");
    }
}
