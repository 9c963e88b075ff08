/*
 * Assigns RegistrationKeyValidationActivity's validate button, its two code inputs and its loader
 * from the layout, and nulls them on unbind. The button and loader are looked up as plain View and
 * the inputs as AppCompatEditText, matching the activity's field types. uiLoader is filled from
 * the pb id.
 */
package app.selrotra.ismdath.modules.registeration.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import app.selrotra.ismdath.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegistrationKeyValidationActivity_ViewBinding implements Unbinder {
  private RegistrationKeyValidationActivity target;

  @UiThread
  public RegistrationKeyValidationActivity_ViewBinding(RegistrationKeyValidationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationKeyValidationActivity_ViewBinding(RegistrationKeyValidationActivity target,
      View source) {
    this.target = target;

    target.btnValidate = Utils.findRequiredView(source, R.id.btn_validate, "field 'btnValidate'");
    target.etRegCode = Utils.findRequiredViewAsType(source, R.id.et_reg_code, "field 'etRegCode'", AppCompatEditText.class);
    target.etSimAdmNo = Utils.findRequiredViewAsType(source, R.id.et_sim_adm_no, "field 'etSimAdmNo'", AppCompatEditText.class);
    target.uiLoader = Utils.findRequiredView(source, R.id.pb, "field 'uiLoader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationKeyValidationActivity target = this.target;
    // unbind works only once; after target is cleared, a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnValidate = null;
    target.etRegCode = null;
    target.etSimAdmNo = null;
    target.uiLoader = null;
  }
}
