/*
 * Binds the layout R.layout.content_registration_key_validation, a screen with two text inputs, a
 * validate button, a progress bar and a scroll view, to typed final fields. The inflate overloads
 * build the tree and pass its top view to bind. bind looks up ten ids in order and either builds
 * the binding through the private constructor or throws a NullPointerException naming the first id
 * it could not find. Nothing else is stored, so the binding is only as current as the views it
 * points to.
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

import com.google.android.material.textfield.TextInputEditText;

public final class ContentRegistrationKeyValidationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnValidate;

  @NonNull
  public final CardView cvInputCard;

  @NonNull
  public final TextInputEditText etRegCode;

  @NonNull
  public final TextInputEditText etSimAdmNo;

  @NonNull
  public final FrameLayout loInput;

  /**
   * pbProcessing and scroll are held like any other view; callers show, hide or scroll them
   * through these references.
   */
  @NonNull
  public final ProgressBar pbProcessing;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvAllah;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Only bind calls this, after confirming that all ten views exist, so no argument is null.
   */
  private ContentRegistrationKeyValidationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnValidate, @NonNull CardView cvInputCard,
      @NonNull TextInputEditText etRegCode, @NonNull TextInputEditText etSimAdmNo,
      @NonNull FrameLayout loInput, @NonNull ProgressBar pbProcessing, @NonNull ScrollView scroll,
      @NonNull TextView tvAllah, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.cvInputCard = cvInputCard;
    this.etRegCode = etRegCode;
    this.etSimAdmNo = etSimAdmNo;
    this.loInput = loInput;
    this.pbProcessing = pbProcessing;
    this.scroll = scroll;
    this.tvAllah = tvAllah;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRegistrationKeyValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRegistrationKeyValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. When attachToParent
    // is true, a null parent makes parent.addView throw.
    View root = inflater.inflate(R.layout.content_registration_key_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRegistrationKeyValidationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return and leaving id at the failing
    // entry. For example, a layout missing only pb_processing gets a message naming
    // id/pb_processing, after btn_validate through lo_input were found.
    missingId: {
      id = R.id.btn_validate;
      Button btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.cv_input_card;
      CardView cvInputCard = ViewBindings.findChildViewById(rootView, id);
      if (cvInputCard == null) {
        break missingId;
      }

      id = R.id.et_reg_code;
      TextInputEditText etRegCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegCode == null) {
        break missingId;
      }

      id = R.id.et_sim_adm_no;
      TextInputEditText etSimAdmNo = ViewBindings.findChildViewById(rootView, id);
      if (etSimAdmNo == null) {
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

      id = R.id.tv_title_2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView is cast here, so it must be a
      // RelativeLayout.
      return new ContentRegistrationKeyValidationBinding((RelativeLayout) rootView, btnValidate,
          cvInputCard, etRegCode, etSimAdmNo, loInput, pbProcessing, scroll, tvAllah, tvTitle1,
          tvTitle2);
    }
    // id is the last one tried, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
