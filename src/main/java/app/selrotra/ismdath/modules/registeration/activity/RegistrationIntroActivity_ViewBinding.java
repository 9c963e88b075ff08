/*
 * Binds RegistrationIntroActivity's single WebView field to the webview id and releases it on
 * unbind. The lookup throws when the id is absent or is not a WebView, and a second unbind throws
 * because target has already been nulled.
 */
package app.selrotra.ismdath.modules.registeration.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.selrotra.ismdath.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegistrationIntroActivity_ViewBinding implements Unbinder {
  private RegistrationIntroActivity target;

  @UiThread
  public RegistrationIntroActivity_ViewBinding(RegistrationIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationIntroActivity_ViewBinding(RegistrationIntroActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
