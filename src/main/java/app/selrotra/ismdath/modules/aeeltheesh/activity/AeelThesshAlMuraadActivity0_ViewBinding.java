/*
 * Connects AeelThesshAlMuraadActivity0's fields to its layout and sends btn_next clicks to
 * onNextClicked. The button view is kept in nextButtonView so unbind can later remove the click
 * listener it installed. unbind clears target first, nulls each field and detaches the listener,
 * so a second call throws.
 */
package app.selrotra.ismdath.modules.aeeltheesh.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.selrotra.ismdath.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AeelThesshAlMuraadActivity0_ViewBinding implements Unbinder {
  private AeelThesshAlMuraadActivity0 target;

  private View nextButtonView;

  @UiThread
  public AeelThesshAlMuraadActivity0_ViewBinding(AeelThesshAlMuraadActivity0 target) {
    // The decor view holds views only after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AeelThesshAlMuraadActivity0_ViewBinding(final AeelThesshAlMuraadActivity0 target,
      View source) {
    this.target = target;

    View view;
    target.etInputMuraad = Utils.findRequiredViewAsType(source, R.id.et_input_muraad, "field 'etInputMuraad'", EditText.class);
    target.etInputAyathAdad = Utils.findRequiredViewAsType(source, R.id.et_input_ayath_adad, "field 'etInputAyathAdad'", EditText.class);
    target.tvSwageerValue = Utils.findRequiredViewAsType(source, R.id.tv_swageer_value, "field 'tvSwageerValue'", TextView.class);
    target.div1 = Utils.findRequiredView(source, R.id.div1, "field 'div1'");
    // One lookup serves both the field and the click handler, so the description names both for
    // the failure message.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextButtonView = view;
    // The debouncing listener drops further clicks that arrive before the current one is handled,
    // so a quick double tap calls onNextClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AeelThesshAlMuraadActivity0 target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputMuraad = null;
    target.etInputAyathAdad = null;
    target.tvSwageerValue = null;
    target.div1 = null;
    target.btnNext = null;

    // Detaching the listener stops the button from keeping a reference to the unbound activity.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
