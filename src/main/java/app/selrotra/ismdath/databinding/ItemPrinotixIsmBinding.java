/*
 * Inflates a row and keeps typed references to its spinner and text view, so callers can fill them
 * directly. Both inflate overloads end in bind. bind resolves sp_ism first and then tv_ism_haraf,
 * and throws naming the first ID it cannot find. The constructor is private, so instances come
 * only from bind with both fields set.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

/**
 * Binding for item_prinotix_ism: a spinner and a text view under a LinearLayout root.
 */
public final class ItemPrinotixIsmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatSpinner, so the view with this ID must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatSpinner spIsm;

  @NonNull
  public final AppCompatTextView tvIsmHaraf;

  private ItemPrinotixIsmBinding(@NonNull LinearLayout rootView, @NonNull AppCompatSpinner spIsm,
      @NonNull AppCompatTextView tvIsmHaraf) {
    this.rootView = rootView;
    this.spIsm = spIsm;
    this.tvIsmHaraf = tvIsmHaraf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinotixIsmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinotixIsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView below attaches when the flag is true, and
    // requires a non-null parent then.
    View root = inflater.inflate(R.layout.item_prinotix_ism, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinotixIsmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first. If sp_ism and tv_ism_haraf are both absent, only sp_ism is reported.
      id = R.id.sp_ism;
      AppCompatSpinner spIsm = ViewBindings.findChildViewById(rootView, id);
      if (spIsm == null) {
        break missingId;
      }

      id = R.id.tv_ism_haraf;
      AppCompatTextView tvIsmHaraf = ViewBindings.findChildViewById(rootView, id);
      if (tvIsmHaraf == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemPrinotixIsmBinding((LinearLayout) rootView, spIsm, tvIsmHaraf);
    }
    // Reached only through a break. id holds the ID from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
