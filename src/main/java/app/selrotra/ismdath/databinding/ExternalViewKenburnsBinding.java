/*
 * Binds the external_view_kenburns layout, whose root is a FrameLayout holding two image views
 * with ids image0 and image1. inflate creates the tree, and bind checks that both children exist
 * before constructing the holder, so both image fields are always non-null.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class ExternalViewKenburnsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image0;

  @NonNull
  public final ImageView image1;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private ExternalViewKenburnsBinding(@NonNull FrameLayout rootView, @NonNull ImageView image0,
      @NonNull ImageView image1) {
    this.rootView = rootView;
    this.image0 = image0;
    this.image1 = image1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalViewKenburnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: nothing is attached and the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalViewKenburnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.external_view_kenburns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalViewKenburnsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to report its id.
    int id;
    // If image0 is missing, the block breaks at once and image1 is never looked up, so the message
    // names image0.
    missingId: {
      id = R.id.image0;
      ImageView image0 = ViewBindings.findChildViewById(rootView, id);
      if (image0 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout.
      return new ExternalViewKenburnsBinding((FrameLayout) rootView, image0, image1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
