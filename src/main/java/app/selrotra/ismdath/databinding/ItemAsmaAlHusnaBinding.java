/*
 * Binds a list row made of a divider and two text views under a RelativeLayout root, exposing each
 * one as a final field. Inflating goes through bind, which resolves div0, tv_basth and tv_ism in
 * that order. It throws on the first one not found, so a built instance never holds a null field.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class ItemAsmaAlHusnaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any widget class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View div0;

  @NonNull
  public final TextView tvBasth;

  @NonNull
  public final TextView tvIsm;

  private ItemAsmaAlHusnaBinding(@NonNull RelativeLayout rootView, @NonNull View div0,
      @NonNull TextView tvBasth, @NonNull TextView tvIsm) {
    this.rootView = rootView;
    this.div0 = div0;
    this.tvBasth = tvBasth;
    this.tvIsm = tvIsm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsmaAlHusnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAsmaAlHusnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here. Attaching happens only through addView below, which requires
    // a non-null parent when the flag is set.
    View root = inflater.inflate(R.layout.item_asma_al_husna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAsmaAlHusnaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so the throw below always reports the view whose lookup
      // failed.
      id = R.id.div0;
      View div0 = ViewBindings.findChildViewById(rootView, id);
      if (div0 == null) {
        break missingId;
      }

      id = R.id.tv_basth;
      TextView tvBasth = ViewBindings.findChildViewById(rootView, id);
      if (tvBasth == null) {
        break missingId;
      }

      id = R.id.tv_ism;
      TextView tvIsm = ViewBindings.findChildViewById(rootView, id);
      if (tvIsm == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemAsmaAlHusnaBinding((RelativeLayout) rootView, div0, tvBasth, tvIsm);
    }
    // For example, with div0 present and tv_basth missing, id holds R.id.tv_basth here and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
