package app.selrotra.ismdath.modules.aeeltheesh.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.selrotra.ismdath.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Connects tv_allah and tv_dua of AeelTheeshKasmActivity to its fields and releases them on
 * unbind. The one-argument constructor searches from the activity's decor view.
 */
public class AeelTheeshKasmActivity_ViewBinding implements Unbinder {
  private AeelTheeshKasmActivity target;

  @UiThread
  public AeelTheeshKasmActivity_ViewBinding(AeelTheeshKasmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AeelTheeshKasmActivity_ViewBinding(AeelTheeshKasmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is absent or is not a TextView.
    target.tvAllah = Utils.findRequiredViewAsType(source, R.id.tv_allah, "field 'tvAllah'", TextView.class);
    target.tvDua = Utils.findRequiredViewAsType(source, R.id.tv_dua, "field 'tvDua'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AeelTheeshKasmActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllah = null;
    target.tvDua = null;
  }
}
