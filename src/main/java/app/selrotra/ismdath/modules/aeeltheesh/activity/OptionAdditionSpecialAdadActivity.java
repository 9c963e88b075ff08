/*
 * Read-only summary screen that shows three fixed numbers and a grand total taken from a passed
 * AeelTheesh model, then forwards that model unchanged. The model and title arrive as extras built
 * by getIntent. restoreView writes calculateTotal's sum into tvMagmooValue. Next starts
 * AeelTheeshJumalIsthinthaqActivity3 with request code 100 and passes on the same model and title.
 */
package app.selrotra.ismdath.modules.aeeltheesh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.aeeltheesh.model.AeelTheesh;

public class OptionAdditionSpecialAdadActivity extends AeelTheeshBaseActivity {
  private static final String PARAM_AEEL_THEESH = "param_eel_theesh";

  AeelTheesh aeelTheesh;

  private TextView tvMagmooValue;
  private TextView tvSwageerValue;
  private TextView tvBagqasValue;
  private TextView tvHayathRoohValue;
  /**
   * The three constants are only displayed and are not part of calculateTotal's sum.
   */
  private static long ADAD_SWAGEER_BAGQAD = 2160;
  private static long ADAD_SWAGEER_HAYTH_ROOH = 215;
  private static long ADAD_SWAGEER_BI_SIRRI = 1071;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_usul_al_samaniyathl_step5);

    tvMagmooValue = (TextView) findViewById(R.id.tv_magmoo_value);
    // The field named tvSwageerValue is bound to tv_basth_value and shows ADAD_SWAGEER_BI_SIRRI.
    tvSwageerValue = (TextView) findViewById(R.id.tv_basth_value);
    tvBagqasValue = (TextView) findViewById(R.id.tv_bagqas_value);
    tvHayathRoohValue = (TextView) findViewById(R.id.tv_hayath_rooh_value);

    tvBagqasValue.setText(String.valueOf(ADAD_SWAGEER_BAGQAD));
    tvHayathRoohValue.setText(String.valueOf(ADAD_SWAGEER_HAYTH_ROOH));

    Intent intent = getIntent();
    tvSwageerValue.setText(String.valueOf(ADAD_SWAGEER_BI_SIRRI));

    if (intent != null) {
      // restoreView reads this model straight away, so callers must supply one through getIntent.
      aeelTheesh = (AeelTheesh) intent.getSerializableExtra(PARAM_AEEL_THEESH);
      ((TextView) findViewById(R.id.tv_allah))
          .setText(getIntent().getStringExtra("activity_title"));

      restoreView();
    }

    findViewById(R.id.btn_next)
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {

                startActivityForResult(
                    AeelTheeshJumalIsthinthaqActivity3.getIntent(
                        getApplicationContext(),
                        aeelTheesh,
                        getIntent().getStringExtra("activity_title")),
                    100);
              }
            });
  }

  void restoreView() {

    tvMagmooValue.setText(String.valueOf(calculateTotal()));
  }

  private long calculateTotal() {

    // For example, 786 and 12 with the other three stored values at 0 gives 798 plus
    // ADAD_SPECIAL_ALL_PURPOSE.
    return aeelTheesh.getAdadSwagerMuraad()
            + aeelTheesh.getAdadSwagerOfAyath()
            + aeelTheesh.getAdadSwageerPatientList()
            + aeelTheesh.getAdadSwagerTotalRelatedIsm()
            + aeelTheesh.getAdadSawgerIsthinthwaqLevel0()
            + AeelTheesh.ADAD_SPECIAL_ALL_PURPOSE
        ;
  }

  public static Intent getIntent(Context context, AeelTheesh theesh, String title) {

    Intent intent = new Intent(context, OptionAdditionSpecialAdadActivity.class);
    intent.putExtra(PARAM_AEEL_THEESH, theesh);
    intent.putExtra("activity_title", title);

    return intent;
  }
}
