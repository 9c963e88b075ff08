/*
 * Holds one attachment: its content Uri, raw bytes, a type string, an extension, a file name and
 * an id string. Every field is fixed at construction except the bytes, which setAttachment can
 * replace later.
 */
package app.selrotra.ismdath.domain.model;

import android.net.Uri;

import java.io.File;

public class Attachment {

    public final String fileName;
    private final Uri uri;
    private final String attachmentType;
    private final String extension;
    private final String simId;
    /**
     * This is the only non-final field. The array is stored and returned by reference, not copied,
     * so a caller who changes it changes what this object holds.
     */
    private byte[] attachment;

    public Attachment(Uri uri, byte[] attachment, String attachmentType,
                      String extension, String fileName, String simId) {
        this.uri = uri;
        this.attachment = attachment;
        this.fileName = fileName;
        this.attachmentType = attachmentType;
        this.extension = extension;
        this.simId = simId;
    }

    public byte[] getAttachment() {
        return attachment;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    public String getExtension() {
        return extension;
    }

    /**
     * Builds a File from the given path alone and uses no field of this object; creating a File
     * does not create anything on disk.
     */
    public File getFile(String path) {
        return new File(path);
    }

    public String getSimId() {
        return simId;
    }

    public Uri getUri() {
        return uri;
    }

    public void setAttachment(byte[] attachment) {
        this.attachment = attachment;
    }

    /**
     * Interface fields are implicitly public static final, so these are string constants for the
     * attachment type slot.
     */
    public interface Type {
        String USER_PROFILE_PIC = "user_profile_pic";
        String USER_GOV_ID_CARD = "user_gov_id_card";
        String USER_SIM_ID_CARD = "user_sim_id_card";
        String USER_REG_ATTACHMENT = "user_reg_attachment";
        String USER_P1_CERT = "user_p1_cert";
        String USER_P2_CERT = "user_p2_cert";
        String USER_P3_CERT = "user_p3_cert";
    }

}
