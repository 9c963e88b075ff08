/*
 * Binds the select degree layout's auto-complete input and its heading text view to public fields.
 * inflate builds the tree from R.layout.fragment_select_degree and passes it to bind. bind checks
 * et_input8 and then tv_dialog_heading, and throws, naming the first absent id, instead of
 * returning a partial binding.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class FragmentSelectDegreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView etInput8;

  @NonNull
  public final TextView tvDialogHeading;

  /**
   * Private, so both fields are set only after bind has found both views.
   */
  private FragmentSelectDegreeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatAutoCompleteTextView etInput8, @NonNull TextView tvDialogHeading) {
    this.rootView = rootView;
    this.etInput8 = etInput8;
    this.tvDialogHeading = tvDialogHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDegreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDegreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_degree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDegreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_input8;
      // If a view with this id exists but is not an AppCompatAutoCompleteTextView, assigning it
      // here throws ClassCastException instead of being reported as missing.
      AppCompatAutoCompleteTextView etInput8 = ViewBindings.findChildViewById(rootView, id);
      if (etInput8 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_heading;
      TextView tvDialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeading == null) {
        break missingId;
      }

      // A root element that is not a RelativeLayout fails this cast.
      return new FragmentSelectDegreeBinding((RelativeLayout) rootView, etInput8, tvDialogHeading);
    }
    // Since et_input8 is looked up first, it is the id reported when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
