/*
 * Gives typed access to the views of the content_sirruthadahul_fi_rubayi_adad_talnolio layout
 * along an inflate-then-bind path. inflate() builds the tree, and bind() resolves each required id
 * beneath the given root before the private constructor stores the views. Lookups stop at the
 * first absent id, and bind() throws a NullPointerException carrying that id's resource name, so
 * no partly filled instance is ever returned. The fields come largely in numbered sets of four
 * (etInput, ivStep, tvInputValue), each member resolved from its own id.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the root and every id'd view of the content_sirruthadahul_fi_rubayi_adad_talnolio layout.
 * The views are found once in bind(), and every field is non-null after construction.
 */
public final class ContentSirruthadahulFiRubayiAdadTalnolioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final CardView cvInputCard;

  @NonNull
  public final View div2;

  /**
   * etInput1 to etInput4 are Material TextInputEditText views; the binding holds them but neither
   * reads nor writes their text.
   */
  @NonNull
  public final TextInputEditText etInput1;

  @NonNull
  public final TextInputEditText etInput2;

  @NonNull
  public final TextInputEditText etInput3;

  @NonNull
  public final TextInputEditText etInput4;

  @NonNull
  public final AppCompatImageView ivStep1;

  @NonNull
  public final AppCompatImageView ivStep2;

  @NonNull
  public final AppCompatImageView ivStep3;

  @NonNull
  public final AppCompatImageView ivStep4;

  @NonNull
  public final FrameLayout loInput;

  @NonNull
  public final AppCompatSpinner spDimension;

  @NonNull
  public final TextView tvAllah;

  /**
   * tvInput1Value to tvInput4Value are typed AppCompatTextView, narrower than the plain TextView
   * used for tvAllah, so AppCompat methods are available on them without a cast.
   */
  @NonNull
  public final AppCompatTextView tvInput1Value;

  @NonNull
  public final AppCompatTextView tvInput2Value;

  @NonNull
  public final AppCompatTextView tvInput3Value;

  @NonNull
  public final AppCompatTextView tvInput4Value;

  /**
   * Stores the nineteen references unchanged. Parameter order must match the argument order in
   * bind()'s return statement, and because several neighbouring parameters share a type, a swap
   * there would compile but wire up the wrong view.
   */
  private ContentSirruthadahulFiRubayiAdadTalnolioBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreate, @NonNull CardView cvInputCard, @NonNull View div2,
      @NonNull TextInputEditText etInput1, @NonNull TextInputEditText etInput2,
      @NonNull TextInputEditText etInput3, @NonNull TextInputEditText etInput4,
      @NonNull AppCompatImageView ivStep1, @NonNull AppCompatImageView ivStep2,
      @NonNull AppCompatImageView ivStep3, @NonNull AppCompatImageView ivStep4,
      @NonNull FrameLayout loInput, @NonNull AppCompatSpinner spDimension,
      @NonNull TextView tvAllah, @NonNull AppCompatTextView tvInput1Value,
      @NonNull AppCompatTextView tvInput2Value, @NonNull AppCompatTextView tvInput3Value,
      @NonNull AppCompatTextView tvInput4Value) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cvInputCard = cvInputCard;
    this.div2 = div2;
    this.etInput1 = etInput1;
    this.etInput2 = etInput2;
    this.etInput3 = etInput3;
    this.etInput4 = etInput4;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.loInput = loInput;
    this.spDimension = spDimension;
    this.tvAllah = tvAllah;
    this.tvInput1Value = tvInput1Value;
    this.tvInput2Value = tvInput2Value;
    this.tvInput3Value = tvInput3Value;
    this.tvInput4Value = tvInput4Value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSirruthadahulFiRubayiAdadTalnolioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSirruthadahulFiRubayiAdadTalnolioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root receives layout params suited to that
    // parent and the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.content_sirruthadahul_fi_rubayi_adad_talnolio, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true, because addView is
    // invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; otherwise the cast in the return below throws
   * ClassCastException, and only after all eighteen child lookups have succeeded.
   */
  @NonNull
  public static ContentSirruthadahulFiRubayiAdadTalnolioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.cv_input_card;
      CardView cvInputCard = ViewBindings.findChildViewById(rootView, id);
      if (cvInputCard == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      // The four inputs are searched in numeric order and before the step images, so if et_input2
      // and iv_step1 are both absent, only et_input2 is reported.
      id = R.id.et_input1;
      TextInputEditText etInput1 = ViewBindings.findChildViewById(rootView, id);
      if (etInput1 == null) {
        break missingId;
      }

      id = R.id.et_input2;
      TextInputEditText etInput2 = ViewBindings.findChildViewById(rootView, id);
      if (etInput2 == null) {
        break missingId;
      }

      id = R.id.et_input3;
      TextInputEditText etInput3 = ViewBindings.findChildViewById(rootView, id);
      if (etInput3 == null) {
        break missingId;
      }

      id = R.id.et_input4;
      TextInputEditText etInput4 = ViewBindings.findChildViewById(rootView, id);
      if (etInput4 == null) {
        break missingId;
      }

      id = R.id.iv_step1;
      AppCompatImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      AppCompatImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      AppCompatImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.iv_step4;
      AppCompatImageView ivStep4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep4 == null) {
        break missingId;
      }

      id = R.id.lo_input;
      FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
      if (loInput == null) {
        break missingId;
      }

      id = R.id.sp_dimension;
      AppCompatSpinner spDimension = ViewBindings.findChildViewById(rootView, id);
      if (spDimension == null) {
        break missingId;
      }

      id = R.id.tv_allah;
      TextView tvAllah = ViewBindings.findChildViewById(rootView, id);
      if (tvAllah == null) {
        break missingId;
      }

      // findChildViewById is generic and returns whatever type the local variable asks for, so a
      // view with this id that is not an AppCompatTextView fails with ClassCastException at the
      // assignment rather than with the missing-view error.
      id = R.id.tv_input1_value;
      AppCompatTextView tvInput1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvInput1Value == null) {
        break missingId;
      }

      id = R.id.tv_input2_value;
      AppCompatTextView tvInput2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvInput2Value == null) {
        break missingId;
      }

      id = R.id.tv_input3_value;
      AppCompatTextView tvInput3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvInput3Value == null) {
        break missingId;
      }

      id = R.id.tv_input4_value;
      AppCompatTextView tvInput4Value = ViewBindings.findChildViewById(rootView, id);
      if (tvInput4Value == null) {
        break missingId;
      }

      // Executed only when none of the eighteen lookups broke out of the block.
      return new ContentSirruthadahulFiRubayiAdadTalnolioBinding((RelativeLayout) rootView,
          btnCreate, cvInputCard, div2, etInput1, etInput2, etInput3, etInput4, ivStep1, ivStep2,
          ivStep3, ivStep4, loInput, spDimension, tvAllah, tvInput1Value, tvInput2Value,
          tvInput3Value, tvInput4Value);
    }
    // id is left at the id that failed; getResourceName resolves it to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind() from ever returning null, matching its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
