/*
 * Drives a screen where typed text is reduced to its Arabic letters, counted, validated and turned
 * into a character grid, and then several presenters are chained off that grid. The activity
 * implements the view callbacks of four presenters and keeps the intermediate values in fields
 * (letter sum, grid, grid total and spinner choices), so each callback reads what an earlier one
 * stored. Control runs from the text watcher and button to validate, then onValidationSuccessful
 * requests the sum and the grid. onMasjGenerated fans out to the PDF, talnolio and level0 lookups,
 * and their results flow through the haraf and mapping callbacks into the ism table and kasam.
 * Page events are batched four at a time before the viewer opens.
 */
package app.selrotra.ismdath.modules.masj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.common.contract.CommonContract;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.prinotix.contract.PrinotixContract;
import app.selrotra.ismdath.modules.prinotix.model.PrinotixIsm;
import app.selrotra.ismdath.modules.prinotix.presenter.PrinotixPresenter;
import app.selrotra.ismdath.modules.masj.contract.MasjContract;
import app.selrotra.ismdath.modules.masj.presenter.MasjPresenterImpl;
import app.selrotra.ismdath.modules.talnolio.adapter.TwabagSpinnerAdapter;
import app.selrotra.ismdath.modules.talnolio.contract.AnasirTalnolioContract;
import app.selrotra.ismdath.modules.talnolio.model.AeelThweesh;
import app.selrotra.ismdath.modules.talnolio.presenter.AnasirTaskseerPresenterImpl;
import app.selrotra.ismdath.v2.data.TakseerPageGenerator;
import app.selrotra.ismdath.v2.ui.TakseerViewerActivity;

import prinotix.PrinotixBinder;
import talnolio.TalnolioBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Screen that turns the typed text into a masj grid and then chains several presenters: the PDF
 * page, the talnolio, the prinotix level0 lookup, the haraf-to-ism mapping, and finally the ism
 * table and kasam.
 */
public class P1MasjAmalActivity extends BaseActivity implements MasjContract.View, AnasirTalnolioContract.View,
    PrinotixContract.View {

  /**
   * Request code matched in permissionGranted; when it is granted, validation of the current text
   * runs again.
   */
  private final static int STORAGE_WRITE_PERMISSION_REQ = 1001;
  /**
   * Number of page events received since the viewer was last opened; it goes back to 0 once it
   * reaches 4.
   */
  int count = 0;
  /**
   * Accumulates each page generator's output until four have arrived, then is replaced with an
   * empty builder.
   */
  StringBuilder sb = new StringBuilder();
  private MasjContract.Presenter masjPresenter;
  private CommonContract.Presenter commonPresenter;
  private AnasirTalnolioContract.Presenter takseerPresenter;
  private PrinotixContract.Presenter isthintakPresenter;

  private AppCompatSpinner spTwabag;
  private AppCompatSpinner spMalak;
  private TextView tvSwageerValue;
  private Button btnFindMasj;
  private EditText etMuraad;
  private AppCompatSpinner spMahabathFiraq;
  /**
   * Set when the current text contains Arabic characters; the button click validates only while it
   * is true.
   */
  private boolean validInputFound = false;

  /**
   * Letter sum delivered by onSwageerSumCalculationComplete and multiplied by the grid's row count
   * in onMasjGenerated.
   */
  private long muradSwageer = 0;
  /**
   * Grid total, equal to muradSwageer times the number of grid rows; for example, a sum of 786
   * with a 3-row grid gives 2358. It feeds the PDF, the talnolio, the level0 lookup and the ism
   * table.
   */
  private long finalAdada = 0;
  /**
   * Last generated grid, kept so that onHarafIsmMappingFound can pass it to createKasam.
   */
  private char[][] finalMasj = null;
  private String selectedTwabag = "";
  /**
   * Count sent to createKasam; spinner positions 0, 1 and 2 map to 3, 4 and 5, and it stays 3
   * until a selection arrives.
   */
  private int malakCount = 3;
  /**
   * True when the first entry of the firaq spinner is chosen; it selects the aeel or theesh string
   * and is also passed to createKasam.
   */
  private boolean isMahabath = true;

  /**
   * Builds the launch intent; onCreate reads the title extra back to fill the header text view.
   */
  public static Intent getIntent(Context context, String title) {
    Intent intent = new Intent(context, P1MasjAmalActivity.class);
    intent.putExtra("activity_title", title);
    return intent;
  }

  /**
   * Clears every value derived from earlier input so stale sums or grids cannot feed a later
   * chain, hides the button and shows a dash.
   */
  private void resetResult() {
    validInputFound = false;
    muradSwageer = 0;
    finalAdada = 0;
    finalMasj = null;
    btnFindMasj.setVisibility(View.INVISIBLE);
    tvSwageerValue.setText("-");
  }

  /**
   * Second link of the chain begun in onMasjGenerated: the level0 integers go to the common
   * presenter, which turns them into letter names.
   */
  @Override
  public void prinotixLevel0Found(List<Integer> ints) {
    commonPresenter.getHarafFromSwageerWeights(ints);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_masj_muh_fira);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setElevation(0);

    // The title passed through getIntent(Context, String) is shown in this view, since the
    // toolbar's own title is disabled above.
    TextView titleView = findViewById(R.id.tv_allah);
    titleView.setText(getIntent().getStringExtra("activity_title"));

    // Each presenter gets this activity as its view, so its results come back through the callback
    // methods below.
    commonPresenter = new CommonPresenter(this);
    masjPresenter = new MasjPresenterImpl(this);
    takseerPresenter = new AnasirTaskseerPresenterImpl(this);
    isthintakPresenter = new PrinotixPresenter(this);

    spTwabag = findViewById(R.id.sp_twabag2);
    spMalak = findViewById(R.id.sp_malak);
    spMahabathFiraq = findViewById(R.id.sp_mahabath);

    tvSwageerValue = findViewById(R.id.tv_basth_value);
    btnFindMasj = findViewById(R.id.btn_next);
    etMuraad = findViewById(R.id.et_muraad);

    // Each of the three spinners is filled from a string array resource through the same adapter
    // type.
    List<String>
        twabag =
        Arrays.asList(getResources().getStringArray(R.array.array_twabag));

    TwabagSpinnerAdapter adapter = new TwabagSpinnerAdapter(this, twabag);
    spTwabag.setAdapter(adapter);

    List<String>
        malak =
        Arrays.asList(getResources().getStringArray(R.array.array_masj_malak));
    TwabagSpinnerAdapter spMalakAdapter = new TwabagSpinnerAdapter(this, malak);
    spMalak.setAdapter(spMalakAdapter);

    List<String> mahabathFiraq =
        Arrays.asList(getResources().getStringArray(R.array.array_mahabth_firaq));
    TwabagSpinnerAdapter spFiraqAdapter = new TwabagSpinnerAdapter(this, mahabathFiraq);
    spMahabathFiraq.setAdapter(spFiraqAdapter);

    btnFindMasj.setVisibility(View.INVISIBLE);

    etMuraad.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text clears all derived results.
        if (s.toString().length() == 0) {
          resetResult();
        } else {
          // Only the Arabic characters of the text count. If there are none, the field is emptied,
          // which fires this watcher again with empty text and resets the state.
          String arabicString = commonPresenter.extractArabicText(s.toString());
          if (arabicString.length() > 0) {
            validInputFound = true;
            btnFindMasj.setVisibility(View.VISIBLE);
            // The letter count arrives later in onHarafCountCaculationComplete and is written into
            // the value view.
            commonPresenter.getHarafCount(arabicString);

          } else {
            etMuraad.setText("");
            resetResult();
          }
        }

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    btnFindMasj.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The validation outcome returns through onValidationSuccessful or onValidationFailure.
        if (validInputFound) {
          masjPresenter.validate(etMuraad.getText().toString());
        }
      }
    });

    spTwabag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The chosen label is kept as text and passed to the PDF and talnolio calls in
        // onMasjGenerated.
        CharSequence item = (CharSequence) adapterView.getItemAtPosition(i);
        if (item != null) {
          selectedTwabag = item.toString();
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });

    spMalak.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // A position outside 0 to 2 leaves malakCount unchanged.
        switch (i) {
          case 0: {
            malakCount = 3;
            break;
          }
          case 1: {
            malakCount = 4;
            break;
          }
          case 2: {
            malakCount = 5;
            break;
          }
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });

    spMahabathFiraq.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        isMahabath = (i == 0);

      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });

    // Starts from a cleared state, so the button is hidden and the value shows a dash before any
    // input.
    resetResult();
  }

  @Override
  public void onCreateMasjTakseerPdfFailure(String msg) {
    showMessage(msg);
  }

  @Override
  public void onCreateMasjTakseerPdfSuccessful() {

  }

  @Override
  public void onHarafCountCaculationComplete(long count) {
    // Posted through runOnUiThread so the view is touched on the UI thread, whatever thread
    // delivers the count.
    runOnUiThread(() -> tvSwageerValue.setText(String.valueOf(count)));
  }

  @Override
  public void onHarafIsmMappingFound(List<String> level0, Map<String, List<String>> mapping) {
    // With a null mapping nothing is built, and the chain stops here.
    if (mapping != null) {

      List<PrinotixIsm> data = new ArrayList<>();

      // level0 is reversed in place, so the caller's list changes too. The ism entries follow this
      // reversed order, and letter names with no entry in the mapping are skipped.
      Collections.reverse(level0);
      for (String harafName : level0) {
        List<String> ismList = mapping.get(harafName);
        if (ismList != null) {

          data.add(new PrinotixIsm(harafName, ismList));

        }
      }

      // The ism table and the kasam use the same filtered list; the table is labelled with the
      // grid total.
      masjPresenter.createIsmIsthingakTable(String.valueOf(finalAdada), data);

      // The kasam uses the grid stored in onMasjGenerated, the malak count, and the aeel or theesh
      // string chosen through the firaq spinner.
      masjPresenter.createKasam(finalMasj, malakCount,
          isMahabath ? context().getString(R.string.aeel) : context().getString(R.string.theesh),
          data, isMahabath);
    }
  }

  /**
   * Third link: the letter names are sent for their ism mapping, which returns through
   * onHarafIsmMappingFound.
   */
  @Override
  public void onHarafsFoundFromSwageerWeights(List<String> harafNameList) {
    for (String s : harafNameList) {
    }
    isthintakPresenter.getHarafIsmMapping(harafNameList);
  }

  /**
   * Stores the grid and its total, then starts three requests from them: the PDF page, the
   * talnolio and the level0 lookup.
   */
  @Override
  public void onMasjGenerated(char[][] result) {
    finalMasj = result;
    // result.length is the row count. The total uses whatever muradSwageer holds at this moment,
    // so while it is still 0 the total is 0.
    finalAdada = muradSwageer * result.length;
    masjPresenter.createMasjTaskseerPdf2(result, "", String.valueOf(finalAdada),
        etMuraad.getText().toString(), selectedTwabag, String.valueOf(muradSwageer));

    // The total is sent as text together with the chosen twabag label.
    takseerPresenter.createTalnolio2(
        finalAdada + "", selectedTwabag, 0);

    // Starts the chain prinotixLevel0Found, then onHarafsFoundFromSwageerWeights, then
    // onHarafIsmMappingFound.
    isthintakPresenter.getPrinotixLevel0(finalAdada);

  }

  @Override
  public void onOpenPDFfile(String fileName) {

  }

  /**
   * Only stores the sum and does not display it, because on this screen the value view shows the
   * letter count.
   */
  @Override
  public void onSwageerSumCalculationComplete(long sum) {
    muradSwageer = sum;
  }

  @Override
  public void onTakseePageAppenderEvent(TakseerPageGenerator.Companion generator) {
    // collects four generated pages before opening the viewer
    count++;
    // Each generator's output is appended, so the viewer receives the four pages concatenated in
    // arrival order.
    sb.append(generator.make());
    if (count == 4) {
      startActivity(TakseerViewerActivity.Companion.getIntent(this, sb.toString()));
      // Counter and builder are reset so that the next four events form a new batch.
      count = 0;
      sb = new StringBuilder();
    }
  }

  @Override
  public void onTakseerCreateFailure(String msg) {

  }

  @Override
  public void onTaskseerCreationSuccessful(String msg) {

  }

  @Override
  public void onValidationFailed(String msg) {

  }

  @Override
  public void onValidationFailure(String msg) {
    showMessage(msg);
  }

  @Override
  public void onValidationSuccess() {

  }

  @Override
  public void onValidationSuccessful() {
    // The sum and the grid are both requested from the same text; onMasjGenerated multiplies the
    // grid's row count by the stored sum.
    commonPresenter.getSwageerSum(etMuraad.getText().toString());
    masjPresenter.generateMasj(etMuraad.getText().toString());
  }

  @Override
  protected void permissionDeclined(int requestCode) {
  }

  @Override
  protected void permissionGranted(int requestCode) {

    // A storage-write grant reruns validation of the current text; other request codes are
    // ignored.
    switch (requestCode) {

      case STORAGE_WRITE_PERMISSION_REQ: {
        masjPresenter.validate(etMuraad.getText().toString());
      }
      break;
    }
  }

  @Override
  public void aaelTheeshEmitted(AeelThweesh aeelThweesh) {
    // The emitted value is handed to TalnolioBinder together with this activity.
    TalnolioBinder.bindThweesh(this, aeelThweesh);

  }

  /**
   * Also used within this activity to read the aeel and theesh strings for createKasam.
   */
  @Override
  public Context context() {
    return this;
  }

  @Override
  public void onArabicTextToAsmaGenerated(String asmaa) {
    // The generated text is bound as a title through PrinotixBinder.
    PrinotixBinder.bindTitle(this, asmaa);
  }
}
