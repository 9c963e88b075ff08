/*
 * Links the four annotated view fields of UserNamePasswordSetupActivity to views in its layout and
 * clears them again. The one-argument constructor searches the whole window, and the two-argument
 * one looks up each id inside the given source view. unbind sets the fields back to null and may
 * be called only once.
 */
package app.selrotra.ismdath.modules.registeration.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.selrotra.ismdath.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserNamePasswordSetupActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null means the bindings are already cleared.
     */
    private UserNamePasswordSetupActivity target;

    @UiThread
    public UserNamePasswordSetupActivity_ViewBinding(UserNamePasswordSetupActivity target) {
        // The decor view is the root of the whole window, so it holds every id in the content
        // view; this only works after setContentView, which is the order onCreate uses.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserNamePasswordSetupActivity_ViewBinding(UserNamePasswordSetupActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted field name goes into that error message.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etReTypePassword = Utils.findRequiredViewAsType(source, R.id.et_re_type_password, "field 'etReTypePassword'", EditText.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserNamePasswordSetupActivity target = this.target;
        // A second unbind call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail fast, and nulling the fields then
        // drops the activity's references to its views.
        this.target = null;

        target.tvUserName = null;
        target.etPassword = null;
        target.etReTypePassword = null;
        target.btnNext = null;
    }
}
