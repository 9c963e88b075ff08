/*
 * Butter Knife binding for the name adapter's row holder. The constructor looks up the two
 * required TextViews in the row view and stores them on the holder. unbind() nulls those fields so
 * the holder stops referring to the row's views.
 */
package app.selrotra.ismdath.modules.masj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.selrotra.ismdath.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QahirQahharIsmAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QahirQahharIsmAdapter.MyViewHolder target;

  @UiThread
  public QahirQahharIsmAdapter$MyViewHolder_ViewBinding(QahirQahharIsmAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvIsmHaraf = Utils.findRequiredViewAsType(source, R.id.tv_ism_base, "field 'tvIsmHaraf'", TextView.class);
    target.tvHaraf = Utils.findRequiredViewAsType(source, R.id.tv_haraf, "field 'tvHaraf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QahirQahharIsmAdapter.MyViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind() throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIsmHaraf = null;
    target.tvHaraf = null;
  }
}
