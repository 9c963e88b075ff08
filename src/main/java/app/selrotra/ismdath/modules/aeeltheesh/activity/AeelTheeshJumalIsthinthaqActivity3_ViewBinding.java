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

/**
 * Binds the seven views of AeelTheeshJumalIsthinthaqActivity3 to its package-private fields by id
 * and type, and clears them again. ButterKnife.bind in the activity's onCreate constructs it with
 * the activity.
 */
public class AeelTheeshJumalIsthinthaqActivity3_ViewBinding implements Unbinder {
  private AeelTheeshJumalIsthinthaqActivity3 target;

  @UiThread
  public AeelTheeshJumalIsthinthaqActivity3_ViewBinding(
      AeelTheeshJumalIsthinthaqActivity3 target) {
    // The search starts from the window's decor view, so the layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AeelTheeshJumalIsthinthaqActivity3_ViewBinding(
      AeelTheeshJumalIsthinthaqActivity3 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails here rather than at first use.
    target.rvSelectedAsma = Utils.findRequiredViewAsType(source, R.id.rv_prinotix_ism, "field 'rvSelectedAsma'", RecyclerView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.tvMagmooValue = Utils.findRequiredViewAsType(source, R.id.tv_magmoo_value, "field 'tvMagmooValue'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.btnPrev = Utils.findRequiredViewAsType(source, R.id.btn_prev, "field 'btnPrev'", Button.class);
    target.tvFormulaSeq1 = Utils.findRequiredViewAsType(source, R.id.tv_formula_seq_1, "field 'tvFormulaSeq1'", EditText.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AeelTheeshJumalIsthinthaqActivity3 target = this.target;
    // unbind may run only once. It drops the target first, so a second call throws, and then it
    // nulls every bound field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectedAsma = null;
    target.btnAdd = null;
    target.tvMagmooValue = null;
    target.btnNext = null;
    target.btnPrev = null;
    target.tvFormulaSeq1 = null;
    target.etInput = null;
  }
}
