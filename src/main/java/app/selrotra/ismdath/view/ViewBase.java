package app.selrotra.ismdath.view;

import android.content.Context;

/**
 * ViewBase interface
 * this interface has the methods
 * that is in common all views
 */
public interface ViewBase {
    /**
     * Gives the Android context that views use.
     */
    public Context context();
    /**
     * True shows the loading state; false hides it.
     */
    public void onShowLoading(boolean showLoading);

}
