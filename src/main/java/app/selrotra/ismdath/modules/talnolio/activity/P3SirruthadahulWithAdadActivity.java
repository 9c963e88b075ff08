/*
 * Collects four whole numbers and one of four 4x4 layouts from a spinner, then asks the presenter
 * to build a matrix and submit it as a printable document. A click on the create button checks
 * storage permission, parses the four fields, echoes each number beside its field through the sum
 * callback, places the raw field text into grid cells, rejects zeros and then calls
 * onValidationSuccess. The value fields, the isActive flags and cellValues are shared across these
 * steps and are filled in that order on every click. The presenter reports back through the
 * contract callbacks at the bottom, which show messages or open the viewer.
 */
package app.selrotra.ismdath.modules.talnolio.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.talnolio.adapter.TwabagSpinnerAdapter;
import app.selrotra.ismdath.modules.talnolio.contract.SirruthadahulTalnolioContract;
import app.selrotra.ismdath.modules.talnolio.model.MatrixPrintContext;
import app.selrotra.ismdath.modules.talnolio.presenter.SirruthadahulTaskseerPresenterImpl;
import app.selrotra.ismdath.utls.PreferencesManager;
import app.selrotra.ismdath.v2.ui.TakseerViewerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public class P3SirruthadahulWithAdadActivity extends BaseActivity implements SirruthadahulTalnolioContract.View{


    /**
     * Puts the title into the "activity_title" extra, which onCreate reads to set the heading
     * text.
     */
    public static Intent getIntent(Context context, String title) {
        Intent intent = new Intent(context, P3SirruthadahulWithAdadActivity.class);
        intent.putExtra("activity_title", title);
        return intent;
    }

    /**
     * Request code passed to requestPermissions, which permissionGranted compares against to
     * replay the click.
     */
    private final static int STORAGE_WRITE_PERMISSION_REQ = 1001;
    private String[] permissionWriteStoragePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};


    private EditText et1;
    private EditText et2;
    private EditText et3;
    private EditText et4;
    /**
     * Only slots 0 to 3 are filled, in field order, and the cell-placement loop reads them by that
     * index.
     */
    private EditText[] etArray = new EditText[10];
    private TextView[] tvArray = new TextView[10];


    private AppCompatTextView tv1;
    private AppCompatTextView tv2;
    private AppCompatTextView tv3;
    private AppCompatTextView tv4;

    private int takseerDimension = 0;

    /**
     * Each array holds four step images, applied in order to iv1 through iv4 by
     * updateVisualDirection.
     */
    int[] kiyamFeel = {R.drawable.ic_kiyamfeel_step1, R.drawable.ic_kiyamfeel_step2, R.drawable.ic_kiyamfeel_step3, R.drawable.ic_kiyamfeel_step4};
    int[] kiyamAraj = {R.drawable.ic_kiyamaraj_step1, R.drawable.ic_kiyamaraj_step2, R.drawable.ic_kiyamaraj_step3, R.drawable.ic_kiyamaraj_step4};
    int[] kiyamFaraz = {R.drawable.ic_kiyamfaraz_step1, R.drawable.ic_kiyamfaraz_step2, R.drawable.ic_kiyamfaraz_step3, R.drawable.ic_kiyamfaraz_step4};
    int[] kiyamSirru = {R.drawable.ic_sirruthadahul_step1, R.drawable.ic_sirruthadahul_step2, R.drawable.ic_sirruthadahul_step3, R.drawable.ic_sirruthadahul_step4};

    /**
     * Needs an array of at least four entries, because indexes 0 to 3 are read without a length
     * check.
     */
    private void updateVisualDirection(int[] direction){
        iv1.setImageResource(direction[0]);
        iv2.setImageResource(direction[1]);
        iv3.setImageResource(direction[2]);
        iv4.setImageResource(direction[3]);
    }


    /**
     * Set by parsing on each click, then written again with the same number by the sum callback,
     * and read by onValidationSuccess.
     */
    long value1 = 0;
    long value2 = 0;
    long value3 = 0;
    long value4 = 0;


    /**
     * Routing flags for onSwageerSumCalculationComplete, where the first true flag picks which
     * value and label get the sum. After a click's loop, isActive4 is left true.
     */
    boolean isActive1 = false;
    boolean isActive2 = false;
    boolean isActive3 = false;
    boolean isActive4 = false;

    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    private ImageView iv4;
    private AppCompatSpinner spTalnolioTypes;

    private EditText etValue;
    private Button btnCreate;

    /**
     * Rebuilt on every click, and cells that no input is mapped to stay null.
     */
    String[][] cellValues = new String[4][4];
    private SirruthadahulTalnolioContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sirruthadahul_with_adad_talnolio);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        et1 = findViewById(R.id.et_input1);
        etArray[0] = et1;
        et2 = findViewById(R.id.et_input2);
        etArray[1] = et2;
        et3 = findViewById(R.id.et_input3);
        etArray[2] = et3;
        et4 = findViewById(R.id.et_input4);
        etArray[3] = et4;

        iv1 = (ImageView) findViewById(R.id.iv_step1);
        iv2 = (ImageView) findViewById(R.id.iv_step2);
        iv3 = (ImageView) findViewById(R.id.iv_step3);
        iv4 = (ImageView) findViewById(R.id.iv_step4);


        tv1 = findViewById(R.id.tv_input1_value);
        tv2 = findViewById(R.id.tv_input2_value);
        tv3 = findViewById(R.id.tv_input3_value);
        tv4 = findViewById(R.id.tv_input4_value);
        tv1.setText("---");
        tv2.setText("---");
        tv3.setText("---");
        tv4.setText("---");

        TextView tvMainTitle = findViewById(R.id.tv_allah);
        tvMainTitle.setText(getIntent().getStringExtra("activity_title"));
        spTalnolioTypes = findViewById(R.id.sp_dimension);
        etValue = findViewById(R.id.et_input);
        btnCreate = findViewById(R.id.btn_create);


        String key = PreferencesManager.getString(this, "student_course");
        ArrayList<String> dimensionList = new ArrayList<>();

        // Spinner positions 0 to 3 from this array drive both the image switch and the matrix
        // switch.
        int takseerNames = R.array.takseer_sirru_rubayi_name_phase3;

        List<String> names = Arrays.asList(getResources().getStringArray(takseerNames));
        spTalnolioTypes.setAdapter((new TwabagSpinnerAdapter(this, names)));

        spTalnolioTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Position order is sirru, feel, faraz, araj, unlike the order of the field
                // declarations. Other positions leave the images as they were.
                switch (pos){
                    case 0 :
                        updateVisualDirection(kiyamSirru);
                        break;
                    case 1 :
                        updateVisualDirection(kiyamFeel);
                        break;
                    case 2 :
                        updateVisualDirection(kiyamFaraz);
                        break;
                    case 3 :
                        updateVisualDirection(kiyamAraj);
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // The presenter holds this view for callbacks and receives a fixed string resource.
        presenter = new SirruthadahulTaskseerPresenterImpl(this, getString(R.string.taskseer_sirru_thadahul));

        btnCreate.setOnClickListener((View view) -> {

            // Without the permission, the click asks for it instead, and a later grant replays the
            // click through permissionGranted.
            if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                try {
                    // Any empty, non-numeric or out-of-range text, such as "" or "12a", throws,
                    // shows the fill-all message and ends the click. Negative text like "-5"
                    // parses.
                    value1 = Long.parseLong(et1.getText().toString());
                    value2 = Long.parseLong(et2.getText().toString());
                    value3 = Long.parseLong(et3.getText().toString());
                    value4 = Long.parseLong(et4.getText().toString());

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    showMLMessage(getString(R.string.msg_ml_fill_all_values_in_cell));
                    return;
                }

                // Each number is shown beside its field, as the Ism screen shows each name's sum.
                long[] values = {value1, value2, value3, value4};
                // Each pass turns on exactly one flag, so values[i] lands in field i. For example,
                // i = 2 sets isActive3, writing values[2] to value3 and tv3.
                for (int i = 0; i < 4; i++) {
                    isActive1 = i == 0;
                    isActive2 = i == 1;
                    isActive3 = i == 2;
                    isActive4 = i == 3;
                    onSwageerSumCalculationComplete(values[i]);
                }

                // The numbers label the cells they fill, as the names do on the Ism screen.
                cellValues = new String[4][4];
                // Looks up the row/column pairs for the selected layout, where entry i gives the
                // cell that field i labels.
                int[][] cells = SirruthadahulTaskseerPresenterImpl.KIYAM_CELLS[spTalnolioTypes.getSelectedItemPosition()];
                for (int i = 0; i < 4; i++) {
                    // Stores the typed text rather than the parsed number, so "007" stays "007" as
                    // a cell label.
                    cellValues[cells[i][0]][cells[i][1]] = etArray[i].getText().toString();
                }

                // Zero is rejected only after the labels and cellValues have already been updated
                // for this click.
                if (value1 == 0 || value2 == 0 || value3 == 0 || value4 == 0) {
                    showMLMessage(getString(R.string.msg_ml_fill_all_values_in_cell));
                } else {
                    onValidationSuccess();
                }
            } else {
                showMessage(R.string.msg_please_grant_storage_permission);
                ActivityCompat.requestPermissions(
                        this,
                        permissionWriteStoragePermission,
                        STORAGE_WRITE_PERMISSION_REQ
                );
            }


        });


    }

    @Override
    protected void permissionGranted(int requestCode) {
        if (requestCode == STORAGE_WRITE_PERMISSION_REQ) {
            // Only reacts to this screen's storage request code. Other codes are ignored. The
            // button's own path reads the fields.
            btnCreate.performClick();
        }
    }


    /**
     * Declining does nothing, so the next click asks again.
     */
    @Override
    protected void permissionDeclined(int requestCode) {

    }

    @Override
    public void onValidationSuccess() {

        Long[][] matrix = null;
        // Uses the same position mapping as the spinner listener. For any other position, matrix
        // stays null and the click ends silently.
        switch (spTalnolioTypes.getSelectedItemPosition()) {
            case 0:
                matrix = presenter.kiyamSirruthadahul(value1, value2, value3, value4);
                break;
            case 1:
                matrix = presenter.kiyamulFeel4x4Nariy(value1, value2, value3, value4);
                break;
            case 2:
                matrix = presenter.kiyamulFaraz4x4Nariy(value1, value2, value3, value4);
                break;
            case 3:
                matrix = presenter.kiyamulAraj4x4Nariy(value1, value2, value3, value4);
                break;
        }


        if (matrix != null) {
            try {
                // The matrix, a fixed label and a size of 4 go to computeTakseer. Cell labels are
                // attached afterwards, and the submit title is the spinner text followed by the
                // same label. An exception from either call is shown as a message.
                MatrixPrintContext context = presenter.computeTakseer(matrix, "\u0646\u0627\u0631\u0649", 4);
                context.cellNames = cellValues;
                presenter.submit(context, spTalnolioTypes.getSelectedItem()+"  \u0646\u0627\u0631\u0649");
            } catch (Exception e) {
                e.printStackTrace();
                showMLMessage(e.getMessage());
            }
        }
    }


    /**
     * Called by the presenter when its own checks fail.
     */
    @Override
    public void onValidationFailed(String message) {
        showMLMessage(message);
    }


    /**
     * Presenter success and failure callbacks both show the presenter's text unchanged.
     */
    @Override
    public void onTaskseerCreationSuccessful(String message) {
        showMessage(message);
    }

    @Override
    public void onTakseerCreateFailure(String message) {
        showMessage(message);
    }

    /**
     * Opens the viewer screen on the file path the presenter produced.
     */
    @Override
    public void onOpenPDFfile(String path) {
        startActivity(TakseerViewerActivity.getIntent(this, path));
    }


    /**
     * The base class handles the sum first, and this override then routes it by flag. With no flag
     * true, as before the first click, only the base call runs.
     */
    @Override
    public void onSwageerSumCalculationComplete(long sum) {
        super.onSwageerSumCalculationComplete(sum);

        if (isActive1) {
            tv1.setText(String.valueOf(sum));
            value1 = sum;
        } else if (isActive2) {
            value2 = sum;
            tv2.setText(String.valueOf(sum));
        } else if (isActive3) {
            value3 = sum;
            tv3.setText(String.valueOf(sum));
        } else if (isActive4) {
            value4 = sum;
            tv4.setText(String.valueOf(sum));
        }

    }


}
