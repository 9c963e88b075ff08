/*
 * Holds the root RelativeLayout and eleven child views of the content_user_name_password_setup
 * layout: a button, a card, two password edit fields, a frame, a scroll view and five text views.
 * inflate builds the tree and passes its root to bind. bind finds each child by id in a fixed
 * order and either constructs the holder or throws, naming the first id it could not find. The
 * class only keeps references and reads or writes no view state.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import com.google.android.material.textfield.TextInputEditText;

public final class ContentUserNamePasswordSetupBinding implements ViewBinding {
  /**
   * Same object that was passed to bind and that getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cvInputCard;

  /**
   * etPassword and etReTypePassword are found under different ids and are distinct views; this
   * class reads the text of neither.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etReTypePassword;

  @NonNull
  public final FrameLayout loInput;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvAllah;

  /**
   * tvTitle1 to tvTitle3 are typed as AppCompatTextView, while tvAllah and tvUserName are plain
   * TextView, so the layout must use matching view types for each id.
   */
  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so only bind can construct an instance, and it does so only after all eleven lookups
   * return non-null.
   */
  private ContentUserNamePasswordSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull CardView cvInputCard,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etReTypePassword,
      @NonNull FrameLayout loInput, @NonNull ScrollView scroll, @NonNull TextView tvAllah,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2,
      @NonNull AppCompatTextView tvTitle3, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvInputCard = cvInputCard;
    this.etPassword = etPassword;
    this.etReTypePassword = etReTypePassword;
    this.loInput = loInput;
    this.scroll = scroll;
    this.tvAllah = tvAllah;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserNamePasswordSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent resolves the root's layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserNamePasswordSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens through the explicit addView below, so the
    // returned root is always the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_user_name_password_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserNamePasswordSetupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to report its id.
    int id;
    // Only a break leaves this block without returning, so the code after it is the failure path,
    // and id holds the last id tried.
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

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_re_type_password;
      TextInputEditText etReTypePassword = ViewBindings.findChildViewById(rootView, id);
      if (etReTypePassword == null) {
        break missingId;
      }

      id = R.id.lo_input;
      FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
      if (loInput == null) {
        break missingId;
      }

      id = R.id.scroll;
      // findChildViewById is generic, so the type check happens at this assignment: a view with id
      // scroll that is not a ScrollView fails here with ClassCastException, not with the
      // missing-view error.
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

      id = R.id.tv_title_2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The root cast requires a
      // RelativeLayout.
      return new ContentUserNamePasswordSetupBinding((RelativeLayout) rootView, btnNext, cvInputCard,
          etPassword, etReTypePassword, loInput, scroll, tvAllah, tvTitle1, tvTitle2, tvTitle3,
          tvUserName);
    }
    // Turning the integer id back into its resource name makes the message say which child is
    // absent. If the layout lacks a child, it fails here at bind rather than at a later field
    // access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
