/*
 * Binds a result row with two text views under a RelativeLayout root. The layout inflated by
 * either overload goes to bind, which resolves tv_arabic and then tv_malayalam. bind throws a
 * NullPointerException naming the first one absent, so a built holder always has both views.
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

public final class ItemIsthikharathResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvArabic;

  @NonNull
  public final TextView tvMalayalam;

  private ItemIsthikharathResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvArabic, @NonNull TextView tvMalayalam) {
    this.rootView = rootView;
    this.tvArabic = tvArabic;
    this.tvMalayalam = tvMalayalam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIsthikharathResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIsthikharathResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below attaches, which fails if
    // the flag is true and parent is null.
    View root = inflater.inflate(R.layout.item_isthikharath_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIsthikharathResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Looked up before tv_malayalam. If both are missing, the message names only tv_arabic.
      id = R.id.tv_arabic;
      TextView tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      // Reached only when tv_arabic was found. A failure here leaves id set to tv_malayalam.
      id = R.id.tv_malayalam;
      TextView tvMalayalam = ViewBindings.findChildViewById(rootView, id);
      if (tvMalayalam == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemIsthikharathResultBinding((RelativeLayout) rootView, tvArabic, tvMalayalam);
    }
    // Turns the ID held at the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
