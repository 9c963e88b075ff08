/*
 * Tests each registration screen on its own intent, with a fixed RegfromParams, against the local
 * Parse backend. Key validation refuses a key the backend does not accept. The intro loads the
 * terms page and passes the params on. The setup screen checks the e-mail and password before
 * starting the form. The form's pickers search rows seeded on the server. A full registration
 * uploads four images as one zip and can recover through its retry dialog. The helpers find
 * dialogs by the tag "dialog" and poll with Wait.until, because every server answer arrives later.
 */
package app.selrotra.ismdath.modules.registeration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.ConfirmMLDialogFragment;
import app.selrotra.ismdath.modules.home.activity.HomeActivity;
import app.selrotra.ismdath.modules.login.activity.LoginActivity;
import app.selrotra.ismdath.modules.registeration.activity.RegistrationFormActivity;
import app.selrotra.ismdath.modules.registeration.activity.RegistrationIntroActivity;
import app.selrotra.ismdath.modules.registeration.activity.RegistrationKeyValidationActivity;
import app.selrotra.ismdath.modules.registeration.activity.UserNamePasswordSetupActivity;
import app.selrotra.ismdath.modules.registeration.model.RegfromParams;
import app.selrotra.ismdath.testing.Backend;
import app.selrotra.ismdath.testing.Rows;
import app.selrotra.ismdath.testing.Session;
import app.selrotra.ismdath.testing.Wait;

/** The registration steps (R1-R5), each started by its own intent, against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @After
    public void logOut() {
        // One test logs the new user in, so the Parse session is cleared after each test to keep
        // the next one from starting logged in.
        ParseUser.logOut();
    }

    @Test
    public void theLicenceCheckRefusesTheKeyAfterTheFieldChecks() {
        // The second argument to getIntent is null here.
        RegistrationKeyValidationActivity key = start(RegistrationKeyValidationActivity.class,
                RegistrationKeyValidationActivity.getIntent(RuntimeEnvironment.getApplication(), null));
        TextView code = key.findViewById(R.id.et_reg_code);
        ((TextView) key.findViewById(R.id.et_sim_adm_no)).setText("SIM2002");
        // 35 characters fail the local length check before any request is sent.
        code.setText("0123456789abcdef0123456789abcdef012");
        key.findViewById(R.id.btn_validate).performClick();
        assertEquals("provide a valid reg code", code.getError().toString());

        // 36 characters pass the field checks, so this key goes on to the server's licence check.
        code.setText("0123456789abcdef0123456789abcdef0123");
        key.findViewById(R.id.btn_validate).performClick();
        // The validate button is hidden while the request runs, so its return marks the end of the
        // request.
        Wait.until(() -> key.findViewById(R.id.btn_validate).getVisibility() == View.VISIBLE);
        assertEquals("Activation failed", ShadowToast.getTextOfLatestToast());
        // After a refusal the code field stays editable and no next screen is started.
        assertTrue(code.isEnabled());
        assertNull(shadowOf(key).getNextStartedActivity());
    }

    @Test
    public void theIntroShowsTheTermsThenTheSetupGetsTheParams() throws Exception {
        RegistrationIntroActivity intro = start(RegistrationIntroActivity.class,
                RegistrationIntroActivity.getDefaultIntent(RuntimeEnvironment.getApplication(), params(null)));
        String page = shadowOf((WebView) intro.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("file:///android_asset/html/registration_terms.html", page);
        // The asset is read directly to check that the loaded page exists and holds the terms
        // text.
        try (InputStream terms = intro.getAssets().open("html/registration_terms.html")) {
            assertTrue(new String(terms.readAllBytes(), "UTF-8").contains("Registration"));
        }

        intro.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(UserNamePasswordSetupActivity.class.getName(), next.getComponent().getClassName());
        // The params travel on as a Serializable extra under "param_reg_params", so the SIM id set
        // by params() comes through unchanged.
        assertEquals("SIM2002", ((RegfromParams) next.getSerializableExtra("param_reg_params")).getSimId());
    }

    @Test
    public void theSetupTakesAChosenEmailAndAPasswordOfEightTypedTwice() throws Exception {
        UserNamePasswordSetupActivity setup = start(UserNamePasswordSetupActivity.class,
                UserNamePasswordSetupActivity.getDefaultIntent(RuntimeEnvironment.getApplication(), params(null)));
        TextView user = setup.findViewById(R.id.tv_user_name);
        TextView password = setup.findViewById(R.id.et_password);
        TextView again = setup.findViewById(R.id.et_re_type_password);
        // The first click has no account chosen, so only the user field gets an error.
        setup.findViewById(R.id.btn_next).performClick();
        assertEquals("provide a valid user name", user.getError().toString());

        Session.chooseAccount(setup, R.id.tv_user_name, "new@example.com");
        assertEquals("new@example.com", user.getText().toString());
        // Seven characters are refused and eight are accepted.
        password.setText("abcdefg");
        setup.findViewById(R.id.btn_next).performClick();
        assertEquals("provide a password of length  8 characters", password.getError().toString());
        password.setText("abcdefgh");
        // The retyped password differs only in its last character, which is still enough for a
        // mismatch and no next screen.
        again.setText("abcdefgX");
        setup.findViewById(R.id.btn_next).performClick();
        assertEquals("password miss match", again.getError().toString());
        assertNull(shadowOf(setup).getNextStartedActivity());

        again.setText("abcdefgh");
        setup.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(setup).getNextStartedActivity();
        assertEquals(RegistrationFormActivity.class.getName(), next.getComponent().getClassName());
        RegfromParams params = (RegfromParams) next.getSerializableExtra("param_reg_params");
        // The form receives the chosen e-mail, the typed password and the SIM id from the incoming
        // params.
        assertEquals("new@example.com abcdefgh SIM2002", params.getUserName() + " " + params.getPassword() + " " + params.getSimId());
    }

    @Test
    public void thePickersFindTheSeededRowsAsTheUserTypes() {
        RegistrationFormActivity form = form("picker@example.com");
        // Opening the state picker before any country is chosen gives only a toast.
        form.findViewById(R.id.tv_state).performClick();
        assertEquals("Select a Country", ShadowToast.getTextOfLatestToast());

        // The search ignores case: "iND" still finds India.
        assertEquals("[India] -> India", pick(form, R.id.tv_country, "iND"));
        assertEquals("[Kerala] -> Kerala", pick(form, R.id.tv_state, "ker"));
        assertEquals("[Malappuram] -> Malappuram", pick(form, R.id.tv_district, "Mal"));
        assertEquals("[Faizy] -> Faizy", pick(form, R.id.tv_islamic_degree, "fa"));
        // "batch" matches two rows, and pick takes the first of them.
        assertEquals("[Batch One, Batch Two] -> Batch One", pick(form, R.id.tv_phase1_batch, "batch"));
        assertEquals("[Qatar] -> Qatar", pick(form, R.id.tv_country, "qa"));
        // Choosing a new country resets state and district to "Select", so a state from India
        // cannot stay with Qatar.
        assertEquals("Select/Select", text(form, R.id.tv_state) + "/" + text(form, R.id.tv_district));
    }

    @Test
    public void aFullRegistrationCreatesTheUserWhoThenLogsIn() throws Exception {
        // The timestamp gives each run a fresh user name, so repeated runs against the same
        // backend do not collide.
        String userName = "reg" + System.currentTimeMillis() + "@example.com";
        RegistrationFormActivity form = filledForm(userName);
        // the server refuses the attachments at first (master key): the retry dialog sends them again
        JSONObject closed = new JSONObject("{find:{}, get:{}, count:{}, create:{}, update:{}, delete:{}, addField:{}}");
        // The class permissions are changed through the Parse schema endpoint.
        Backend.call("PUT", "/schemas/UserAttachments", new JSONObject().put("classLevelPermissions", closed));
        form.findViewById(R.id.btn_create).performClick();
        // A refused upload brings up the form's confirm dialog, offering a retry.
        DialogFragment retry = confirmDialog(form, null);
        // put changes closed in place, opening create to everyone (*) while every other operation
        // stays closed.
        Backend.call("PUT", "/schemas/UserAttachments", new JSONObject().put("classLevelPermissions", closed.put("create", new JSONObject("{'*':true}"))));
        // Retry sends the attachments again, now with create allowed.
        retry.requireView().findViewById(R.id.tv_upload_now).performClick();
        // The next dialog is a new one, the success dialog, and its button leads to login.
        confirmDialog(form, retry).requireView().findViewById(R.id.tv_upload_now).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        String userId = Backend.userId(userName);
        // The Student row is found through its pointer to the new _User.
        JSONObject student = Backend.find("Student", new JSONObject().put("user", Backend.pointer("_User", userId))).getJSONObject(0);
        assertEquals("New Student SIM2002 9000000003", student.getString("full_name") + " "
                + student.getString("sim_admission_id") + " " + student.getString("mobile_number"));
        JSONArray attachments = Backend.find("UserAttachments", new JSONObject().put("user_id", userId));
        assertEquals(1, attachments.length());
        assertEquals("user_reg_attachment", attachments.getJSONObject(0).getString("attachment_type"));
        String zip = attachments.getJSONObject(0).getJSONObject("attachment").getString("url");
        // The four images go into one zip named after the SIM id, in the order the pickers were
        // filled.
        assertEquals(List.of("SIM2002_profile_pic.jpg", "SIM2002_gov_id_card.jpg", "SIM2002_sim_id_card.jpg", "SIM2002_p1_cert.jpg"), zipEntries(zip));
        // The admin notification may be stored after the form has moved on, so the test polls
        // until one with this subject links the zip's URL.
        Wait.until(() -> adminNotified("New SIM Registration from SIM2002", zip));

        // The new account logs in and reaches home, where the test waits for the lo_expired panel
        // to show.
        HomeActivity home = Session.home(Session.startedBy(Session.logIn(userName, "abcdefgh")));
        Wait.until(() -> home.findViewById(R.id.lo_expired).getVisibility() == View.VISIBLE);
    }

    /** The server refuses a taken e-mail: Retry sends the form again, as often as it is refused, until it goes through. */
    @Test
    public void aRefusedRegistrationIsRetriedUntilItGoesThrough() throws Exception {
        String userName = "taken" + System.currentTimeMillis() + "@example.com";
        // An existing user with the same name makes the server refuse the sign-up.
        String taken = Backend.call("POST", "/users", new JSONObject().put("username", userName).put("password", "other-pass"))
                .getString("objectId");
        RegistrationFormActivity form = filledForm(userName);
        form.findViewById(R.id.btn_create).performClick();
        DialogFragment retry = confirmDialog(form, null);
        retry.requireView().findViewById(R.id.tv_upload_now).performClick();
        // A second refusal brings a new dialog, distinct from the first, so retrying can repeat as
        // often as needed.
        retry = confirmDialog(form, retry);

        // Deleting the blocking user is what lets the next retry succeed.
        Backend.delete("_User", taken);
        retry.requireView().findViewById(R.id.tv_upload_now).performClick();
        confirmDialog(form, retry).requireView().findViewById(R.id.tv_upload_now).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Exactly one Student row exists for the user, even after the refused attempts.
        assertEquals(1, Backend.find("Student", new JSONObject().put("user", Backend.pointer("_User", Backend.userId(userName)))).length());
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The same 36-character key and SIM id are used by every test. The user name may be null for
     * screens that come before the setup screen.
     */
    private static RegfromParams params(String userName) {
        RegfromParams params = new RegfromParams();
        params.setRegCode("0123456789abcdef0123456789abcdef0123");
        params.setSimId("SIM2002");
        params.setUserName(userName);
        params.setPassword("abcdefgh");
        return params;
    }

    /** The form as the setup screen starts it. */
    private static RegistrationFormActivity form(String userName) {
        return start(RegistrationFormActivity.class,
                RegistrationFormActivity.getIntent(RuntimeEnvironment.getApplication(), params(userName)));
    }

    /** The form with every field filled and the four images attached. */
    private static RegistrationFormActivity filledForm(String userName) {
        // Country, then state, then district: a picker needs the one before it, as the
        // state-before-country toast shows.
        RegistrationFormActivity form = form(userName);
        ((TextView) form.findViewById(R.id.et_student_name)).setText("New Student");
        ((TextView) form.findViewById(R.id.et_student_name_in_arabic)).setText("طالب جديد");
        pick(form, R.id.tv_country, "ind");
        pick(form, R.id.tv_state, "ker");
        pick(form, R.id.tv_district, "mal");
        ((TextView) form.findViewById(R.id.et_whats_app_number)).setText("9000000002");
        ((TextView) form.findViewById(R.id.et_mobile_number)).setText("9000000003");
        pick(form, R.id.tv_islamic_degree, "hu");
        pick(form, R.id.tv_phase1_batch, "batch");
        // Each picker gets its own index, so the four images get distinct content Uris.
        int[] pickers = {R.id.tv_select_profile_pic, R.id.tv_govt_id_card, R.id.tv_sim_id_card, R.id.tv_phase1_certificate};
        for (int i = 0; i < pickers.length; i++) {
            attachImage(form, pickers[i], i);
        }
        return form;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a field, types into the picker it opens and taps the first of the server's rows: "[rows] -> field". */
    private static String pick(RegistrationFormActivity form, int field, String typed) {
        // The click is repeated inside the poll until the picker dialog is shown, since a single
        // click may not yet open it.
        Wait.until(() -> {
            form.findViewById(field).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return form.getSupportFragmentManager().findFragmentByTag("dialog") != null;
        });
        View picker = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("dialog")).requireView();
        AutoCompleteTextView input = picker.findViewById(R.id.et_input8);
        input.setText(typed);
        // Typing filters the rows from the server in the background, so the test waits until at
        // least one row is listed.
        ListAdapter rows = input.getAdapter();
        Wait.until(() -> rows.getCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            // A FrameLayout serves as the parent for each row view the adapter builds, so the row
            // can be inflated and read.
            names.add(Rows.text(rows.getView(i, null, new FrameLayout(form))));
        }
        // The click goes to a freshly built view for row 0, whose click is what sets the field.
        rows.getView(0, null, new FrameLayout(form)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return names + " -> " + text(form, field);
    }

    /** Answers the image picker with a content Uri (Robolectric's MediaStore gives a bitmap for any). */
    private static void attachImage(RegistrationFormActivity form, int field, int n) {
        form.findViewById(field).performClick();
        Intent picker = shadowOf(form).getNextStartedActivity();
        // Each attachment field starts an ACTION_GET_CONTENT picker for images.
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", picker.getAction() + " " + picker.getType());
        // receiveResult delivers the picked Uri to the form as if the picker had returned it.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.images/" + n)));
        assertEquals("attached", text(form, field));
    }

    /** The form's next confirm dialog (a new one, not previous), once it shows. */
    private static DialogFragment confirmDialog(RegistrationFormActivity form, DialogFragment previous) {
        Wait.until(() -> {
            Fragment dialog = form.getSupportFragmentManager().findFragmentByTag("dialog");
            // The dialog must be a ConfirmMLDialogFragment other than previous, with its view
            // already created, so that requireView() works for the caller.
            return dialog instanceof ConfirmMLDialogFragment && dialog != previous && dialog.getView() != null;
        });
        return (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /** Whether sendAdminNotification stored a notification of this subject that links this file. */
    private static boolean adminNotified(String subject, String url) {
        // Checked exceptions from the backend are rethrown as an AssertionError, so the method can
        // serve as a polling condition and still fail the test.
        try {
            JSONArray rows = Backend.find("AdminNotifications", new JSONObject().put("subject", subject));
            for (int i = 0; i < rows.length(); i++) {
                if (rows.getJSONObject(i).getString("body").contains(url)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> zipEntries(String url) throws Exception {
        List<String> names = new ArrayList<>();
        // The zip is downloaded from its URL and only its entry names are read, in the order they
        // are stored.
        try (ZipInputStream zip = new ZipInputStream(new URL(url).openStream())) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                names.add(entry.getName());
            }
        }
        return names;
    }
}
