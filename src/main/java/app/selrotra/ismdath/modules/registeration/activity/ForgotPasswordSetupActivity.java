/*
 * Collects an email address for a password reset, passes it to a ForgotPasswordPresenter, and
 * sends the user to the login screen once the presenter reports success. Tapping the username text
 * opens the Google sign-in account chooser. onActivityResult copies the chosen account's email
 * into that text and then signs the client out again. The Next button checks the text against the
 * platform email pattern, locks the inputs, shows the progress view and calls forgotPassword. The
 * presenter answers through the ForgotPasswordContract.View callbacks: failure and no-network
 * unlock the inputs, while success shows a confirmation dialog whose buttons both open login and
 * finish this activity.
 */
package app.selrotra.ismdath.modules.registeration.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.ConfirmMLDialogFragment;
import app.selrotra.ismdath.modules.login.activity.LoginActivity;
import app.selrotra.ismdath.modules.registeration.ForgotPasswordPresenter;
import app.selrotra.ismdath.modules.registeration.contract.ForgotPasswordContract;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class ForgotPasswordSetupActivity extends AppCompatActivity implements ForgotPasswordContract.View {


    private String[] permissionWriteStoragePermission = {Manifest.permission.GET_ACCOUNTS};

    private static final String PARAM_REG_PARAMS = "param_reg_params";

    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request codes that let onActivityResult tell result sources apart; in this class only
     * REQ_PICK_USER_EMAIL_FROM_FAIL_BACK is started, by listAllGoogleEmailAddress.
     */
    private static final int REQ_PICK_USER_EMAIL = 10004;
    private static final int REQ_PICK_USER_EMAIL_FROM_FAIL_BACK = 10005;

    /**
     * Created in onCreate with this activity as its view, so the presenter's results come back
     * through the callbacks below.
     */
    private ForgotPasswordContract.Presenter presenter;

    //UI Bindings
    @BindView(R.id.tv_username)
    TextView tvUserName;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.pb)
    View pb;


    /**
     * Shows the completion dialog under the tag "dialog", first removing any fragment that already
     * holds that tag so repeated success callbacks don't stack two dialogs; the transaction is
     * also put on the back stack.
     */
    private void completedMessage() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        // Create and show the dialog.
        ConfirmMLDialogFragment confirmDialog;
        confirmDialog = ConfirmMLDialogFragment.getInstance("\u0d2a\u0d3e\u0d38\u0d4d\u0d38\u0d4d\u200c\u0d35\u0d47\u0d7c\u0d21\u0d4d \u0d31\u0d40\u0d38\u0d46\u0d31\u0d4d\u0d31\u0d4d \u0d2a\u0d42\u0d7c\u0d24\u0d4d\u0d24\u0d3f\u0d2f\u0d3e\u0d2f\u0d3f", "\u0d24\u0d28\u0d4d\u0d28 \u0d07\u0d2e\u0d46\u0d2f\u0d3f\u0d7d \u0d05\u0d21\u0d4d\u0d30\u0d38\u0d41\u0d2e\u0d3e\u0d2f\u0d3f \u0d2c\u0d28\u0d4d\u0d27\u0d2a\u0d4d\u0d2a\u0d46\u0d1f\u0d4d\u0d1f \u0d2f\u0d42\u0d38\u0d7c  \u0d38\u0d3f\u0d38\u0d4d\u0d31\u0d4d\u0d31\u0d24\u0d4d\u0d24\u0d3f\u0d7d \u0d09\u0d23\u0d4d\u0d1f\u0d46\u0d19\u0d4d\u0d15\u0d3f\u0d7d, \u0d06 \u0d07\u0d2e\u0d46\u0d2f\u0d3f\u0d7d \u0d05\u0d21\u0d4d\u0d30\u0d38\u0d4d\u0d38\u0d3f\u0d32\u0d47\u0d15\u0d4d\u0d15\u0d4d \u0d2a\u0d3e\u0d38\u0d4d\u0d38\u0d4d\u200c\u0d35\u0d47\u0d7c\u0d21\u0d4d \u0d05\u0d2f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d24\u0d3e\u0d23\u0d4d.  \u0d07\u0d2e\u0d46\u0d2f\u0d3f\u0d7d \u0d07\u0d7b\u0d2c\u0d4b\u0d15\u0d4d\u0d38\u0d4d \u0d0f\u0d24\u0d3e\u0d28\u0d41\u0d02 \u0d28\u0d3f\u0d2e\u0d3f\u0d37\u0d19\u0d4d\u0d19\u0d7e\u0d15\u0d4d\u0d15\u0d4d \u0d36\u0d47\u0d37\u0d02 \u0d1a\u0d46\u0d15\u0d4d\u0d15\u0d4d \u0d1a\u0d46\u0d2f\u0d4d\u0d2f\u0d41\u0d15.", null, "\u0d36\u0d30\u0d3f");
        // The cancel and confirm actions both dismiss the dialog, open the login screen and finish
        // this activity, so either choice leaves the reset flow; dismissAllowingStateLoss lets the
        // dismissal run even after state has been saved.
        confirmDialog.setListener(new ConfirmMLDialogFragment.ConfirmAction() {
            @Override
            public void onCacel() {
                confirmDialog.dismissAllowingStateLoss();
                startActivity(LoginActivity.getDefaultIntent(getApplicationContext()));
                finish();
            }

            @Override
            public void onConfirm() {
                confirmDialog.dismissAllowingStateLoss();
                startActivity(LoginActivity.getDefaultIntent(getApplicationContext()));
                finish();
            }
        });
        // Adds the dialog and commits the transaction built above, even if the activity state was
        // already saved.
        ft.add(confirmDialog, "dialog");
        ft.commitAllowingStateLoss();
    }

    /**
     * Builds a plain explicit intent with no extras, since this screen reads nothing from its
     * caller.
     */
    public static Intent getDefaultIntent(final Context context) {
        return new Intent(context, ForgotPasswordSetupActivity.class);
    }

    /**
     * Launches the Google sign-in picker built in onCreate; the chosen account arrives in
     * onActivityResult under REQ_PICK_USER_EMAIL_FROM_FAIL_BACK.
     */
    private void listAllGoogleEmailAddress() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, REQ_PICK_USER_EMAIL_FROM_FAIL_BACK);
    }

    /**
     * Only reports whether the given permission is currently granted to this app; it does not
     * request it.
     */
    public boolean checkPermission(String s) {
        int permissionChecker = ContextCompat.checkSelfPermission(this, s);
        return permissionChecker == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Hands the presenter the application context rather than the activity itself.
     */
    @Override
    public Context context() {
        return getApplicationContext();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outer switch is on the result code and the inner one on the request code; result
        // codes other than RESULT_OK and RESULT_CANCELED, and unknown request codes, are ignored.
        switch (resultCode) {
            case RESULT_OK: {
                switch (requestCode) {
                    case REQ_PICK_USER_EMAIL:
                        // Reads a Credential parcelable from the result extras, shows its id as
                        // the username and clears any earlier validation error.
                        Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                        Log.i("ALT", "email  " + credential.getId());
                        tvUserName.setText(credential.getId());
                        tvUserName.setError(null);
                        break;
                    case REQ_PICK_USER_EMAIL_FROM_FAIL_BACK:
                        // getResult throws ApiException when sign-in failed; in that case the
                        // stack trace is printed and the username text keeps its previous value.
                        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                        try {
                            GoogleSignInAccount account = task.getResult(ApiException.class);
                            Log.i("ALT", account.getEmail());
                            // Signing out right after reading the email means the next tap shows
                            // the account chooser again instead of reusing this account.
                            mGoogleSignInClient.signOut();
                            tvUserName.setText(account.getEmail());
                            tvUserName.setError(null);
                        } catch (ApiException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                break;
            }
            case RESULT_CANCELED: {
                Log.i("ALT", "user cancelled ");
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_setup);
        ButterKnife.bind(this);
        presenter = new ForgotPasswordPresenter(this);
        // This placeholder fails the email pattern, so Next shows an error until an account is
        // picked.
        tvUserName.setText("click here");

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // Clears any account still signed in from an earlier visit, so the picker asks the user to
        // choose.
        mGoogleSignInClient.signOut();


        tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listAllGoogleEmailAddress();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!android.util.Patterns.EMAIL_ADDRESS.matcher(tvUserName.getText().toString()).matches()) {
                    tvUserName.setError("provide a valid user name");
                } else {
                    tvUserName.setEnabled(false);
                    btnNext.setEnabled(false);
                    pb.setVisibility(View.VISIBLE);
                    presenter.forgotPassword(tvUserName.getText().toString());
                }
            }
        });

    }

    /**
     * Left empty because this screen drives its loading state itself through pb, in the click
     * handler and the callbacks.
     */
    @Override
    public void showLoading(boolean isLoading) {

    }

    /**
     * Undoes the lock from the Next click so the user can retry, then reports the network problem.
     */
    @Override
    public void onNetworkUnavailable() {
        tvUserName.setEnabled(true);
        btnNext.setEnabled(true);
        pb.setVisibility(View.INVISIBLE);
        Toast.makeText(getApplicationContext(), "Check your network connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginExpired() {


    }

    /**
     * Does the same unlock as onNetworkUnavailable but shows the message passed by the presenter.
     */
    @Override
    public void onPasswordResetFailure(String message) {
        tvUserName.setEnabled(true);
        btnNext.setEnabled(true);
        pb.setVisibility(View.INVISIBLE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPasswordResetSuccessful() {
          completedMessage();
    }
}
