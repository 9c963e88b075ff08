/*
 * Drives a registration screen: it checks a registration code, loads the option lists a form picks
 * from (courses and their batches, Islamic degrees, countries, states, districts, taluks),
 * registers a user from a field map, and uploads the user's chosen images. Each network method
 * first checks connectivity through Utils, then hands a request to the inherited
 * interactorManager. It maps that interactor's success or error callback onto one view method, so
 * results reach the view only through callbacks. The location lookups cascade: each takes the
 * parent chosen earlier plus an id string passed unchanged into the request. Image upload needs
 * the id of a registered user, such as the one registerUser hands to the view; the images are
 * re-encoded as JPEG files in app-private storage, packed into one zip and sent as a single
 * attachment.
 */
package app.selrotra.ismdath.modules.registeration;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import app.selrotra.ismdath.domain.interactor.GetCountryInteractor;
import app.selrotra.ismdath.domain.interactor.GetCourseBatchInteractor;
import app.selrotra.ismdath.domain.interactor.GetCoursesInteractor;
import app.selrotra.ismdath.domain.interactor.GetDistrictInteractor;
import app.selrotra.ismdath.domain.interactor.GetIslamicDegreeInteractor;
import app.selrotra.ismdath.domain.interactor.GetStateInteractor;
import app.selrotra.ismdath.domain.interactor.GetTalukInteractor;
import app.selrotra.ismdath.domain.interactor.RegisterUserInteractor;
import app.selrotra.ismdath.domain.interactor.SaveUserAttachmentInteractor;
import app.selrotra.ismdath.domain.interactor.VerifyRegistrationCodeInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.interactor.impl.GetCountryInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.GetCourseBatchInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.GetCoursesInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.GetDistrictInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.GetIsmalicDegreeInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.GetStateInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.GetTalukInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.RegisterUserInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.SaveUserAttachmentInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.VerifyRegistrationCodeInteractorImpl;
import app.selrotra.ismdath.domain.model.Attachment;
import app.selrotra.ismdath.domain.model.parse.Country;
import app.selrotra.ismdath.domain.model.parse.Course;
import app.selrotra.ismdath.domain.model.parse.District;
import app.selrotra.ismdath.domain.model.parse.Panjayath;
import app.selrotra.ismdath.domain.model.parse.State;
import app.selrotra.ismdath.modules.base.BasePresenter;
import app.selrotra.ismdath.modules.registeration.contract.RegistrationContract;
import app.selrotra.ismdath.utls.Utils;

import com.parse.ParseObject;
import com.parse.ParseUser;
import com.splunk.mint.Mint;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Builds on BasePresenter, which supplies getView() and the interactorManager that every request
 * method here runs its interactor through.
 */
public class RegistrationPresenter extends BasePresenter<RegistrationContract.View>
        implements RegistrationContract.Presenter {

    /**
     * One interactor of each kind is built when the presenter is constructed and reused for every
     * call, so repeated fetches share the same instance.
     */
    private VerifyRegistrationCodeInteractor verifyRegistrationCodeInteractor =
            new VerifyRegistrationCodeInteractorImpl();
    private GetCourseBatchInteractor getCourseBatchInteractor =
            new GetCourseBatchInteractorImpl();
    private GetIslamicDegreeInteractor getIslamicDegreeInteractor =
            new GetIsmalicDegreeInteractorImpl();
    private GetCoursesInteractor getCoursesInteractor =
            new GetCoursesInteractorImpl();
    private SaveUserAttachmentInteractor saveUserAttachmentInteractor =
            new SaveUserAttachmentInteractorImpl();
    private GetCountryInteractor getCountryInteractor =
            new GetCountryInteractorImpl();
    private GetStateInteractor getStateInteractor =
            new GetStateInteractorImpl();
    private GetDistrictInteractor getDistrictInteractor =
            new GetDistrictInteractorImpl();
    private GetTalukInteractor getTalukInteractor =
            new GetTalukInteractorImpl();
    private RegisterUserInteractor registerUserInteractor
            = new RegisterUserInteractorImpl();

    /**
     * The view is handed to the base class; every method later reads the Android context from it,
     * so the view must be able to supply one whenever a method runs.
     */
    public RegistrationPresenter(RegistrationContract.View view) {
        super(view);
    }

    /**
     * Decodes the full image behind the URI through the view's content resolver. On a missing file
     * or another IO error it prints the trace and returns null, and zip then passes that null
     * straight on to saveBitmapToFile.
     */
    private Bitmap ImageURItoBitmap(Uri uri) {
        try {
            return MediaStore.Images.Media.getBitmap(getView().context().getContentResolver(), uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Encodes the bitmap as JPEG at quality 45 into memory and returns the bytes, or null if any
     * exception is thrown along the way.
     */
    private byte[] bitmapToByteArray(Bitmap bitmap) {
        try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 45, stream);
            // The compressed bytes are already in the stream, so the bitmap's pixels are released
            // here; a caller must not draw or reuse the bitmap after this call.
            bitmap.recycle();
            return stream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void fetchAllCourses() {
        // Shared pattern for the request methods: when no network is reported, only
        // onNetworkUnavailable is called and no request is sent, so neither the success nor the
        // failure callback of this call follows.
        if (!Utils.isNetworkAvailable(getView().context(), false)) {
            getView().onNetworkUnavailable();
            return;
        }
        // The request carries no filter, so the whole course list is asked for.
        GetCoursesInteractor.Request request = new GetCoursesInteractor.Request();
        interactorManager.execute(getCoursesInteractor, request,
                new Interactor.ResponseCallback<GetCoursesInteractor.Response, GetCoursesInteractor.Error>() {
                    @Override
                    public void onSuccess(GetCoursesInteractor.Response response) {
                        getView().onCoursesFetched(response.getCourses());
                    }

                    @Override
                    public void onError(GetCoursesInteractor.Error error) {
                        getView().onCoursesFetchFail("Failed to load islamic degrees");
                    }

                    @Override
                    public void onAuthExpired() {

                    }
                });
    }


    @Override
    public void fetchCountry(String uniqueId) {
        if (!Utils.isNetworkAvailable(getView().context(), false)) {
            getView().onNetworkUnavailable();
            return;
        }
        // The id string goes into the request unchanged; the countries come back to the view as
        // one list.
        GetCountryInteractor.Request request = new GetCountryInteractor.Request(uniqueId);
        interactorManager.execute(getCountryInteractor, request,
                new Interactor.ResponseCallback<GetCountryInteractor.Response, GetCountryInteractor.Error>() {
                    @Override
                    public void onSuccess(GetCountryInteractor.Response response) {
                        getView().onCountriesFetched(response.getCountry());
                    }

                    @Override
                    public void onError(GetCountryInteractor.Error error) {
                        getView().onError("Failed to load countries");
                    }

                    @Override
                    public void onAuthExpired() {

                    }
                });
    }

    @Override
    public void fetchCourseBatches(Course course, String uniqueId) {
        if (!Utils.isNetworkAvailable(getView().context(), false)) {
            getView().onNetworkUnavailable();
            return;
        }
        // Batches are asked for one course at a time, so the view should call this again whenever
        // the chosen course changes.
        GetCourseBatchInteractor.Request request = new GetCourseBatchInteractor.Request(course, uniqueId);
        interactorManager.execute(getCourseBatchInteractor, request,
                new Interactor.ResponseCallback<GetCourseBatchInteractor.Response, GetCourseBatchInteractor.Error>() {
                    @Override
                    public void onSuccess(GetCourseBatchInteractor.Response response) {
                        getView().onCourseBatchFetched(response.getCourseBatches());
                    }

                    @Override
                    public void onError(GetCourseBatchInteractor.Error error) {
                        getView().onCoursesBatchFetchFail("Failed to load islamic degrees");
                    }

                    @Override
                    public void onAuthExpired() {

                    }
                });
    }

    @Override
    public void fetchDistrictsByState(State state, String uniqueId) {
        if (!Utils.isNetworkAvailable(getView().context(), false)) {
            getView().onNetworkUnavailable();
            return;
        }
        // This request takes the id first and the parent second, while the batch request takes the
        // parent first; keep the order each Request constructor expects.
        GetDistrictInteractor.Request request = new GetDistrictInteractor.Request(uniqueId, state);
        interactorManager.execute(getDistrictInteractor, request,
                new Interactor.ResponseCallback<GetDistrictInteractor.Response, GetDistrictInteractor.Error>() {
                    @Override
                    public void onSuccess(GetDistrictInteractor.Response response) {
                        getView().onDistrictFetched(response.getDistrict());
                    }

                    @Override
                    public void onError(GetDistrictInteractor.Error error) {
                        getView().onError("Failed to load district");
                    }

                    @Override
                    public void onAuthExpired() {

                    }
                });
    }

    @Override
    public void fetchIslamicDegree(String uniqueKey) {
        if (!Utils.isNetworkAvailable(getView().context(), false)) {
            getView().onNetworkUnavailable();
            return;
        }
        // Same flow as the other lookups; the result list is handed whole to
        // onIslamicDegreeFetched.
        GetIslamicDegreeInteractor.Request request = new GetIslamicDegreeInteractor.Request(uniqueKey);
        interactorManager.execute(getIslamicDegreeInteractor, request,
                new Interactor.ResponseCallback<GetIslamicDegreeInteractor.Response, GetIslamicDegreeInteractor.Error>() {
                    @Override
                    public void onSuccess(GetIslamicDegreeInteractor.Response response) {
                        getView().onIslamicDegreeFetched(response.getIslamicDegrees());
                    }

                    @Override
                    public void onError(GetIslamicDegreeInteractor.Error error) {
                        getView().onIslamicDegreeFetchFail("Failed to load islamic degrees");
                    }

                    @Override
                    public void onAuthExpired() {

                    }
                });
    }

    @Override
    public void fetchPanjayathByDistrict(Panjayath panjayath, String uniqueKey) {
    }

    @Override
    public void fetchStatesByCountry(Country country, String uniqueId) {
        if (!Utils.isNetworkAvailable(getView().context(), false)) {
            getView().onNetworkUnavailable();
            return;
        }
        // States are requested for the country chosen earlier; their result in turn feeds
        // fetchDistrictsByState.
        GetStateInteractor.Request request = new GetStateInteractor.Request(uniqueId, country);
        interactorManager.execute(getStateInteractor, request,
                new Interactor.ResponseCallback<GetStateInteractor.Response, GetStateInteractor.Error>() {
                    @Override
                    public void onSuccess(GetStateInteractor.Response response) {
                        getView().onStateFetched(response.getStates());
                    }

                    @Override
                    public void onError(GetStateInteractor.Error error) {
                        getView().onError("Failed to load country states");
                    }

                    @Override
                    public void onAuthExpired() {

                    }
                });
    }

    @Override
    public void fetchTalukByDistrict(District district, String uniqueId) {
        if (!Utils.isNetworkAvailable(getView().context(), false)) {
            getView().onNetworkUnavailable();
            return;
        }
        // Last level of the location cascade: taluks of the district chosen earlier.
        GetTalukInteractor.Request request = new GetTalukInteractor.Request(uniqueId, district);
        interactorManager.execute(getTalukInteractor, request,
                new Interactor.ResponseCallback<GetTalukInteractor.Response, GetTalukInteractor.Error>() {
                    @Override
                    public void onSuccess(GetTalukInteractor.Response response) {
                        getView().onTalukFetched(response.getTaluk());
                    }

                    @Override
                    public void onError(GetTalukInteractor.Error error) {
                        getView().onError("Failed to load taluks");
                    }

                    @Override
                    public void onAuthExpired() {

                    }
                });
    }

    @Override
    public void pushUserAttachment(final ArrayList<Attachment> attachments, final String userId) {
        // An empty list reports success at once, without zipping or sending anything; this is also
        // where the upload ends after its one request succeeds.
        if (attachments.size() == 0) {
            getView().onPushAttachmentsSuccessful();
            return;
        }
        // The sim id must be read before zip runs, because zip clears this same list and a get(0)
        // afterwards would throw IndexOutOfBoundsException.
        String simId = attachments.get(0).getSimId();
        byte[] attachment = null;
        try {
            File zip = zip(attachments);
            // The whole zip is read into one byte array sized from the file length, so every image
            // ends up in memory together.
            int size = (int) zip.length();
            attachment = new byte[size];
            FileInputStream inputStream = new FileInputStream(zip);
            inputStream.read(attachment);
            inputStream.close();
        } catch (IOException e) {
            // A failure anywhere in zipping, including a null bitmap from a URI that could not be
            // read, ends up here or in the next catch; both log the message prefixed with
            // REG_ATTACH, report it to the view, flush the log and return before any request is
            // built.
            e.printStackTrace();
            Mint.logEvent("REG_ATTACH" + e.getMessage());
            getView().onPushAttachmentFailed(e.getMessage());
            Mint.flush();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            Mint.logEvent("REG_ATTACH" + e.getMessage());
            getView().onPushAttachmentFailed(e.getMessage());
            Mint.flush();
            return;
        }

        // All images travel as one attachment holding the zip bytes, named reg_attachments.zip and
        // carrying the sim id of the first original attachment.
        ArrayList<Attachment> attachmentsTU = new ArrayList<>();
        Attachment attachment1 = new Attachment(null, null, "user_reg_attachment", "zip", "reg_attachments.zip", simId);
        attachment1.setAttachment(attachment);
        attachmentsTU.add(attachment1);

        // Only the object id is set on this user. It identifies the already registered user, and
        // no other fields are loaded here. A retry gets the same instance: with the local datastore,
        // a second new ParseUser with this id would throw.
        ParseUser user = ParseObject.createWithoutData(ParseUser.class, userId);
        final SaveUserAttachmentInteractor.Request request = new SaveUserAttachmentInteractor.Request(user, attachmentsTU);

        // No connectivity check runs in this method; the request goes straight to the interactor.
        interactorManager.execute(saveUserAttachmentInteractor, request,
                new Interactor.ResponseCallback<SaveUserAttachmentInteractor.Response, SaveUserAttachmentInteractor.Error>() {
                    @Override
                    public void onSuccess(SaveUserAttachmentInteractor.Response response) {
                        // zip has already cleared the list, so nothing is removed here and the
                        // recursive call takes the empty-list branch. Example: three images give
                        // one zip with three entries and one upload, then the second call sees
                        // size 0 and calls onPushAttachmentsSuccessful.
                        if (attachments.size() > 0) {
                            attachments.remove(0);
                        }
                        pushUserAttachment(attachments, userId);
                    }

                    @Override
                    public void onError(SaveUserAttachmentInteractor.Error error) {
                        // An upload error is logged and reported once; the list is already empty,
                        // so calling this method again would report success without sending
                        // anything.
                        Mint.logEvent(error.errorMsg());
                        getView().onPushAttachmentFailed(error.errorMsg());
                    }

                    @Override
                    public void onAuthExpired() {

                    }
                });


    }

    @Override
    public void registerUser(Map<String, Object> userInfo) {
        // The field map is passed to the interactor unchanged; on success the view receives the
        // new user's id, which pushUserAttachment needs.
        if (!Utils.isNetworkAvailable(getView().context(), false)) {
            getView().onNetworkUnavailable();
            return;
        }
        RegisterUserInteractor.Request request = new RegisterUserInteractor.Request(userInfo);

        interactorManager.execute(registerUserInteractor, request,
                new Interactor.ResponseCallback<RegisterUserInteractor.Response, RegisterUserInteractor.Error>() {
                    @Override
                    public void onSuccess(RegisterUserInteractor.Response response) {
                        getView().onRegisterUserCompleted(response.getUserId());
                    }

                    @Override
                    public void onError(RegisterUserInteractor.Error error) {
                        getView().onRegisterUserFailed(error.errorMsg());
                    }

                    @Override
                    public void onAuthExpired() {
                    }
                });

    }

    /**
     * Writes the bitmap as a JPEG at quality 45 into app-private storage under fileName, replacing
     * any file of that name (mode 0 is Context.MODE_PRIVATE). It returns the files directory path
     * joined with the name, which is where openFileOutput wrote. The bitmap is recycled, and any
     * exception is printed and rethrown after the stream is closed.
     */
    public String saveBitmapToFile(Bitmap bitmap, String fileName) throws IOException {
        try (FileOutputStream out = getView().context().openFileOutput(fileName, 0)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 45, out);
            String path = getView().context().getFilesDir().getAbsolutePath();
            bitmap.recycle();
            return path + "/" + fileName;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    @Override
    public void verifyRegCode(String key, String uniqueId) {
        // The code and id go to the interactor together; success calls onRegCodeValid, and on
        // failure the interactor's message is passed to onRegCodeInvalid.
        if (!Utils.isNetworkAvailable(getView().context(), false)) {
            getView().onNetworkUnavailable();
            return;
        }
        VerifyRegistrationCodeInteractor.Request request = new VerifyRegistrationCodeInteractor.Request(key, uniqueId);
        interactorManager.execute(verifyRegistrationCodeInteractor, request,
                new Interactor.ResponseCallback<VerifyRegistrationCodeInteractor.Response, VerifyRegistrationCodeInteractor.Error>() {
                    @Override
                    public void onSuccess(VerifyRegistrationCodeInteractor.Response response) {
                        getView().onRegCodeValid();
                    }

                    @Override
                    public void onError(VerifyRegistrationCodeInteractor.Error error) {
                        getView().onRegCodeInvalid(error.errorMsg());
                    }

                    @Override
                    public void onAuthExpired() {

                    }
                });
    }

    /**
     * Rebuilds reg.zip in app-private storage on each call, overwriting the previous one. Each
     * attachment is decoded from its URI, saved as a JPEG under its fileName, then read back into
     * a zip entry of that same name. Two attachments with the same fileName make putNextEntry
     * throw a ZipException, an IOException.
     */
    public File zip(List<Attachment> _files) throws IOException {
        FileOutputStream out = getView().context().openFileOutput("reg.zip", 0);
        ZipOutputStream zout = new ZipOutputStream(
                new BufferedOutputStream(out));
        try {
            // One 2048-byte buffer is reused to copy every entry.
            byte data[] = new byte[2048];

            for (Attachment file : _files) {
                Bitmap bitmap = ImageURItoBitmap(file.getUri());
                String s = saveBitmapToFile(bitmap, file.fileName);
                // The saved path is turned into a File by the attachment itself, and that file is
                // the one read into the entry.
                File file1 = file.getFile(s);
                FileInputStream fi = new FileInputStream(file1.getAbsoluteFile());

                BufferedInputStream origin = new BufferedInputStream(fi, 2048);
                try {
                    ZipEntry entry = new ZipEntry(file.fileName);
                    zout.putNextEntry(entry);
                    int count;
                    while ((count = origin.read(data, 0, 2048)) != -1) {
                        zout.write(data, 0, count);
                    }
                } finally {
                    // Closing the buffered stream also closes the FileInputStream it wraps, so
                    // each saved image is released even when writing its entry fails.
                    origin.close();
                }
            }
        } finally {
            // Closing the zip stream writes the archive's central directory and closes the file
            // stream under it; the archive is complete only after this, which is why the caller
            // reads the file after zip returns.
            zout.close();
        }
        // Empties the caller's list. pushUserAttachment depends on this to end its recursion, and
        // it reads the sim id before calling this method.
        _files.clear();

        // The returned File points at the same reg.zip that openFileOutput wrote in the files
        // directory.
        String path = getView().context().getFilesDir().getAbsolutePath() + "/reg.zip";
        return new File(path);
    }

}
