/*
 * Callbacks every presenter-driven screen implements: context, login expiry, network loss and
 * loading state.
 */
package app.selrotra.ismdath.modules.base;

import android.content.Context;

public interface BaseView {
    Context context();

    void onLoginExpired();

    void onNetworkUnavailable();
    void showLoading(boolean show);
}
