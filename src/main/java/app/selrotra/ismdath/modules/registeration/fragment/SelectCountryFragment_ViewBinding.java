/*
 * Links the two annotated views of SelectCountryFragment, the input field and the heading, to
 * views inside the inflated layout that onCreateView passes to ButterKnife.bind. unbind sets them
 * back to null and may be called only once.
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

public class SelectCountryFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null means the bindings are already cleared.
     */
    private SelectCountryFragment target;

    @UiThread
    public SelectCountryFragment_ViewBinding(SelectCountryFragment target, View source) {
        this.target = target;

        // Both lookups search only inside the fragment's own inflated view; a missing id or a
        // wrong view type makes the lookup fail and names the field in the error.
        target.etInput8 = Utils.findRequiredViewAsType(source, R.id.et_input8, "field 'etInput8'", AppCompatAutoCompleteTextView.class);
        target.tvDialogHeading = Utils.findRequiredViewAsType(source, R.id.tv_dialog_heading, "field 'tvDialogHeading'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCountryFragment target = this.target;
        // A second unbind call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInput8 = null;
        target.tvDialogHeading = null;
    }
}
