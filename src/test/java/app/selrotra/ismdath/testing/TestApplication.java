package app.selrotra.ismdath.testing;

import com.parse.ParseReset;

import app.selrotra.ismdath.config.app.SIMWBApplication;

/**
 * The app's own Application for tests (robolectric.properties): Robolectric keeps static state from
 * one test to the next, so Parse is reset before SIMWBApplication initialises it again.
 */
public class TestApplication extends SIMWBApplication {

    @Override
    public void onCreate() {
        ParseReset.reset();
        super.onCreate();
    }
}
