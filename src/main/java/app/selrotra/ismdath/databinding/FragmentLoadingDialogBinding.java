/*
 * Binds the loading dialog's progress bar and two text views to public fields. inflate builds the
 * tree from R.layout.fragment_loading_dialog and hands it to bind. bind checks pb_processing
 * first, then the body and heading text views, and builds the binding only if all three are
 * present. Otherwise it throws, naming the first id that was missing.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class FragmentLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbProcessing;

  @NonNull
  public final TextView tvDialogBody;

  @NonNull
  public final TextView tvDialogHeading;

  /**
   * Reached only from bind, after all three lookups succeeded, so none of the fields is null.
   */
  private FragmentLoadingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbProcessing, @NonNull TextView tvDialogBody,
      @NonNull TextView tvDialogHeading) {
    this.rootView = rootView;
    this.pbProcessing = pbProcessing;
    this.tvDialogBody = tvDialogBody;
    this.tvDialogHeading = tvDialogHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; placing it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a requested attach is done by the addView below, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.fragment_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pb_processing;
      ProgressBar pbProcessing = ViewBindings.findChildViewById(rootView, id);
      if (pbProcessing == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new FragmentLoadingDialogBinding((RelativeLayout) rootView, pbProcessing, tvDialogBody,
          tvDialogHeading);
    }
    // Because pb_processing is checked first, a layout without it is reported as missing
    // pb_processing even when both text views are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
