/*
 * Holds direct references to the views of a form layout with four text inputs and a create button,
 * so callers don't need repeated lookups. A caller either inflates
 * R.layout.content_registration_from through one of the inflate overloads or passes an existing
 * tree to bind. Both routes end in bind, which looks up 32 child views by id in a fixed order and
 * hands them to the private constructor. If any lookup returns null, no binding is built and a
 * NullPointerException naming the first missing id is thrown. After construction the binding holds
 * no other state: getRoot returns the top RelativeLayout and every field stays fixed.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.selrotra.ismdath.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ContentRegistrationFromBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it was given to RelativeLayout and stores it
   * here, and getRoot hands back this same object, so adding it to a parent or setting it as
   * content shows every view the fields point to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and filled once by the private constructor, so a binding never
   * switches to another view; the views themselves live in the tree under rootView and can still
   * be changed through their own setters.
   */
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final CardView cvInputCard;

  /**
   * The four TextInputEditText fields are the only text inputs bound here; the binding keeps no
   * copy of their text, so callers read it from the views when needed.
   */
  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etStudentName;

  @NonNull
  public final TextInputEditText etStudentNameInArabic;

  @NonNull
  public final TextInputEditText etWhatsAppNumber;

  @NonNull
  public final FrameLayout loInput;

  @NonNull
  public final TextView tvAllah;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvGovtIdCard;

  @NonNull
  public final TextView tvIslamicDegree;

  @NonNull
  public final TextView tvPhase1Batch;

  @NonNull
  public final TextView tvPhase1Certificate;

  @NonNull
  public final TextView tvSelectProfilePic;

  @NonNull
  public final TextView tvSimAdmNo;

  @NonNull
  public final TextView tvSimIdCard;

  @NonNull
  public final TextView tvState;

  /**
   * The fourteen AppCompatTextView fields are bound by the exact ids tv_title_1 through
   * tv_title_224333 as listed in bind; renaming one of those ids in the layout makes bind fail at
   * that lookup.
   */
  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle20;

  @NonNull
  public final AppCompatTextView tvTitle221;

  @NonNull
  public final AppCompatTextView tvTitle222;

  @NonNull
  public final AppCompatTextView tvTitle223;

  @NonNull
  public final AppCompatTextView tvTitle224;

  @NonNull
  public final AppCompatTextView tvTitle2243;

  @NonNull
  public final AppCompatTextView tvTitle22433;

  @NonNull
  public final AppCompatTextView tvTitle224333;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final AppCompatTextView tvTitle6;

  @NonNull
  public final AppCompatTextView tvTitle7;

  @NonNull
  public final AppCompatTextView tvTitle8;

  private ContentRegistrationFromBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreate,
      @NonNull CardView cvInputCard, @NonNull TextInputEditText etMobileNumber,
      @NonNull TextInputEditText etStudentName, @NonNull TextInputEditText etStudentNameInArabic,
      @NonNull TextInputEditText etWhatsAppNumber, @NonNull FrameLayout loInput,
      @NonNull TextView tvAllah, @NonNull TextView tvCountry, @NonNull TextView tvDistrict,
      @NonNull TextView tvGovtIdCard, @NonNull TextView tvIslamicDegree,
      @NonNull TextView tvPhase1Batch, @NonNull TextView tvPhase1Certificate,
      @NonNull TextView tvSelectProfilePic, @NonNull TextView tvSimAdmNo,
      @NonNull TextView tvSimIdCard, @NonNull TextView tvState, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle20,
      @NonNull AppCompatTextView tvTitle221, @NonNull AppCompatTextView tvTitle222,
      @NonNull AppCompatTextView tvTitle223, @NonNull AppCompatTextView tvTitle224,
      @NonNull AppCompatTextView tvTitle2243, @NonNull AppCompatTextView tvTitle22433,
      @NonNull AppCompatTextView tvTitle224333, @NonNull AppCompatTextView tvTitle3,
      @NonNull AppCompatTextView tvTitle6, @NonNull AppCompatTextView tvTitle7,
      @NonNull AppCompatTextView tvTitle8) {
    // Parameters are assigned one to one. Adding a view to the binding means adding a field, a
    // constructor parameter, this assignment and a lookup in bind, with the argument list at the
    // end of bind kept in matching order.
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cvInputCard = cvInputCard;
    this.etMobileNumber = etMobileNumber;
    this.etStudentName = etStudentName;
    this.etStudentNameInArabic = etStudentNameInArabic;
    this.etWhatsAppNumber = etWhatsAppNumber;
    this.loInput = loInput;
    this.tvAllah = tvAllah;
    this.tvCountry = tvCountry;
    this.tvDistrict = tvDistrict;
    this.tvGovtIdCard = tvGovtIdCard;
    this.tvIslamicDegree = tvIslamicDegree;
    this.tvPhase1Batch = tvPhase1Batch;
    this.tvPhase1Certificate = tvPhase1Certificate;
    this.tvSelectProfilePic = tvSelectProfilePic;
    this.tvSimAdmNo = tvSimAdmNo;
    this.tvSimIdCard = tvSimIdCard;
    this.tvState = tvState;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle20 = tvTitle20;
    this.tvTitle221 = tvTitle221;
    this.tvTitle222 = tvTitle222;
    this.tvTitle223 = tvTitle223;
    this.tvTitle224 = tvTitle224;
    this.tvTitle2243 = tvTitle2243;
    this.tvTitle22433 = tvTitle22433;
    this.tvTitle224333 = tvTitle224333;
    this.tvTitle3 = tvTitle3;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRegistrationFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no parent
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRegistrationFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params for the root
    // from parent, yet keeps attaching a separate step; root is the new tree's top view, not
    // parent.
    View root = inflater.inflate(R.layout.content_registration_from, parent, false);
    // With attachToParent true the parent must be non-null, since parent.addView is called on it
    // directly; with false, parent may be null and only affects layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so a layout that lacks any bound id fails right
    // after inflation rather than later on first use.
    return bind(root);
  }

  /**
   * Walks a fixed list of ids below rootView and returns a binding only when every lookup
   * succeeds. rootView itself must be a RelativeLayout and each found view must have the declared
   * class, or a ClassCastException is thrown instead of the NullPointerException used for missing
   * ids.
   */
  @NonNull
  public static ContentRegistrationFromBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves the labeled block and skips the return, landing on the throw below with id
    // still holding the id that failed.
    missingId: {
      id = R.id.btn_create;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment; a view with this id but another class causes a ClassCastException here rather
      // than a null.
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.cv_input_card;
      // Lookups run top to bottom and stop at the first null. If btn_create is found but
      // cv_input_card is not, id is R.id.cv_input_card when the break fires, and the later ids are
      // never checked.
      CardView cvInputCard = ViewBindings.findChildViewById(rootView, id);
      if (cvInputCard == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_student_name;
      TextInputEditText etStudentName = ViewBindings.findChildViewById(rootView, id);
      if (etStudentName == null) {
        break missingId;
      }

      id = R.id.et_student_name_in_arabic;
      TextInputEditText etStudentNameInArabic = ViewBindings.findChildViewById(rootView, id);
      if (etStudentNameInArabic == null) {
        break missingId;
      }

      id = R.id.et_whats_app_number;
      TextInputEditText etWhatsAppNumber = ViewBindings.findChildViewById(rootView, id);
      if (etWhatsAppNumber == null) {
        break missingId;
      }

      id = R.id.lo_input;
      FrameLayout loInput = ViewBindings.findChildViewById(rootView, id);
      if (loInput == null) {
        break missingId;
      }

      id = R.id.tv_allah;
      TextView tvAllah = ViewBindings.findChildViewById(rootView, id);
      if (tvAllah == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_govt_id_card;
      TextView tvGovtIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGovtIdCard == null) {
        break missingId;
      }

      id = R.id.tv_islamic_degree;
      TextView tvIslamicDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvIslamicDegree == null) {
        break missingId;
      }

      id = R.id.tv_phase1_batch;
      TextView tvPhase1Batch = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase1Batch == null) {
        break missingId;
      }

      id = R.id.tv_phase1_certificate;
      TextView tvPhase1Certificate = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase1Certificate == null) {
        break missingId;
      }

      id = R.id.tv_select_profile_pic;
      TextView tvSelectProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProfilePic == null) {
        break missingId;
      }

      id = R.id.tv_sim_adm_no;
      TextView tvSimAdmNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSimAdmNo == null) {
        break missingId;
      }

      id = R.id.tv_sim_id_card;
      TextView tvSimIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSimIdCard == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_20;
      AppCompatTextView tvTitle20 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle20 == null) {
        break missingId;
      }

      id = R.id.tv_title_221;
      AppCompatTextView tvTitle221 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle221 == null) {
        break missingId;
      }

      id = R.id.tv_title_222;
      AppCompatTextView tvTitle222 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle222 == null) {
        break missingId;
      }

      id = R.id.tv_title_223;
      AppCompatTextView tvTitle223 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle223 == null) {
        break missingId;
      }

      id = R.id.tv_title_224;
      AppCompatTextView tvTitle224 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle224 == null) {
        break missingId;
      }

      id = R.id.tv_title_2243;
      AppCompatTextView tvTitle2243 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2243 == null) {
        break missingId;
      }

      id = R.id.tv_title_22433;
      AppCompatTextView tvTitle22433 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle22433 == null) {
        break missingId;
      }

      id = R.id.tv_title_224333;
      AppCompatTextView tvTitle224333 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle224333 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_6;
      AppCompatTextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_title_7;
      AppCompatTextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_title_8;
      AppCompatTextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle8 == null) {
        break missingId;
      }

      // Reached only after all 32 lookups returned views. rootView is cast while the arguments are
      // evaluated, after every lookup, so a missing child is reported before a wrong root type.
      return new ContentRegistrationFromBinding((RelativeLayout) rootView, btnCreate, cvInputCard,
          etMobileNumber, etStudentName, etStudentNameInArabic, etWhatsAppNumber, loInput, tvAllah,
          tvCountry, tvDistrict, tvGovtIdCard, tvIslamicDegree, tvPhase1Batch, tvPhase1Certificate,
          tvSelectProfilePic, tvSimAdmNo, tvSimIdCard, tvState, tvTitle1, tvTitle2, tvTitle20,
          tvTitle221, tvTitle222, tvTitle223, tvTitle224, tvTitle2243, tvTitle22433,
          tvTitle224333, tvTitle3, tvTitle6, tvTitle7, tvTitle8);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in id/cv_input_card instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, which keeps the @NonNull contract of bind
    // and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
