/*
 * Shows the login screen when no Parse user is cached, and otherwise goes straight to the home
 * screen. Login takes two presenter calls: the button sends the typed name and password to
 * validateUser, then onValidationSuccess sends them again to signinUser. Each failure callback
 * re-enables the inputs and shows an error, either on the field or in a snackbar. Tapping the
 * user-name field opens a Google account picker, and the chosen email is copied into that field.
 * The presenter and the Google client are created only when onCreate takes the no-user branch.
 */
package app.selrotra.ismdath.modules.login.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.selrotra.ismdath.R
import app.selrotra.ismdath.modules.home.activity.HomeActivity
import app.selrotra.ismdath.modules.login.contract.LoginContract
import app.selrotra.ismdath.modules.login.presenter.LoginPresenter
import app.selrotra.ismdath.modules.registeration.activity.ForgotPasswordSetupActivity
import app.selrotra.ismdath.modules.registeration.activity.RegistrationKeyValidationActivity
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.parse.ParseUser
import kotlin.jvm.JvmStatic

class LoginActivity : AppCompatActivity(), LoginContract.View {

    private var presenter: LoginContract.Presenter? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Inputs are disabled while a presenter request runs and re-enabled by the failure and error
     * callbacks; the null-safe lookups skip any view missing from the layout.
     */
    private fun enableViews(shouldEnable: Boolean) {
        findViewById<TextInputEditText>(R.id.et_password)?.isEnabled = shouldEnable
        findViewById<TextView>(R.id.tv_user_name)?.isEnabled = shouldEnable
        findViewById<android.widget.Button>(R.id.btn_login)?.isEnabled = shouldEnable
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: android.view.View? = currentFocus
        // With no focused view there is no window token to hand to the input method, so the
        // keyboard is left as it is.
        if (view == null) {
            return;
        }
        view.let {
            imm!!.hideSoftInputFromWindow(view?.windowToken, 0)
        }

    }

    /**
     * Only RESULT_OK is acted on. The request code decides whether the email comes from a
     * credential extra or from a Google sign-in account. Setting error to null clears an earlier
     * validation message once a new address is filled in.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("ALT", "RC" + resultCode)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    REQ_PICK_USER_EMAIL -> {
                        // The credential is read from the intent extra under its class-name key; a
                        // missing extra leaves the field unchanged.
                        val credential: Credential? = data?.getParcelableExtra("com.google.android.gms.credentials.Credential")
                        credential?.let {
                            Log.i("ALT", "email  ${it.id}")
                            findViewById<TextView>(R.id.tv_user_name)?.text = it.id
                            findViewById<TextView>(R.id.tv_user_name)?.error = null

                        }
                    }
                    REQ_PICK_USER_EMAIL_FROM_FAIL_BACK -> {
                        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                        try {
                            // getResult throws ApiException when sign-in did not complete; that
                            // case is only printed, and the field keeps its text.
                            val account = task.getResult(ApiException::class.java)
                            account?.let {
                                Log.i("ALT", "" + it.email)
                                // Only the email is kept; the Google client is signed out as soon
                                // as the account has been read.
                                if (mGoogleSignInClient != null) mGoogleSignInClient!!.signOut()
                                findViewById<TextView>(R.id.tv_user_name)?.text = it.email
                                findViewById<TextView>(R.id.tv_user_name)?.error = null

                            }
                        } catch (ex: ApiException) { ex.printStackTrace() }
                    }
                    else -> {
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                Log.i("ALT", "user cancelled ");
            }
            else -> {
            }
        }
    }

    private fun listAllGoogleEmailAddress() {
        // Opens Google's account picker; its result comes back to onActivityResult under the
        // fail-back request code.
        val signInIntent = mGoogleSignInClient?.signInIntent
        startActivityForResult(signInIntent, REQ_PICK_USER_EMAIL_FROM_FAIL_BACK, Bundle())
    }

    /**
     * Asks for the account email on top of the default sign-in options; signOut clears any account
     * this client had already signed in.
     */
    private fun setUpGoogleSignInClient() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        mGoogleSignInClient?.signOut();

    }

    private fun setUpOnClickListeners() {
        findViewById<android.widget.Button>(R.id.btn_login).setOnClickListener {
            // The inputs stay disabled until the presenter answers through onValidationSuccess or
            // one of the failure callbacks.
            enableViews(false);
            presenter?.validateUser(findViewById<TextView>(R.id.tv_user_name)?.text.toString(),
                    findViewById<TextInputEditText>(R.id.et_password)?.text.toString()
            )
        }
        findViewById<TextView>(R.id.tv_user_name)?.setOnClickListener { listAllGoogleEmailAddress(); }
        // Registration replaces this screen because the activity finishes, whereas the
        // forgot-password screen is stacked on top, so Back returns here.
        findViewById<TextView>(R.id.tv_register).setOnClickListener {
            startActivity(
                    RegistrationKeyValidationActivity.getIntent(applicationContext, null));
            finish();
        }

        findViewById<TextView>(R.id.tv_forgot).setOnClickListener {
            startActivity(ForgotPasswordSetupActivity.getDefaultIntent(applicationContext))
        }
    }

    companion object {
        private val REQ_PICK_USER_EMAIL = 10004
        private val REQ_PICK_USER_EMAIL_FROM_FAIL_BACK = 10005
        @JvmStatic fun getDefaultIntent(context: Context?) : Intent{
            var intent = Intent(context, LoginActivity::class.java);
            // NEW_TASK combined with CLEAR_TASK removes every activity already in the task, so
            // login becomes the only screen in it.
            intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK;
            return intent;
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A cached Parse user skips the layout, presenter and Google setup and goes straight to
        // home, so those fields stay null on that path.
        if (ParseUser.getCurrentUser() == null) {
            setContentView(R.layout.activity_login)
            findViewById<TextView>(R.id.tv_version)?.text = "1.29-pro"
            presenter = LoginPresenter(this);
            setUpGoogleSignInClient();
            setUpOnClickListeners();
        } else {
            onLoginSuccess();
        }


    }

    override fun context(): Context {
        return applicationContext;
    }

    override fun showLoading(show: Boolean) {
        // Inputs are locked exactly while the spinner is visible; INVISIBLE rather than GONE keeps
        // the bar's layout space.
        enableViews(!show)
        findViewById<ProgressBar>(R.id.pb_processing)?.visibility = if(show)  android.view.View.VISIBLE else android.view.View.INVISIBLE
    }

    override fun onNetworkUnavailable() {
    }

    override fun onLoginSuccess() {
        // finish removes login from the back stack, so Back from home does not return to it.
        startActivity(HomeActivity.getDefaultIntent(this))
        finish()
    }

    override fun onLoginExpired() {
    }



    /**
     * Validation passing starts the second presenter call, which reads the same field texts again
     * and keeps the inputs disabled meanwhile.
     */
    override fun onValidationSuccess(isValidEmail: Boolean)  {
        enableViews(false);
        presenter?.signinUser(findViewById<TextView>(R.id.tv_user_name)?.text.toString(),
                findViewById<TextInputEditText>(R.id.et_password)?.text.toString()
        )
    }

    override fun onLoginFailed() {
        enableViews(true);
        showMessage(R.string.msg_login_failed)
    }

    override fun onUsernameValidationFailed(errorMessage: Int){
        enableViews(true);
        findViewById<TextView>(R.id.tv_user_name)?.error = getString(errorMessage)
    }

    override fun onPasswordFailed(errorMessage: Int) {
        enableViews(true);
        findViewById<TextInputEditText>(R.id.et_password)?.error = getString(errorMessage)
    }
    override fun onError(message: String) {
        enableViews(true);
        showMessage(message);
    }

    override fun onLoginFailed(msg: String) {
        enableViews(true);
        showMessage(msg);
    }

    /**
     * Resolves the string resource and passes the text to the String overload.
     */
    fun showMessage(resId: Int){
        val errMessasge = getString(resId);
        showMessage(errMessasge);
    }
    fun showMessage(msg: String) {
        //show the snackbar on the UI thread
        runOnUiThread {
            // Anchors the snackbar to the first child of the content frame, which is the root of
            // the inflated layout; the cast requires that root to be a ViewGroup.
            val rootView = (findViewById<android.view.View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
            val snackBar = Snackbar.make(rootView, msg, Snackbar.LENGTH_SHORT)
            snackBar.view.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            val txtV = snackBar.view.findViewById<TextView>(R.id.snackbar_text)
            txtV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            // Uses text alignment on API 23 and above and gravity below it; the unconditional call
            // after this block sets center alignment on every level as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                txtV.setTextAlignment(android.view.View.TEXT_ALIGNMENT_CENTER);
            } else {
                txtV.gravity = Gravity.CENTER_HORIZONTAL
            }

            txtV.setTextColor(resources.getColor(R.color.colorOffWhite))
            txtV.setTextAlignment(android.view.View.TEXT_ALIGNMENT_CENTER)
            // The keyboard is hidden before the snackbar appears so the keyboard does not cover it
            // at the bottom of the screen.
            hideKeyboard();
            snackBar.show()
        }

    }

}
