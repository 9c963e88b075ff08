/*
 * Binds the six views of the add screen (input field, edit icon, list, add button, total text,
 * next button) from the given root view into the activity's fields, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root.
 */
package app.selrotra.ismdath.modules.aeeltheesh.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AeelTheeshAddMareelActivity1_ViewBinding implements Unbinder {
  private AeelTheeshAddMareelActivity1 target;

  @UiThread
  public AeelTheeshAddMareelActivity1_ViewBinding(AeelTheeshAddMareelActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AeelTheeshAddMareelActivity1_ViewBinding(AeelTheeshAddMareelActivity1 target, View source) {
    this.target = target;

    // Each lookup fails at once if the view id is missing from the layout or is not of the
    // requested type, and the quoted field text names the field in the error.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", AppCompatImageView.class);
    target.rvSelectedIsms = Utils.findRequiredViewAsType(source, R.id.rv_prinotix_ism, "field 'rvSelectedIsms'", RecyclerView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.tvMagmooValue = Utils.findRequiredViewAsType(source, R.id.tv_magmoo_value, "field 'tvMagmooValue'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AeelTheeshAddMareelActivity1 target = this.target;
    // Clearing target before the fields means a second unbind call hits this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.ivEdit = null;
    target.rvSelectedIsms = null;
    target.btnAdd = null;
    target.tvMagmooValue = null;
    target.btnNext = null;
  }
}
