/*
 * Finds the view with id et_input8 in the inflated layout and assigns it to
 * SelectIslamicDegreeFragment.etInput8, failing if it is missing or of another type. unbind sets
 * that field back to null.
 */
package app.selrotra.ismdath.modules.registeration.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.selrotra.ismdath.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectIslamicDegreeFragment_ViewBinding implements Unbinder {
  private SelectIslamicDegreeFragment target;

  @UiThread
  public SelectIslamicDegreeFragment_ViewBinding(SelectIslamicDegreeFragment target, View source) {
    this.target = target;

    target.etInput8 = Utils.findRequiredViewAsType(source, R.id.et_input8, "field 'etInput8'", AppCompatAutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectIslamicDegreeFragment target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput8 = null;
  }
}
