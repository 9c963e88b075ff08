/*
 * Ties the content_select_subscription layout to typed fields. inflate() builds the view tree from
 * that layout and hands its root to bind(), which looks up each required child by id and passes
 * them all to the private constructor. A binding exists only when every lookup succeeds; the first
 * id not found ends bind() with a NullPointerException naming that id. Callers reach the views
 * through the public final fields and the tree through getRoot(), which returns the same view
 * bind() was given, as a RelativeLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

public final class ContentSelectSubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the very view passed to bind(),
   * narrowed to RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final CardView cvInputCard;

  /**
   * div1 and div5 through div9 are typed as plain View, so callers get only View methods on them
   * without a cast.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div5;

  @NonNull
  public final View div6;

  @NonNull
  public final View div7;

  @NonNull
  public final View div8;

  @NonNull
  public final View div9;

  @NonNull
  public final FrameLayout loInput;

  @NonNull
  public final AppCompatImageView profileImage;

  /**
   * Only the reference to this spinner is held; nothing here sets its adapter or selection.
   */
  @NonNull
  public final AppCompatSpinner spThwabag;

  @NonNull
  public final TextView tvAllah;

  @NonNull
  public final TextView tvExpireOn;

  @NonNull
  public final TextView tvExpireOnValue;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanValue;

  @NonNull
  public final TextView tvSelectSubscription;

  @NonNull
  public final TextView tvStartOn;

  @NonNull
  public final TextView tvStartedOnValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind() is the only way to build an instance; it only stores the references and
   * checks nothing, relying on bind() having rejected every null.
   */
  private ContentSelectSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreate, @NonNull CardView cvInputCard, @NonNull View div1,
      @NonNull View div5, @NonNull View div6, @NonNull View div7, @NonNull View div8,
      @NonNull View div9, @NonNull FrameLayout loInput, @NonNull AppCompatImageView profileImage,
      @NonNull AppCompatSpinner spThwabag, @NonNull TextView tvAllah, @NonNull TextView tvExpireOn,
      @NonNull TextView tvExpireOnValue, @NonNull TextView tvMyName, @NonNull TextView tvPlan,
      @NonNull TextView tvPlanValue, @NonNull TextView tvSelectSubscription,
      @NonNull TextView tvStartOn, @NonNull TextView tvStartedOnValue, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusValue, @NonNull TextView tvSubscription,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cvInputCard = cvInputCard;
    this.div1 = div1;
    this.div5 = div5;
    this.div6 = div6;
    this.div7 = div7;
    this.div8 = div8;
    this.div9 = div9;
    this.loInput = loInput;
    this.profileImage = profileImage;
    this.spThwabag = spThwabag;
    this.tvAllah = tvAllah;
    this.tvExpireOn = tvExpireOn;
    this.tvExpireOnValue = tvExpireOnValue;
    this.tvMyName = tvMyName;
    this.tvPlan = tvPlan;
    this.tvPlanValue = tvPlanValue;
    this.tvSelectSubscription = tvSelectSubscription;
    this.tvStartOn = tvStartOn;
    this.tvStartedOnValue = tvStartedOnValue;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.tvSubscription = tvSubscription;
    this.tvVersion = tvVersion;
  }

  /**
   * Overrides ViewBinding.getRoot() with the narrower RelativeLayout return type, which Java
   * allows for an overriding method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when it will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type without adding it, and returns the layout root itself rather than parent,
    // which is what bind() needs.
    View root = inflater.inflate(R.layout.content_select_subscription, parent, false);
    // Attaching is done by hand after inflation, so a true flag needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() searches the freshly inflated tree, so a layout that lacks any required id fails
    // here, before the caller gets a binding.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids; the root itself must be a RelativeLayout, or
   * the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ContentSelectSubscriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one
      // reached is reported; for example, without tv_plan and tv_version the error names tv_plan,
      // and tv_version is never searched.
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

      id = R.id.div5;
      View div5 = ViewBindings.findChildViewById(rootView, id);
      if (div5 == null) {
        break missingId;
      }

      id = R.id.div6;
      View div6 = ViewBindings.findChildViewById(rootView, id);
      if (div6 == null) {
        break missingId;
      }

      id = R.id.div7;
      View div7 = ViewBindings.findChildViewById(rootView, id);
      if (div7 == null) {
        break missingId;
      }

      id = R.id.div8;
      View div8 = ViewBindings.findChildViewById(rootView, id);
      if (div8 == null) {
        break missingId;
      }

      id = R.id.div9;
      View div9 = ViewBindings.findChildViewById(rootView, id);
      if (div9 == null) {
        break missingId;
      }

      id = R.id.lo_input;
      FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
      if (loInput == null) {
        break missingId;
      }

      id = R.id.profile_image;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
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

      id = R.id.tv_expire_on;
      TextView tvExpireOn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireOn == null) {
        break missingId;
      }

      id = R.id.tv_expire_on_value;
      TextView tvExpireOnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireOnValue == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_value;
      TextView tvPlanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanValue == null) {
        break missingId;
      }

      id = R.id.tv_select_subscription;
      TextView tvSelectSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSubscription == null) {
        break missingId;
      }

      id = R.id.tv_start_on;
      TextView tvStartOn = ViewBindings.findChildViewById(rootView, id);
      if (tvStartOn == null) {
        break missingId;
      }

      id = R.id.tv_started_on_value;
      TextView tvStartedOnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartedOnValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the return leaves the labelled block,
      // so the throw below runs solely after a break.
      return new ContentSelectSubscriptionBinding((RelativeLayout) rootView, btnCreate,
          cvInputCard, div1, div5, div6, div7, div8, div9, loInput, profileImage, spThwabag, tvAllah,
          tvExpireOn, tvExpireOnValue, tvMyName, tvPlan, tvPlanValue, tvSelectSubscription,
          tvStartOn, tvStartedOnValue, tvStatus, tvStatusValue, tvSubscription, tvVersion);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // the full package:type/entry name, for example one ending in id/tv_plan.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind() and of both
    // inflate() overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
