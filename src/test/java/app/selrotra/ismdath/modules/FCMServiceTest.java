/*
 * Drives FCMService directly through onMessageReceived and onNewToken against the test backend.
 * Logout actions are built as data pushes whose JSON names the action and an installation to
 * exclude. The tests check that a targeted logout spares the named installation, that a mass
 * logout does not, that a push with no message_type changes nothing, and that a new token lands on
 * this installation's backend row. Each test ends logged out.
 */
package app.selrotra.ismdath.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.parse.ParseInstallation;
import com.parse.ParseUser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.selrotra.ismdath.modules.login.activity.LoginActivity;
import app.selrotra.ismdath.modules.reneiw.RechargeHowToActivity;
import app.selrotra.ismdath.testing.Backend;
import app.selrotra.ismdath.testing.Session;
import app.selrotra.ismdath.testing.Wait;
import app.selrotra.ismdath.utls.PreferencesManager;

@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {

    @After
    public void logOut() {
        ParseUser.logOut();
    }

    /**
     * Builds the push as the service reads it: a data extra holding JSON with message_type action
     * and an action_payload containing action and exclude_installation_id.
     */
    private static RemoteMessage action(String action, String excludeInstallationId) throws Exception {
        JSONObject payload = new JSONObject().put("action", action).put("exclude_installation_id", excludeInstallationId);
        Bundle data = new Bundle();
        data.putString("data", new JSONObject().put("message_type", "action").put("action_payload", payload).toString());
        return new RemoteMessage(data);
    }

    @Test
    public void aLogoutPushLogsOutUnlessItExcludesThisInstallation() throws Exception {
        ParseUser.logIn(Backend.STUDENT, Backend.STUDENT_PASSWORD);
        PreferencesManager.set(RuntimeEnvironment.getApplication(), "login_start", System.currentTimeMillis());
        // An open screen is needed so the logout has an activity from which to start
        // LoginActivity; Session.startedBy(screen) reads what it started.
        RechargeHowToActivity screen = Robolectric.buildActivity(RechargeHowToActivity.class,
                RechargeHowToActivity.getDefaultIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        FCMService service = Robolectric.setupService(FCMService.class);

        String thisInstallation = ParseInstallation.getCurrentInstallation().getInstallationId();
        service.onMessageReceived(action("action_targeted_logout", thisInstallation));
        // The push names this installation as excluded, so the user stays logged in.
        assertNotNull(ParseUser.getCurrentUser());

        service.onMessageReceived(action("action_targeted_logout", "another-installation"));
        assertEquals(LoginActivity.class.getName(), Session.startedBy(screen).getComponent().getClassName());
        // Logging out finishes asynchronously, so the test waits for the current user to clear.
        Wait.until(() -> ParseUser.getCurrentUser() == null);

        ParseUser.logIn(Backend.STUDENT, Backend.STUDENT_PASSWORD);
        // A mass logout logs this installation out even though the payload names it as excluded.
        service.onMessageReceived(action("action_mass_logout", thisInstallation));
        Wait.until(() -> ParseUser.getCurrentUser() == null);
    }

    @Test
    public void aPushWithoutAMessageTypeIsLeftAlone() throws Exception {
        ParseUser.logIn(Backend.STUDENT, Backend.STUDENT_PASSWORD);
        Bundle data = new Bundle();
        data.putString("data", new JSONObject().put("alert", "hello").toString());
        Robolectric.setupService(FCMService.class).onMessageReceived(new RemoteMessage(data));
        assertNotNull(ParseUser.getCurrentUser());
    }

    @Test
    public void aNewTokenIsRegisteredOnThisInstallation() throws Exception {
        Robolectric.setupService(FCMService.class).onNewToken("token-for-this-device");

        JSONObject where = new JSONObject().put("deviceToken", "token-for-this-device");
        // The lambda catches the checked exceptions of Backend.find and rethrows them as
        // AssertionError. The wait ends when exactly one installation row holds the token.
        Wait.until(() -> {
            try {
                return Backend.find("_Installation", where).length() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("gcm", Backend.find("_Installation", where).getJSONObject(0).getString("pushType"));
        // No user is logged in in this test, so registering the token needs no session.
        assertNull(ParseUser.getCurrentUser());
    }
}
