package app.selrotra.ismdath.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.concurrent.atomic.AtomicReference;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.home.activity.HomeActivity;
import app.selrotra.ismdath.modules.login.activity.LoginActivity;

/** The app's own login, as a user goes through it, and the screens it leads to. */
public final class Session {

    private Session() {
    }

    /** Types the user name and password into the login screen and taps Login. */
    public static LoginActivity logIn(String userName, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.tv_user_name)).setText(userName);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** The seeded student's login through the login screen; the Intent it ends with (Home). */
    public static Intent logInTheStudent() {
        return startedBy(logIn(Backend.STUDENT, Backend.STUDENT_PASSWORD));
    }

    /** The next Intent the screen starts, once it has started one. */
    public static Intent startedBy(Activity screen) {
        AtomicReference<Intent> next = new AtomicReference<>();
        Wait.until(() -> {
            next.set(shadowOf(screen).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    /** The screen that from started, built from its Intent once its class is checked. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * The dashboard. Its drawer header animates without end, so Robolectric's frame clock is
     * paused: frames then come only as the tests let time pass.
     */
    public static HomeActivity home(Intent intent) {
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** Taps the field that opens Google's account chooser; the chooser answers with an account of this e-mail. */
    public static void chooseAccount(Activity screen, int field, String email) throws Exception {
        screen.findViewById(field).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        GoogleSignInAccount account = GoogleSignInAccount.zaa(new JSONObject().put("email", email).put("expirationTime", "0")
                .put("grantedScopes", new JSONArray()).put("obfuscatedIdentifier", "1").toString());
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
    }

    public static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A paid subscription from a day ago to 30 days on (billing side, test code only); its objectId. */
    public static String paySubscription() throws Exception {
        long now = System.currentTimeMillis();
        return Backend.addSubscription(Backend.STUDENT, "Yearly", now - 86_400_000L, now + 30 * 86_400_000L);
    }
}
