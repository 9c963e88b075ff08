/*
 * Shows adkar items in a three-column grid with a search box, and opens the PDF behind a tapped
 * item. onCreate binds the views, builds an AdkarPresenter with the application and asks it to
 * fetch items; results come back through the AdkarContract.View callbacks this activity
 * implements. Each change in the search text is passed to the presenter. On a click, a loading
 * dialog is shown, the item's data is decrypted into a URL, and the file is downloaded into the
 * app's files directory under the item's priority. The PDF viewer opens when the returned LiveData
 * reports success.
 */
package app.selrotra.ismdath.modules.adkar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.config.app.SIMWBApplication;
import app.selrotra.ismdath.domain.model.parse.AdkarItem;
import app.selrotra.ismdath.modules.adkar.AdkarPresenter;
import app.selrotra.ismdath.modules.adkar.adapter.AdkarAdapter;
import app.selrotra.ismdath.modules.adkar.contract.AdkarContract;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.base.LoadingDialogFragment;
import app.selrotra.ismdath.ui.pdfviewer.SIMPdfViewerActivity;
import app.selrotra.ismdath.utls.AESCrypt;

import com.splunk.mint.Mint;

import java.util.List;

/**
 * This is a Adkar page for displaying list of Adkar PDF.
 */
public class AdkarActivity extends BaseActivity implements AdkarContract.View {
    /**
     * Single loading dialog shared by every click; it is created once and shown again under the
     * tag "dialog2" each time.
     */
    DialogFragment ldf;
    private AdkarAdapter adDasboardMenu;
    private RecyclerView rvDashboardMenu;
    private SearchView searchView;
    private AdkarPresenter presenter;

    /**
     * Building the dialog here means ldf is non-null before any click handler runs.
     */
    public AdkarActivity() {
        ldf = showLoadingDialog();
    }

    private void bindView() {
        rvDashboardMenu = findViewById(R.id.rvMenuItems);

        // Three columns, laid out vertically and not reversed.
        int columns = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, columns, GridLayoutManager.VERTICAL, false);
        rvDashboardMenu.setLayoutManager(gridLayoutManager);

        searchView = findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering is
                // driven only by text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every change, including when the query is cleared to an empty string;
                // returning true marks the event handled.
                presenter.searchDashboardMenuItems(newText);
                return true;
            }
        });
    }

    public static Intent getDefaultIntent(Context context) {
        Intent intent = new Intent(context, AdkarActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Receives only the bare file name built in onDashboardMenuItemClicked, the same name that was
     * given to fetchFile as the save name.
     */
    private void openPdfFile(String filePath) {
        startActivity(SIMPdfViewerActivity.getIntent(this, filePath));
    }

    private DialogFragment showLoadingDialog() {
        // Create DialogFragment instance using LoadingDialogFragment.getInstance() method.
        return LoadingDialogFragment.getInstance("Please wait....", "");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set content view.
        setContentView(R.layout.activity_sim_adkar);
        bindView();

        SIMWBApplication application = (SIMWBApplication) getApplication();
        presenter = new AdkarPresenter(this, application);
        // The fetched list arrives in onDashboardMenuItemsFetched, which creates the adapter the
        // first time.
        presenter.fetchAdkarItems();

    }

    @Override
    public void onDashboardMenuItemClicked(AdkarItem item) {
        try {
            // Dismisses a dialog still showing from an earlier click before showing it again.
            if (ldf.isVisible()) {
                ldf.dismissAllowingStateLoss();
            }
            // Removes any fragment already tagged "dialog2" so that only one loading dialog is
            // attached at a time.
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog2");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            ldf.show(ft, "dialog2");

            // The item's data is decrypted with its object id as the password: it gives the PDF's
            // URL. Any exception from decryption falls into the catch below, which also dismisses
            // the dialog.
            String pdfUrl = AESCrypt.decrypt(item.getObjectId(), item.data());
            // Example: priority 4 gives "4.pdf" inside the directory returned by getFilesDir().
            String filename = item.getPriority() + ".pdf";
            // The observer is bound to this activity's lifecycle, and it closes the dialog on both
            // success and failure.
            presenter.fetchFile(pdfUrl, getFilesDir().getPath(), filename).observe(this, response -> {
                if (response.success) {
                    openPdfFile(filename);
                } else {
                    // The failure message is both logged to Mint and shown to the user.
                    Mint.logEvent(response.failureMessage);
                    showMessage("Failed to open pdf file : " + response.failureMessage);
                }
                ldf.dismissAllowingStateLoss();
            });
        } catch (Exception ex) {
            // Covers failures in showing the dialog, decrypting and starting the fetch; the dialog
            // is closed here as well.
            ex.printStackTrace();
            Mint.logException(ex);
            ldf.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDashboardMenuItemsFetched(List<AdkarItem> adkarItems) {
        // The first delivery creates the adapter; later deliveries replace its data in place
        // through setData.
        if (rvDashboardMenu.getAdapter() == null) {
            adDasboardMenu = new AdkarAdapter(this, adkarItems, presenter);
            adDasboardMenu.notifyDataSetChanged();
            rvDashboardMenu.setAdapter(adDasboardMenu);
        } else adDasboardMenu.setData(adkarItems);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
