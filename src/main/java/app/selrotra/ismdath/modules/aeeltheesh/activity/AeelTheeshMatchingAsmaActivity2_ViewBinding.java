/*
 * Copies six views of the matching activity from a view tree into the activity's fields, and sets
 * them back to null on unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument one searches the view it is given. ButterKnife's required lookup throws when an
 * id is absent.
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

public class AeelTheeshMatchingAsmaActivity2_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private AeelTheeshMatchingAsmaActivity2 target;

    @UiThread
    public AeelTheeshMatchingAsmaActivity2_ViewBinding(AeelTheeshMatchingAsmaActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AeelTheeshMatchingAsmaActivity2_ViewBinding(AeelTheeshMatchingAsmaActivity2 target, View source) {
        this.target = target;

        // The list field is filled from the rv_prinotix_ism id, so the layout must contain that
        // id, not one named after the field.
        target.rvSelectedIsms = Utils.findRequiredViewAsType(source, R.id.rv_prinotix_ism, "field 'rvSelectedIsms'", RecyclerView.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
        target.tvMagmoo = Utils.findRequiredViewAsType(source, R.id.tv_magmoo, "field 'tvMagmoo'", TextView.class);
        target.tvMagmooValue = Utils.findRequiredViewAsType(source, R.id.tv_magmoo_value, "field 'tvMagmooValue'", TextView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
        target.btnPrev = Utils.findRequiredViewAsType(source, R.id.btn_prev, "field 'btnPrev'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AeelTheeshMatchingAsmaActivity2 target = this.target;
        // target is nulled just below, so a second unbind call always fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSelectedIsms = null;
        target.btnAdd = null;
        target.tvMagmoo = null;
        target.tvMagmooValue = null;
        target.btnNext = null;
        target.btnPrev = null;
    }
}
