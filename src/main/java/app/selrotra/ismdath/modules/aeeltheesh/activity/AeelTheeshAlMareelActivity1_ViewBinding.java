/*
 * Looks up the five views of the patient-list screen (list, add, total text, next and previous
 * buttons) in the given root view and stores them in the activity's fields. unbind sets each of
 * them back to null. The one-argument constructor uses the window's decor view as the root.
 */
package app.selrotra.ismdath.modules.aeeltheesh.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AeelTheeshAlMareelActivity1_ViewBinding implements Unbinder {
  private AeelTheeshAlMareelActivity1 target;

  @UiThread
  public AeelTheeshAlMareelActivity1_ViewBinding(AeelTheeshAlMareelActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AeelTheeshAlMareelActivity1_ViewBinding(AeelTheeshAlMareelActivity1 target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, during ButterKnife.bind in onCreate, not
    // later.
    target.rvSelectedAsma = Utils.findRequiredViewAsType(source, R.id.rv_selected_asma, "field 'rvSelectedAsma'", RecyclerView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.tvMagmooValue = Utils.findRequiredViewAsType(source, R.id.tv_magmoo_value, "field 'tvMagmooValue'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.btnPrev = Utils.findRequiredViewAsType(source, R.id.btn_prev, "field 'btnPrev'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AeelTheeshAlMareelActivity1 target = this.target;
    // The target reference is dropped first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectedAsma = null;
    target.btnAdd = null;
    target.tvMagmooValue = null;
    target.btnNext = null;
    target.btnPrev = null;
  }
}
