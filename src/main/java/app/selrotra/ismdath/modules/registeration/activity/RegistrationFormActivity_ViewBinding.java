/*
 * Connects fifteen RegistrationFormActivity fields to views in its layout: the admission number
 * text, the name inputs, the location pickers, the phone inputs, the degree, batch and attachment
 * texts and the create button. It nulls all of them on unbind. Construct it after the activity's
 * content view is set, because the lookups search the current window.
 */
package app.selrotra.ismdath.modules.registeration.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.selrotra.ismdath.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

public class RegistrationFormActivity_ViewBinding implements Unbinder {
  private RegistrationFormActivity target;

  @UiThread
  public RegistrationFormActivity_ViewBinding(RegistrationFormActivity target) {
    // Uses the decor view as the search root, so the views must already be in the activity's
    // current window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationFormActivity_ViewBinding(RegistrationFormActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to be present with the named type; when it is not, the quoted field
    // name appears in the thrown error.
    target.tvSimAdmNo = Utils.findRequiredViewAsType(source, R.id.tv_sim_adm_no, "field 'tvSimAdmNo'", TextView.class);
    target.etStudentName = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'etStudentName'", TextInputEditText.class);
    target.etStudentNameInArabic = Utils.findRequiredViewAsType(source, R.id.et_student_name_in_arabic, "field 'etStudentNameInArabic'", TextInputEditText.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    target.etWhatsAppNumber = Utils.findRequiredViewAsType(source, R.id.et_whats_app_number, "field 'etWhatsAppNumber'", TextInputEditText.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", TextInputEditText.class);
    target.tvIslamicDegree = Utils.findRequiredViewAsType(source, R.id.tv_islamic_degree, "field 'tvIslamicDegree'", TextView.class);
    target.tvPhase1Batch = Utils.findRequiredViewAsType(source, R.id.tv_phase1_batch, "field 'tvPhase1Batch'", TextView.class);
    target.tvSelectProfilePic = Utils.findRequiredViewAsType(source, R.id.tv_select_profile_pic, "field 'tvSelectProfilePic'", TextView.class);
    target.tvGovtIdCard = Utils.findRequiredViewAsType(source, R.id.tv_govt_id_card, "field 'tvGovtIdCard'", TextView.class);
    target.tvSimIdCard = Utils.findRequiredViewAsType(source, R.id.tv_sim_id_card, "field 'tvSimIdCard'", TextView.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'", Button.class);
    target.tvPhase1Certificate = Utils.findRequiredViewAsType(source, R.id.tv_phase1_certificate, "field 'tvPhase1Certificate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationFormActivity target = this.target;
    // A second unbind throws because the first one cleared target, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected once the activity is done with them.
    target.tvSimAdmNo = null;
    target.etStudentName = null;
    target.etStudentNameInArabic = null;
    target.tvCountry = null;
    target.tvState = null;
    target.tvDistrict = null;
    target.etWhatsAppNumber = null;
    target.etMobileNumber = null;
    target.tvIslamicDegree = null;
    target.tvPhase1Batch = null;
    target.tvSelectProfilePic = null;
    target.tvGovtIdCard = null;
    target.tvSimIdCard = null;
    target.btnCreate = null;
    target.tvPhase1Certificate = null;
  }
}
