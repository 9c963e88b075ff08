/*
 * Gives typed access to the views of the activity_aeel_theesh_select_takseer layout: two buttons,
 * a card, two views typed only as View, a Material text input, two AppCompat spinners, two layout
 * containers and six text views under a RelativeLayout root. Both inflate methods build the tree
 * and pass it to bind, which is also public for trees inflated elsewhere. bind checks sixteen ids
 * in a fixed order and throws a NullPointerException naming the first missing one, so each field
 * of a returned binding is non-null, and getRoot exposes the root without a cast.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * All references are final and set once, so a binding stays tied to the one view tree it was built
 * from; a new tree needs a new bind call.
 */
public final class ActivityAeelTheeshSelectTakseerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final CardView cvInputCard;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup, and callers get just View
   * methods without casting.
   */
  @NonNull
  public final View div4;

  @NonNull
  public final View div40;

  /**
   * A TextInputEditText rather than a plain EditText; the lookup below casts to this class, so a
   * plain EditText with this id in the layout would fail at bind time.
   */
  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final FrameLayout loInput;

  @NonNull
  public final RelativeLayout loStat;

  /**
   * Both spinners must be AppCompatSpinner or a subclass in the layout; a different class with
   * this id fails the cast at the lookup.
   */
  @NonNull
  public final AppCompatSpinner spDimension;

  @NonNull
  public final AppCompatSpinner spThwabag;

  @NonNull
  public final TextView tvAllah;

  @NonNull
  public final TextView tvMagmoo;

  @NonNull
  public final TextView tvMagmooValue;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final TextView tvSulasiFix;

  /**
   * Private; only bind calls it, after each of its sixteen view arguments has been found.
   */
  private ActivityAeelTheeshSelectTakseerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnPrev, @NonNull CardView cvInputCard,
      @NonNull View div4, @NonNull View div40, @NonNull TextInputEditText etInput,
      @NonNull FrameLayout loInput, @NonNull RelativeLayout loStat,
      @NonNull AppCompatSpinner spDimension, @NonNull AppCompatSpinner spThwabag,
      @NonNull TextView tvAllah, @NonNull TextView tvMagmoo, @NonNull TextView tvMagmooValue,
      @NonNull TextView tvStepCount, @NonNull TextView tvSubheading,
      @NonNull TextView tvSulasiFix) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.cvInputCard = cvInputCard;
    this.div4 = div4;
    this.div40 = div40;
    this.etInput = etInput;
    this.loInput = loInput;
    this.loStat = loStat;
    this.spDimension = spDimension;
    this.spThwabag = spThwabag;
    this.tvAllah = tvAllah;
    this.tvMagmoo = tvMagmoo;
    this.tvMagmooValue = tvMagmooValue;
    this.tvStepCount = tvStepCount;
    this.tvSubheading = tvSubheading;
    this.tvSulasiFix = tvSulasiFix;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without parent-derived layout
   * parameters; the caller decides where it goes.
   */
  @NonNull
  public static ActivityAeelTheeshSelectTakseerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAeelTheeshSelectTakseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses the parent to build layout
    // parameters; the optional attach happens by hand below, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_aeel_theesh_select_takseer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAeelTheeshSelectTakseerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Because lookups stop at the first failure, the error names only the earliest absent id in
    // this order; with both spinners missing, only sp_dimension is reported.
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

      id = R.id.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      id = R.id.div40;
      View div40 = ViewBindings.findChildViewById(rootView, id);
      if (div40 == null) {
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

      id = R.id.lo_stat;
      RelativeLayout loStat = ViewBindings.findChildViewById(rootView, id);
      if (loStat == null) {
        break missingId;
      }

      id = R.id.sp_dimension;
      AppCompatSpinner spDimension = ViewBindings.findChildViewById(rootView, id);
      if (spDimension == null) {
        break missingId;
      }

      id = R.id.sp_thwabag;
      AppCompatSpinner spThwabag = ViewBindings.findChildViewById(rootView, id);
      if (spThwabag == null) {
        break missingId;
      }

      id = R.id.tv_allah;
      TextView tvAllah = ViewBindings.findChildViewById(rootView, id);
      if (tvAllah == null) {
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

      id = R.id.tv_step_count;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      TextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      id = R.id.tv_sulasi_fix;
      TextView tvSulasiFix = ViewBindings.findChildViewById(rootView, id);
      if (tvSulasiFix == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityAeelTheeshSelectTakseerBinding((RelativeLayout) rootView, btnNext,
          btnPrev, cvInputCard, div4, div40, etInput, loInput, loStat, spDimension, spThwabag,
          tvAllah, tvMagmoo, tvMagmooValue, tvStepCount, tvSubheading, tvSulasiFix);
    }
    // id holds the id of the failed lookup; getResourceName expands it to package:id/entry form,
    // so a missing tv_sulasi_fix appears ending in :id/tv_sulasi_fix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
