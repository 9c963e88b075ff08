/*
 * Builds a 4x4 grid screen from four Arabic text inputs. Each input is reduced by CommonPresenter
 * to a numeric sum. A spinner chooses one of four layouts, and that choice drives three parallel
 * switches: the step images, where the typed names sit in the grid, and which presenter method
 * turns the four sums into a Long[][]. On Create, once storage permission is held and every sum is
 * non-zero, the matrix goes through computeTakseer and submit. The View callbacks at the end show
 * the outcome or open the produced file in TakseerViewerActivity.
 */
package app.selrotra.ismdath.modules.talnolio.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.talnolio.adapter.TwabagSpinnerAdapter;
import app.selrotra.ismdath.modules.talnolio.contract.SirruthadahulTalnolioContract;
import app.selrotra.ismdath.modules.talnolio.model.MatrixPrintContext;
import app.selrotra.ismdath.modules.talnolio.presenter.SirruthadahulTaskseerPresenterImpl;
import app.selrotra.ismdath.utls.PreferencesManager;
import app.selrotra.ismdath.v2.ui.TakseerViewerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class P3SirruthadahulWithIsmActivity extends BaseActivity implements SirruthadahulTalnolioContract.View {

    private static final String TAG ="app.selrotra.ismdath.modules.talnolio.activity.P3SirruthadahulWithIsmActivity";

    /**
     * Request code sent with the storage request; permissionGranted only re-runs the create flow
     * when this same code comes back.
     */
    private final static int STORAGE_WRITE_PERMISSION_REQ = 1001;
    private SirruthadahulTalnolioContract.Presenter presenter;
    private String[] permissionWriteStoragePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * et1 to et4 are also stored in etArray slots 0 to 3 during onCreate; the watchers and the
     * create button read them directly.
     */
    private EditText et1, et2, et3, et4, etValue;
    private ImageView iv1, iv2, iv3, iv4;
    private AppCompatSpinner spTalnolioTypes;
    private  Button btnCreate;

    private EditText etArray[] = new EditText[10];
    private AppCompatTextView tv1, tv2, tv3, tv4;
    private TextView tvArray[] = new TextView[10];
    private ArrayList<String> talnolioTypeList = new ArrayList<String>();
    private List<String> talnolioTwabagList = new ArrayList<String>();
    private String selectedTaskseer;
    private int takseerDimension = 0;
    private CommonPresenter commonPresenter;


    /**
     * Each array holds the four step drawables shown in iv1 to iv4, in that order. Spinner
     * position 0 uses kiyamSirru, 1 kiyamFeel, 2 kiyamFaraz and 3 kiyamAraj, which is not the
     * order they are declared in.
     */
    int[] kiyamFeel = {R.drawable.ic_kiyamfeel_step1, R.drawable.ic_kiyamfeel_step2, R.drawable.ic_kiyamfeel_step3, R.drawable.ic_kiyamfeel_step4};
    int[] kiyamAraj = {R.drawable.ic_kiyamaraj_step1, R.drawable.ic_kiyamaraj_step2, R.drawable.ic_kiyamaraj_step3, R.drawable.ic_kiyamaraj_step4};
    int[] kiyamFaraz = {R.drawable.ic_kiyamfaraz_step1, R.drawable.ic_kiyamfaraz_step2, R.drawable.ic_kiyamfaraz_step3, R.drawable.ic_kiyamfaraz_step4};
    int[] kiyamSirru = {R.drawable.ic_sirruthadahul_step1, R.drawable.ic_sirruthadahul_step2, R.drawable.ic_sirruthadahul_step3, R.drawable.ic_sirruthadahul_step4};


    /*Entry value by user*/
    long value1 = 0, value2 = 0, value3 = 0, value4 = 0;

    /**
     * Exactly one flag is set to true by whichever text watcher last found Arabic text.
     * onSwageerSumCalculationComplete reads them to decide which field's label and value receive
     * the computed sum.
     */
    boolean isActive1 = false, isActive2 = false, isActive3 = false, isActive4 = false;

    /**
     * Holds the raw typed names placed into the printed cells. It is cleared and refilled on every
     * Create click, then attached to the print context as its cellNames.
     */
    String[][] cellValues = new String[4][4];


        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sirruthadahul_with_ism_talnolio);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0f);
        commonPresenter = new CommonPresenter(this);

        et1 = findViewById(R.id.et_input1);
        etArray[0] = et1;

        et2 = findViewById(R.id.et_input2);
        etArray[1] = et2;

        et3 = findViewById(R.id.et_input3);
        etArray[2] = et3;

        et4 = findViewById(R.id.et_input4);
        etArray[3] = et4;




            iv1 = findViewById(R.id.iv_step1);
            iv2 = findViewById(R.id.iv_step2);
            iv3 = findViewById(R.id.iv_step3);
            iv4 = findViewById(R.id.iv_step4);

            tv1 = findViewById(R.id.tv_input1_value);
            tv2 = findViewById(R.id.tv_input2_value);
            tv3 = findViewById(R.id.tv_input3_value);
            tv4 = findViewById(R.id.tv_input4_value);

            // "---" marks a field with no computed sum; the watchers restore it whenever their
            // field becomes empty.
            tv1.setText("---");
            tv2.setText("---");
            tv3.setText("---");
            tv4.setText("---");

        TextView title = findViewById(R.id.tv_allah);
        // The title comes from the extra that the static getIntent(Context, String) factory puts
        // on the launching intent.
        title.setText(getIntent().getStringExtra("activity_title"));

        spTalnolioTypes = findViewById(R.id.sp_dimension);
        etValue = findViewById(R.id.et_input);
        btnCreate = findViewById(R.id.btn_create);

        PreferencesManager.getString(this, "student_course");


        talnolioTypeList = new ArrayList<String>();


        List<String> spinnerArray = Arrays.asList(getResources().getStringArray(R.array.takseer_sirru_rubayi_name_phase3));

        talnolioTwabagList = Arrays.asList(getResources().getStringArray(R.array.array_twabag));

        // The adapter's item positions are what the selection listener, the cell placement switch
        // and onValidationSuccess all switch on, so the string array's order fixes which layout
        // each position means.
        TwabagSpinnerAdapter adapter = new TwabagSpinnerAdapter(this, spinnerArray);
        spTalnolioTypes.setAdapter(adapter);

        spTalnolioTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Only positions 0 to 3 change the images; any other position leaves the previous
                // step images in place.
                switch (position) {
                    case 0:
                        updateVisualDirection(kiyamSirru);
                        break;
                    case 1:
                        updateVisualDirection(kiyamFeel);
                        break;
                    case 2:
                        updateVisualDirection(kiyamFaraz);
                        break;
                    case 3:
                        updateVisualDirection(kiyamAraj);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

            // The presenter gets this activity as its View, so its results come back through the
            // contract callbacks further down.
            presenter = new SirruthadahulTaskseerPresenterImpl(this, getString(R.string.taskseer_sirru_thadahul));

        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without permission the flow stops here, and the request below brings it back
                // through permissionGranted once the user grants it.
                if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    // Clearing first matters because layouts use different cells. For example,
                    // case 1 after case 0 would otherwise leave the old name in [0][2].
                    fillEmpty(cellValues);
                    // Case 0 fills the top row right to left, case 1 the four corners, case 2 the
                    // central 2x2 block, and case 3 the bottom row right to left. In every case
                    // et1 takes the rightmost or first cell.
                    switch (spTalnolioTypes.getSelectedItemPosition()) {
                        case 0:
                            cellValues[0][3] = et1.getText().toString();
                            cellValues[0][2] = et2.getText().toString();
                            cellValues[0][1] = et3.getText().toString();
                            cellValues[0][0] = et4.getText().toString();
                            break;
                        case 1:
                            cellValues[0][3] = et1.getText().toString();
                            cellValues[0][0] = et2.getText().toString();
                            cellValues[3][3] = et3.getText().toString();
                            cellValues[3][0] = et4.getText().toString();
                            break;
                        case 2:
                            cellValues[1][2] = et1.getText().toString();
                            cellValues[1][1] = et2.getText().toString();
                            cellValues[2][2] = et3.getText().toString();
                            cellValues[2][1] = et4.getText().toString();
                            break;
                        case 3:
                            cellValues[3][3] = et1.getText().toString();
                            cellValues[3][2] = et2.getText().toString();
                            cellValues[3][1] = et3.getText().toString();
                            cellValues[3][0] = et4.getText().toString();
                            break;
                    }

                    /*ERROR CHECK*/

                    if(value1 == 0 || value2 == 0 || value3 == 0 || value4 == 0 ){
                        // The check uses the computed sums, not the placed names, so a field whose
                        // sum is still 0 (empty or never calculated) blocks creation.
                        showMLMessage(getString(R.string.msg_ml_fill_all_values_in_cell));

                    }else{
                        onValidationSuccess();
                    }

                } else {
                    showMessage(R.string.msg_please_grant_storage_permission);
                    // The grant result arrives as permissionGranted with
                    // STORAGE_WRITE_PERMISSION_REQ, which repeats this click.
                    ActivityCompat.requestPermissions(P3SirruthadahulWithIsmActivity.this, permissionWriteStoragePermission, STORAGE_WRITE_PERMISSION_REQ);

                }


            }
        });

        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An emptied field resets value1 to 0, which the create button treats as a missing
                // value.
                if(s.toString().length() == 0){
                    value1 = 0;
                    tv1.setText("---");
                    return;
                }

               // If no Arabic text survives extraction, the field is cleared. That setText("")
               // re-enters this watcher with empty text, so the branch above resets value1 to 0
               // and shows "---".
               String finalBismi = commonPresenter.extractArabicText(s.toString());
                if (finalBismi.length() > 0) {
                    // Marking only field 1 as active makes onSwageerSumCalculationComplete store
                    // the next sum in tv1 and value1.
                    isActive1 = true;
                    isActive2 = false;
                    isActive3 = false;
                    isActive4 = false;
                    commonPresenter.getSwageerSum(finalBismi);
                } else {
                    tv1.setText("---");
                    et1.setText("");

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Same handling as the first field, but for value2 and tv2.
                if(s.toString().length() == 0){
                    value2 = 0;
                    tv2.setText("---");
                    return;
                }

                String finalBismi = commonPresenter.extractArabicText(s.toString());
                // Setting isActive2 alone routes the coming sum to the second field.
                if (finalBismi.length() > 0) {
                    isActive1 = false;
                    isActive2 = true;
                    isActive3 = false;
                    isActive4 = false;
                    commonPresenter.getSwageerSum(finalBismi);
                } else {

                    tv2.setText("---");
                    et2.setText("");


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        et3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input resets value3 so the create check reports missing values.
                if(s.toString().length() == 0){
                    value3 = 0;
                    tv3.setText("---");
                    return;
                }

                String finalBismi = commonPresenter.extractArabicText(s.toString());
                // Routes the sum to the third field by clearing the other three flags.
                if (finalBismi.length() > 0) {
                    isActive1 = false;
                    isActive2 = false;
                    isActive3 = true;
                    isActive4 = false;
                    commonPresenter.getSwageerSum(finalBismi);
                } else {
                    tv3.setText("---");
                    // Clearing re-triggers this watcher with empty text, which resets value3.
                    et3.setText("");


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



        et4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input resets value4 and its label.
                if(s.toString().length() == 0){
                    value4 = 0;
                    tv4.setText("---");
                    return;
                }

                String finalBismi = commonPresenter.extractArabicText(s.toString());
                // Routes the sum to the fourth field.
                if (finalBismi.length() > 0) {
                    isActive1 = false;
                    isActive2 = false;
                    isActive3 = false;
                    isActive4 = true;
                    commonPresenter.getSwageerSum(finalBismi);
                } else {
                    tv4.setText("---");
                    // Clearing re-triggers this watcher with empty text, which resets value4.
                    et4.setText("");

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void permissionGranted(int requestCode) {
        // Other request codes are ignored, so only the storage request re-runs the create flow.
        if (requestCode == STORAGE_WRITE_PERMISSION_REQ) {
            // The button's own path places the names and checks the sums.
            btnCreate.performClick();
        }

    }

    /**
     * Declining does nothing. The next tap on Create fails the permission check again and asks
     * once more.
     */
    @Override
    protected void permissionDeclined(int requestCode) {

    }


    private void showHideEditText(int dimension) {
        for (int index = 0; index < 10; index++) {
            if (index > (dimension - 1)) {
                etArray[index].setText("");
                etArray[index].setVisibility(View.GONE);
                tvArray[index].setVisibility(View.GONE);
            } else {
                etArray[index].setVisibility(View.VISIBLE);
                tvArray[index].setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Callers must launch the screen through this factory, or the title TextView gets no text from
     * the "activity_title" extra.
     */
    public static Intent getIntent(Context context, String title) {
        Intent intent = new Intent(context, P3SirruthadahulWithIsmActivity.class);
        intent.putExtra("activity_title", title);
        return intent;
    }

    @Override
    public void onOpenPDFfile(String path) {
        // The path comes from the presenter after submitting and is handed unchanged to the viewer
        // activity.
        startActivity(TakseerViewerActivity.getIntent(this, path));

    }

    @Override
    public void onTakseerCreateFailure(String message) {
        // Failure text from the presenter is shown as is.
        showMessage(message);

    }




    private Long[] compileInputValues() throws Exception {
        Long value[] = new Long[takseerDimension];
        int index = takseerDimension - 1;

        for (int kalIndex = 0; kalIndex < takseerDimension; kalIndex++) {
            if (TextUtils.isEmpty(etArray[kalIndex].getText().toString())) {
                throw new Exception("കളങ്ങളിൽ എല്ലാ കളളികളിലും ഒരു മൂല്യം പ്രതീക്ഷിക്കുന്നു.");
            } else {
                Long mValue = new Long(etArray[kalIndex].getText().toString());
                if (mValue < 10) {
                    throw new Exception("പത്തിൽ കുറയാത്ത സംഖ്യ ആദ്യത്തെ വരിയിലെ കളങ്ങളിൽ വേണം.");
                } else {
                    value[index] = mValue;
                    index--;
                }

            }

        }
        Log.i(TAG,"value" + Arrays.asList(value).toString());

        return value;
    }


    @Override
    public void onSwageerSumCalculationComplete(long value) {
        // The superclass handler runs first, then the sum is stored for the active field. For
        // example, after typing in et3, isActive3 is the only true flag, so a sum of 120 sets tv3
        // to "120" and value3 to 120. If no flag is set, the sum is not stored.
        super.onSwageerSumCalculationComplete(value);

        if (isActive1) {

            tv1.setText(value+ "");
            this.value1  = value;
        } else if (isActive2) {
            tv2.setText(value+ "");
            this.value2  = value;
        } else if (isActive3) {
            tv3.setText(value + "");
            this.value3  = value;
        } else if (isActive4) {
            tv4.setText(value + "");
            this.value4  = value;
        }
    }


    /**
     * The array needs at least four entries; entry i goes to the step image i+1.
     */
    private void updateVisualDirection(int[] resArray) {
        iv1.setImageResource(resArray[0]);
        iv2.setImageResource(resArray[1]);
        iv3.setImageResource(resArray[2]);
        iv4.setImageResource(resArray[3]);
    }


    /**
     ***********************************************KIYAM ***************************************************************************************
     **/


    @Override
    public void onTaskseerCreationSuccessful(String taskseerMessage) {
        // Success only shows the presenter's message; opening the file is handled separately in
        // onOpenPDFfile.
        showMessage(taskseerMessage);
        return;

    }


    /*****************************************************************************************************************************************************************/


    @Override
    public void onValidationSuccess() {
        // result1 stays null for a position outside 0 to 3, and the null check below then skips
        // submission. The four sums are always passed in field order, and each presenter method
        // arranges them for its layout.
        Long[][] result1 = null;
        switch (spTalnolioTypes.getSelectedItemPosition()){
            case 0:
                 result1 = presenter.kiyamSirruthadahul(value1, value2, value3, value4);
                 break;
            case 1:
                result1 = presenter.kiyamulFeel4x4Nariy(value1, value2, value3, value4);
                break;
            case 2:
                result1 = presenter.kiyamulFaraz4x4Nariy(value1, value2, value3, value4);
                break;
            case 3:
                result1 = presenter.kiyamulAraj4x4Nariy(value1, value2, value3, value4);
                break;
        }

            try {
                if(result1 != null) {
                    // The fixed Arabic label string and size 4 describe the grid. The typed names
                    // then replace cellNames, and the submit title is the spinner item's text, two
                    // spaces and the same label.
                    MatrixPrintContext printContext = presenter.computeTakseer(result1, "نارى", 4);
                    printContext.cellNames = cellValues;
                    presenter.submit(printContext, spTalnolioTypes.getSelectedItem() + "  نارى");
                }
            } catch (Exception e) {
                // Any exception from computing or submitting is printed and its message shown in
                // the same way as validation messages.
                e.printStackTrace();
                showMLMessage(e.getMessage());

            }
        }



    /**
     * Both loops use the outer length, so this assumes a square array such as the 4x4 grid, where
     * it sets all 16 cells to "".
     */
    private static final void fillEmpty(String[][] array) {
        for (int x =0; x<array.length; x++){
            for (int y =0; y<array.length; y++){
                array[x][y] = "";
            }
        }
    }

    /*****************************************************************************************************************************************************************/

    @Override
    public void onValidationFailed(String message) {
        // Presenter validation failures use the same message display as the activity's own
        // missing-value check.
        showMLMessage(message);
    }
}
