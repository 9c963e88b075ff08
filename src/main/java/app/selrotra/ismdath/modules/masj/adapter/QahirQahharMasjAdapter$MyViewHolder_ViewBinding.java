/*
 * Butter Knife binding for the four-column row holder. The constructor finds the four required
 * TextViews in the row view and assigns them to the holder's fields. unbind() clears them again so
 * the holder no longer refers to the row's views.
 */
package app.selrotra.ismdath.modules.masj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.selrotra.ismdath.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QahirQahharMasjAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QahirQahharMasjAdapter.MyViewHolder target;

  @UiThread
  public QahirQahharMasjAdapter$MyViewHolder_ViewBinding(QahirQahharMasjAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvHaraf1 = Utils.findRequiredViewAsType(source, R.id.tv_haraf1, "field 'tvHaraf1'", TextView.class);
    target.tvHaraf2 = Utils.findRequiredViewAsType(source, R.id.tv_haraf2, "field 'tvHaraf2'", TextView.class);
    target.tvHaraf3 = Utils.findRequiredViewAsType(source, R.id.tv_haraf3, "field 'tvHaraf3'", TextView.class);
    target.tvHaraf4 = Utils.findRequiredViewAsType(source, R.id.tv_haraf4, "field 'tvHaraf4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QahirQahharMasjAdapter.MyViewHolder target = this.target;
    // unbind() may run only once per binding; it nulls target first and then the four view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHaraf1 = null;
    target.tvHaraf2 = null;
    target.tvHaraf3 = null;
    target.tvHaraf4 = null;
  }
}
