/*
 * Binds the item_twabag_spinner_dropdown layout to typed fields. inflate builds the view tree from
 * the layout resource and hands its root to bind, which looks up the tv_swageer child and wraps it
 * together with the root, so callers can either inflate fresh views or pass an existing root
 * straight to bind.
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

public final class ItemTwabagSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSwageer;

  private ItemTwabagSpinnerDropdownBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSwageer) {
    this.rootView = rootView;
    this.tvSwageer = tvSwageer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwabagSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwabagSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params and nothing is attached here. The view is
    // added by hand next, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_twabag_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwabagSpinnerDropdownBinding bind(@NonNull View rootView) {
    // Record the id of the first missing view and fail with its resource name below.
    int id;
    // Only one view is required, so the block either returns at once or stores tv_swageer's id for
    // the exception below.
    missingId: {
      TextView tvSwageer = ViewBindings.findChildViewById(rootView, R.id.tv_swageer);
      if (tvSwageer == null) {
        id = R.id.tv_swageer;
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemTwabagSpinnerDropdownBinding((RelativeLayout) rootView, tvSwageer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
