package com.parse;

/** Test support: forgets Parse's process-wide state, so that the next Application can initialise it anew. */
public final class ParseReset {

    private ParseReset() {
    }

    public static void reset() {
        Parse.eventuallyQueue = null;   // its onDestroy fails when it never started
        Parse.destroy();
        Parse.disableLocalDatastore();
    }
}
