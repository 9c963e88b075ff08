/*
 * Binds a row that adds a delete image to the divider and two text views also looked up by
 * ItemAyathBinding (div3, tv_ayath, tv_ayath_position). Both inflate overloads hand the tree to
 * bind. bind checks btn_delete first and then the other three, and throws naming the first one
 * absent. The constructor is private, so an instance only exists after all four lookups succeed.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class ItemAyathWithOpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so the control with this ID must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final View div3;

  @NonNull
  public final TextView tvAyath;

  @NonNull
  public final TextView tvAyathPosition;

  private ItemAyathWithOpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDelete,
      @NonNull View div3, @NonNull TextView tvAyath, @NonNull TextView tvAyathPosition) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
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
  public static ItemAyathWithOpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAyathWithOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The explicit addView below attaches the row
    // when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_ayath_with_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAyathWithOpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btn_delete is checked first, so a layout missing both it and div3 reports only btn_delete.
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The same ID as in the plain ayath row, so code written for either binding finds the
      // divider under one name.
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

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ItemAyathWithOpBinding((RelativeLayout) rootView, btnDelete, div3, tvAyath,
          tvAyathPosition);
    }
    // id still holds the value from the failed step, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
