/*
 * Tests, one at a time, the checks a logged-in screen makes at start, against a live backend
 * reached through the Parse SDK and the test helpers. Before each test, logIn logs the seeded
 * student in and stores an admission number and a fresh login start time. checkedJustNow then
 * marks the earlier checks as done, so the screen reaches the check under test; the keys used
 * below show the order: subscription, then suspension, then version update, then ping.
 * RechargeHowToActivity serves as the screen. After each test, cleanUp deletes any backend row
 * recorded in cleanUpClass and cleanUpId and logs out, so a row a test creates does not outlive
 * it.
 */
package app.selrotra.ismdath.modules.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.login.activity.LoginActivity;
import app.selrotra.ismdath.modules.reneiw.RechargeHowToActivity;
import app.selrotra.ismdath.modules.update.UpdateToLatestVersionActivity;
import app.selrotra.ismdath.testing.Backend;
import app.selrotra.ismdath.testing.Session;
import app.selrotra.ismdath.testing.Wait;
import app.selrotra.ismdath.utls.PreferencesManager;

/** The checks that every BaseActivity screen runs for a logged-in user, from the screen's start. */
@RunWith(RobolectricTestRunner.class)
public class SessionChecksTest {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000; it is a long, so a product such as 15 * DAY is
     * computed in long arithmetic.
     */
    private static final long DAY = 86_400_000L;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * These stay null unless a test creates a backend row. cleanUp deletes only when cleanUpId is
     * set.
     */
    private String cleanUpClass;
    private String cleanUpId;

    @Before
    public void logIn() throws Exception {
        ParseUser.logIn(Backend.STUDENT, Backend.STUDENT_PASSWORD);
        long now = System.currentTimeMillis();
        PreferencesManager.set(context, "sim_adm_no", "SIM1001");
        // A login start of now keeps the age check from logging out, unless a test moves the value
        // back.
        PreferencesManager.set(context, "login_start", now);
    }

    @After
    public void cleanUp() throws Exception {
        if (cleanUpId != null) {
            Backend.delete(cleanUpClass, cleanUpId);
        }
        ParseUser.logOut();
    }

    /** Skips the checks before the one a test looks at: each check is done again only after a while. */
    private void checkedJustNow(String... keys) {
        // Version 39 passes the version check, while 38 is shown below to log out, so every test
        // that calls this gets past that check.
        PreferencesManager.set(context, "prev_version", 39);
        for (String key : keys) {
            // Each key gets the current time, which the screen takes as a check done just now and
            // skips.
            PreferencesManager.set(context, key, System.currentTimeMillis());
        }
    }

    private RechargeHowToActivity openAScreen() {
        return Robolectric.buildActivity(RechargeHowToActivity.class,
                RechargeHowToActivity.getDefaultIntent(context, null)).setup().get();
    }

    @Test
    public void aLoginOlderThanFourteenDaysLogsOut() {
        // Fifteen days back is past the fourteen-day limit, so the screen starts the login screen.
        PreferencesManager.set(context, "login_start", System.currentTimeMillis() - 15 * DAY);
        RechargeHowToActivity screen = openAScreen();

        assertEquals(LoginActivity.class.getName(), Session.startedBy(screen).getComponent().getClassName());
        // The logout can complete after the login screen is started, so the test waits for it
        // instead of asserting at once.
        Wait.until(() -> ParseUser.getCurrentUser() == null);
    }

    @Test
    public void aStoredVersionBelow39LogsOutAndClearsThePreferences() {
        PreferencesManager.set(context, "prev_version", 38);
        openAScreen();

        // The version check resets prev_version to -1 and empties the stored admission number.
        // Both are read only after the wait.
        Wait.until(() -> ParseUser.getCurrentUser() == null && PreferencesManager.getInt(context, "prev_version") == -1);
        assertEquals("", PreferencesManager.getString(context, "sim_adm_no"));
    }

    @Test
    public void anExpiredSubscriptionOffersRecharge() {
        // With no keys only the version is marked current, so the subscription check runs. This
        // test pays no subscription, so the check finds it expired.
        checkedJustNow();
        RechargeHowToActivity screen = openAScreen();
        // The dialog fragment is added only after the check's callback, and its view is created
        // later still, hence two waits.
        Wait.until(() -> screen.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("dialog");
        Wait.until(() -> dialog.getView() != null);

        assertEquals("Subscription Expired", Session.text(dialog.getView(), R.id.tv_dialog_heading));
        assertEquals("RECHARGE", Session.text(dialog.getView(), R.id.tv_later));
        // The button with the id tv_later carries the RECHARGE label, and clicking it starts the
        // recharge screen.
        dialog.getView().findViewById(R.id.tv_later).performClick();
        assertEquals(RechargeHowToActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSuspendedUserIsLoggedOut() throws Exception {
        checkedJustNow("last_sub_check");
        // The suspension row's class and id are recorded before the screen opens, so cleanUp
        // removes the row even if an assertion fails.
        cleanUpClass = "SuspendedUsers";
        cleanUpId = Backend.call("POST", "/classes/SuspendedUsers", new JSONObject()
                .put("user", Backend.pointer("_User", Backend.userId(Backend.STUDENT)))).getString("objectId");
        RechargeHowToActivity screen = openAScreen();

        assertEquals(LoginActivity.class.getName(), Session.startedBy(screen).getComponent().getClassName());
        assertNull(ParseUser.getCurrentUser());
    }

    @Test
    public void aNewerVersionOnTheServerOpensTheUpdateScreen() throws Exception {
        checkedJustNow("last_sub_check", "bn_check");
        String latest = Backend.find("AndroidLatestVersion", null).getJSONObject(0).getString("objectId");
        // Raising the server's version to 40, above the stored 39, makes the update check start
        // the update screen. The finally block sets it back to 39 even when an assertion fails, so
        // later tests get past this check.
        Backend.call("PUT", "/classes/AndroidLatestVersion/" + latest, new JSONObject().put("version", 40));
        try {
            RechargeHowToActivity screen = openAScreen();

            Intent next = Session.startedBy(screen);
            assertEquals(UpdateToLatestVersionActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            Backend.call("PUT", "/classes/AndroidLatestVersion/" + latest, new JSONObject().put("version", 39));
        }
    }

    @Test
    public void theScreenPingsTheServer() throws Exception {
        checkedJustNow("last_sub_check", "bn_check", "up_check");
        openAScreen();

        JSONObject where = new JSONObject().put("sim_adm_no", "SIM1001");
        // ping_check is set once the ping is done, so after this wait the PingHistory query finds
        // the row.
        Wait.until(() -> PreferencesManager.getLong(context, "ping_check") > 0);
        JSONArray pings = Backend.find("PingHistory", where);
        assertEquals("1.29-pro", pings.getJSONObject(0).getString("app_ver"));
        // The ping row is registered for deletion only after it is read, and cleanUp removes it.
        cleanUpClass = "PingHistory";
        cleanUpId = pings.getJSONObject(0).getString("objectId");
    }
}
