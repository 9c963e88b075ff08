/*
 * Binds the content_usul_al_samaniyathl layout: a root RelativeLayout with twenty-one required
 * children, among them two buttons, two text input layouts with their edit fields, a radio group
 * and ten text views. Each edit field and its wrapping TextInputLayout are found by separate ids
 * and kept in separate fields, so code can reach either one directly. inflate produces the tree,
 * and bind looks up all twenty-one children in a fixed order before constructing the holder. A
 * single missing child makes bind throw, so a holder is never only partly filled.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContentUsulAlSamaniyathlBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final CardView cvInputCard;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  /**
   * The edit field inside loInputMotherName, held under its own id; inputPatientLayout and
   * etPatientName form the same kind of pair.
   */
  @NonNull
  public final TextInputEditText etMother;

  @NonNull
  public final TextInputEditText etPatientName;

  @NonNull
  public final TextInputLayout inputPatientLayout;

  @NonNull
  public final FrameLayout loInput;

  @NonNull
  public final TextInputLayout loInputMotherName;

  /**
   * Its radio buttons have no fields of their own, so they are reached through this group.
   */
  @NonNull
  public final RadioGroup loSonOrDaughter;

  @NonNull
  public final TextView tvAllah;

  @NonNull
  public final TextView tvBasth;

  @NonNull
  public final TextView tvBasthValue;

  @NonNull
  public final TextView tvMagmoo;

  @NonNull
  public final TextView tvMagmooValue;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvSwageer;

  @NonNull
  public final TextView tvSwageerValue;

  @NonNull
  public final TextView tvVersion;

  /**
   * Ten parameters share the TextView type, so swapping two of them still compiles. The call in
   * bind must keep exactly this order, or fields end up pointing at the wrong views.
   */
  private ContentUsulAlSamaniyathlBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrev, @NonNull CardView cvInputCard, @NonNull View div3,
      @NonNull View div4, @NonNull TextInputEditText etMother,
      @NonNull TextInputEditText etPatientName, @NonNull TextInputLayout inputPatientLayout,
      @NonNull FrameLayout loInput, @NonNull TextInputLayout loInputMotherName,
      @NonNull RadioGroup loSonOrDaughter, @NonNull TextView tvAllah, @NonNull TextView tvBasth,
      @NonNull TextView tvBasthValue, @NonNull TextView tvMagmoo, @NonNull TextView tvMagmooValue,
      @NonNull TextView tvMyName, @NonNull TextView tvStepCount, @NonNull TextView tvSwageer,
      @NonNull TextView tvSwageerValue, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.cvInputCard = cvInputCard;
    this.div3 = div3;
    this.div4 = div4;
    this.etMother = etMother;
    this.etPatientName = etPatientName;
    this.inputPatientLayout = inputPatientLayout;
    this.loInput = loInput;
    this.loInputMotherName = loInputMotherName;
    this.loSonOrDaughter = loSonOrDaughter;
    this.tvAllah = tvAllah;
    this.tvBasth = tvBasth;
    this.tvBasthValue = tvBasthValue;
    this.tvMagmoo = tvMagmoo;
    this.tvMagmooValue = tvMagmooValue;
    this.tvMyName = tvMyName;
    this.tvStepCount = tvStepCount;
    this.tvSwageer = tvSwageer;
    this.tvSwageerValue = tvSwageerValue;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUsulAlSamaniyathlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout parameters from the layout file
    // are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUsulAlSamaniyathlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the returned root is always the layout root; the addView
    // below does the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_usul_al_samaniyathl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUsulAlSamaniyathlBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to report its id.
    int id;
    // id is reassigned before every lookup, so when a null result breaks out of this labeled
    // block, id names the child that failed.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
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

      id = R.id.et_mother;
      TextInputEditText etMother = ViewBindings.findChildViewById(rootView, id);
      if (etMother == null) {
        break missingId;
      }

      id = R.id.et_patient_name;
      TextInputEditText etPatientName = ViewBindings.findChildViewById(rootView, id);
      if (etPatientName == null) {
        break missingId;
      }

      id = R.id.input_patient_layout;
      // Found by its own id, independently of etPatientName. If the layout nests the edit field
      // elsewhere, both lookups still succeed as long as both ids are below the root.
      TextInputLayout inputPatientLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPatientLayout == null) {
        break missingId;
      }

      id = R.id.lo_input;
      FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
      if (loInput == null) {
        break missingId;
      }

      id = R.id.lo_input_mother_name;
      TextInputLayout loInputMotherName = ViewBindings.findChildViewById(rootView, id);
      if (loInputMotherName == null) {
        break missingId;
      }

      id = R.id.lo_son_or_daughter;
      // A view with this id that is not a RadioGroup fails at this assignment with
      // ClassCastException instead of the missing-view error.
      RadioGroup loSonOrDaughter = ViewBindings.findChildViewById(rootView, id);
      if (loSonOrDaughter == null) {
        break missingId;
      }

      id = R.id.tv_allah;
      TextView tvAllah = ViewBindings.findChildViewById(rootView, id);
      if (tvAllah == null) {
        break missingId;
      }

      id = R.id.tv_basth;
      TextView tvBasth = ViewBindings.findChildViewById(rootView, id);
      if (tvBasth == null) {
        break missingId;
      }

      id = R.id.tv_basth_value;
      TextView tvBasthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBasthValue == null) {
        break missingId;
      }

      id = R.id.tv_magmoo;
      TextView tvMagmoo = ViewBindings.findChildViewById(rootView, id);
      if (tvMagmoo == null) {
        break missingId;
      }

      id = R.id.tv_magmoo_value;
      TextView tvMagmooValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMagmooValue == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_step_count;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tv_swageer;
      TextView tvSwageer = ViewBindings.findChildViewById(rootView, id);
      if (tvSwageer == null) {
        break missingId;
      }

      id = R.id.tv_swageer_value;
      TextView tvSwageerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSwageerValue == null) {
        break missingId;
      }

      // The last of the twenty-one checks; reaching it means every earlier child was found.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout. The argument list mirrors the constructor's
      // parameter order one for one.
      return new ContentUsulAlSamaniyathlBinding((RelativeLayout) rootView, btnNext, btnPrev,
          cvInputCard, div3, div4, etMother, etPatientName, inputPatientLayout, loInput,
          loInputMotherName, loSonOrDaughter, tvAllah, tvBasth, tvBasthValue, tvMagmoo,
          tvMagmooValue, tvMyName, tvStepCount, tvSwageer, tvSwageerValue, tvVersion);
    }
    // getResourceName gives the full name, for example "app.selrotra.ismdath:id/tv_version" when the
    // last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required child, not that rootView was
    // null; rootView was already used by every lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
