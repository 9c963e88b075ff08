/*
 * Binds the nav_header_main2 layout to a KenBurnsView and an ImageView under a RelativeLayout
 * root. inflate turns the layout into views and passes the root to bind. bind requires both ids
 * before constructing the binding and otherwise throws, naming the first absent one.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.v2.ui.widget.KenBurnsView;

public final class NavHeaderMain2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KenBurnsView animatedHeaderBg;

  @NonNull
  public final ImageView imageView;

  /**
   * Stores the looked-up views unchanged. The fields are final, so a binding always refers to the
   * views found at bind time.
   */
  private NavHeaderMain2Binding(@NonNull RelativeLayout rootView,
      @NonNull KenBurnsView animatedHeaderBg, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.animatedHeaderBg = animatedHeaderBg;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMain2Binding bind(@NonNull View rootView) {
    // Record the id of the first missing view and fail with its resource name below.
    int id;
    missingId: {
      // The lookup result is assigned straight to KenBurnsView, so a view with this id but of
      // another class fails with ClassCastException here rather than at the root cast.
      KenBurnsView animatedHeaderBg = ViewBindings.findChildViewById(rootView, R.id.animated_header_bg);
      if (animatedHeaderBg == null) {
        id = R.id.animated_header_bg;
        break missingId;
      }

      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      // rootView must be a RelativeLayout. Any other root class throws here, after both children
      // were already found.
      return new NavHeaderMain2Binding((RelativeLayout) rootView, animatedHeaderBg, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
