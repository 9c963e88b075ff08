/*
 * Simpler form of the grid screen: the typed text is reduced to its Arabic letters, its letter
 * count is shown, and it is then validated and turned into a grid that the presenter renders as a
 * PDF for the viewer. Control goes from the text watcher and button to validate, then to
 * generateMasj, then to createMasjTaskseerPdf, and the file name comes back through onOpenPDFfile.
 * One presenter drives the grid and the PDF, and the common presenter supplies Arabic extraction
 * and counting.
 */
package app.selrotra.ismdath.modules.masj.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.common.contract.CommonContract;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.masj.contract.MasjContract;
import app.selrotra.ismdath.modules.masj.presenter.MasjPresenterImpl;
import app.selrotra.ismdath.v2.data.TakseerPageGenerator;
import app.selrotra.ismdath.v2.ui.TakseerViewerActivity;

import masj.MasjBinder;

public class P1SimpleMasjActivity extends BaseActivity implements MasjContract.View {

  /**
   * Request code checked in permissionGranted; when it is granted, validation of the current text
   * runs again.
   */
  private final static int STORAGE_WRITE_PERMISSION_REQ = 1001;
  private MasjContract.Presenter presenter;
  private CommonContract.Presenter commonPresenter;

  private TextView tvSwageerValue;
  private Button btnFindMasj;
  private EditText etMuraad;
  /**
   * Set when the text holds Arabic characters; the button validates only while it is true.
   */
  private boolean validInputFound = false;

  private String[] permissionWriteStoragePermission = new String[] {
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  public static Intent getIntent(Context context, String title) {
    Intent intent = new Intent(context, P1SimpleMasjActivity.class);
    intent.putExtra("activity_title", title);
    return intent;
  }

  /**
   * Only the flag, the button and the value view hold state to reset on this screen.
   */
  private void resetResult() {
    validInputFound = false;
    btnFindMasj.setVisibility(View.INVISIBLE);
    tvSwageerValue.setText("-");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_masj);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setElevation(0);

    TextView titleView = findViewById(R.id.tv_allah);
    titleView.setText(getIntent().getStringExtra("activity_title"));

    commonPresenter = new CommonPresenter(this);
    presenter = new MasjPresenterImpl(this);
    tvSwageerValue = findViewById(R.id.tv_basth_value);
    btnFindMasj = findViewById(R.id.btn_next);
    etMuraad = findViewById(R.id.et_muraad);
    btnFindMasj.setVisibility(View.INVISIBLE);

    etMuraad.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text clears the state.
        if (s.toString().length() == 0) {
          resetResult();
        } else {
          // If the text has no Arabic characters, the field is emptied, which fires this watcher
          // again with empty text and resets the state.
          String arabicString = commonPresenter.extractArabicText(s.toString());
          if (arabicString.length() > 0) {
            validInputFound = true;
            btnFindMasj.setVisibility(View.VISIBLE);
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
          presenter.validate(etMuraad.getText().toString());
        }
      }
    });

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
    // Posted through runOnUiThread so the view is updated on the UI thread.
    runOnUiThread(() -> tvSwageerValue.setText(String.valueOf(count)));
  }

  @Override
  public void onMasjGenerated(char[][] result) {
    // The grid goes straight to the PDF builder, and the result arrives as a file name in
    // onOpenPDFfile.
    presenter.createMasjTaskseerPdf(result);

  }

  @Override
  public void onOpenPDFfile(String fileName) {
    // The viewer opens with the file name the presenter passed back.
    startActivity(TakseerViewerActivity.Companion.getIntent(this, fileName));
  }

  @Override
  public void onSwageerSumCalculationComplete(long sum) {
    // A sum is written into the same value view as the letter count and replaces it, on the UI
    // thread.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        tvSwageerValue.setText(String.valueOf(sum));
      }
    });
  }

  @Override
  public void onTakseePageAppenderEvent(TakseerPageGenerator.Companion generator) {
    // Each page event is handed to MasjBinder at once, rather than batched four at a time as on
    // the other screen.
    MasjBinder.bindGenerator(this, generator);
  }

  @Override
  public void onValidationFailure(String msg) {
    showMessage(msg);
  }

  @Override
  public void onValidationSuccessful() {
    // Only the grid is requested here; this screen does not ask for a letter sum first.
    presenter.generateMasj(etMuraad.getText().toString());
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
        presenter.validate(etMuraad.getText().toString());
      }
      break;
    }
  }

  @Override
  public Context context() {
    return this;
  }
}
