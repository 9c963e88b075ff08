/*
 * Declares the types for SaveUserAttachmentInteractor: a ParseUser and an ArrayList of Attachment
 * objects go in, and a successful response carries no data.
 */
package app.selrotra.ismdath.domain.interactor;

import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.Attachment;
import app.selrotra.ismdath.domain.model.ErrorBase;

import com.parse.ParseUser;

import java.util.ArrayList;

public interface SaveUserAttachmentInteractor extends Interactor<SaveUserAttachmentInteractor.Request, SaveUserAttachmentInteractor.Response, SaveUserAttachmentInteractor.Error> {

    class Request implements Interactor.Request {
        /**
         * Declared as the concrete ArrayList rather than List, so callers must pass an ArrayList;
         * the list is kept by reference, not copied.
         */
        private final ArrayList<Attachment> attachments;
        private final ParseUser user;

        public Request(ParseUser user, ArrayList<Attachment> attachments) {
            this.user = user;
            this.attachments = attachments;
        }

        public ArrayList<Attachment> getAttachments() {
            return attachments;
        }

        public ParseUser getUser() {
            return user;
        }
    }

    class Response implements Interactor.Response {

    }

    /**
     * Each constructor forwards to ErrorBase unchanged.
     */
    class Error extends ErrorBase {

        public Error() {
            super();
        }

        public Error(int i) {
            super(i);
        }

        public Error(String s) {
            super(s);
        }
    }
}
