/*
 * Tests the ways through the login screen: a student who has paid, a student who has not, field
 * validation and a wrong password, a cached session, and the links on the screen. The Session
 * helpers log in through the screen and return either the next intent or the login activity
 * itself. cleanUp deletes the subscription only when a test created one, then logs out, so no
 * session carries into the next test.
 */
package app.selrotra.ismdath.modules.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.parse.ParseUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.home.activity.HomeActivity;
import app.selrotra.ismdath.modules.registeration.activity.ForgotPasswordSetupActivity;
import app.selrotra.ismdath.modules.registeration.activity.RegistrationKeyValidationActivity;
import app.selrotra.ismdath.testing.Backend;
import app.selrotra.ismdath.testing.Rows;
import app.selrotra.ismdath.testing.Session;
import app.selrotra.ismdath.testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Stays null unless the test pays a subscription, and cleanUp checks it before deleting.
     */
    private String subscription;

    @After
    public void cleanUp() throws Exception {
        if (subscription != null) {
            Backend.delete("Subscriptions", subscription);
        }
        ParseUser.logOut();
    }

    @Test
    public void aPaidStudentLogsInToTheTilesInTheirOrder() throws Exception {
        subscription = Session.paySubscription();
        Intent next = Session.logInTheStudent();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Session.home(next);
        RecyclerView tiles = home.findViewById(R.id.rvMenuItems);
        Wait.until(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        // The student who has paid sees 19 tiles with الجمل first, and the expired layout stays
        // invisible.
        assertEquals(19, tiles.getAdapter().getItemCount());
        assertTrue(Rows.texts(tiles).get(0).contains("الجمل"));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.lo_expired).getVisibility());
    }

    @Test
    public void anUnpaidStudentReachesTheExpiredScreenWithoutTiles() {
        HomeActivity home = Session.home(Session.logInTheStudent());
        Wait.until(() -> home.findViewById(R.id.lo_expired).getVisibility() == View.VISIBLE);

        // Without a subscription the tile list never gets an adapter, and the search box is
        // removed from the layout, not just hidden.
        assertNull(((RecyclerView) home.findViewById(R.id.rvMenuItems)).getAdapter());
        assertEquals(View.GONE, home.findViewById(R.id.searchView).getVisibility());
    }

    @Test
    public void eachLoginCheckGivesItsMessageAndNoHome() {
        // Each call opens a fresh login screen, and each case trips one check: an empty user name,
        // a name the screen rejects as invalid, then a password of one space, which counts as
        // empty.
        LoginActivity login = Session.logIn("", "x");
        assertEquals(login.getString(R.string.err_user_name_empty), error(login, R.id.tv_user_name));
        login = Session.logIn("student", "x");
        assertEquals(login.getString(R.string.err_please_provide_valid_user_name), error(login, R.id.tv_user_name));
        login = Session.logIn(Backend.STUDENT, " ");
        assertEquals(login.getString(R.string.err_password_empty), error(login, R.id.et_password));
        // Only the last of these screens is checked for a started activity.
        assertNull(shadowOf(login).getNextStartedActivity());

        LoginActivity wrongPassword = Session.logIn(Backend.STUDENT, "wrong-pass");
        // The test treats the re-enabled login button as the end of the failed request, then
        // expects a snackbar message, no next screen and no session.
        Wait.until(() -> login(wrongPassword).isEnabled());
        assertTrue(snackbarText(wrongPassword).length() > 0);
        assertNull(shadowOf(wrongPassword).getNextStartedActivity());
        assertNull(ParseUser.getCurrentUser());
    }

    @Test
    public void aCachedUserGoesStraightHome() throws Exception {
        // An existing session makes the login screen start home and finish itself during setup,
        // with no input.
        ParseUser.logIn(Backend.STUDENT, Backend.STUDENT_PASSWORD);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertTrue(login.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLoginLinksOpenTheChooserRegistrationAndForgotPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Clicking the user-name field starts the Google sign-in chooser for a result, which the
        // test identifies by the activity's class name.
        login.findViewById(R.id.tv_user_name).performClick();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                shadowOf(login).getNextStartedActivityForResult().intent.getComponent().getClassName());
        login.findViewById(R.id.tv_forgot).performClick();
        assertEquals(ForgotPasswordSetupActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.tv_register).performClick();
        assertEquals(RegistrationKeyValidationActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the error set on the given field, or null if it has none.
     */
    private static CharSequence error(LoginActivity login, int field) {
        return ((TextView) login.findViewById(field)).getError();
    }

    private static View login(LoginActivity login) {
        return login.findViewById(R.id.btn_login);
    }

    /**
     * Returns an empty text when no snackbar is showing, so the length check fails instead of
     * throwing.
     */
    private static CharSequence snackbarText(LoginActivity login) {
        TextView text = login.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? "" : text.getText();
    }
}
