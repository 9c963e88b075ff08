/*
 * Uploads a user's attachments as UserAttachments objects and, once they are saved, emails
 * administrators a download link. Each attachment becomes one object holding the user's object id,
 * the attachment type and a ParseFile of its bytes, all sharing one ACL. The whole list is saved
 * in a single saveAllInBackground call. On success a sendAdminNotification cloud call is fired
 * with the last attachment's SIM id and file URL, and the caller is told of success without
 * waiting for that call.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import app.selrotra.ismdath.domain.interactor.SaveUserAttachmentInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.Attachment;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FunctionCallback;
import com.parse.ParseACL;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.SaveCallback;
import com.splunk.mint.Mint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SaveUserAttachmentInteractorImpl implements SaveUserAttachmentInteractor {
    private static final String TAG = "SaveUserAttachmentInteractorImpl";

    @Override
    public void execute(final Request request, final Interactor.ResponseCallback<Response, Error> callback) {

        ArrayList<ParseObject> saveList = new ArrayList<ParseObject>();
        Attachment filePayload = null;
        ParseObject parseAttachmentFile = null;
        // The user gets read access only, the moderator role gets read and write, and the public
        // gets neither.
        ParseACL parseACL = new ParseACL();
        parseACL.setPublicReadAccess(false);
        parseACL.setPublicWriteAccess(false);
        parseACL.setReadAccess(request.getUser(), true);
        parseACL.setRoleReadAccess("moderator", true);
        parseACL.setRoleWriteAccess("moderator", true);

        // filePayload and parseAttachmentFile are overwritten on each pass, so after the loop they
        // hold the last attachment; with three attachments, only the third one appears in the
        // email.
        for (Attachment attachment : request.getAttachments() ) {
            filePayload = attachment;
            parseAttachmentFile = ParseObject.create("UserAttachments");
            String fileName = attachment.fileName;
            parseAttachmentFile.put("user_id", request.getUser().getObjectId());
            parseAttachmentFile.put("attachment_type", attachment.getAttachmentType());
            // Each ParseFile is built from the attachment's bytes and is uploaded as part of
            // saving the object that holds it.
            parseAttachmentFile.put("attachment", new ParseFile(fileName, attachment.getAttachment()));
            parseAttachmentFile.setACL(parseACL);
            saveList.add(parseAttachmentFile);
        }

        // The notification names the SIM id of the last attachment
        final String simId = filePayload != null ? filePayload.getSimId() : "unknown";

        // A final copy is needed so the anonymous callback can read the last object; it stays null
        // when there were no attachments.
        final ParseObject finalParseAttachmentFile = parseAttachmentFile;
        ParseObject.saveAllInBackground(saveList, new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {

                    // With an empty attachment list there is no object and no file URL, so no
                    // notification is sent, yet the caller still receives success.
                    if (finalParseAttachmentFile != null) {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("subject", "New SIM Registration from " + simId);
                        StringBuilder htmlBody = new StringBuilder();
                        htmlBody.append("Download Link : ")
                                .append(finalParseAttachmentFile.getParseFile("attachment").getUrl());
                        params.put("body", "---- Please download this zip file to verify ----\n" + htmlBody.toString() + "\n--------\n");
                        // Notification failures are only logged to Mint and do not change the
                        // success reported to the caller below.
                        ParseCloud.callFunctionInBackground("sendAdminNotification", params, new FunctionCallback<String>() {
                            @Override
                            public void done(String s, ParseException e) {
                                if (e != null) {
                                    Mint.logException(e);
                                    Mint.flush();
                                }
                            }
                        });
                    }

                    callback.onSuccess(new Response());
                } else {
                    // A failed batch save is logged to Mint both as an exception and as an event
                    // before ParseErrorHandler reports it, and no notification is sent.
                    Mint.logException(e);
                    Mint.logEvent(e.getMessage());
                    Mint.flush();
                    ParseErrorHandler.handle(e, callback, new Error());
                }
            }
        });
    }

    @Override
    public Response execute(Request request) {return null;}

    @Override
    public boolean hasOwnThread() {
        return true;
    }
}
