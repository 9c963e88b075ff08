/*
 * Binds a horizontally scrolling row whose root is a HorizontalScrollView containing a
 * LinearLayout. bind treats the root itself as loHorizontalScroll and looks up only lo_ism_set. It
 * throws with that ID's name if the view is absent, so both fields are non-null once built.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class ItemIsmListBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * The same object as rootView, exposed a second time under the layout's own ID.
   */
  @NonNull
  public final HorizontalScrollView loHorizontalScroll;

  /**
   * The only child resolved by ID lookup.
   */
  @NonNull
  public final LinearLayout loIsmSet;

  private ItemIsmListBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView loHorizontalScroll, @NonNull LinearLayout loIsmSet) {
    this.rootView = rootView;
    this.loHorizontalScroll = loHorizontalScroll;
    this.loIsmSet = loIsmSet;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIsmListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIsmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The manual addView below attaches only when requested, and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_ism_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIsmListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so this step cannot break out. A root
      // that is not a HorizontalScrollView throws ClassCastException here.
      HorizontalScrollView loHorizontalScroll = (HorizontalScrollView) rootView;

      // Being the only lookup, any failure reported below names lo_ism_set.
      id = R.id.lo_ism_set;
      LinearLayout loIsmSet = ViewBindings.findChildViewById(rootView, id);
      if (loIsmSet == null) {
        break missingId;
      }

      return new ItemIsmListBinding((HorizontalScrollView) rootView, loHorizontalScroll, loIsmSet);
    }
    // Reached only when lo_ism_set is missing. id still holds that ID for the name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
