/*
 * Checks that the manifest's launcher is LoginActivity and that, with no cached user, it stays
 * open and shows the login form.
 */
package app.selrotra.ismdath.config.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.login.activity.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theLauncherShowsTheLoginFormWhenNoUserIsCached() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Reads the launcher from the package manager, so this fails if the manifest's launcher
        // entry moves to another activity.
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();

        // A launcher that finished at once would have handed the user on; staying open means the
        // form is what the user sees.
        assertFalse(login.isFinishing());
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_password).getVisibility());
    }
}
