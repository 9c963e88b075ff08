/*
 * Holds typed references to the views of the content_mathloob layout: seventeen child views plus
 * the root. Both inflate overloads create the tree and delegate to bind. bind resolves each id in
 * order, stops at the first absent view and throws, and otherwise passes everything to the private
 * constructor. Callers then work with the public final fields and getRoot, never with raw ids.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Immutable after construction. Every view field is final and set exactly once by the constructor,
 * which only bind calls.
 */
public final class ContentMathloobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cvInputCard;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final View div5;

  /**
   * The three inputs etMathloob, etMuraad and etTwalib are distinct TextInputEditText views under
   * their own ids. bind checks them in that order, after the dividers.
   */
  @NonNull
  public final TextInputEditText etMathloob;

  @NonNull
  public final TextInputEditText etMuraad;

  @NonNull
  public final TextInputEditText etTwalib;

  @NonNull
  public final FrameLayout loInput;

  /**
   * A RelativeLayout nested inside the root RelativeLayout. The lookup is cast to this class, so a
   * lo_stats view of another type makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout loStats;

  @NonNull
  public final TextView tvAllah;

  /**
   * Each of tvMathloob, tvMuraad and tvTwalib has a matching ...Value field under a separate id.
   * bind looks up each label immediately before its value.
   */
  @NonNull
  public final TextView tvMathloob;

  @NonNull
  public final TextView tvMathloobValue;

  @NonNull
  public final TextView tvMuraad;

  @NonNull
  public final TextView tvMuraadValue;

  @NonNull
  public final TextView tvTwalib;

  @NonNull
  public final TextView tvTwalibValue;

  /**
   * Private, so bind is the only way to build an instance. bind's null checks are what make these
   * NonNull annotations hold.
   */
  private ContentMathloobBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull CardView cvInputCard, @NonNull View div3, @NonNull View div4, @NonNull View div5,
      @NonNull TextInputEditText etMathloob, @NonNull TextInputEditText etMuraad,
      @NonNull TextInputEditText etTwalib, @NonNull FrameLayout loInput,
      @NonNull RelativeLayout loStats, @NonNull TextView tvAllah, @NonNull TextView tvMathloob,
      @NonNull TextView tvMathloobValue, @NonNull TextView tvMuraad,
      @NonNull TextView tvMuraadValue, @NonNull TextView tvTwalib,
      @NonNull TextView tvTwalibValue) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvInputCard = cvInputCard;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.etMathloob = etMathloob;
    this.etMuraad = etMuraad;
    this.etTwalib = etTwalib;
    this.loInput = loInput;
    this.loStats = loStats;
    this.tvAllah = tvAllah;
    this.tvMathloob = tvMathloob;
    this.tvMathloobValue = tvMathloobValue;
    this.tvMuraad = tvMuraad;
    this.tvMuraadValue = tvMuraadValue;
    this.tvTwalib = tvTwalib;
    this.tvTwalibValue = tvTwalibValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMathloobBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is returned detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMathloobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root rather than the
    // parent. Attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.content_mathloob, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent; with null, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMathloobBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below reports its id.
    int id;
    missingId: {
      // Lookups go in this fixed sequence, from btn_next through tv_twalib_value, and end at the
      // first failure. For example, with et_muraad and lo_stats both absent, only et_muraad is
      // reported.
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

      id = R.id.div3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      id = R.id.div5;
      View div5 = ViewBindings.findChildViewById(rootView, id);
      if (div5 == null) {
        break missingId;
      }

      id = R.id.et_mathloob;
      TextInputEditText etMathloob = ViewBindings.findChildViewById(rootView, id);
      if (etMathloob == null) {
        break missingId;
      }

      id = R.id.et_muraad;
      TextInputEditText etMuraad = ViewBindings.findChildViewById(rootView, id);
      if (etMuraad == null) {
        break missingId;
      }

      id = R.id.et_twalib;
      TextInputEditText etTwalib = ViewBindings.findChildViewById(rootView, id);
      if (etTwalib == null) {
        break missingId;
      }

      id = R.id.lo_input;
      FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
      if (loInput == null) {
        break missingId;
      }

      // lo_stats is resolved like every other view here, so a missing stats container also aborts
      // the whole bind.
      id = R.id.lo_stats;
      RelativeLayout loStats = ViewBindings.findChildViewById(rootView, id);
      if (loStats == null) {
        break missingId;
      }

      id = R.id.tv_allah;
      TextView tvAllah = ViewBindings.findChildViewById(rootView, id);
      if (tvAllah == null) {
        break missingId;
      }

      id = R.id.tv_mathloob;
      TextView tvMathloob = ViewBindings.findChildViewById(rootView, id);
      if (tvMathloob == null) {
        break missingId;
      }

      id = R.id.tv_mathloob_value;
      TextView tvMathloobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMathloobValue == null) {
        break missingId;
      }

      id = R.id.tv_muraad;
      TextView tvMuraad = ViewBindings.findChildViewById(rootView, id);
      if (tvMuraad == null) {
        break missingId;
      }

      id = R.id.tv_muraad_value;
      TextView tvMuraadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMuraadValue == null) {
        break missingId;
      }

      id = R.id.tv_twalib;
      TextView tvTwalib = ViewBindings.findChildViewById(rootView, id);
      if (tvTwalib == null) {
        break missingId;
      }

      id = R.id.tv_twalib_value;
      TextView tvTwalibValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTwalibValue == null) {
        break missingId;
      }

      // Eighteen arguments in the constructor's exact order. Several share the types View and
      // TextView, so a reordering would compile and still bind the wrong views.
      return new ContentMathloobBinding((RelativeLayout) rootView, btnNext, cvInputCard, div3, div4,
          div5, etMathloob, etMuraad, etTwalib, loInput, loStats, tvAllah, tvMathloob,
          tvMathloobValue, tvMuraad, tvMuraadValue, tvTwalib, tvTwalibValue);
    }
    // id holds the id that broke out of the block. getResourceName supplies a readable
    // package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
