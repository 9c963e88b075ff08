/*
 * Copies seven views of the name activity from a view tree into its fields, and clears them on
 * unbind. The one-argument constructor searches the window's decor view, and the other searches
 * the view it is given. ButterKnife's required lookup throws when an id is missing, so the layout
 * must contain every id used here. unbind works only once: it nulls target first, so a repeat call
 * throws IllegalStateException.
 */
package app.selrotra.ismdath.modules.aeeltheesh.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.selrotra.ismdath.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AeelTheeshNameActivity5_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private AeelTheeshNameActivity5 target;

    @UiThread
    public AeelTheeshNameActivity5_ViewBinding(AeelTheeshNameActivity5 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AeelTheeshNameActivity5_ViewBinding(AeelTheeshNameActivity5 target, View source) {
        this.target = target;

        target.tvStepCount = Utils.findRequiredViewAsType(source, R.id.tv_step_count, "field 'tvStepCount'", TextView.class);
        target.tvSubheading = Utils.findRequiredViewAsType(source, R.id.tv_subheading, "field 'tvSubheading'", TextView.class);
        target.tvAeel = Utils.findRequiredViewAsType(source, R.id.tv_aeel, "field 'tvAeel'", TextView.class);
        target.tvTheesh = Utils.findRequiredViewAsType(source, R.id.tv_theesh, "field 'tvTheesh'", TextView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
        target.btnPrev = Utils.findRequiredViewAsType(source, R.id.btn_prev, "field 'btnPrev'", Button.class);
        target.etInputAyathAdad = Utils.findRequiredViewAsType(source, R.id.et_input_ayath_adad, "field 'etInputAyathAdad'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AeelTheeshNameActivity5 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.tvStepCount = null;
        target.tvSubheading = null;
        target.tvAeel = null;
        target.tvTheesh = null;
        target.btnNext = null;
        target.btnPrev = null;
        target.etInputAyathAdad = null;
    }
}
