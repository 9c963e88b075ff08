/*
 * Butter Knife binding for SelectDistrictFragment. The constructor looks up the heading and the
 * input by id in the inflated root and assigns them to the fragment, and unbind resets both fields
 * to null.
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

public class SelectDistrictFragment_ViewBinding implements Unbinder {
  private SelectDistrictFragment target;

  @UiThread
  public SelectDistrictFragment_ViewBinding(SelectDistrictFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has an unexpected view type.
    target.tvDialogHeading = Utils.findRequiredViewAsType(source, R.id.tv_dialog_heading, "field 'tvDialogHeading'", TextView.class);
    target.etInput8 = Utils.findRequiredViewAsType(source, R.id.et_input8, "field 'etInput8'", AppCompatAutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDistrictFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogHeading = null;
    target.etInput8 = null;
  }
}
