/*
 * Binds the lo_bs_confirm_dialog_ml layout to four text views: a body, a heading, and two more
 * named tv_later and tv_upload_now. inflate builds the view tree, optionally attaches it to a
 * parent, and passes the root to bind. bind resolves each id and returns a binding that holds them
 * together with the root. getRoot exposes that RelativeLayout top view.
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

public final class LoBsConfirmDialogMlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogBody;

  @NonNull
  public final TextView tvDialogHeading;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvUploadNow;

  private LoBsConfirmDialogMlBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogBody, @NonNull TextView tvDialogHeading, @NonNull TextView tvLater,
      @NonNull TextView tvUploadNow) {
    this.rootView = rootView;
    this.tvDialogBody = tvDialogBody;
    this.tvDialogHeading = tvDialogHeading;
    this.tvLater = tvLater;
    this.tvUploadNow = tvUploadNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoBsConfirmDialogMlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoBsConfirmDialogMlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_bs_confirm_dialog_ml, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than through the inflater, keeps the value passed to
      // bind as the new root instead of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoBsConfirmDialogMlBinding bind(@NonNull View rootView) {
    // Record the id of the first missing view and fail with its resource name below.
    int id;
    // Each check records the failing id and leaves the block. Only a full set of four views
    // reaches the constructor call.
    missingId: {
      TextView tvDialogBody = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_body);
      if (tvDialogBody == null) {
        id = R.id.tv_dialog_body;
        break missingId;
      }

      TextView tvDialogHeading = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_heading);
      if (tvDialogHeading == null) {
        id = R.id.tv_dialog_heading;
        break missingId;
      }

      TextView tvLater = ViewBindings.findChildViewById(rootView, R.id.tv_later);
      if (tvLater == null) {
        id = R.id.tv_later;
        break missingId;
      }

      TextView tvUploadNow = ViewBindings.findChildViewById(rootView, R.id.tv_upload_now);
      if (tvUploadNow == null) {
        id = R.id.tv_upload_now;
        break missingId;
      }

      return new LoBsConfirmDialogMlBinding((RelativeLayout) rootView, tvDialogBody,
          tvDialogHeading, tvLater, tvUploadNow);
    }
    // The message comes from the id's resource name. For example, a missing tv_later yields text
    // ending in id/tv_later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
