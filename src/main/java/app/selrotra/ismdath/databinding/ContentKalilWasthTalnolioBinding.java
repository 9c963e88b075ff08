/*
 * Wraps the content_kalil_wasth_talnolio layout so callers reach its views through typed fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind, which looks up ten child views by id in a fixed order. If every lookup succeeds, the
 * private constructor stores them alongside the root. Otherwise bind throws, so a caller either
 * gets a complete binding or none at all.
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
 * Holds the views of R.layout.content_kalil_wasth_talnolio. Every field is found once in bind and
 * is non-null from then on, so callers need no null checks.
 */
public final class ContentKalilWasthTalnolioBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind fills it by casting the very view it was given, so it is
   * that same object, not a copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final CardView cvInputCard;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final TextInputEditText etInput2;

  @NonNull
  public final FrameLayout loInput;

  /**
   * Declared as AppCompatSpinner, so the generic lookup in bind casts to this type. A view of
   * another class under sp_dimension makes bind throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final AppCompatSpinner spDimension;

  @NonNull
  public final AppCompatSpinner spThwabag;

  @NonNull
  public final TextView tvAllah;

  private ContentKalilWasthTalnolioBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreate, @NonNull CardView cvInputCard, @NonNull View div1,
      @NonNull View div2, @NonNull TextInputEditText etInput, @NonNull TextInputEditText etInput2,
      @NonNull FrameLayout loInput, @NonNull AppCompatSpinner spDimension,
      @NonNull AppCompatSpinner spThwabag, @NonNull TextView tvAllah) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cvInputCard = cvInputCard;
    this.div1 = div1;
    this.div2 = div2;
    this.etInput = etInput;
    this.etInput2 = etInput2;
    this.loInput = loInput;
    this.spDimension = spDimension;
    this.spThwabag = spThwabag;
    this.tvAllah = tvAllah;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentKalilWasthTalnolioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no parent to build layout params from
    // and stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentKalilWasthTalnolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the inflater returns the layout's own root
    // rather than the parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.content_kalil_wasth_talnolio, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. In that case parent must be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentKalilWasthTalnolioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below reports its id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only the earliest absent view is
      // reported. For example, if both div1 and div2 are absent, the message names div1.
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
      TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_input2;
      TextInputEditText etInput2 = ViewBindings.findChildViewById(rootView, id);
      if (etInput2 == null) {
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

      // Every lookup has succeeded by this point. The cast still requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ContentKalilWasthTalnolioBinding((RelativeLayout) rootView, btnCreate, cvInputCard,
          div1, div2, etInput, etInput2, loInput, spDimension, spThwabag, tvAllah);
    }
    // Reached only by a break, so id still holds the lookup that failed. getResourceName turns it
    // into a name of the form package:id/div2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
