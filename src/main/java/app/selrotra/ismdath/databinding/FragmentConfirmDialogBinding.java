/*
 * Binds the confirm dialog layout's four text views to public fields. inflate builds the tree from
 * R.layout.fragment_confirm_dialog and hands it to bind, which checks tv_dialog_body,
 * tv_dialog_heading, tv_later and tv_upload_now in that order. R.id values are shared app-wide, so
 * bind checks only that these ids exist under a RelativeLayout root, not which layout produced the
 * tree.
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

public final class FragmentConfirmDialogBinding implements ViewBinding {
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

  /**
   * Only bind calls this, once all four lookups have returned views, so no field is ever null.
   */
  private FragmentConfirmDialogBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that a requested attach happens only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_dialog_body;
      TextView tvDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBody == null) {
        break missingId;
      }

      id = R.id.tv_dialog_heading;
      TextView tvDialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeading == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_upload_now;
      TextView tvUploadNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadNow == null) {
        break missingId;
      }

      // A root element other than RelativeLayout fails this cast with ClassCastException.
      return new FragmentConfirmDialogBinding((RelativeLayout) rootView, tvDialogBody,
          tvDialogHeading, tvLater, tvUploadNow);
    }
    // Only a break reaches this line, so id is the first missing view in lookup order: with both
    // tv_later and tv_upload_now absent, tv_later is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
