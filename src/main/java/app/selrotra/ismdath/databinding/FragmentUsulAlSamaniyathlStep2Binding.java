/*
 * Binds the views of the fragment_usul_al_samaniyathl_step2 layout to 19 typed final fields.
 * inflate creates the layout and passes its root to bind. bind resolves every id in a fixed order
 * and calls the private constructor only at the end, so an instance either holds all 19 views or
 * is never made. Its two entry fields are plain EditText views and it has no radio group, while
 * the buttons, card, dividers and most text views use the same ids as the step 1 binding.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class FragmentUsulAlSamaniyathlStep2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed RelativeLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field is final, set once by the constructor, and non-null on any instance, since
   * bind constructs only after every lookup found its view.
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

  /**
   * If the view under et_ayath_adad or et_muraad is not an EditText, the typed assignment in bind
   * fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final EditText etAyathAdad;

  @NonNull
  public final EditText etMuraad;

  @NonNull
  public final FrameLayout loInput;

  @NonNull
  public final RelativeLayout loStat;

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
  public final TextView tvOnPatient;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only way to build an instance; because most arguments are TextViews, a
   * swapped pair here or in bind's call would still compile but fill a field with the wrong view.
   */
  private FragmentUsulAlSamaniyathlStep2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnPrev, @NonNull CardView cvInputCard,
      @NonNull View div3, @NonNull View div4, @NonNull EditText etAyathAdad,
      @NonNull EditText etMuraad, @NonNull FrameLayout loInput, @NonNull RelativeLayout loStat,
      @NonNull TextView tvAllah, @NonNull TextView tvBasth, @NonNull TextView tvBasthValue,
      @NonNull TextView tvMagmoo, @NonNull TextView tvMagmooValue, @NonNull TextView tvMyName,
      @NonNull TextView tvOnPatient, @NonNull TextView tvStepCount, @NonNull TextView tvTitle,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.cvInputCard = cvInputCard;
    this.div3 = div3;
    this.div4 = div4;
    this.etAyathAdad = etAyathAdad;
    this.etMuraad = etMuraad;
    this.loInput = loInput;
    this.loStat = loStat;
    this.tvAllah = tvAllah;
    this.tvBasth = tvBasth;
    this.tvBasthValue = tvBasthValue;
    this.tvMagmoo = tvMagmoo;
    this.tvMagmooValue = tvMagmooValue;
    this.tvMyName = tvMyName;
    this.tvOnPatient = tvOnPatient;
    this.tvStepCount = tvStepCount;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentUsulAlSamaniyathlStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to be resolved against and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsulAlSamaniyathlStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below. attachToParent
    // true therefore needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_usul_al_samaniyathl_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root; another root type fails the cast at
   * construction even when every lookup succeeds.
   */
  @NonNull
  public static FragmentUsulAlSamaniyathlStep2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; the id last tried is then reported.
    int id;
    // Any failed lookup breaks out of this block to the error report; falling off its end is
    // impossible because the block ends in a return.
    missingId: {
      // Lookups run in this order, so if both tv_title and tv_version are absent, only tv_title is
      // named, since it is tried first.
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

      id = R.id.et_ayath_adad;
      EditText etAyathAdad = ViewBindings.findChildViewById(rootView, id);
      if (etAyathAdad == null) {
        break missingId;
      }

      id = R.id.et_muraad;
      EditText etMuraad = ViewBindings.findChildViewById(rootView, id);
      if (etMuraad == null) {
        break missingId;
      }

      id = R.id.lo_input;
      FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
      if (loInput == null) {
        break missingId;
      }

      id = R.id.lo_stat;
      RelativeLayout loStat = ViewBindings.findChildViewById(rootView, id);
      if (loStat == null) {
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

      id = R.id.tv_on_patient;
      TextView tvOnPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvOnPatient == null) {
        break missingId;
      }

      id = R.id.tv_step_count;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeeded; this cast is the only check of the root's
      // type.
      return new FragmentUsulAlSamaniyathlStep2Binding((RelativeLayout) rootView, btnNext, btnPrev,
          cvInputCard, div3, div4, etAyathAdad, etMuraad, loInput, loStat, tvAllah, tvBasth,
          tvBasthValue, tvMagmoo, tvMagmooValue, tvMyName, tvOnPatient, tvStepCount, tvTitle,
          tvVersion);
    }
    // Turns the integer id into its full resource name, ending in :id/ and the entry name, such as
    // :id/tv_on_patient.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
