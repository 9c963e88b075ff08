/*
 * Fills ForgotPasswordSetupActivity's three view fields from its layout and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and each required lookup
 * throws if its id is missing or has the wrong type.
 */
package app.selrotra.ismdath.modules.registeration.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.selrotra.ismdath.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ForgotPasswordSetupActivity_ViewBinding implements Unbinder {
  private ForgotPasswordSetupActivity target;

  @UiThread
  public ForgotPasswordSetupActivity_ViewBinding(ForgotPasswordSetupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordSetupActivity_ViewBinding(ForgotPasswordSetupActivity target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.pb = Utils.findRequiredView(source, R.id.pb, "field 'pb'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordSetupActivity target = this.target;
    // unbind may run only once; a second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.btnNext = null;
    target.pb = null;
  }
}
