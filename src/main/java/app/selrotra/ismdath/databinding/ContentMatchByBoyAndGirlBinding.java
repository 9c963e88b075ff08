/*
 * Binds the content_match_by_boy_and_girl layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds ten child views by id, one after another, and stops at the
 * first one that is absent. Only a full set of views reaches the private constructor, so every
 * field of a returned instance is filled.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances are immutable. Once bind returns, the root and all ten view fields are final and
 * non-null, so callers need no null checks.
 */
public final class ContentMatchByBoyAndGirlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvInputCard;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final FrameLayout loInput;

  @NonNull
  public final TextView tvAllah;

  /**
   * tvFormulaSeq0, tvFormulaSeq1 and tvFormulaSeq2 are separate views under the ids
   * tv_formula_seq_0, tv_formula_seq_1 and tv_formula_seq_2. bind checks them last, in that index
   * order.
   */
  @NonNull
  public final TextView tvFormulaSeq0;

  @NonNull
  public final TextView tvFormulaSeq1;

  @NonNull
  public final TextView tvFormulaSeq2;

  private ContentMatchByBoyAndGirlBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvInputCard, @NonNull View div1, @NonNull View div2, @NonNull View div3,
      @NonNull TextInputEditText etInput, @NonNull FrameLayout loInput, @NonNull TextView tvAllah,
      @NonNull TextView tvFormulaSeq0, @NonNull TextView tvFormulaSeq1,
      @NonNull TextView tvFormulaSeq2) {
    this.rootView = rootView;
    this.cvInputCard = cvInputCard;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.etInput = etInput;
    this.loInput = loInput;
    this.tvAllah = tvAllah;
    this.tvFormulaSeq0 = tvFormulaSeq0;
    this.tvFormulaSeq1 = tvFormulaSeq1;
    this.tvFormulaSeq2 = tvFormulaSeq2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMatchByBoyAndGirlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root. No parent takes part, so callers that need parent layout
    // params should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMatchByBoyAndGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, which keeps the return value the layout root.
    // The attach step, if requested, happens on the next lines instead.
    View root = inflater.inflate(R.layout.content_match_by_boy_and_girl, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMatchByBoyAndGirlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below reports its id.
    int id;
    missingId: {
      // The order of these checks sets which id the error names. If cv_input_card is absent, the
      // later views are never looked up.
      id = R.id.cv_input_card;
      CardView cvInputCard = ViewBindings.findChildViewById(rootView, id);
      if (cvInputCard == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.et_input;
      TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.lo_input;
      FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
      if (loInput == null) {
        break missingId;
      }

      id = R.id.tv_allah;
      TextView tvAllah = ViewBindings.findChildViewById(rootView, id);
      if (tvAllah == null) {
        break missingId;
      }

      id = R.id.tv_formula_seq_0;
      TextView tvFormulaSeq0 = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaSeq0 == null) {
        break missingId;
      }

      id = R.id.tv_formula_seq_1;
      TextView tvFormulaSeq1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaSeq1 == null) {
        break missingId;
      }

      id = R.id.tv_formula_seq_2;
      TextView tvFormulaSeq2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaSeq2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // the types View and TextView, so a swap would still compile and silently mislabel views.
      return new ContentMatchByBoyAndGirlBinding((RelativeLayout) rootView, cvInputCard, div1, div2,
          div3, etInput, loInput, tvAllah, tvFormulaSeq0, tvFormulaSeq1, tvFormulaSeq2);
    }
    // id is the last value assigned before the break, meaning the view that was not found. Its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
