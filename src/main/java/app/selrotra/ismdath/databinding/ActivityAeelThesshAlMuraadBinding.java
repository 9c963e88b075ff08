/*
 * Gives typed access to the views of the activity_aeel_thessh_al_muraad layout: a single next
 * button, a card, one view typed only as View, two EditTexts, a FrameLayout, a ScrollView and six
 * text views under a RelativeLayout root. Both inflate methods build the tree and hand it to bind,
 * which also serves trees inflated elsewhere. bind checks thirteen ids in a fixed order and throws
 * a NullPointerException naming the first missing one, so no field of a returned binding is null.
 */
package app.selrotra.ismdath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class ActivityAeelThesshAlMuraadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cvInputCard;

  @NonNull
  public final View div1;

  @NonNull
  public final EditText etInputAyathAdad;

  /**
   * A second EditText beside etInputAyathAdad; each is looked up on its own, and either one
   * missing stops the bind.
   */
  @NonNull
  public final EditText etInputMuraad;

  @NonNull
  public final FrameLayout loInput;

  /**
   * Typed as ScrollView, so the layout must use ScrollView or a subclass for lo_stats or the cast
   * at the lookup fails.
   */
  @NonNull
  public final ScrollView loStats;

  @NonNull
  public final TextView tvAllah;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvSwageer;

  @NonNull
  public final TextView tvSwageerValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private; only bind reaches it, with each view already checked for null.
   */
  private ActivityAeelThesshAlMuraadBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull CardView cvInputCard, @NonNull View div1,
      @NonNull EditText etInputAyathAdad, @NonNull EditText etInputMuraad,
      @NonNull FrameLayout loInput, @NonNull ScrollView loStats, @NonNull TextView tvAllah,
      @NonNull TextView tvStepCount, @NonNull TextView tvSwageer, @NonNull TextView tvSwageerValue,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvInputCard = cvInputCard;
    this.div1 = div1;
    this.etInputAyathAdad = etInputAyathAdad;
    this.etInputMuraad = etInputMuraad;
    this.loInput = loInput;
    this.loStats = loStats;
    this.tvAllah = tvAllah;
    this.tvStepCount = tvStepCount;
    this.tvSwageer = tvSwageer;
    this.tvSwageerValue = tvSwageerValue;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Narrows the return type to RelativeLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityAeelThesshAlMuraadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAeelThesshAlMuraadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's layout parameters
    // without adding the view; the add below is the only attach, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aeel_thessh_al_muraad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAeelThesshAlMuraadBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and stop at the first failure, so with both EditTexts absent the
    // error names only et_input_ayath_adad.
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

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.et_input_ayath_adad;
      EditText etInputAyathAdad = ViewBindings.findChildViewById(rootView, id);
      if (etInputAyathAdad == null) {
        break missingId;
      }

      id = R.id.et_input_muraad;
      EditText etInputMuraad = ViewBindings.findChildViewById(rootView, id);
      if (etInputMuraad == null) {
        break missingId;
      }

      id = R.id.lo_input;
      FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
      if (loInput == null) {
        break missingId;
      }

      id = R.id.lo_stats;
      ScrollView loStats = ViewBindings.findChildViewById(rootView, id);
      if (loStats == null) {
        break missingId;
      }

      id = R.id.tv_allah;
      TextView tvAllah = ViewBindings.findChildViewById(rootView, id);
      if (tvAllah == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root cast comes after all thirteen lookups, so a root of another class throws
      // ClassCastException only once every child is found.
      return new ActivityAeelThesshAlMuraadBinding((RelativeLayout) rootView, btnNext, cvInputCard,
          div1, etInputAyathAdad, etInputMuraad, loInput, loStats, tvAllah, tvStepCount, tvSwageer,
          tvSwageerValue, tvTitle, tvTitle1);
    }
    // id is the id of the failed lookup; getResourceName gives it as package:id/entry, for example
    // ending in :id/tv_title1 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
