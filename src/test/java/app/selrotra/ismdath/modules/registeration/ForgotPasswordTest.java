/*
 * Runs the forgot-password screen against the local backend through the Backend and Session test
 * helpers. An empty submit sets an error on the user field. An unknown account ends in a failure
 * toast. A known student gets a confirmation dialog, and its button opens login and finishes the
 * screen. The second test saves state and stops the activity while the reset is still running,
 * then checks that the dialog is added anyway.
 */
package app.selrotra.ismdath.modules.registeration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.login.activity.LoginActivity;
import app.selrotra.ismdath.modules.registeration.activity.ForgotPasswordSetupActivity;
import app.selrotra.ismdath.testing.Backend;
import app.selrotra.ismdath.testing.Session;
import app.selrotra.ismdath.testing.Wait;

/** Forgot password (F1), as the login screen starts it, against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Test
    public void anUnknownUserIsRefusedAndAKnownOneIsResetBackToLogin() throws Exception {
        ForgotPasswordSetupActivity forgot = Robolectric.buildActivity(ForgotPasswordSetupActivity.class,
                ForgotPasswordSetupActivity.getDefaultIntent(RuntimeEnvironment.getApplication())).setup().get();
        TextView user = forgot.findViewById(R.id.tv_username);
        View next = forgot.findViewById(R.id.btn_next);
        // With no account chosen, the click only sets the field error.
        next.performClick();
        assertEquals("provide a valid user name", user.getError().toString());

        Session.chooseAccount(forgot, R.id.tv_username, "nobody@example.com");
        next.performClick();
        // The wait relies on the button being disabled while the request runs and enabled again
        // once it ends.
        Wait.until(next::isEnabled);
        // The toast joins a fixed "Reset password failed" prefix with the server's message.
        assertEquals("Reset password failed No such user", ShadowToast.getTextOfLatestToast());

        Session.chooseAccount(forgot, R.id.tv_username, Backend.STUDENT);
        next.performClick();
        // The success dialog is shown under the tag "dialog" after the server answers, so the test
        // polls the fragment manager for it.
        Wait.until(() -> forgot.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment done = (DialogFragment) forgot.getSupportFragmentManager().findFragmentByTag("dialog");
        // tv_upload_now is the dialog's confirm button, and tapping it leaves the screen.
        done.requireView().findViewById(R.id.tv_upload_now).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
        // The screen finishes itself, so Back from login does not return to it.
        assertTrue(forgot.isFinishing());
    }

    /** The reset can end after the app went to the background: its dialog still comes, with no crash. */
    @Test
    public void aResetThatEndsInTheBackgroundStillShowsItsDialog() throws Exception {
        ActivityController<ForgotPasswordSetupActivity> controller = Robolectric.buildActivity(ForgotPasswordSetupActivity.class,
                ForgotPasswordSetupActivity.getDefaultIntent(RuntimeEnvironment.getApplication())).setup();
        ForgotPasswordSetupActivity forgot = controller.get();
        Session.chooseAccount(forgot, R.id.tv_username, Backend.STUDENT);
        forgot.findViewById(R.id.btn_next).performClick();
        // After saveInstanceState a plain fragment commit would throw, so this order is what tests
        // the dialog path once the app has gone to the background.
        controller.pause().saveInstanceState(new Bundle()).stop();
        // The reply comes after the stop, and the test passes only if the dialog is still added.
        Wait.until(() -> forgot.getSupportFragmentManager().findFragmentByTag("dialog") != null);
    }
}
