/*
 * Collects a text and a number, stores a value derived from each in an AeelTheesh model, shows
 * their sum and hands the model to the next screen. The text's value is requested from
 * CommonPresenter and stored when onSwageerSumCalculationComplete delivers it, while the number is
 * parsed directly. Both paths then call calculateTotal to refresh tvSwageerValue. The model
 * arrives as an intent extra, or comes back from the next screen through onActivityResult, and
 * restoreView then refills the inputs. Next checks both fields and starts
 * AeelTheeshAlMareelActivity1 with request code 100.
 */
package app.selrotra.ismdath.modules.aeeltheesh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.aeeltheesh.model.AeelTheesh;
import app.selrotra.ismdath.modules.common.contract.CommonContract;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class AeelThesshAlMuraadActivity0 extends AeelTheeshBaseActivity {
  /**
   * The extras of getIntent and of returned results are both read under this key.
   */
  private static final String PARAM_AEEL_THEESH = "param_eel_theesh";

  /**
   * Starts as an empty model so the listeners have something to write to even when no model is
   * passed in.
   */
  AeelTheesh aeelTheesh = new AeelTheesh();

  /** field declarations */
  @BindView(R.id.et_input_muraad)
  EditText etInputMuraad;

  @BindView(R.id.et_input_ayath_adad)
  EditText etInputAyathAdad;

  @BindView(R.id.tv_swageer_value)
  TextView tvSwageerValue;

  @BindView(R.id.div1)
  View div1;

  @BindView(R.id.btn_next)
  Button btnNext;

  private CommonContract.Presenter commonPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_aeel_thessh_al_muraad);
    // Binding must follow setContentView; it also wires btn_next to onNextClicked.
    ButterKnife.bind(this);

    etInputMuraad = (EditText) findViewById(R.id.et_input_muraad);
    commonPresenter = new CommonPresenter(this);

    Intent intent = getIntent();
    if (intent != null) {
      aeelTheesh = (AeelTheesh) intent.getSerializableExtra(PARAM_AEEL_THEESH);
      // Without a passed model the screen starts blank, and the title is only set when a model was
      // supplied.
      if (aeelTheesh == null) {
        aeelTheesh = new AeelTheesh();
      } else {
        ((TextView) findViewById(R.id.tv_allah))
            .setText(getIntent().getStringExtra("activity_title"));

        // This runs before the watchers below are attached, so filling the fields here does not
        // trigger presenter requests or reparsing.
        restoreView();
      }
    }

    etInputMuraad.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // An empty text zeroes the stored value directly instead of asking the presenter, so
            // the total drops at once.
            if (charSequence.toString().length() == 0) {
              aeelTheesh.setAdadSwagerMuraad(0L);

              calculateTotal();
              return;
            }
            // The sum of the text's Arabic letters arrives in onSwageerSumCalculationComplete.
            commonPresenter.getSwageerSum(commonPresenter.extractArabicText(charSequence.toString()));
          }

          @Override
          public void afterTextChanged(Editable editable) {}
        });

    etInputAyathAdad.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (charSequence.toString().length() == 0) {
              aeelTheesh.setAdadSwagerOfAyath(0L);
              calculateTotal();
              return;
            }

            // For example "12" stores 12, while text that Long.valueOf rejects stores 0 rather
            // than keeping the old value.
            try {
              aeelTheesh.setAdadSwagerOfAyath(Long.valueOf(etInputAyathAdad.getText().toString()));
            } catch (NumberFormatException e) {
              aeelTheesh.setAdadSwagerOfAyath(0L);
            }

            calculateTotal();
          }

          @Override
          public void afterTextChanged(Editable editable) {}
        });
  }

  private void resetResult() {}

  private void calculateTotal() {

    // For example, values of 786 and 12 display "798".
    long total = 0;

    total +=
        aeelTheesh.getAdadSwagerMuraad()
            + aeelTheesh.getAdadSwagerOfAyath()
        ;


    tvSwageerValue.setText(String.valueOf(total));

    // A zero total shows "-" instead of "0".
    if (total == 0) {
      tvSwageerValue.setText("-");
    }
  }

  @Override
  public void onBackPressed() {
    // Back goes through confirmDialog from the base activity rather than finishing directly.
    confirmDialog();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Any returned result carrying a model replaces the current one, whatever the request or
    // result code; with no data the current model stays.
    if (data != null) {

      Log.i("ALT", "pass 1");
      if (data.getSerializableExtra(PARAM_AEEL_THEESH) instanceof AeelTheesh) {

        Log.i("ALT", "pass 2");

        this.aeelTheesh = (AeelTheesh) data.getSerializableExtra(PARAM_AEEL_THEESH);

        calculateTotal();

        // The watchers are attached by now, so refilling the fields here fires them: the number is
        // reparsed and the text is sent to the presenter again.
        restoreView();
      }
    }
  }

  public static Intent getIntent(Context context, AeelTheesh aeelTheesh, String title) {

    Intent intent = new Intent(context, AeelThesshAlMuraadActivity0.class);
    intent.putExtra(PARAM_AEEL_THEESH, aeelTheesh);
    intent.putExtra("activity_title", title);

    return intent;
  }

  private void restoreView() {

    calculateTotal();

    etInputAyathAdad.setText(String.valueOf(aeelTheesh.getAdadSwagerOfAyath()));
    // Both values are written before this text, so its watcher's presenter request is the last
    // update the text value gets.
    etInputMuraad.setText(aeelTheesh.getMuraad());
  }


  @OnClick(R.id.btn_next)
  public void onNextClicked() {
    if (etInputMuraad.getText().length() == 0) {
      showMLMessage("\u0d2e\u0d41\u0d31\u0d3e\u0d26\u0d4d \u0d28\u0d7d\u0d15\u0d41\u0d15");
      return;
    }

    // The text itself is stored only here; typing updates only its derived value.
    aeelTheesh.setMuraad(etInputMuraad.getText().toString());

    // An empty or unparsable number blocks navigation, even though the watcher quietly stored 0
    // for the same input.
    try {
      aeelTheesh.setAdadSwagerOfAyath(Long.valueOf(etInputAyathAdad.getText().toString()));
    } catch (NumberFormatException e) {
      showMLMessage("\u0d06\u0d2f\u0d24\u0d4d\u0d24\u0d3f\u0d28\u0d46 \u0d05\u0d26\u0d26\u0d4d \u0d28\u0d7d\u0d15\u0d41\u0d15.");
      return;
    }


      // The next screen's result comes back through onActivityResult.
      startActivityForResult(
              AeelTheeshAlMareelActivity1.getIntent(getApplicationContext(), aeelTheesh, getIntent().getStringExtra("activity_title")),
              100);
  }

  @Override
  public void onSwageerSumCalculationComplete(long sum) {
    // Stores the presenter's result for the current text and refreshes the displayed total.
    aeelTheesh.setAdadSwagerMuraad(sum);

    calculateTotal();
  }
}
