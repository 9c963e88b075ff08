/*
 * Connects each view field of P2GhaniyuMugniyActivity to its layout view by id, and disconnects
 * them again. The one-argument constructor searches the activity's window decor view, and the
 * two-argument constructor searches any given root view. Each lookup is required and typed, so an
 * id that is missing or has the wrong class fails as soon as the binding is built. unbind clears
 * every field and the kept target, so the activity no longer holds its views and a second unbind
 * call fails.
 */
package app.selrotra.ismdath.modules.talnolio.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import app.selrotra.ismdath.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Keeps the bound activity until unbind so that the fields can be cleared later.
 */
public class P2GhaniyuMugniyActivity_ViewBinding implements Unbinder {
  private P2GhaniyuMugniyActivity target;

  /**
   * Uses the activity's whole window decor view as the search root, so views anywhere in the
   * content layout can be found.
   */
  @UiThread
  public P2GhaniyuMugniyActivity_ViewBinding(P2GhaniyuMugniyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is set by a required, typed lookup under source; the quoted field name is the label
   * used when the view is missing or has the wrong class.
   */
  @UiThread
  public P2GhaniyuMugniyActivity_ViewBinding(P2GhaniyuMugniyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etIsm = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etIsm'", TextInputEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_input2, "field 'etName'", TextInputEditText.class);
    target.tvNameSwageerValue = Utils.findRequiredViewAsType(source, R.id.tv_name_swageer_value, "field 'tvNameSwageerValue'", TextView.class);
    target.tvNameKabeerValue = Utils.findRequiredViewAsType(source, R.id.tv_name_kabeer_value, "field 'tvNameKabeerValue'", TextView.class);
    target.tvNameBasth = Utils.findRequiredViewAsType(source, R.id.tv_name_basth, "field 'tvNameBasth'", TextView.class);
    target.tvNameBasthValue = Utils.findRequiredViewAsType(source, R.id.tv_name_basth_value, "field 'tvNameBasthValue'", TextView.class);
    target.tvNameKubaraValue = Utils.findRequiredViewAsType(source, R.id.tv_name_kubara_value, "field 'tvNameKubaraValue'", TextView.class);
    target.tvNameMajmooValue = Utils.findRequiredViewAsType(source, R.id.tv_name_majmoo_value, "field 'tvNameMajmooValue'", TextView.class);
    target.tvIsmSwageerValue = Utils.findRequiredViewAsType(source, R.id.tv_ism_swageer_value, "field 'tvIsmSwageerValue'", TextView.class);
    target.tvIsmKabeerValue = Utils.findRequiredViewAsType(source, R.id.tv_ism_kabeer_value, "field 'tvIsmKabeerValue'", TextView.class);
    target.tvIsmBasthValue = Utils.findRequiredViewAsType(source, R.id.tv_ism_basth_value, "field 'tvIsmBasthValue'", TextView.class);
    target.tvIsmKubaraValue = Utils.findRequiredViewAsType(source, R.id.tv_ism_kubara_value, "field 'tvIsmKubaraValue'", TextView.class);
    target.tvIsmMajmooValue = Utils.findRequiredViewAsType(source, R.id.tv_ism_majmoo_value, "field 'tvIsmMajmooValue'", TextView.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'", Button.class);
    target.tvRule1 = Utils.findRequiredViewAsType(source, R.id.tv_rule_1, "field 'tvRule1'", TextView.class);
    target.tvRule2 = Utils.findRequiredViewAsType(source, R.id.tv_rule_2, "field 'tvRule2'", TextView.class);
    target.tvRule3 = Utils.findRequiredViewAsType(source, R.id.tv_rule_3, "field 'tvRule3'", TextView.class);
    target.tvRule4 = Utils.findRequiredViewAsType(source, R.id.tv_rule_4, "field 'tvRule4'", TextView.class);
    target.tvRule5 = Utils.findRequiredViewAsType(source, R.id.tv_rule_5, "field 'tvRule5'", TextView.class);
    target.tvRule6 = Utils.findRequiredViewAsType(source, R.id.tv_rule_6, "field 'tvRule6'", TextView.class);
  }

  /**
   * The target is read and nulled before the fields are cleared, so a repeated call finds it null
   * and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    P2GhaniyuMugniyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etIsm = null;
    target.etName = null;
    target.tvNameSwageerValue = null;
    target.tvNameKabeerValue = null;
    target.tvNameBasth = null;
    target.tvNameBasthValue = null;
    target.tvNameKubaraValue = null;
    target.tvNameMajmooValue = null;
    target.tvIsmSwageerValue = null;
    target.tvIsmKabeerValue = null;
    target.tvIsmBasthValue = null;
    target.tvIsmKubaraValue = null;
    target.tvIsmMajmooValue = null;
    target.btnCreate = null;
    target.tvRule1 = null;
    target.tvRule2 = null;
    target.tvRule3 = null;
    target.tvRule4 = null;
    target.tvRule5 = null;
    target.tvRule6 = null;
  }
}
