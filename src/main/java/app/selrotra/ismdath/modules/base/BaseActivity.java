/*
 * Base activity that every screen can extend. onCreate secures the window, prepares a progress
 * dialog and the Malayalam font, adds the Parse username to Mint reports, builds a
 * BaseActivityPresenter and checks the login session on a background thread. Presenter callbacks
 * then drive the UI. Login expiry or a ban logs out and opens the login screen, a newer version
 * opens the update screen, and an expired subscription shows a ConfirmDialogFragment. Between
 * onResume and onPause a local "bcast_logout" broadcast also opens the login screen. Subclasses
 * that request permissions must override both permission hooks, because the defaults throw.
 */
package app.selrotra.ismdath.modules.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.contract.BaseContract;
import app.selrotra.ismdath.modules.base.presenter.BaseActivityPresenter;
import app.selrotra.ismdath.modules.common.contract.CommonContract;
import app.selrotra.ismdath.modules.login.activity.LoginActivity;
import app.selrotra.ismdath.repository.model.LetterByPostion;
import app.selrotra.ismdath.modules.reneiw.RechargeHowToActivity;
import app.selrotra.ismdath.modules.update.UpdateToLatestVersionActivity;

import common.CommonBinder;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.parse.ParseUser;
import com.splunk.mint.Mint;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements FirebaseAuth.AuthStateListener, BaseContract.View,
        CommonContract.View {

/**
 * Created in onCreate and destroyed in onDestroy, so it is null before onCreate runs.
 */
protected BaseActivityPresenter basePresenter;

    private void showSubscriptionExpiredDialog(String expiryDate) {
        // The old dialog is removed in the same transaction that shows the new one, so repeated
        // expiry callbacks leave only one dialog tagged "dialog".
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prevDialog = getSupportFragmentManager().findFragmentByTag("dialog");

        if (prevDialog != null) {
            fragmentTransaction.remove(prevDialog);
        }
        fragmentTransaction.addToBackStack(null);
        // RECHARGE is passed as the positive title and LATER as the negative one.
        // ConfirmDialogFragment shows RECHARGE on tv_later, whose click reaches onConfirm below,
        // and LATER on tv_upload_now, whose click reaches onCacel.
        ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.getInstance("Subscription Expired",
                "Your current subscription expired on " + expiryDate + ", please recharge", "RECHARGE",
                "LATER"
        );
        dialogFragment.setListener(new ConfirmDialogFragment.ConfirmAction() {
            @Override
            public void onCacel() {
                dialogFragment.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                // The dialog dismisses itself again after this callback returns. The null second
                // argument goes to RechargeHowToActivity unchanged.
                dialogFragment.dismissAllowingStateLoss();
                startActivity(RechargeHowToActivity.getDefaultIntent(getApplicationContext(), null));
            }
        });
        dialogFragment.show(fragmentTransaction, "dialog");
    }

    /**
     * Registered only while resumed, so only the foreground activity reacts. It opens the login
     * screen but does not finish this activity.
     */
    BroadcastReceiver newTaskBcastRcvr = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            startActivity(LoginActivity.getDefaultIntent(getApplicationContext()));
        }
    };
    /**
     * Built in onCreate with the "Please wait..." message.
     */
    private ProgressDialog mDialog;

public static void changeLang(Context context, String lang) {
    }

    public boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(this,
                permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Pops back to the first entry, inclusive, which empties the back stack; nothing happens when
     * it is already empty. popBackStack is queued and runs asynchronously.
     */
    protected void clearFragmentStack() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Returns the application context, not this activity, so it suits non-UI work only.
     */
    @Override
    public Context context() {
        return getApplicationContext();
    }

    /**
     * bgColor and fgColor are colour ints, not resource ids. The snackbar is anchored on the
     * content view.
     */
    protected void displaySnackBar(String msg, int bgColor, int fgColor) {

        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(bgColor);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(fgColor);
        snackbar.show();
    }

    /**
     * Loaded in onCreate and applied by showMLMessage.
     */
    private Typeface typefaceMl;

    public void hideKeyboard() {
        // Check if no view has focus:
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        // The window token comes from the focused view, so with no focus there is nothing to hide.
        if (view == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hideSoftKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * No-op without a support action bar. The up arrow and home button follow showBackAction,
     * while home and title are always shown; an up click finishes the activity through
     * onOptionsItemSelected.
     */
    protected void initToolBar(boolean showBackAction) {
        if (getSupportActionBar() == null) return;
        getSupportActionBar().setDisplayHomeAsUpEnabled(showBackAction);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(showBackAction);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }


    @Override
    public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
        // Only a sign-out is acted on; a signed-in state change is ignored.
        if (firebaseAuth.getCurrentUser() == null) {
            Toast.makeText(this, "login expired", Toast.LENGTH_LONG).show();
            onLoginExpired();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // requestFeature must run before any content is added, hence before super.onCreate and
        // before subclasses call setContentView.
        getWindow().requestFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        mDialog = new ProgressDialog(this);
        mDialog.setMessage("Please wait...");
        this.typefaceMl = ResourcesCompat.getFont(getApplicationContext(), R.font.malayalam);
        if (ParseUser.getCurrentUser() != null && ParseUser.getCurrentUser().getUsername() != null) {
            Mint.addExtraData("USER_ID", ParseUser.getCurrentUser().getUsername());
        }

        // The presenter is created before the background task starts, so the runnable always finds
        // it set.
        basePresenter = new BaseActivityPresenter(this);

        // AsyncTask.execute runs the session check off the main thread. Its result callbacks can
        // therefore arrive on a worker thread, which is why onLoginExpired hops to the UI thread.
        AsyncTask.execute(new Runnable() {

            @Override
            public void run() {
                if (ParseUser.getCurrentUser() != null) {
                    basePresenter.checkLoginSessionTimeout();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        basePresenter.destroy();
    }

    @Override
    public void onLatestVersionAvailable() {
        // finish removes this screen from the stack, so back cannot return to the outdated
        // version.
        startActivity(UpdateToLatestVersionActivity.getDefaultIntent(this));
        finish();
    }

    @Override
    public void onLoginExpired() {
        // Also reached from onAuthStateChanged and onUserBanned. Posting to the UI thread lets the
        // background session check call it safely from a worker.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                basePresenter.logout();
                startActivity(LoginActivity.getDefaultIntent(getApplicationContext()));
                finish();
            }
        });

    }

    @Override
    public void onNetworkUnavailable() {
        showMessage(R.string.msg_no_network_error);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish runs for the up button, and the item is still passed to super for its return
            // value.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (newTaskBcastRcvr != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(newTaskBcastRcvr);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, and an empty array from an interrupted request counts
        // as declined. For example, [GRANTED, DENIED] calls permissionGranted.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionGranted(requestCode);
        } else {
            permissionDeclined(requestCode);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause; this and the unregister are the only register and
        // unregister calls here.
        LocalBroadcastManager.getInstance(this).registerReceiver(newTaskBcastRcvr, new IntentFilter("bcast_logout"));

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void onSubscriptionExpired(String expiryDate) {
        // expiryDate is placed into the dialog text as given, with no formatting.
        showSubscriptionExpiredDialog(expiryDate);

    }

    @Override
    public void onUserBanned() {
        // A ban takes the same path as an expired login: logout, then the login screen.
        onLoginExpired();
    }

    protected void permissionDeclined(int requestCode) {
        // Calling onRequestPermissionsResult without overriding both hooks crashes with this
        // exception.
        throw new RuntimeException("action on permission decline not implemented");
    }

    protected void permissionGranted(int requestCode) {
        throw new RuntimeException("action on permission grant not implemented");
    }

    /**
     * Thread-safe variant of showMessage that uses the error colour and the Malayalam typeface. It
     * anchors on the first child of the content view and returns silently if no content view has
     * been set yet.
     */
    public void showMLMessage(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup viewGroup = findViewById(android.R.id.content);
                viewGroup = (ViewGroup) viewGroup.getChildAt(0);
                if (viewGroup == null) return;
                Snackbar snackbar = Snackbar.make(viewGroup, msg, Snackbar.LENGTH_SHORT);
                View snackbarLayout = snackbar.getView();
                snackbarLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorErrorSnack));
                TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
                textView.setTypeface(typefaceMl);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                } else {
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                textView.setTextColor(getResources().getColor(R.color.colorOffWhite));
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                // The keyboard is hidden before the snackbar is shown.
                hideKeyboard();
                snackbar.show();
            }
        });
    }

    public void showMessage(int messageRes) {
        showMessage(getString(messageRes));
    }

    /**
     * Focus is requested first so the input method targets this view.
     */
    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        view.requestFocus();
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly. This call leaves
        // the keyboard open if it is already showing.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public void showToast(String message, boolean isLong) {
        Toast.makeText(this, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Can be called from any thread, because the work is posted to the UI thread. The background
     * is colorPrimary with the default typeface; the text is 15sp, centred and off-white.
     */
    public void showMessage(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup viewGroup = findViewById(android.R.id.content);
                viewGroup = (ViewGroup) viewGroup.getChildAt(0);
                if (viewGroup == null) return;
                Snackbar snackbar = Snackbar.make(viewGroup, msg, Snackbar.LENGTH_SHORT);
                View snackbarLayout = snackbar.getView();
                snackbarLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));

                TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                } else {
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                textView.setTextColor(getResources().getColor(R.color.colorOffWhite));
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                hideKeyboard();
                snackbar.show();
            }
        });
    }

    public void showToast(int resId, boolean isLong) {
        Toast.makeText(this, resId, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(boolean isLoading) {
    }

    @Override
    public void ignoredLetters(ArrayList<LetterByPostion> filteredLetters) {
        CommonBinder.bindList(this,filteredLetters);
    }

    @Override
    public void onIsmNatureCalculationComplete(String isNaming, String ismNature) {

    }

    @Override
    public void onHarafsFoundFromSwageerWeights(List<String> harafs) {

    }

    @Override
    public void onSwageerSumCalculationComplete(long swageerSum) {

    }

    @Override
    public void onSwageerSumCalculationComplete(int charCode, long swageerSum) {

    }

    @Override
    public void onGreatestHarafCalcuated(char maxHaraf) {

    }

    @Override
    public void onKabeerSumCalculationComplete(long kabeerSum) {

    }

    @Override
    public void onBasthSumCalculationComplete(long basthSum) {

    }

    @Override
    public void onBasthAlKabeerCalculationComplete(long bastulKabirSaghir) {

    }

    @Override
    public void onHarafCountCaculationComplete(long totalHarafCount) {

    }

    @Override
    public void onFirstDigitSwageerSumCalculationComplete(long question5FirstDigitSwageerSum) {

    }

    @Override
    public void onUserSessionValid() {

    }

    @Override
    public void onUserSessionCheckFailedToExecute(String message) {

    }
}
