/*
 * Finds et_input8 and tv_dialog_heading in the inflated layout and assigns them to the matching
 * SelectStateFragment fields, failing if either is missing or has another type. unbind sets both
 * fields back to null.
 */
package app.selrotra.ismdath.modules.registeration.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.selrotra.ismdath.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectStateFragment_ViewBinding implements Unbinder {
  private SelectStateFragment target;

  @UiThread
  public SelectStateFragment_ViewBinding(SelectStateFragment target, View source) {
    this.target = target;

    target.etInput8 = Utils.findRequiredViewAsType(source, R.id.et_input8, "field 'etInput8'", AppCompatAutoCompleteTextView.class);
    target.tvDialogHeading = Utils.findRequiredViewAsType(source, R.id.tv_dialog_heading, "field 'tvDialogHeading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStateFragment target = this.target;
    // target is cleared by the first unbind, so calling unbind a second time throws
    // IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput8 = null;
    target.tvDialogHeading = null;
  }
}
