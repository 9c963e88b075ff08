/*
 * Shows a read-only summary of a finished UsulSamaniyatth calculation that arrives through the
 * intent. onCreate turns that object into one flat list of SummaryItem rows and gives the list to
 * the adapter in one call. The rows run section by section: name line, murad, ayaths, asmaa,
 * katham, step six, takseer and step eight. A header row opens each section, and most sections end
 * with a total row. Tapping the takseer label opens the stored PDF through a FileProvider content
 * URI, and the next button leaves the summary for P1IsmAlDathActivity.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.Ism;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.ismaldath.activity.P1IsmAlDathActivity;
import app.selrotra.ismdath.modules.usulsamaniyath.adapter.UsulSamaniyathSummaryListAdapter;
import app.selrotra.ismdath.modules.usulsamaniyath.model.Ayath;
import app.selrotra.ismdath.modules.usulsamaniyath.model.SpecialAdad;
import app.selrotra.ismdath.modules.usulsamaniyath.model.SummaryItem;
import app.selrotra.ismdath.modules.usulsamaniyath.model.UsulSamaniyatth;

import java.io.File;
import java.util.ArrayList;

public class UsulAlSamaniyathSummaryActivity extends UsulAlSamaniyathBaseActivity {
    /**
     * AL and YA are written before the ism names in the asmaa rows, and SULASI is matched against
     * the selected takseer to decide whether the adjusted-total row appears.
     */
    private static final String AL = "ال";
    private static final String SULASI = "الثلاثي";
    private static final String YA = "يا";
    /**
     * Added to each ism's jumali sawgeer in the rows that carry the AL or YA prefix; for example a
     * jumali sawgeer of 100 shows as 131 with AL and as 111 with YA.
     */
    private static final long AL_SWAGEER = 31L;
    private static final long YA_SWAGEER = 11L;


    private RecyclerView rvUsulsamaniyathSummary;
    private TextView tvOpenTakseer;

    private UsulSamaniyathSummaryListAdapter adapter;
    /**
     * Filled once in onCreate and then passed whole to the adapter; rows appear in the order they
     * are appended.
     */
    private ArrayList<SummaryItem> usulSamaniyathSummary = new ArrayList<>();

    /**
     * onCreate reads the object back under the same PARAM_USUL_SAMANIYATH key, so both sides must
     * use that key.
     */
    public static Intent getIntent(Context context, UsulSamaniyatth usulSamaniyatth) {
        Intent intent = new Intent(context, UsulAlSamaniyathSummaryActivity.class);
        intent.putExtra(PARAM_USUL_SAMANIYATH, usulSamaniyatth);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_usul_al_samaniyath_step10);

        tvOpenTakseer = findViewById(R.id.tv_open_takseer);
        btnNext = findViewById(R.id.btn_next);
        adapter = new UsulSamaniyathSummaryListAdapter(this);
        rvUsulsamaniyathSummary = findViewById(R.id.rv_usulsamaniyath_summary);
        rvUsulsamaniyathSummary.setLayoutManager(new LinearLayoutManager(this));
        rvUsulsamaniyathSummary.setAdapter(adapter);

        presenter = new CommonPresenter(this);

        Intent intent = getIntent();

        if (intent != null) {
            // Every row below is read from this object and appended in display order.
            usulSamaniyatth = (UsulSamaniyatth) intent.getSerializableExtra(PARAM_USUL_SAMANIYATH);

            // The opening row joins patient name, maleFemale and mother name with single spaces
            // and carries the step one total.
            usulSamaniyathSummary.add(new SummaryItem(usulSamaniyatth.getStep01Total(), usulSamaniyatth.getNameOfPatient() + " " + usulSamaniyatth.getMaleFemale() + " " + usulSamaniyatth.getNameOfMother(), 1));
            // Header rows pass -1L as the value and true as the fourth argument, while total rows
            // pass false there.
            usulSamaniyathSummary.add(new SummaryItem(-1L, getString(R.string.al_muraad), 1, true));
            // The murad row shows step02Total minus 120 and the next row the full step02Total, so
            // a step02Total of 500 appears as 380 on the murad row and 500 as the total.
            usulSamaniyathSummary.add(new SummaryItem(usulSamaniyatth.getStep02Total() - 120, usulSamaniyatth.getMurad(), 1));
            usulSamaniyathSummary.add(new SummaryItem(usulSamaniyatth.getStep02Total(), getString(R.string.total), 1, false));

            usulSamaniyathSummary.add(new SummaryItem(-1L, getString(R.string.al_ayaths), 2, true));

            for (Ayath ayath : usulSamaniyatth.getStep03Ayaths()) {
                // Each ayath row reads " (ayathNo:surath) " followed by the ayath text, with both
                // numbers passed through englishNumbersToArabicNumber; the value is the ayath's
                // own swagger.
                usulSamaniyathSummary.add(new SummaryItem(ayath.getSwagger(), " (" + presenter.englishNumbersToArabicNumber(String.valueOf(ayath.getAyathNo())) + ":" + presenter.englishNumbersToArabicNumber(String.valueOf(ayath.getSurath())) + ") " + ayath.getAyath(), 3));
            }
            usulSamaniyathSummary.add(new SummaryItem(usulSamaniyatth.getStep03Total(), getString(R.string.total), 2, false));

            usulSamaniyathSummary.add(new SummaryItem(-1L, getString(R.string.al_asmaa), 3, true));

            for (Ism ism : usulSamaniyatth.getStep04Ism()) {
                // Each ism is shown as YA, a space and its name, with YA_SWAGEER added to its
                // jumali sawgeer; the fifth argument true is passed only for these ism rows in
                // this list.
                usulSamaniyathSummary.add(new SummaryItem(ism.getJumaliSawgeer() + YA_SWAGEER, YA + " " + ism.getIsm(), 3, false, true));
            }
            usulSamaniyathSummary.add(new SummaryItem(usulSamaniyatth.getStep04Total(), getString(R.string.total), 3, false));

            usulSamaniyathSummary.add(new SummaryItem(-1L, getString(R.string.katham), 4, true));
            for (SpecialAdad specialAdad : usulSamaniyatth.getSpecialAdadList()) {
                usulSamaniyathSummary.add(new SummaryItem(specialAdad.getSwageer(), specialAdad.getNameOfAdad(), 4));
            }

            usulSamaniyathSummary.add(new SummaryItem(usulSamaniyatth.getStep05Total(), getString(R.string.total), 4, false));

            usulSamaniyathSummary.add(new SummaryItem(-1L, getString(R.string.prinotix_on_total), 5, true));

            // The step-six prinotix text gets a row of its own with no value (-1L).
            usulSamaniyathSummary.add(new SummaryItem(-1L, usulSamaniyatth.getStep06Prinotix(), 5));

            for (Ism ism : usulSamaniyatth.getStep06Ism()) {
                // Same layout as the asmaa rows but with AL and AL_SWAGEER, so a jumali sawgeer of
                // 100 is shown as 131.
                usulSamaniyathSummary.add(new SummaryItem(ism.getJumaliSawgeer() + AL_SWAGEER, AL + " " + ism.getIsm(), 5, false, true));
            }
            usulSamaniyathSummary.add(new SummaryItem(usulSamaniyatth.getStep06Total(), getString(R.string.total), 5, false));

            usulSamaniyathSummary.add(new SummaryItem(-1L, getString(R.string.talnolio), 6, true));
            // These two rows pass the int -1, which widens to the same -1 value the header rows
            // use.
            usulSamaniyathSummary.add(new SummaryItem(-1, usulSamaniyatth.getSelectedTakseer(), 6));
            usulSamaniyathSummary.add(new SummaryItem(-1, usulSamaniyatth.getPatientNameTwabag(), 6));

            // magmoo is listed first. When the selected takseer equals SULASI and magmoo differs
            // from step07Total, an extra adjusted row shows step07Total. Otherwise only the final
            // total row shows it.
            usulSamaniyathSummary.add(new SummaryItem(usulSamaniyatth.getMagmoo(), getString(R.string.total_on_usul), 6, false));
            if (SULASI.equals(usulSamaniyatth.getSelectedTakseer()) && usulSamaniyatth.getMagmoo() != usulSamaniyatth.getStep07Total()) {
                usulSamaniyathSummary.add(new SummaryItem(usulSamaniyatth.getStep07Total(), getString(R.string.adjusted_total_for_majmoo), 6));
            }
            usulSamaniyathSummary.add(new SummaryItem(usulSamaniyatth.getStep07Total(), getString(R.string.total), 6, false));

            usulSamaniyathSummary.add(new SummaryItem(-1L, getString(R.string.prinotix_al_fiqh), 7, true));
            usulSamaniyathSummary.add(new SummaryItem(-1L, usulSamaniyatth.getStep08Prinotix(), 8));
            for (Ism ism : usulSamaniyatth.getStep08Ism()) {
                usulSamaniyathSummary.add(new SummaryItem(ism.getJumaliSawgeer() + YA_SWAGEER, YA + " " + ism.getIsm(), 7, false, true));
            }

            // The adapter receives the list only after every row has been appended, so it gets the
            // complete summary at once.
            adapter.updateList(usulSamaniyathSummary);

            initView();
        }

        tvOpenTakseer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats null and "" alike, so a tap does nothing when no PDF
                // path is stored.
                if (usulSamaniyatth != null && !TextUtils.isEmpty(usulSamaniyatth.getTakseerPDFFilePath())) {
                    onOpenPDFfile(usulSamaniyatth.getTakseerPDFFilePath());
                }
            }
        });
    }

    @Override
    protected void onNextPressed() {
        // Calling finish() before startActivity keeps the summary out of the back stack, so
        // pressing back on the next screen does not return here.
        finish();
        startActivity(P1IsmAlDathActivity.getIntent(getApplicationContext()));
    }

    public void onOpenPDFfile(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        System.out.println("File path" + path);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(path);
            // getUriForFile needs a FileProvider registered with the authority packageName +
            // ".fileprovider" whose configured paths cover the file, and it throws
            // IllegalArgumentException otherwise.
            Uri myFileUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            intent.setData(myFileUri);
            // setFlags replaces any other flags with the read grant, which lets the receiving app
            // open the content URI without file access of its own.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            File file = new File(path);
            Uri myFileUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            intent.setData(myFileUri);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showMessage(R.string.msg_please_install_application_to_view_pdf);

        }
    }
}
