/*
 * Gives typed access to the views of the activity_aeel_theesh_name layout: two buttons, a card, an
 * EditText, two layout containers and seven text views under a RelativeLayout root. Both inflate
 * methods build the view tree and hand it to bind, which callers may also use on a tree inflated
 * elsewhere. bind looks up each required id below the root in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding never holds a
 * null field.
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

public final class ActivityAeelTheeshNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final CardView cvInputCard;

  @NonNull
  public final EditText etInputAyathAdad;

  @NonNull
  public final FrameLayout loInput;

  @NonNull
  public final RelativeLayout loStat;

  @NonNull
  public final TextView tvAeel;

  @NonNull
  public final TextView tvAeelTitle;

  @NonNull
  public final TextView tvAllah;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final TextView tvTheesh;

  @NonNull
  public final TextView tvTheeshTitle;

  /**
   * Private, so bind is the only way in, and each argument has already passed its null check
   * there.
   */
  private ActivityAeelTheeshNameBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrev, @NonNull CardView cvInputCard, @NonNull EditText etInputAyathAdad,
      @NonNull FrameLayout loInput, @NonNull RelativeLayout loStat, @NonNull TextView tvAeel,
      @NonNull TextView tvAeelTitle, @NonNull TextView tvAllah, @NonNull TextView tvStepCount,
      @NonNull TextView tvSubheading, @NonNull TextView tvTheesh, @NonNull TextView tvTheeshTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.cvInputCard = cvInputCard;
    this.etInputAyathAdad = etInputAyathAdad;
    this.loInput = loInput;
    this.loStat = loStat;
    this.tvAeel = tvAeel;
    this.tvAeelTitle = tvAeelTitle;
    this.tvAllah = tvAllah;
    this.tvStepCount = tvStepCount;
    this.tvSubheading = tvSubheading;
    this.tvTheesh = tvTheesh;
    this.tvTheeshTitle = tvTheeshTitle;
  }

  /**
   * Declared with RelativeLayout rather than View as its return type, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout parameters from a parent;
   * the caller places it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAeelTheeshNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAeelTheeshNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only with attachToRoot false, so it can shape the root's
    // layout parameters without the inflater adding the view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_aeel_theesh_name, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAeelTheeshNameBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups stop at the first failure, so when several views are absent only the earliest in
    // this order is reported; reordering these blocks changes which id the error names.
    missingId: {
      id = R.id.btn_next;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but another class fails with ClassCastException instead of breaking out.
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

      id = R.id.et_input_ayath_adad;
      EditText etInputAyathAdad = ViewBindings.findChildViewById(rootView, id);
      if (etInputAyathAdad == null) {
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

      id = R.id.tv_aeel;
      TextView tvAeel = ViewBindings.findChildViewById(rootView, id);
      if (tvAeel == null) {
        break missingId;
      }

      id = R.id.tv_aeel_title;
      TextView tvAeelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAeelTitle == null) {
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

      id = R.id.tv_subheading;
      TextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      id = R.id.tv_theesh;
      TextView tvTheesh = ViewBindings.findChildViewById(rootView, id);
      if (tvTheesh == null) {
        break missingId;
      }

      id = R.id.tv_theesh_title;
      TextView tvTheeshTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTheeshTitle == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed; a layout whose root is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityAeelTheeshNameBinding((RelativeLayout) rootView, btnNext, btnPrev,
          cvInputCard, etInputAyathAdad, loInput, loStat, tvAeel, tvAeelTitle, tvAllah,
          tvStepCount, tvSubheading, tvTheesh, tvTheeshTitle);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a name of the form
    // package:id/entry, so a missing btn_next shows up ending in :id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
