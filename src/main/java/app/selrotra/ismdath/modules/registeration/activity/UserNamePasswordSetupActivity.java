/*
 * Collects a user name, taken from a Google account email, and a password typed twice, writes both
 * into the registration parameters and moves on to the registration form. The launching intent
 * carries those parameters, and getDefaultIntent also clears the task so this screen becomes its
 * root. Tapping the user name label starts Google sign-in. onActivityResult puts the picked
 * address into the label and then signs out again. The Next button runs its checks in a fixed
 * order: email pattern, non-empty password, length of at least 8, non-empty retype, then equality;
 * the first check that fails sets an error on its field and stops.
 */
package app.selrotra.ismdath.modules.registeration.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.registeration.model.RegfromParams;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class UserNamePasswordSetupActivity extends AppCompatActivity {

    /**
     * Extra key under which getDefaultIntent stores the RegfromParams and under which onCreate
     * reads them back.
     */
    private static final String PARAM_REG_PARAMS = "param_reg_params";
    /**
     * Request codes that onActivityResult uses to tell results apart; listAllGoogleEmailAddress
     * launches with REQ_PICK_USER_EMAIL_FROM_FAIL_BACK.
     */
    private static final int REQ_PICK_USER_EMAIL = 10004;
    private static final int REQ_PICK_USER_EMAIL_FROM_FAIL_BACK = 10005;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_re_type_password)
    EditText etReTypePassword;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Replaced in onCreate by the object from the launching intent; Next writes the user name and
     * password into it before passing it on.
     */
    private RegfromParams regfromParams = new RegfromParams();
    /**
     * Created in onCreate before the label's click listener is set, so it exists whenever
     * listAllGoogleEmailAddress runs.
     */
    private GoogleSignInClient mGoogleSignInClient;

    /**
     * NEW_TASK together with CLEAR_TASK finishes every activity already in the task, so Back
     * cannot return to earlier steps, and it lets a non-Activity context start this screen.
     */
    public static Intent getDefaultIntent(final Context context, final RegfromParams regfromParams) {
        final Intent intent = new Intent(context, UserNamePasswordSetupActivity.class);
        intent.putExtra(PARAM_REG_PARAMS, regfromParams);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Shows the Google sign-in chooser; the picked account comes back through onActivityResult
     * under REQ_PICK_USER_EMAIL_FROM_FAIL_BACK.
     */
    private void listAllGoogleEmailAddress() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, REQ_PICK_USER_EMAIL_FROM_FAIL_BACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read, split by request code; cancellations are just logged
        // and any other result code is ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQ_PICK_USER_EMAIL:
                        // The credential's id holds the chosen email address.
                        final Credential email = data.getParcelableExtra(Credential.EXTRA_KEY);
                        Log.i("ALT", "email  " + email.getId());
                        tvUserName.setText(email.getId());
                        // Removes any error that an earlier failed Next check left on the label.
                        tvUserName.setError(null);
                        break;
                    case REQ_PICK_USER_EMAIL_FROM_FAIL_BACK:
                        // getResult throws ApiException when sign-in did not succeed, and the
                        // label then keeps its previous text.
                        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                        try {
                            GoogleSignInAccount account = task.getResult(ApiException.class);
                            Log.i("ALT", account.getEmail());
                            // Only the picked address is needed, so sign out again right away.
                            mGoogleSignInClient.signOut();
                            tvUserName.setText(account.getEmail());
                            tvUserName.setError(null);
                        } catch (ApiException e) {
                            // The ApiException status code indicates the detailed failure reason.
                            e.printStackTrace();
                        }
                        break;
                }
                break;

            case RESULT_CANCELED:
                Log.i("ALT", "user cancelled ");

                break;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_name_password_setup);
        ButterKnife.bind(this);

        // Placeholder text; it does not match the email pattern, so Next refuses to continue until
        // an account has been picked.
        tvUserName.setText("click here");
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // Signs out any account left signed in earlier, the same as the sign-out done after each
        // pick.
        mGoogleSignInClient.signOut();

        regfromParams = (RegfromParams) getIntent().getSerializableExtra(PARAM_REG_PARAMS);

        tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                listAllGoogleEmailAddress();

            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The label text must look like an email address; the initial "click here" fails
                // this check.
                if (!Patterns.EMAIL_ADDRESS.matcher(tvUserName.getText().toString()).matches()) {
                    tvUserName.setError("provide a valid user name");
                    return;
                }

                if (TextUtils.isEmpty(etPassword.getText().toString())) {
                    etPassword.setError("provide a password of length 8 characters");
                    return;
                }
                // For example, "abc1234" (7 characters) stops here and "abc12345" passes.
                if (etPassword.getText().toString().length() < 8) {
                    etPassword.setError("provide a password of length  8 characters");

                    return;
                }

                if (TextUtils.isEmpty(etReTypePassword.getText().toString())) {
                    etReTypePassword.setError("re type of password");
                    return;
                }

                // Exact, case-sensitive comparison; "Secret12" and "secret12" count as a mismatch.
                if (!etPassword.getText().toString().equals(etReTypePassword.getText().toString())) {
                    etReTypePassword.setError("password miss match");
                    return;
                }

                // The retyped value is stored; after the check above it equals the first entry.
                regfromParams.setPassword(etReTypePassword.getText().toString());
                regfromParams.setUserName(tvUserName.getText().toString());

                // Continue to the registration form.
                Activity activity = UserNamePasswordSetupActivity.this;
                // The form is started first and this screen is finished afterwards, so Back from
                // the form does not return here.
                activity.startActivity(RegistrationFormActivity.getIntent(activity.getApplicationContext(), regfromParams));
                UserNamePasswordSetupActivity.this.finish();
            }
        });
    }
}
