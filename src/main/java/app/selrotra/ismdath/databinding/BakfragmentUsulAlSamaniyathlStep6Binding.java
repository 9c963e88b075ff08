/*
 * Wraps the views of the bakfragment_usul_al_samaniyathl_step6 layout in one object of final,
 * typed fields. Callers either use inflate, which builds the view tree and hands it to bind, or
 * call bind directly on a tree that is already inflated. bind looks up twenty-one child views in a
 * fixed order and calls the private constructor only when every one of them is found. The object
 * keeps no other state, and getRoot returns the RelativeLayout under which the views were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class BakfragmentUsulAlSamaniyathlStep6Binding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout, and not a child found by id. It is
   * private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor, and bind never passes null for
   * any of them, so callers can read them without null checks for the life of the object.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final CardView cvInputCard;

  /**
   * div2, div3 and div4 are held as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final FrameLayout loInput;

  @NonNull
  public final RelativeLayout loSelection;

  @NonNull
  public final RelativeLayout loStat;

  /**
   * Only the RecyclerView reference is stored; this class sets no adapter or layout manager, so
   * the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvPrinotixIsm;

  @NonNull
  public final TextView tvAllah;

  @NonNull
  public final TextView tvBasth;

  @NonNull
  public final TextView tvBasthValue;

  @NonNull
  public final TextView tvPrinotixContent;

  @NonNull
  public final TextView tvMagmoo;

  @NonNull
  public final TextView tvMagmooValue;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvPartialTotalValue;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final TextView tvVersion;

  /**
   * Each argument is stored unchanged, and the parameters follow the same order as the lookups in
   * bind; since it is private, bind is the only way to build an instance.
   */
  private BakfragmentUsulAlSamaniyathlStep6Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnPrev, @NonNull CardView cvInputCard,
      @NonNull View div2, @NonNull View div3, @NonNull View div4, @NonNull FrameLayout loInput,
      @NonNull RelativeLayout loSelection, @NonNull RelativeLayout loStat,
      @NonNull RecyclerView rvPrinotixIsm, @NonNull TextView tvAllah, @NonNull TextView tvBasth,
      @NonNull TextView tvBasthValue, @NonNull TextView tvPrinotixContent, @NonNull TextView tvMagmoo,
      @NonNull TextView tvMagmooValue, @NonNull TextView tvMyName,
      @NonNull TextView tvPartialTotalValue, @NonNull TextView tvStepCount,
      @NonNull TextView tvSubheading, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.cvInputCard = cvInputCard;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.loInput = loInput;
    this.loSelection = loSelection;
    this.loStat = loStat;
    this.rvPrinotixIsm = rvPrinotixIsm;
    this.tvAllah = tvAllah;
    this.tvBasth = tvBasth;
    this.tvBasthValue = tvBasthValue;
    this.tvPrinotixContent = tvPrinotixContent;
    this.tvMagmoo = tvMagmoo;
    this.tvMagmooValue = tvMagmooValue;
    this.tvMyName = tvMyName;
    this.tvPartialTotalValue = tvPartialTotalValue;
    this.tvStepCount = tvStepCount;
    this.tvSubheading = tvSubheading;
    this.tvVersion = tvVersion;
  }

  /**
   * The return type is RelativeLayout, narrower than the View declared by ViewBinding, so callers
   * can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static BakfragmentUsulAlSamaniyathlStep6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it.
   */
  @NonNull
  public static BakfragmentUsulAlSamaniyathlStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the layout's own root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.bakfragment_usul_al_samaniyathl_step6, parent, false);
    // Attaching by hand after inflation means bind runs on a view that is already in the parent's
    // tree; for example, with attachToParent true the new root becomes the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds the required ids, whether it came from inflate or was
   * inflated elsewhere; it only performs lookups and changes no view.
   */
  @NonNull
  public static BakfragmentUsulAlSamaniyathlStep6Binding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      // Each lookup writes id before it searches, so a break leaves id naming the absent view; for
      // example, if btn_prev is missing, id equals R.id.btn_prev when control reaches the error
      // lines. When several views are absent, the one reported is the earliest in this order.
      id = R.id.btn_next;
      // The lookup searches below rootView, and the result is cast to the variable's type, so a
      // view of another class under this id fails here with a ClassCastException.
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

      id = R.id.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      id = R.id.lo_input;
      FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
      if (loInput == null) {
        break missingId;
      }

      id = R.id.lo_selection;
      RelativeLayout loSelection = ViewBindings.findChildViewById(rootView, id);
      if (loSelection == null) {
        break missingId;
      }

      id = R.id.lo_stat;
      RelativeLayout loStat = ViewBindings.findChildViewById(rootView, id);
      if (loStat == null) {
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

      id = R.id.tv_prinotix_content;
      TextView tvPrinotixContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinotixContent == null) {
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

      id = R.id.tv_partial_total_value;
      TextView tvPartialTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPartialTotalValue == null) {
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

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast of rootView happens only after all twenty-one children are found, so a root that
      // is not a RelativeLayout fails here with a ClassCastException rather than with the
      // missing-view error.
      return new BakfragmentUsulAlSamaniyathlStep6Binding((RelativeLayout) rootView, btnNext,
          btnPrev, cvInputCard, div2, div3, div4, loInput, loSelection, loStat, rvPrinotixIsm,
          tvAllah, tvBasth, tvBasthValue, tvPrinotixContent, tvMagmoo, tvMagmooValue, tvMyName,
          tvPartialTotalValue, tvStepCount, tvSubheading, tvVersion);
    }
    // getResourceName returns the id's full package:type/entry form, which names the missing view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned when a view is missing; the failure surfaces as a NullPointerException,
    // the same type a null dereference would throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
