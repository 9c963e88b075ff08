/*
 * Binds the content_comming_soon layout to typed fields: a RelativeLayout root holding an image
 * view, a FrameLayout and three text views. Both inflate overloads feed into bind, which checks
 * all five IDs in order. It constructs the binding only when none is missing and otherwise throws,
 * naming the first missing ID.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class ContentCommingSoonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like the other public fields, it is set once by the constructor, is never reassigned and is
     * never null on a returned binding.
     */
    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final FrameLayout loInput;

    @NonNull
    public final TextView tvAllah;

    @NonNull
    public final TextView tvMyName;

    @NonNull
    public final TextView tvVersion;

    private ContentCommingSoonBinding(@NonNull RelativeLayout rootView,
        @NonNull AppCompatImageView ivIcon, @NonNull FrameLayout loInput, @NonNull TextView tvAllah,
        @NonNull TextView tvMyName, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.loInput = loInput;
        this.tvAllah = tvAllah;
        this.tvMyName = tvMyName;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The root is created detached and without
     * LayoutParams from a parent.
     */
    @NonNull
    public static ContentCommingSoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentCommingSoonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating, so this call returns the inflated root and
        // not the parent. Asking for attachment without a parent throws at addView.
        View root = inflater.inflate(R.layout.content_comming_soon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentCommingSoonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // For example, if tv_my_name is absent, the first three lookups succeed and id is set to
        // R.id.tv_my_name. The break then skips the tv_version lookup and the constructor, and the
        // exception below names tv_my_name.
        missingId: {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.lo_input;
            FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
            if (loInput == null) {
                break missingId;
            }

            id = R.id.tv_allah;
            TextView tvAllah = ViewBindings.findChildViewById(rootView, id);
            if (tvAllah == null) {
                break missingId;
            }

            id = R.id.tv_my_name;
            TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
            if (tvMyName == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a RelativeLayout.
            return new ContentCommingSoonBinding((RelativeLayout) rootView, ivIcon, loInput,
                tvAllah, tvMyName, tvVersion);
        }
        // Reached only through a break, at which point id holds the first ID whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
