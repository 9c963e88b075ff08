/*
 * Looks up the activity's eight view fields by id under a root view and assigns them, then sets
 * them back to null on unbind. Each lookup fails with a message naming the field if the view is
 * missing or has the wrong type. The one-argument constructor uses the window's decor view as the
 * root. Unbind may run once; a second call throws IllegalStateException.
 */
package app.selrotra.ismdath.modules.aeeltheesh.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AeelTheeshFinaIsthinthaqActivity6_ViewBinding implements Unbinder {
  private AeelTheeshFinaIsthinthaqActivity6 target;

  @UiThread
  public AeelTheeshFinaIsthinthaqActivity6_ViewBinding(
      AeelTheeshFinaIsthinthaqActivity6 target) {
    // The decor view holds these ids only after setContentView has run, so binding must come after
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AeelTheeshFinaIsthinthaqActivity6_ViewBinding(
      AeelTheeshFinaIsthinthaqActivity6 target, View source) {
    this.target = target;

    // The string names the field in the failure message, so a layout missing rv_prinotix_ism names
    // rvSelectedAsma.
    target.rvSelectedAsma = Utils.findRequiredViewAsType(source, R.id.rv_prinotix_ism, "field 'rvSelectedAsma'", RecyclerView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.btnPrev = Utils.findRequiredViewAsType(source, R.id.btn_prev, "field 'btnPrev'", Button.class);
    target.tvFormulaSeq1 = Utils.findRequiredViewAsType(source, R.id.tv_formula_seq_1, "field 'tvFormulaSeq1'", EditText.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvOpenTakseer = Utils.findRequiredViewAsType(source, R.id.tv_open_takseer, "field 'tvOpenTakseer'", TextView.class);
    target.tvOpenKasm = Utils.findRequiredViewAsType(source, R.id.tv_open_kasm, "field 'tvOpenKasm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AeelTheeshFinaIsthinthaqActivity6 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    this.target = null;

    target.rvSelectedAsma = null;
    target.btnAdd = null;
    target.btnNext = null;
    target.btnPrev = null;
    target.tvFormulaSeq1 = null;
    target.etInput = null;
    target.tvOpenTakseer = null;
    target.tvOpenKasm = null;
  }
}
