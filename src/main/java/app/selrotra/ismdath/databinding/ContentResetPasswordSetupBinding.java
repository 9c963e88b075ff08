/*
 * Binds R.layout.content_reset_password_setup, a layout with a next button, a progress bar, a
 * scroll view and a text view for a user name, to final fields. inflate builds the tree and calls
 * bind, which needs all eight child ids present and checks them in order. Only when all are found
 * does bind call the private constructor with them. The first missing id is named in a
 * NullPointerException and no binding is returned.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class ContentResetPasswordSetupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cvInputCard;

  @NonNull
  public final FrameLayout loInput;

  @NonNull
  public final ProgressBar pbProcessing;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvAllah;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final TextView tvUserName;

  private ContentResetPasswordSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull CardView cvInputCard, @NonNull FrameLayout loInput,
      @NonNull ProgressBar pbProcessing, @NonNull ScrollView scroll, @NonNull TextView tvAllah,
      @NonNull AppCompatTextView tvTitle1, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvInputCard = cvInputCard;
    this.loInput = loInput;
    this.pbProcessing = pbProcessing;
    this.scroll = scroll;
    this.tvAllah = tvAllah;
    this.tvTitle1 = tvTitle1;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentResetPasswordSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentResetPasswordSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if asked for, happens through the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_reset_password_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which missing id gets reported. With btn_next and cv_input_card present
   * but lo_input absent, the exception names id/lo_input even if tv_user_name is also absent.
   */
  @NonNull
  public static ContentResetPasswordSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return and drops to the throw, with id left at the lookup that
    // returned null.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cv_input_card;
      CardView cvInputCard = ViewBindings.findChildViewById(rootView, id);
      if (cvInputCard == null) {
        break missingId;
      }

      id = R.id.lo_input;
      FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
      if (loInput == null) {
        break missingId;
      }

      id = R.id.pb_processing;
      ProgressBar pbProcessing = ViewBindings.findChildViewById(rootView, id);
      if (pbProcessing == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_allah;
      TextView tvAllah = ViewBindings.findChildViewById(rootView, id);
      if (tvAllah == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other class fails this cast with a
      // ClassCastException after all lookups have passed.
      return new ContentResetPasswordSetupBinding((RelativeLayout) rootView, btnNext, cvInputCard,
          loInput, pbProcessing, scroll, tvAllah, tvTitle1, tvUserName);
    }
    // Converts the failing numeric id to its full resource name, so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
