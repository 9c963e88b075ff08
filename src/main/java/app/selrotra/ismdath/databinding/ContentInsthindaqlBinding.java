/*
 * Binds the content_insthindaql layout to nine typed view fields plus its RelativeLayout root.
 * Both inflate overloads create the view tree from that layout and hand it to bind. bind searches
 * for each required id in a fixed order and either builds the holder or throws, naming the first
 * id it could not find. Callers keep the returned holder and read its public fields instead of
 * looking views up themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Every field is final and assigned once in the private constructor, which only bind calls, so a
 * holder never exists with any view missing.
 */
public final class ContentInsthindaqlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvInputCard;

  /**
   * div1 and div2 are typed as plain View, so any widget class under those ids satisfies the
   * lookup; only their presence is checked.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  /**
   * The view under et_input must be a TextInputEditText or a subclass, or binding fails.
   */
  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final FrameLayout loInput;

  @NonNull
  public final RecyclerView rvPrinotixIsm;

  @NonNull
  public final TextView tvAllah;

  @NonNull
  public final TextView tvFormulaSeq0;

  @NonNull
  public final TextView tvFormulaSeq1;

  private ContentInsthindaqlBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvInputCard, @NonNull View div1, @NonNull View div2,
      @NonNull TextInputEditText etInput, @NonNull FrameLayout loInput,
      @NonNull RecyclerView rvPrinotixIsm, @NonNull TextView tvAllah,
      @NonNull TextView tvFormulaSeq0, @NonNull TextView tvFormulaSeq1) {
    this.rootView = rootView;
    this.cvInputCard = cvInputCard;
    this.div1 = div1;
    this.div2 = div2;
    this.etInput = etInput;
    this.loInput = loInput;
    this.rvPrinotixIsm = rvPrinotixIsm;
    this.tvAllah = tvAllah;
    this.tvFormulaSeq0 = tvFormulaSeq0;
    this.tvFormulaSeq1 = tvFormulaSeq1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInsthindaqlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInsthindaqlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the binding is built from the inflated root itself
    // rather than from the parent; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.content_insthindaql, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInsthindaqlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.et_input;
      // findChildViewById is generic, so the type check against TextInputEditText happens at this
      // assignment: a view of another class under et_input throws ClassCastException, not the
      // NullPointerException below.
      TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.lo_input;
      FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
      if (loInput == null) {
        break missingId;
      }

      id = R.id.rv_prinotix_ism;
      RecyclerView rvPrinotixIsm = ViewBindings.findChildViewById(rootView, id);
      if (rvPrinotixIsm == null) {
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

      return new ContentInsthindaqlBinding((RelativeLayout) rootView, cvInputCard, div1, div2,
          etInput, loInput, rvPrinotixIsm, tvAllah, tvFormulaSeq0, tvFormulaSeq1);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields that
    // id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
