/*
 * Collects a student's registration details on one screen, checks them, registers the user and
 * then uploads the picked document images through RegistrationPresenter. Degree, country, state,
 * district and phase-1 batch are chosen in picker dialogs that share the "dialog" fragment tag,
 * and country, state and district cascade so that changing a higher level clears the lower ones.
 * Image pickers only store content URIs; registerUser validates the form in a fixed order,
 * onRegisterUserCompleted starts uploadAttachments, and the upload result leads either to a
 * completion dialog that opens login or to a retry dialog. The retry path reads
 * isUserInfoRegCompleted and userId to decide between sending only the attachments again or
 * running the whole registration again.
 */
package app.selrotra.ismdath.modules.registeration.activity;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.Attachment;
import app.selrotra.ismdath.domain.model.parse.Country;
import app.selrotra.ismdath.domain.model.parse.Course;
import app.selrotra.ismdath.domain.model.parse.CoursesBatch;
import app.selrotra.ismdath.domain.model.parse.District;
import app.selrotra.ismdath.domain.model.parse.IslamicDegree;
import app.selrotra.ismdath.domain.model.parse.State;
import app.selrotra.ismdath.domain.model.parse.Taluk;
import app.selrotra.ismdath.modules.base.ConfirmMLDialogFragment;
import app.selrotra.ismdath.modules.base.LoadingDialogFragment;
import app.selrotra.ismdath.modules.login.activity.LoginActivity;
import app.selrotra.ismdath.modules.registeration.RegistrationPresenter;
import app.selrotra.ismdath.modules.registeration.contract.RegistrationContract;
import app.selrotra.ismdath.modules.registeration.fragment.SelectCountryFragment;
import app.selrotra.ismdath.modules.registeration.fragment.SelectCourseBatchFragment;
import app.selrotra.ismdath.modules.registeration.fragment.SelectDistrictFragment;
import app.selrotra.ismdath.modules.registeration.fragment.SelectIslamicDegreeFragment;
import app.selrotra.ismdath.modules.registeration.fragment.SelectStateFragment;
import app.selrotra.ismdath.modules.registeration.model.RegfromParams;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.material.textfield.TextInputEditText;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Acts as the view for RegistrationPresenter, which onCreate creates with this activity and which
 * reports every result through the overridden callbacks below.
 */
public class RegistrationFormActivity extends AppCompatActivity implements RegistrationContract.View {
    /**
     * onActivityResult handles this code by reading a Credential from the result and logging its
     * id.
     */
    private static final int REQ_PICK_USER_EMAIL = 10004;
    @BindView(R.id.btn_create)
    Button btnCreate;

    /**
     * Extra key under which getIntent stores the RegfromParams and onCreate reads them back.
     */
    private static final String PARAM_REG_PARAMS = "param_reg_params";
    /**
     * Exact course names that onCoursesFetched matches to fill phase1, phase2 and phase3; any
     * other name is ignored.
     */
    private static final String PHASE_1 = "Phase01";
    private static final String PHASE_2 = "Phase02";
    private static final String PHASE_3 = "Phase03";
    @BindView(R.id.tv_islamic_degree)
    TextView tvIslamicDegree;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    /**
     * Request codes passed to pickImage; onActivityResult uses the returned code to choose which
     * URI field and label to update.
     */
    private static final int REQ_PICK_IMAGE_FOR_PROFILE_PIC = 10001;
    private static final int REQ_PICK_IMAGE_FOR_GOV_ID = 10002;
    private static final int REQ_PICK_IMAGE_FOR_SIM_ID = 10003;
    private static final int REQ_PICK_IMAGE_FOR_P1_CERT = 10005;
    private static final int REQ_PICK_IMAGE_FOR_P2_CERT = 10006;
    private static final int REQ_PICK_IMAGE_FOR_P3_CERT = 10007;
    @BindView(R.id.tv_phase1_batch)
    TextView tvPhase1Batch;

    @BindView(R.id.et_whats_app_number)
    TextInputEditText etWhatsAppNumber;
    @BindView(R.id.et_mobile_number)
    TextInputEditText etMobileNumber;
    @BindView(R.id.tv_select_profile_pic)
    TextView tvSelectProfilePic;
    @BindView(R.id.tv_govt_id_card)
    TextView tvGovtIdCard;
    @BindView(R.id.tv_sim_id_card)
    TextView tvSimIdCard;
    @BindView(R.id.tv_phase1_certificate)
    TextView tvPhase1Certificate;
    @BindView(R.id.tv_sim_adm_no)
    TextView tvSimAdmNo;
    /**
     * Picker selections stay null until the user chooses one, and registerUser treats null as "not
     * selected".
     */
    private IslamicDegree islamicDegree;
    private Country country;
    private District district;
    private RegistrationPresenter presenter;
    private DialogFragment loadingFragment;
    private RegfromParams regFormParams;
    /**
     * Image bytes handed to each Attachment next to its URI in uploadAttachments.
     */
    private byte[] attachmentProfilePic;
    private byte[] attachmentGovIDCard;
    private byte[] attachmentSIMIDcard;
    private byte[] attachmentPhase1Cert;
    private byte[] attachmentPhase2Cert;
    private byte[] attachmentPhase3Cert;
    /**
     * Content URIs set in onActivityResult; null means the document is not attached, which stops
     * registerUser and makes uploadAttachments skip it.
     */
    private Uri attachmentProfilUri;
    private Uri attachmentGovIDUri;
    private Uri attachmentSIMIDUri;
    private Uri attachmentPhase1Uri;
    /**
     * Filled by name in onCoursesFetched; the batch picker refuses to open while phase1 is null.
     */
    private Course phase1;
    private Course phase2;
    private Course phase3;
    /**
     * Rebuilt by uploadAttachments and kept for retries; only copies of it are handed to the
     * presenter.
     */
    private ArrayList<Attachment> attachments = new ArrayList<>();
    /**
     * Set once the user record exists, so the retry dialog only sends the attachments again
     * instead of registering a second user.
     */
    private boolean isUserInfoRegCompleted = false;
    private String userId;
    private State state;
    /**
     * Replaced in onCreate by the sim id from the params; it prefixes each upload's file name, so
     * a sim id of "A7" gives "A7_profile_pic.jpg".
     */
    private String simId= "unset";
    /**
     * Cleared whenever the country or the state changes.
     */
    private Taluk taluk;
    private CoursesBatch phase1Batch;

    @BindView(R.id.et_student_name)
    TextInputEditText etStudentName;
    @BindView(R.id.et_student_name_in_arabic)
    TextInputEditText etStudentNameInArabic;


    /**
     * The only request code whose permission results onRequestPermissionsResult processes.
     */
    private static final int PERMISSION_REQ=9001;

    /**
     * Compresses the bitmap to JPEG at quality 15 of 100, trading image quality for a small
     * payload, and returns the bytes, or null if anything throws.
     */
    private byte[] bitmapToByteArray(Bitmap bitmap) {

        byte[] byteArray = null;
        try (ByteArrayOutputStream stream = new ByteArrayOutputStream()){


            bitmap.compress(Bitmap.CompressFormat.JPEG,
                    15,
                    stream);

          // Frees the pixel memory right after compressing, so the caller must not use the bitmap
          // after this call.
          bitmap.recycle();

            byteArray = stream.toByteArray();
        }catch (IOException e){e.printStackTrace();}
        catch (Exception e){e.printStackTrace();}
        return byteArray;
    }

    /**
     * Builds the intent that opens this screen; onCreate reads the params back with
     * getSerializableExtra and uses them without a null check, so callers must always pass them.
     */
    public static Intent getIntent(Context context, RegfromParams params){
        Intent intent = new Intent(context, RegistrationFormActivity.class);
        intent.putExtra(PARAM_REG_PARAMS,  params);
        return intent;
    }

    /**
     * Decodes the picked content URI into a Bitmap through MediaStore and compresses it with
     * bitmapToByteArray; returns null if the file is missing or cannot be read, and data must not
     * be null.
     */
    private byte[] handleUserPickedImage(Intent data){
            byte[] byteArray = null;

            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                byteArray = bitmapToByteArray(bitmap);
            }catch (FileNotFoundException e){e.printStackTrace();}
            catch (IOException e){e.printStackTrace();}

            return byteArray;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Builds the request map and checks the fields in this order: name, Arabic name, country,
     * state, district, WhatsApp number, mobile number, degree, phase-1 batch, then the four
     * attachments. It returns at the first gap, flagging that field with setError or a Toast, and
     * only when everything is present does it show loading and call the presenter.
     */
    private void registerUser(){
        Log.i("MNT", "pass 1");
        Map<String, Object> userDetails = new HashMap<>();

        // The account keys come from the params passed to this activity, not from the form.
        if (regFormParams!=null){
            userDetails.put("user_name", regFormParams.getUserName());
            userDetails.put("password", regFormParams.getPassword());
            userDetails.put("reg_code", regFormParams.getRegCode());
            userDetails.put("sim_admission_id", regFormParams.getSimId());
        }



        if(TextUtils.isEmpty(etStudentName.getText().toString())){
            etStudentName.setError("name is mandatory");
            return;
        }else {
            userDetails.put("full_name", etStudentName.getText().toString());
        }

        if(TextUtils.isEmpty(etStudentNameInArabic.getText().toString())){
            etStudentNameInArabic.setError("give your full name in arabic");
            return;
        }else {
            userDetails.put("name_in_arabic", etStudentNameInArabic.getText().toString());
        }

       // Selections are sent by their object id, not by their display name.
       if (country!=null){
           userDetails.put("country", country.getObjectId());
       }else {
           tvCountry.setError("Select a country");
           tvCountry.requestFocus();
           return;
       }

      if (state!=null){
          userDetails.put("state", state.getObjectId());
      }else {
          tvState.setError("Select a state");
          tvState.requestFocus();
          return;
      }

      if (district!=null){
          userDetails.put("district", district.getObjectId());
      }else {
          tvDistrict.setError("Select a district");
          tvDistrict.requestFocus();
          return;
      }


        if(TextUtils.isEmpty(etWhatsAppNumber.getText().toString())){
            etWhatsAppNumber.setError("whats app number missing");
            return;
        }else {
            userDetails.put("whats_app_number", etWhatsAppNumber.getText().toString());
        }

        if(TextUtils.isEmpty(etMobileNumber.getText().toString())){
            etMobileNumber.setError("mobile number missing");
            return;
        }else {
            userDetails.put("mobile_number", etMobileNumber.getText().toString());
        }

        if (islamicDegree!=null){
        userDetails.put("islamic_degree", islamicDegree.getObjectId());
    }else {
        tvIslamicDegree.setError("Select a islamic degree");
        tvIslamicDegree.requestFocus();
        return;
    }

        if (phase1Batch!=null){
            userDetails.put("phase_1_batch", phase1Batch.getObjectId());
        }else {
            tvPhase1Batch.setError("Select a Phase 1 Batch");
            tvPhase1Batch.requestFocus();
            return;
        }

        Log.i("MNT", "pass 2");

        // Attachments are checked by URI only; their byte arrays are not required here.
        if (attachmentProfilUri==null){
            Toast.makeText(getApplicationContext(), "Profile picture not attached", Toast.LENGTH_LONG).show();
            return;
        }

        if (attachmentGovIDUri==null){
           Toast.makeText(getApplicationContext(), "Govt Id not attached", Toast.LENGTH_LONG).show();
           return;
       }

        if (attachmentSIMIDUri==null){
            Toast.makeText(getApplicationContext(), "SIM ID card not attached", Toast.LENGTH_LONG).show();
            return;
        }

        if (attachmentPhase1Uri==null){
            Toast.makeText(getApplicationContext(), "Phase 1 certificate not attached", Toast.LENGTH_LONG).show();
            return;
        }
        // Dismisses any loading dialog that is still open, so loadingFragment always refers to the
        // one on screen.
        if (loadingFragment!=null){
            loadingFragment.dismissAllowingStateLoss();
        }
        loadingFragment = showLoading();
        // The outcome arrives through onRegisterUserCompleted or onRegisterUserFailed.
        presenter.registerUser(userDetails);
    }

    /**
     * Offers a retry after a failed registration or upload. If the user record already exists,
     * userId is set and attachments is not empty, it sends a copy of the attachments again; if the
     * record does not exist, it runs registerUser again on the current form. If the record exists
     * but attachments is empty, neither button does anything.
     */
    private void retryRegisteration() {
        // Removes whatever fragment holds the shared "dialog" tag, so this dialog replaces the
        // current one instead of stacking on it.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("dialog");
        if (fragment != null) {
            ft.remove(fragment);
        }
        ft.addToBackStack(null);
        ConfirmMLDialogFragment confirmDialog = ConfirmMLDialogFragment.getInstance("\u0d31\u0d40\u0d1f\u0d4d\u0d30\u0d2f\u0d4d \u0d1a\u0d46\u0d2f\u0d4d\u0d2f\u0d3e\u0d7b \u0d05\u0d2d\u0d4d\u0d2f\u0d7c\u0d24\u0d4d\u0d25\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41",
                "\u0d38\u0d3e\u0d19\u0d4d\u0d15\u0d47\u0d24\u0d3f\u0d15 \u0d35\u0d3f\u0d37\u0d2f\u0d19\u0d4d\u0d19\u0d7e \u0d15\u0d3e\u0d30\u0d23\u0d02 \u0d30\u0d1c\u0d3f\u0d38\u0d4d\u0d1f\u0d4d\u0d30\u0d47\u0d37\u0d7b \u0d24\u0d3e\u0d7d\u0d15\u0d4d\u0d15\u0d3e\u0d32\u0d3f\u0d15\u0d2e\u0d3e\u0d2f\u0d3f \u0d2a\u0d42\u0d7c\u0d24\u0d4d\u0d24\u0d40\u0d15\u0d30\u0d3f\u0d1a\u0d4d\u0d1a\u0d3f\u0d1f\u0d4d\u0d1f\u0d3f\u0d32\u0d4d\u0d32. " +
                "\u0d31\u0d40\u0d1f\u0d4d\u0d30\u0d2f\u0d4d \u0d1a\u0d46\u0d2f\u0d4d\u0d2f\u0d3e\u0d7b \u0d05\u0d2d\u0d4d\u0d2f\u0d7c\u0d24\u0d4d\u0d25\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41.", null, "\u0d31\u0d40\u0d1f\u0d4d\u0d30\u0d2f\u0d4d");
        confirmDialog.setListener(new ConfirmMLDialogFragment.ConfirmAction() {
            @Override
            public void onConfirm() {
                // This push is called directly, without the AsyncTask that uploadAttachments uses.
                if (isUserInfoRegCompleted){
                    if (userId!=null&&!attachments.isEmpty()) {
                        if (loadingFragment!=null){
                            loadingFragment.dismissAllowingStateLoss();
                        }
                        loadingFragment = showLoading();
                        presenter.pushUserAttachment(new ArrayList<>(attachments), userId);
                    }
                }else {
                    registerUser();
                }
            }
            @Override
            public void onCacel() {
                // Dismissing retries the same way as confirming, except that no loading dialog is
                // shown.
                if (isUserInfoRegCompleted){
                    if (userId!=null&&!attachments.isEmpty()) {
                        presenter.pushUserAttachment(new ArrayList<>(attachments), userId);
                    }
                }else {
                    registerUser();
                }
            }
        });
        // show commits the transaction under the shared tag, so the next dialog can find this one
        // and remove it.
        confirmDialog.show(ft,"dialog");
    }

    /**
     * Replaces the current "dialog" fragment with a loading dialog and returns it so the caller
     * can keep it in loadingFragment and dismiss it later.
     */
    private DialogFragment showLoading(){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("dialog");
        if (fragment != null) {
            ft.remove(fragment);
        }
        ft.addToBackStack(null);
        DialogFragment loadingDialog = LoadingDialogFragment.getInstance("Please wait....", "\u0d24\u0d3e\u0d19\u0d4d\u0d15\u0d7e \u0d12\u0d30\u0d41 \u0d2b\u0d4b\u0d7c-\u0d1c\u0d40 \u0d28\u0d46\u0d31\u0d4d\u0d31\u0d4d\u200c\u0d35\u0d7c\u0d15\u0d4d\u0d15\u0d4d \u0d09\u0d2a\u0d2f\u0d4b\u0d15\u0d4d\u0d24\u0d3e\u0d35\u0d3e\u0d23\u0d46\u0d19\u0d4d\u0d15\u0d3f\u0d7d" +
                " \u0d30\u0d1c\u0d3f\u0d38\u0d4d\u0d1f\u0d4d\u0d30\u0d47\u0d37\u0d7b \u0d12\u0d30\u0d41 \u0d2e\u0d3f\u0d28\u0d3f\u0d31\u0d4d\u0d31\u0d3f\u0d7d \u0d24\u0d3e\u0d34\u0d46 \u0d2a\u0d42\u0d7c\u0d24\u0d4d\u0d24\u0d3f\u0d2f\u0d3e\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d24\u0d3e\u0d2f\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d02.");
        loadingDialog.show(ft,"dialog");
        return loadingDialog;
    }

    /**
     * Tells the user that registration is done; both buttons take the same path, so any way of
     * closing it opens login.
     */
    private void showRegisterationCompleted(){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("dialog");
        if (fragment != null) {
            ft.remove(fragment);
        }
        ft.addToBackStack(null);
        ConfirmMLDialogFragment confirmDialog = ConfirmMLDialogFragment.getInstance("\u0d30\u0d1c\u0d3f\u0d38\u0d4d\u0d1f\u0d4d\u0d30\u0d47\u0d37\u0d7b \u0d2a\u0d42\u0d7c\u0d24\u0d4d\u0d24\u0d3f\u0d2f\u0d3e\u0d2f\u0d3f", "\u0d24\u0d3e\u0d19\u0d4d\u0d15\u0d33\u0d41\u0d1f\u0d46 \u0d30\u0d1c\u0d3f\u0d38\u0d4d\u0d1f\u0d4d\u0d30\u0d47\u0d37\u0d7b \u0d38\u0d4d\u0d35\u0d40\u0d15\u0d30\u0d3f\u0d1a\u0d4d\u0d1a\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41. " +
                "\u0d30\u0d1c\u0d3f\u0d38\u0d4d\u0d1f\u0d4d\u0d30\u0d47\u0d37\u0d7b \u0d05\u0d2a\u0d4d\u0d30\u0d42\u0d35\u0d4d \u0d06\u0d2f\u0d3f\u0d15\u0d4d\u0d15\u0d34\u0d3f\u0d1e\u0d4d\u0d1e\u0d3e\u0d7d \u0d2f\u0d42\u0d38\u0d7c\u0d28\u0d46\u0d2f\u0d3f\u0d02 \u0d06\u0d2f\u0d3f \u0d28\u0d7d\u0d15\u0d3f\u0d2f \u0d08 \u0d2e\u0d46\u0d2f\u0d3f\u0d7d \u0d05\u0d21\u0d4d\u0d30\u0d38\u0d4d\u0d38\u0d4d \u0d32\u0d47\u0d15\u0d4d\u0d15\u0d4d \u0d12\u0d30\u0d41 \u0d07-\u0d2e\u0d46\u0d2f\u0d3f\u0d7d \u0d38\u0d28\u0d4d\u0d26\u0d47\u0d36\u0d02 \u0d35\u0d30\u0d41\u0d28\u0d4d\u0d28\u0d24\u0d3e\u0d2f\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d02. \u0d05\u0d24\u0d41\u0d35\u0d30\u0d46\u0d2f\u0d41\u0d02 \u0d35\u0d46\u0d2f\u0d3f\u0d31\u0d4d\u0d31\u0d4d \u0d1a\u0d46\u0d2f\u0d4d\u0d2f\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d3e\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41.", null, "\u0d36\u0d30\u0d3f");
        confirmDialog.setListener(new ConfirmMLDialogFragment.ConfirmAction() {
            @Override
            public void onConfirm() {
                confirmDialog.dismissAllowingStateLoss();
                // finish removes this form, so going back from login does not return to the form
                // that was already submitted.
                startActivity(LoginActivity.getDefaultIntent(getApplicationContext()));
                finish();
            }

            @Override
            public void onCacel() {
                confirmDialog.dismissAllowingStateLoss();
                startActivity(LoginActivity.getDefaultIntent(getApplicationContext()));
                finish();
            }
        });
        // Committed even if the activity state was already saved, since the upload result can
        // arrive while the app is in the background.
        ft.add(confirmDialog, "dialog");
        ft.commitAllowingStateLoss();
    }

    /**
     * Rebuilds the upload list from the stored URIs and starts the push for the new user id. The
     * list is cleared first so that a second call does not add the same documents twice.
     */
    private void uploadAttachments(String userID){
        attachments.clear();

        // Each entry gets its URI, its bytes, a key string, the extension "jpg", a file name made
        // from simId and a fixed suffix, and simId. With simId "A7", this entry is named
        // "A7_profile_pic.jpg".
        if (attachmentProfilUri!=null){
        attachments.add(new Attachment(attachmentProfilUri,
                attachmentProfilePic,
                "user_profile_pic","jpg", simId+"_profile_pic.jpg", simId));
        }

        if (attachmentGovIDUri!=null){
        attachments.add(new Attachment(attachmentGovIDUri,
                attachmentGovIDCard,
                "user_gov_id_card","jpg", simId+"_gov_id_card.jpg", simId));
        }

        if (attachmentSIMIDUri!=null){
        attachments.add(new Attachment(attachmentSIMIDUri,
                attachmentSIMIDcard,
                "user_sim_id_card","jpg", simId+"_sim_id_card.jpg", simId));
        }

        if (attachmentPhase1Uri!=null){
        attachments.add(new Attachment(attachmentPhase1Uri,
                attachmentPhase1Cert,
                "user_p1_cert", "jpg", simId+"_p1_cert.jpg", simId));
        }


         // The push starts off the main thread. Its success and failure callbacks therefore post
         // their UI work through runOnUiThread. It gets a copy, since zip() empties the list it is
         // given and a retry sends this one again.
         AsyncTask.execute(new Runnable() {
             @Override
             public void run() {
                 presenter.pushUserAttachment(new ArrayList<>(attachments), userID);
             }
         });
    }

    /**
     * This method checkes if the app has run time permission granted for the provided
     * permissions.
     *
     * @param requestCode the request code to be used for requesting the permissions
     * @param permissions the permissions that we need to ensure are granted
     */
    protected void checkRunTimePermission(final int requestCode, String... permissions) {
        // Splits the permissions into granted and denied. Denied ones are requested with
        // requestCode, and granted ones go straight to onPremissionGranted, so a mixed set takes
        // both paths. Results are only handled when requestCode is PERMISSION_REQ.
        Log.i("ALT", "pass 3");
        ArrayList<String> deniedPermissions = new ArrayList<>();
        ArrayList<String> grantedPermissions = new ArrayList<>();
        for (String per : permissions) {
            if (!hasPermissionGranted(per)) {
                deniedPermissions.add(per);
            }else {
                grantedPermissions.add(per);
            }
        }
        if (deniedPermissions.size()>0){
            Log.i("ALT", "pass 5");
            //Let's request the permissions
            ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[0]), requestCode);
        }

       if (grantedPermissions.size()>0){
           Log.i("ALT", "pass 6");
           onPremissionGranted(grantedPermissions);
       }
    }

    /**
     * Pairs permissions[i] with grantResults[i]. Empty arrays, which come back when the request is
     * interrupted, are ignored; otherwise both handlers are called even if one of the lists is
     * empty.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,
                                           int[] grantResults) {
        if (requestCode == PERMISSION_REQ) {
            if(grantResults.length>0&&permissions.length>0) {
                ArrayList<String> grantedPermissions = new ArrayList<>();
                ArrayList<String> deniedPermissions = new ArrayList<>();
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        grantedPermissions.add(permission);
                    } else {
                        deniedPermissions.add(permission);
                    }
                }

                onPremissionGranted(grantedPermissions);

                onPremissionDeclined(deniedPermissions);
             }
        }
    }

    /**
     * Called before pickers and image selection so that no text field keeps focus while the user
     * chooses something else.
     */
    void clearFocus() {
        etMobileNumber.clearFocus();
        etStudentName.clearFocus();
        etStudentNameInArabic.clearFocus();
        etWhatsAppNumber.clearFocus();
    }

    /**
     * Returns true only if every permission passed in is granted, and true for an empty argument
     * list.
     */
    protected boolean hasPermissionGranted(@NonNull String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Handle permissions granted by user
     */
    protected void onPremissionGranted(@NonNull ArrayList<String> granted) {
        // Only GET_ACCOUNTS triggers an action, listAccounts; any other granted permission is
        // passed over.
        Log.i("ALT", "pass 6");
        for (String permission: granted){
            switch (permission){
                case Manifest.permission.GET_ACCOUNTS:
                    listAccounts();
                    break;
            }
        }
    }

    /**
     * Hook for denied permissions; nothing happens here.
     */
    protected void onPremissionDeclined(@NonNull ArrayList<String> deniedPermissions) {
    }

    /**
     * Reads the device accounts and logs the names that match the email address pattern; it needs
     * GET_ACCOUNTS to be granted and returns nothing.
     */
    public void listAccounts() {

        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        AccountManager manager = AccountManager.get(getApplicationContext());
        Account[] accounts = manager.getAccounts();

        for (Account account : accounts) {
            if (emailPattern.matcher(account.name).matches()) {
                Log.i("ALT", "email " + account.name);
            }
        }

    }

    /**
     * Switches on the result code first, so only RESULT_OK changes any state and a cancelled
     * picker is just logged. On success the request code picks the URI field to store and the
     * label that gets a tick icon at its end and the text "attached". data is assumed non-null on
     * RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode){
            case RESULT_OK:
        switch (requestCode){
            case REQ_PICK_IMAGE_FOR_PROFILE_PIC:
                attachmentProfilUri =  data.getData();
                tvSelectProfilePic.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_registration_tick, 0);
                tvSelectProfilePic.setText("attached");
                break;
            case REQ_PICK_IMAGE_FOR_GOV_ID:
                attachmentGovIDUri = data.getData();
                tvGovtIdCard.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_registration_tick, 0);
                tvGovtIdCard.setText("attached");
                break;
            case REQ_PICK_IMAGE_FOR_P1_CERT:
                attachmentPhase1Uri =  data.getData();
                tvPhase1Certificate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_registration_tick, 0);
                tvPhase1Certificate.setText("attached");
                break;
            case REQ_PICK_IMAGE_FOR_SIM_ID:
                attachmentSIMIDUri =   data.getData();
                tvSimIdCard.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_registration_tick, 0);
                tvSimIdCard.setText("attached");
                break;
                case REQ_PICK_USER_EMAIL:
                // Reads the Credential from the standard extra key and logs its id.
                Credential credentials = data.getParcelableExtra(Credential.EXTRA_KEY);
                Log.i("ALT", "email  "+credentials.getId());
                break;
        }
        // Leaves the outer result-code switch after handling the request code.
        break;
                case RESULT_CANCELED:
            Log.i("ALT", "user cancelled ");
        break;
    }
    }


    @Override
    public void showLoading(boolean isLoading) {

    }

    @Override
    public void onError(String message) {

    }

    /**
     * Gives the presenter the application context rather than this activity.
     */
    @Override
    public Context context() {
        return getApplicationContext();
    }

    @Override
    public void onNetworkUnavailable() {
        Toast.makeText(getApplicationContext(), "Check your network connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginExpired() {
    }

    @Override
    public void onIslamicDegreeFetched(List<IslamicDegree> degreeList) {
        // Only logs how many degrees arrived; the degree picker gets its own list.
        Log.i("ALT", "degres "+degreeList.size());
    }

    @Override
    public void onIslamicDegreeFetchFail(String errorMessage) {
        // Shows the presenter's error text in a long Toast.
        showMessage(errorMessage);
    }

    @Override
    public void onRegCodeValid() {
    }

    @Override
    public void onRegCodeInvalid(String errorMessage) {

    }

    /**
     * Records the flag and the id before starting the upload, so a later retry only resends the
     * attachments. The loading dialog stays open until the upload result arrives.
     */
    @Override
    public void onRegisterUserCompleted(String userId) {
        isUserInfoRegCompleted = true;
        this.userId = userId;
        uploadAttachments(userId);
    }

    /**
     * Closes the loading dialog and offers a retry; the error text is not shown to the user.
     */
    @Override
    public void onRegisterUserFailed(String errorMessage) {
        if (loadingFragment!=null)
            loadingFragment.dismissAllowingStateLoss();
        retryRegisteration();
    }

    /**
     * Leads to the completion dialog, whose buttons send the user to login.
     */
    @Override
    public void onPushAttachmentsSuccessful() {
        if (loadingFragment!=null)
            loadingFragment.dismissAllowingStateLoss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showRegisterationCompleted();
            }
        });
    }

    /**
     * Shows the presenter's message, then the retry dialog; the user record already exists at this
     * point, so the retry resends only the attachments.
     */
    @Override
    public void onPushAttachmentFailed(String errorMessage) {
        if (loadingFragment!=null)
            loadingFragment.dismissAllowingStateLoss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                retryRegisteration();
            }
        });
    }

    @Override
    public void onCourseBatchFetched(List<CoursesBatch> courses) {
        Log.i("ALT", "courses ba"+courses.size());
    }

    /**
     * Keeps the courses whose names match the phase constants. If a name appears twice the later
     * course wins, and a null name would throw, because a switch on a null String raises
     * NullPointerException.
     */
    @Override
    public void onCoursesFetched(List<Course> courseList) {
       Log.i("ALT", "courses "+courseList.size());
        for (Course course: courseList){
            switch (course.getName()){
                case PHASE_1:
                    phase1 = course;
                    break;
                case PHASE_2:
                    phase2 = course;
                    break;
                case PHASE_3:
                    phase3 = course;
                    break;
            }
        }

    }

    @Override
    public void onCoursesFetchFail(String errorMessage) {

    }

    @Override
    public void onCoursesBatchFetchFail(String errorMessage) {

    }

    @Override
    public void onCountriesFetched(List<Country> countryList) {

    }

    @Override
    public void onStateFetched(List<State> states) {

    }

    @Override
    public void onDistrictFetched(List<District> districtList) {

    }

    @Override
    public void onTalukFetched(List<Taluk> talukList) {

    }

    /**
     * Views are bound before anything touches them, the presenter is created before the course
     * fetch, and simId is set from the params before any upload can build file names.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_registeration_form);
        ButterKnife.bind(this);
        presenter = new RegistrationPresenter(this);
        // Assumes the intent carries the params; a missing extra makes the next line throw.
        regFormParams = (RegfromParams) getIntent().getSerializableExtra(PARAM_REG_PARAMS);
        simId = regFormParams.getSimId();
        tvSimAdmNo.setText(regFormParams.getSimId());

        // Until onCoursesFetched arrives, phase1 is null and the batch picker only shows a Toast.
        presenter.fetchAllCourses();

        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                registerUser();
            }
        });

        // Each picker follows the same pattern: replace the current "dialog" fragment, show the
        // picker, and attach a selection callback that stores the choice, clears the field's error
        // and shows the chosen name.
        tvIslamicDegree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(RegistrationFormActivity.this);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("dialog");
                if (fragment != null) {
                    ft.remove(fragment);
                }
                ft.addToBackStack(null);
                SelectIslamicDegreeFragment selectDialog = SelectIslamicDegreeFragment.getInstance();
                selectDialog.show(ft, "dialog");
                selectDialog.onDegreeSelected = new SelectIslamicDegreeFragment.OnDegreeSelected() {
                    @Override
                    public void selection(IslamicDegree degree) {
                        clearFocus();
                        tvIslamicDegree.setError(null);
                        hideKeyboard(RegistrationFormActivity.this);
                        islamicDegree = degree;
                        tvIslamicDegree.setText(degree.getDegreeName());
                    }
                };
            }
        });

        tvCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(RegistrationFormActivity.this);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("dialog");
                if (fragment != null) {
                    ft.remove(fragment);
                }
                ft.addToBackStack(null);
                SelectCountryFragment selectDialog = SelectCountryFragment.getInstance();
                selectDialog.show(ft, "dialog");
                // Choosing a country resets state, district and taluk and puts "Select" back on
                // their labels, so a lower level never belongs to an earlier country.
                selectDialog.onDegreeSelected = new SelectCountryFragment.OnDegreeSelected() {
                    @Override
                    public void selection(Country selectedCountry) {
                        clearFocus();
                        hideKeyboard(RegistrationFormActivity.this);
                        tvCountry.setError(null);
                        country=selectedCountry;
                        tvCountry.setText(country.getName());
                        state=null;
                        tvState.setText("Select");
                        district=null;
                        taluk=null;
                        tvDistrict.setText("Select");
                    }
                };
            }
        });

        tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(RegistrationFormActivity.this);
                // States are listed for the chosen country, so the picker only opens once a
                // country is set.
                if (country==null){
                    Toast.makeText(getApplicationContext(), "Select a Country", Toast.LENGTH_LONG).show();
                    return;
                }
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("dialog");
                if (fragment != null) {
                    ft.remove(fragment);
                }
                ft.addToBackStack(null);
                SelectStateFragment selectDialog = SelectStateFragment.getInstance(country);
                selectDialog.show(ft, "dialog");
                selectDialog.onDegreeSelected = new SelectStateFragment.OnDegreeSelected() {
                    @Override
                    public void selection(State selectedState) {
                        clearFocus();
                        hideKeyboard(RegistrationFormActivity.this);
                        tvState.setError(null);
                        // A new state clears the district and taluk chosen under the previous
                        // state.
                        state = selectedState;
                        tvState.setText(state.getName());
                        district=null;
                        tvDistrict.setText("Select");
                        taluk=null;
                    }
                };
            }
        });

        tvDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(RegistrationFormActivity.this);
                // Districts are listed for the chosen state, so a state has to be picked first.
                if (state==null){
                    Toast.makeText(getApplicationContext(), "Select a State", Toast.LENGTH_LONG).show();
                    return;
                }
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("dialog");
                if (fragment != null) {
                    ft.remove(fragment);
                }
                ft.addToBackStack(null);
                SelectDistrictFragment selectDialog = SelectDistrictFragment.getInstance(state);
                selectDialog.show(ft, "dialog");
                selectDialog.onDegreeSelected = new SelectDistrictFragment.OnDegreeSelected() {
                    @Override
                    public void selection(District selectedDistrict) {
                        clearFocus();
                        tvDistrict.setError(null);
                        hideKeyboard(RegistrationFormActivity.this);
                        district = selectedDistrict;
                        tvDistrict.setText(district.getName());
                    }
                };
            }
        });

        tvPhase1Batch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(RegistrationFormActivity.this);
                // The batch list is built from the phase-1 course, so it needs the course fetch to
                // have succeeded.
                if (phase1==null){
                    Toast.makeText(getApplicationContext(), "Failed to load courses", Toast.LENGTH_LONG).show();
                    return;
                }
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("dialog");
                if (fragment != null) {
                    ft.remove(fragment);
                }
                ft.addToBackStack(null);
                SelectCourseBatchFragment selectDialog = SelectCourseBatchFragment.getInstance(phase1);
                selectDialog.show(ft, "dialog");
                selectDialog.onDegreeSelected = new SelectCourseBatchFragment.OnDegreeSelected() {
                    @Override
                    public void selection(CoursesBatch coursesBatch) {
                        clearFocus();
                        tvPhase1Batch.setError(null);
                        hideKeyboard(RegistrationFormActivity.this);
                        phase1Batch = coursesBatch;
                        tvPhase1Batch.setText(coursesBatch.getName());
                    }
                };
            }
        });


        // Each document label starts the image picker with its own request code, which
        // onActivityResult uses to route the result.
        tvSelectProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(REQ_PICK_IMAGE_FOR_PROFILE_PIC);
            }
        });

        tvGovtIdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(REQ_PICK_IMAGE_FOR_GOV_ID);
            }
        });

        tvSimIdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(REQ_PICK_IMAGE_FOR_SIM_ID);
            }
        });

        tvPhase1Certificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(REQ_PICK_IMAGE_FOR_P1_CERT);
            }
        });

    }

    public void pickImage(int reqCode) {
        clearFocus();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, reqCode);
    }

    /**
     * Used when loading the degree list fails.
     */
    void showMessage(String error){
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }
}
