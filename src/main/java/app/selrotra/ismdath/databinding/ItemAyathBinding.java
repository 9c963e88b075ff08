/*
 * Binds a row with a divider and two text views under a RelativeLayout root. A layout inflated by
 * either overload is passed to bind. bind checks div3, tv_ayath and tv_ayath_position in that
 * order and throws a NullPointerException naming the first absent ID, so callers can use every
 * field without null checks.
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

public final class ItemAyathBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so the lookup accepts any view type with this ID.
   */
  @NonNull
  public final View div3;

  @NonNull
  public final TextView tvAyath;

  @NonNull
  public final TextView tvAyathPosition;

  private ItemAyathBinding(@NonNull RelativeLayout rootView, @NonNull View div3,
      @NonNull TextView tvAyath, @NonNull TextView tvAyathPosition) {
    this.rootView = rootView;
    this.div3 = div3;
    this.tvAyath = tvAyath;
    this.tvAyathPosition = tvAyathPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAyathBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no container, so the row is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAyathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets layout params match the container without adding
    // the view. addView below does the attaching and needs a non-null parent if the flag is true.
    View root = inflater.inflate(R.layout.item_ayath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAyathBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order. If div3 and tv_ayath are both missing, only div3 is
      // named, because the first break ends the search.
      id = R.id.div3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.tv_ayath;
      TextView tvAyath = ViewBindings.findChildViewById(rootView, id);
      if (tvAyath == null) {
        break missingId;
      }

      id = R.id.tv_ayath_position;
      TextView tvAyathPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvAyathPosition == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ItemAyathBinding((RelativeLayout) rootView, div3, tvAyath, tvAyathPosition);
    }
    // Converts the stored numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
