/*
 * Wraps an inflated account-chooser row and holds typed references to its two buttons, image view
 * and text view, so callers never look these views up themselves. Either inflate overload builds
 * the view tree from the layout and passes it to bind. bind resolves each child by ID, stops at
 * the first one that is absent, and only then builds the holder. The fields are final and set
 * once, so an instance always describes the same view tree.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class ItemAccountChooserBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view that callers place on screen or in a list.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFailback;

  @NonNull
  public final Button btnNormal;

  @NonNull
  public final AppCompatImageView ivGoogle;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Private, so every instance comes from bind, which has already checked that all four children
   * exist.
   */
  private ItemAccountChooserBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFailback,
      @NonNull Button btnNormal, @NonNull AppCompatImageView ivGoogle,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.btnFailback = btnFailback;
    this.btnNormal = btnNormal;
    this.ivGoogle = ivGoogle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attach is
    // false here and attaching is done by hand just below. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_account_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountChooserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the ID before its lookup, so after a break id names the view that was
      // missing. When all four are found, the block returns before reaching the throw.
      id = R.id.btn_failback;
      Button btnFailback = ViewBindings.findChildViewById(rootView, id);
      if (btnFailback == null) {
        break missingId;
      }

      id = R.id.btn_normal;
      Button btnNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnNormal == null) {
        break missingId;
      }

      id = R.id.iv_google;
      AppCompatImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new ItemAccountChooserBinding((RelativeLayout) rootView, btnFailback, btnNormal,
          ivGoogle, tvContent);
    }
    // Turns the numeric ID into its resource name. For example, if btn_failback is found but
    // btn_normal is absent, id still holds R.id.btn_normal and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
