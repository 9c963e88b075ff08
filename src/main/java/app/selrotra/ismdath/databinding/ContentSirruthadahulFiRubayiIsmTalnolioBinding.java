/*
 * Wraps the views of one layout, a form with four text inputs, four step images, a dimension
 * spinner, a card, a frame and a create button, as typed fields. Callers either inflate the layout
 * through inflate, which hands the new root to bind, or pass a root that was already inflated
 * straight to bind. bind looks up each required view below the root in one fixed order and builds
 * the instance only when all of them were found. Otherwise it throws with the resource name of the
 * first missing id. The fields are final and set once, so an instance holds nothing beyond these
 * view references.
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
 * Holds the views of layout content_sirruthadahul_fi_rubayi_ism_talnolio. An instance is only built
 * through bind, so every field refers to a view that was found under the root and none is null.
 */
public final class ContentSirruthadahulFiRubayiIsmTalnolioBinding implements ViewBinding {
  /**
   * The same object that bind received, held as a RelativeLayout after the cast in bind so that
   * getRoot can return the narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final CardView cvInputCard;

  @NonNull
  public final View div2;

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

  @NonNull
  public final AppCompatTextView tvInput1Value;

  @NonNull
  public final AppCompatTextView tvInput2Value;

  @NonNull
  public final AppCompatTextView tvInput3Value;

  @NonNull
  public final AppCompatTextView tvInput4Value;

  /**
   * Private so that bind is the only place that creates instances, and only after every lookup
   * succeeded. Many parameters share a type, so a swapped argument in the call from bind would
   * still compile but wire the wrong view; keep both orders in step.
   */
  private ContentSirruthadahulFiRubayiIsmTalnolioBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreate, @NonNull CardView cvInputCard, @NonNull View div2,
      @NonNull TextInputEditText etInput1, @NonNull TextInputEditText etInput2,
      @NonNull TextInputEditText etInput3, @NonNull TextInputEditText etInput4,
      @NonNull AppCompatImageView ivStep1, @NonNull AppCompatImageView ivStep2,
      @NonNull AppCompatImageView ivStep3, @NonNull AppCompatImageView ivStep4,
      @NonNull FrameLayout loInput, @NonNull AppCompatSpinner spDimension, @NonNull TextView tvAllah,
      @NonNull AppCompatTextView tvInput1Value, @NonNull AppCompatTextView tvInput2Value,
      @NonNull AppCompatTextView tvInput3Value, @NonNull AppCompatTextView tvInput4Value) {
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

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the stored root rather than
   * doing a new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached; the caller must add it to a parent itself.
   */
  @NonNull
  public static ContentSirruthadahulFiRubayiIsmTalnolioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSirruthadahulFiRubayiIsmTalnolioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params here. inflate then returns the layout's own root rather than the parent, and that
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.content_sirruthadahul_fi_rubayi_ism_talnolio, parent, false);
    // Attaching happens after inflating. With attachToParent true the parent must be non-null, or
    // addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating and accepts any root already built from this layout. findChildViewById
   * searches the root's descendants, so the root's own id is never matched.
   */
  @NonNull
  public static ContentSirruthadahulFiRubayiIsmTalnolioBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. If both btn_create and
      // tv_input2_value are missing, the message names btn_create, because the first failure ends
      // the search.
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

      // Reached only when all eighteen lookups returned a view. The cast needs the layout's root
      // to be a RelativeLayout; any other root type fails here with a ClassCastException.
      return new ContentSirruthadahulFiRubayiIsmTalnolioBinding((RelativeLayout) rootView, btnCreate,
          cvInputCard, div2, etInput1, etInput2, etInput3, etInput4, ivStep1, ivStep2, ivStep3,
          ivStep4, loInput, spDimension, tvAllah, tvInput1Value, tvInput2Value, tvInput3Value,
          tvInput4Value);
    }
    // Gives the full resource name, such as "app.selrotra.ismdath:id/iv_step3" for a missing
    // iv_step3.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind and inflate are not
    // forced to catch it. It is thrown only when the labeled block was left early.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
