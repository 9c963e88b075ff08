/*
 * Connects the views of AeelTheeshSelectTakseerActivity4's layout to that activity's fields, and
 * clears them again. The one-argument constructor searches the activity's window decor view, while
 * the two-argument one searches any given root. Each id is looked up and cast, and a missing or
 * mismatched view fails at once. unbind clears target first and then nulls every field, so the
 * bindings can be cleared only once.
 */
package app.selrotra.ismdath.modules.aeeltheesh.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import app.selrotra.ismdath.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

public class AeelTheeshSelectTakseerActivity4_ViewBinding implements Unbinder {
  private AeelTheeshSelectTakseerActivity4 target;

  @UiThread
  public AeelTheeshSelectTakseerActivity4_ViewBinding(AeelTheeshSelectTakseerActivity4 target) {
    // Searching from the decor view only works once the activity has set its content view; if
    // called earlier, every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AeelTheeshSelectTakseerActivity4_ViewBinding(AeelTheeshSelectTakseerActivity4 target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist in the layout with the given class; the quoted description
    // is what the failure message names.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", TextInputEditText.class);
    // The layout id sp_dimension and the field name differ, so renaming either must keep this
    // pairing.
    target.spTalnolioTypes = Utils.findRequiredViewAsType(source, R.id.sp_dimension, "field 'spTalnolioTypes'", AppCompatSpinner.class);
    target.spTwabag = Utils.findRequiredViewAsType(source, R.id.sp_thwabag, "field 'spTwabag'", AppCompatSpinner.class);
    target.tvSulasiFix = Utils.findRequiredViewAsType(source, R.id.tv_sulasi_fix, "field 'tvSulasiFix'", TextView.class);
    target.tvMagmooValue = Utils.findRequiredViewAsType(source, R.id.tv_magmoo_value, "field 'tvMagmooValue'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.btnPrev = Utils.findRequiredViewAsType(source, R.id.btn_prev, "field 'btnPrev'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AeelTheeshSelectTakseerActivity4 target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of silently running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.spTalnolioTypes = null;
    target.spTwabag = null;
    target.tvSulasiFix = null;
    target.tvMagmooValue = null;
    target.btnNext = null;
    target.btnPrev = null;
  }
}
