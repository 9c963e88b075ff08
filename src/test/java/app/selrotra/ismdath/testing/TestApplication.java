package app.selrotra.ismdath.testing;

import com.parse.ParseReset;

import java.lang.reflect.Field;

import app.selrotra.ismdath.config.app.SIMWBApplication;

/**
 * The app's own Application for tests (robolectric.properties): Robolectric keeps static state from
 * one test to the next, so Parse is reset before SIMWBApplication initialises it again, and so is
 * Material's SnackbarManager, which would otherwise wait for the last test's snackbar to go.
 */
public class TestApplication extends SIMWBApplication {

    @Override
    public void onCreate() {
        ParseReset.reset();
        try {
            Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
