/*
 * Binds a layout whose root is itself a TextView, so bind needs no child lookup and cannot report
 * a missing ID. inflate builds the view, and bind only checks and casts it.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.selrotra.ismdath.R;

public final class ItemIsmBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView; both fields point to the inflated TextView.
   */
  @NonNull
  public final TextView tvIsm;

  private ItemIsmBinding(@NonNull TextView rootView, @NonNull TextView tvIsm) {
    this.rootView = rootView;
    this.tvIsm = tvIsm;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIsmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIsmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params only. addView below attaches, and needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.item_ism, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIsmBinding bind(@NonNull View rootView) {
    // This check throws a NullPointerException with the message rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. The one reference is used as both
    // root and tvIsm.
    TextView tvIsm = (TextView) rootView;
    return new ItemIsmBinding((TextView) rootView, tvIsm);
  }
}
