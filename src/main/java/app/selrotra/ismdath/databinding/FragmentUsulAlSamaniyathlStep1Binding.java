/*
 * Binds the views of the fragment_usul_al_samaniyathl_step1 layout to typed final fields, so
 * callers reach them without doing their own id lookups. Both inflate overloads inflate the layout
 * and hand the root to bind. bind looks up each of the 24 ids in a fixed order and builds an
 * instance only when all of them are found. A missing id stops construction with a
 * NullPointerException that names it, so a finished instance never holds a null view.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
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

public final class FragmentUsulAlSamaniyathlStep1Binding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; its type is RelativeLayout because bind
   * casts the root view to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. bind constructs only
   * after every lookup succeeded, so none of these fields is null on a live instance.
   */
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
   * bind looks up loSonOrDaughter, rdBinth and rdIbnu by separate ids; it does not check that the
   * two radio buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup loSonOrDaughter;

  @NonNull
  public final RelativeLayout loStat;

  @NonNull
  public final RadioButton rdBinth;

  @NonNull
  public final RadioButton rdIbnu;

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
   * Private, so bind is the only way to build an instance. Many arguments share a type, so if two
   * were swapped here or in the call in bind, it would still compile but fill a field with the
   * wrong view.
   */
  private FragmentUsulAlSamaniyathlStep1Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnPrev, @NonNull CardView cvInputCard,
      @NonNull View div3, @NonNull View div4, @NonNull TextInputEditText etMother,
      @NonNull TextInputEditText etPatientName, @NonNull TextInputLayout inputPatientLayout,
      @NonNull FrameLayout loInput, @NonNull TextInputLayout loInputMotherName,
      @NonNull RadioGroup loSonOrDaughter, @NonNull RelativeLayout loStat,
      @NonNull RadioButton rdBinth, @NonNull RadioButton rdIbnu, @NonNull TextView tvAllah,
      @NonNull TextView tvBasth, @NonNull TextView tvBasthValue, @NonNull TextView tvMagmoo,
      @NonNull TextView tvMagmooValue, @NonNull TextView tvMyName, @NonNull TextView tvStepCount,
      @NonNull TextView tvSwageer, @NonNull TextView tvSwageerValue, @NonNull TextView tvVersion) {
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
    this.loStat = loStat;
    this.rdBinth = rdBinth;
    this.rdIbnu = rdIbnu;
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
  public static FragmentUsulAlSamaniyathlStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are dropped; use the three-argument overload when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsulAlSamaniyathlStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is done
    // by hand below. A caller asking to attach must therefore give a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_usul_al_samaniyathl_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a RelativeLayout. A root of another type can pass
   * every lookup and still fail the cast at construction with a ClassCastException.
   */
  @NonNull
  public static FragmentUsulAlSamaniyathlStep1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; the id last tried is then reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error report after it without
    // nesting; reaching its end means every view was found.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first in the
      // order is named.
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
      RadioGroup loSonOrDaughter = ViewBindings.findChildViewById(rootView, id);
      if (loSonOrDaughter == null) {
        break missingId;
      }

      id = R.id.lo_stat;
      RelativeLayout loStat = ViewBindings.findChildViewById(rootView, id);
      if (loStat == null) {
        break missingId;
      }

      id = R.id.rdBinth;
      RadioButton rdBinth = ViewBindings.findChildViewById(rootView, id);
      if (rdBinth == null) {
        break missingId;
      }

      id = R.id.rdIbnu;
      RadioButton rdIbnu = ViewBindings.findChildViewById(rootView, id);
      if (rdIbnu == null) {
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

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeeded; this cast is the only check of the root's
      // type.
      return new FragmentUsulAlSamaniyathlStep1Binding((RelativeLayout) rootView, btnNext, btnPrev,
          cvInputCard, div3, div4, etMother, etPatientName, inputPatientLayout, loInput,
          loInputMotherName, loSonOrDaughter, loStat, rdBinth, rdIbnu, tvAllah, tvBasth,
          tvBasthValue, tvMagmoo, tvMagmooValue, tvMyName, tvStepCount, tvSwageer, tvSwageerValue,
          tvVersion);
    }
    // getResourceName gives the full resource name rather than the bare integer, so a missing
    // btn_prev is reported by a name ending in :id/btn_prev.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
