/*
 * Binds the item_usul_samaniyath_summary layout, rooted in a RelativeLayout, to a plain View named
 * div3 and three text views. inflate creates the view tree and hands it to bind. bind checks div3,
 * tv_adad, tv_content and tv_step in that order and builds the binding only when all four are
 * found; otherwise it throws with the first missing id.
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

public final class ItemUsulSamaniyathSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View div3;

  @NonNull
  public final TextView tvAdad;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStep;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemUsulSamaniyathSummaryBinding(@NonNull RelativeLayout rootView, @NonNull View div3,
      @NonNull TextView tvAdad, @NonNull TextView tvContent, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.div3 = div3;
    this.tvAdad = tvAdad;
    this.tvContent = tvContent;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsulSamaniyathSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsulSamaniyathSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_usul_samaniyath_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsulSamaniyathSummaryBinding bind(@NonNull View rootView) {
    // Record the id of the first missing view and fail with its resource name below.
    int id;
    missingId: {
      // div3 is typed as a plain View, so any view class carrying that id satisfies the lookup.
      View div3 = ViewBindings.findChildViewById(rootView, R.id.div3);
      if (div3 == null) {
        id = R.id.div3;
        break missingId;
      }

      TextView tvAdad = ViewBindings.findChildViewById(rootView, R.id.tv_adad);
      if (tvAdad == null) {
        id = R.id.tv_adad;
        break missingId;
      }

      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvStep = ViewBindings.findChildViewById(rootView, R.id.tv_step);
      if (tvStep == null) {
        id = R.id.tv_step;
        break missingId;
      }

      return new ItemUsulSamaniyathSummaryBinding((RelativeLayout) rootView, div3, tvAdad,
          tvContent, tvStep);
    }
    // Reached only through a break, and every break sets id first, which meets Java's
    // definite-assignment rule for this use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
