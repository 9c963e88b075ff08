/*
 * Runs a login as a chain of asynchronous interactor calls, each started from the previous call's
 * success callback: sign in, revoke the user's other sessions, load the student profile, load the
 * latest courses, load the app menu items, load the adkar items, then check the subscription.
 * Every step after sign-in works on the Parse current user that sign-in leaves behind. Several
 * steps replace locally pinned Parse objects under fixed labels and write values through
 * PreferencesManager. Errors in the steps after sign-in log the Parse user out, hide loading and
 * report a failure, so onLoginSuccess is reached only after every earlier step succeeded.
 * validateUser stands apart and checks the typed fields synchronously.
 */
package app.selrotra.ismdath.modules.login.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.constant.CommonConst;
import app.selrotra.ismdath.domain.interactor.GetAdkarMenuItemsInteractor;
import app.selrotra.ismdath.domain.interactor.GetAppMenuItemsInteractor;
import app.selrotra.ismdath.domain.interactor.GetSimStudentProfileInteractor;
import app.selrotra.ismdath.domain.interactor.GetStudentsLatestCourseInteractor;
import app.selrotra.ismdath.domain.interactor.GetSubscriptionValidityInteractor;
import app.selrotra.ismdath.domain.interactor.RevokeOtherUserSessionsInteractor;
import app.selrotra.ismdath.domain.interactor.SignInInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.interactor.impl.GetAdkarItemsInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.GetMenuItemsInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.GetSimStudentLatestCourseInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.GetSimStudentProfileInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.GetSubscriptionValidityInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.RevokeOtherUserSessionInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.SignInInteractorImpl;
import app.selrotra.ismdath.domain.model.parse.Course;
import app.selrotra.ismdath.domain.model.parse.SimStudent;
import app.selrotra.ismdath.modules.base.BasePresenter;
import app.selrotra.ismdath.modules.login.contract.LoginContract;
import app.selrotra.ismdath.utls.PreferencesManager;
import app.selrotra.ismdath.utls.Utils;

import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.parse.SaveCallback;
import com.splunk.mint.Mint;

import java.util.List;

/**
 * Callbacks check isViewStateValid() again before touching the view, because each one runs after
 * the call that started it has returned.
 */
public final class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private static final String TAG = "LoginPresenter";
    /**
     * There is one interactor per chain step, and each is reused for every login attempt made
     * through this presenter.
     */
    private SignInInteractor signInInteractor;
    private GetAppMenuItemsInteractor getAppMenuItemsInteractor;
    private GetAdkarMenuItemsInteractor getAdkarMenuItemsInteractor;
    private GetStudentsLatestCourseInteractor getStudentsLatestCourseInteractor;
    private GetSimStudentProfileInteractor getSimStudentProfileInteractor;
    private RevokeOtherUserSessionsInteractor revokeOtherUserSessionsInteractor;
    private GetSubscriptionValidityInteractor getSubscriptionValidityInteractor;

    /**
     * The constructor builds one concrete implementation per step itself, so a caller cannot pass
     * in different interactors.
     */
    public LoginPresenter(LoginContract.View view) {
        super(view);
        signInInteractor = new SignInInteractorImpl();
        getAppMenuItemsInteractor = new GetMenuItemsInteractorImpl();
        getAdkarMenuItemsInteractor = new GetAdkarItemsInteractorImpl();
        getStudentsLatestCourseInteractor = new GetSimStudentLatestCourseInteractorImpl();
        getSimStudentProfileInteractor = new GetSimStudentProfileInteractorImpl();
        revokeOtherUserSessionsInteractor = new RevokeOtherUserSessionInteractorImpl();
        getSubscriptionValidityInteractor = new GetSubscriptionValidityInteractorImpl();
    }

    /**
     * Entry point of the chain: it returns silently if the view state check fails, and only a
     * successful sign-in moves on to revoking other sessions.
     */
    @Override
    public void signinUser(final String userName, final String password) {
        if (!isViewStateValid()) {
            return;
        }
        // Without a network, the view gets a no-network error text, loading is never shown and no
        // interactor runs.
        if (Utils.isNetworkAvailable(getView().context(), false)) {
            getView().showLoading(true);
            interactorManager.execute(signInInteractor,
                    new SignInInteractor.Request(userName, password),
                    new Interactor.ResponseCallback<SignInInteractor.Response, SignInInteractor.Error>() {
                        @Override
                        public void onError(SignInInteractor.Error error) {
                            if (isViewStateValid()) {
                                getView().showLoading(false);
                                // TextUtils.isEmpty treats null as empty, so a missing or blank
                                // message falls back to the no-argument onLoginFailed overload.
                                if (TextUtils.isEmpty(error.errorMsg())) {
                                    getView().onLoginFailed();
                                } else {
                                    getView().onLoginFailed(error.errorMsg());
                                }
                            }
                        }

                        @Override
                        public void onSuccess(SignInInteractor.Response response) {
                            // The next step reads ParseUser.getCurrentUser(), so it depends on
                            // sign-in having set a current user.
                            revokeOtherUserSessions();
                        }

                        @Override
                        public void onAuthExpired() {
                            // Clears the Parse session without calling the view.
                            ParseUser.logOut();
                        }
                    });
        } else {
            getView().onError(getView().context().getString(R.string.msg_no_network_error));
        }
    }

    /**
     * Checks run in a fixed order (username empty, username format, password empty), and only the
     * first failure is reported. For example, a username of only spaces gives err_user_name_empty,
     * while "bob" gives err_please_provide_valid_user_name.
     */
    @Override
    public void validateUser(String userName, String password) {
        if (getView() == null) {
            return;
        }
        // Both arguments must be non-null because trim is called on them. Surrounding spaces are
        // ignored by every check below.
        final String trimmedUsername = userName.trim();
        final String trimmedPassword = password.trim();
        if (TextUtils.isEmpty(trimmedUsername)) {
            getView().onUsernameValidationFailed(R.string.err_user_name_empty);
            return;
        }
        // The whole trimmed username must match Patterns.EMAIL_ADDRESS, so the username has to be
        // written as an email address.
        if (!Patterns.EMAIL_ADDRESS.matcher(trimmedUsername).matches()) {
            getView().onUsernameValidationFailed(R.string.err_please_provide_valid_user_name);
            return;
        }
        // The password is checked only for being non-empty after trimming; its length and content
        // are not checked.
        if (TextUtils.isEmpty(trimmedPassword)) {
            getView().onPasswordFailed(R.string.err_password_empty);
            return;
        }
        // This line is reached only when all three checks pass, so the flag passed here is always
        // true.
        getView().onValidationSuccess(true);
    }

    /**
     * Second step: it sends the current user and that user's own session token to the revoke
     * interactor. getCurrentUser() must be non-null here, or getSessionToken() throws a
     * NullPointerException.
     */
    private void revokeOtherUserSessions() {
        interactorManager.execute(revokeOtherUserSessionsInteractor,
                new RevokeOtherUserSessionsInteractor.Request(ParseUser.getCurrentUser(),
                        ParseUser.getCurrentUser().getSessionToken()),
                new Interactor.ResponseCallback<RevokeOtherUserSessionsInteractor.Response, RevokeOtherUserSessionsInteractor.Error>() {
                    @Override
                    public void onSuccess(RevokeOtherUserSessionsInteractor.Response response) {
                        if (isViewStateValid()) {
                            fetchSimStudentProfile();
                        }
                    }

                    @Override
                    public void onError(RevokeOtherUserSessionsInteractor.Error error) {
                        // A failed revoke ends the login and discards the freshly created session
                        // before reporting the interactor's message.
                        if (isViewStateValid()) {
                            ParseUser.logOut();
                            getView().showLoading(false);
                            getView().onLoginFailed(error.errorMsg());
                        }
                    }

                    @Override
                    public void onAuthExpired() {
                        if (isViewStateValid()) {
                            ParseUser.logOut();
                            getView().showLoading(false);
                            getView().onLoginExpired();
                        }
                    }
                });
    }

    /**
     * Third step: it loads the profile of the current Parse user and then caches and pins it
     * locally.
     */
    private void fetchSimStudentProfile() {
        interactorManager.execute(getSimStudentProfileInteractor,
                new GetSimStudentProfileInteractor.Request(ParseUser.getCurrentUser()),
                new Interactor.ResponseCallback<GetSimStudentProfileInteractor.Response, GetSimStudentProfileInteractor.Error>() {
                    @Override
                    public void onError(GetSimStudentProfileInteractor.Error error) {
                        // Any profile error is reported through onLoginExpired, not onLoginFailed,
                        // exactly like an expired auth.
                        if (isViewStateValid()) {
                            ParseUser.logOut();
                            getView().showLoading(false);
                            getView().onLoginExpired();
                        }
                    }

                    @Override
                    public void onAuthExpired() {
                        if (isViewStateValid()) {
                            ParseUser.logOut();
                            getView().showLoading(false);
                            getView().onLoginExpired();
                        }
                    }

                    @Override
                    public void onSuccess(GetSimStudentProfileInteractor.Response response) {
                        if (isViewStateValid()) {
                            try {
                                SimStudent student = response.getSimStudent();
                                // The mobile number and admission id are written to preferences
                                // before the pin calls, so they stay stored even if pinning throws
                                // below.
                                PreferencesManager.set(getView().context(), "student_mobile", student.getMobileNumber());
                                PreferencesManager.set(getView().context(), "sim_adm_no", student.getSimAdmId());
                                // Unpinning and then pinning re-pins this student under the
                                // student_profile label. Either call can throw ParseException,
                                // which the catch below turns into a failed login.
                                student.unpin("student_profile");
                                student.pin("student_profile");
                                //map sim student to installation
                                ParseInstallation.getCurrentInstallation().put("student", student);
                                // The installation gets both the student object and its admission
                                // id, so it can be looked up by either one.
                                ParseInstallation.getCurrentInstallation().put("sim_admission_id", student.getSimAdmId());
                                // The save runs in the background and is not awaited. Its outcome
                                // is only logged to Log or Mint, and a failure does not stop the
                                // chain.
                                ParseInstallation.getCurrentInstallation().saveInBackground(new SaveCallback() {
                                    @Override
                                    public void done(ParseException e) {
                                        if (e == null) {
                                            Log.i("ALT", "student was mapped to installation");
                                        } else {
                                            Mint.logException(e);
                                        }
                                    }
                                });
                                // This runs right after the installation save is started, not
                                // after it finishes.
                                fetchStudentsLatestCourse(student);
                            } catch (ParseException e) {
                                if (isViewStateValid()) {
                                    e.printStackTrace();
                                    ParseUser.logOut();
                                    getView().showLoading(false);
                                    getView().onLoginFailed(getView().context().getString(R.string.msg_oops_something_gone_wrong));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fourth step: it loads the given student's courses, pins them, stores the highest course as a
     * privilege, and passes the list on.
     */
    private void fetchStudentsLatestCourse(SimStudent simStudent) {
        interactorManager.execute(getStudentsLatestCourseInteractor,
                new GetStudentsLatestCourseInteractor.Request(simStudent),
                new Interactor.ResponseCallback<GetStudentsLatestCourseInteractor.Response, GetStudentsLatestCourseInteractor.Error>() {
                    @Override
                    public void onError(GetStudentsLatestCourseInteractor.Error error) {
                        if (isViewStateValid()) {
                            ParseUser.logOut();
                            getView().showLoading(false);
                            getView().onLoginFailed(error.errorMsg());
                        }
                    }

                    @Override
                    public void onAuthExpired() {
                        if (isViewStateValid()) {
                            ParseUser.logOut();
                            getView().showLoading(false);
                            getView().onLoginExpired();
                        }
                    }

                    @Override
                    public void onSuccess(GetStudentsLatestCourseInteractor.Response response) {
                        if (isViewStateValid()) {
                            List<Course> courses = response.getCourses();
                            // A null list fails the login. An empty list continues: student_course
                            // is set from PHASE_1's value and an empty list is passed to the menu
                            // step.
                            if (courses != null) {
                                try {
                                    // unpinAll removes everything pinned under this label by an
                                    // earlier login, so afterwards the label holds only this
                                    // response's courses.
                                    ParseObject.unpinAll("last_enrolled_courses");
                                    ParseObject.pinAll("last_enrolled_courses", courses);
                                    // keep the highest course id, starting from phase 1
                                    int highestCourse = CommonConst.Privilege.PHASE_1.getValue();
                                    // The loop keeps the largest course id but never goes below
                                    // PHASE_1's value. With ids 3 and 7 and PHASE_1 below 3 the
                                    // result is 7; if every id is at or below PHASE_1's value, the
                                    // result stays at that value.
                                    for (Course course : courses) {
                                        if (course.getCourseId() > highestCourse) {
                                            highestCourse = course.getCourseId();
                                        }
                                    }
                                    // What is stored under student_course is the privilege
                                    // returned by codeToPrivilege, not the raw id.
                                    PreferencesManager.set(getView().context(),
                                            "student_course",
                                            CommonConst.Privilege.Companion
                                                    .codeToPrivilege(highestCourse));
                                    // The full course list, not only the highest course, goes to
                                    // both menu lookups.
                                    fetchMenuItems(courses);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    if (isViewStateValid()) {
                                        ParseUser.logOut();
                                        getView().showLoading(false);
                                        getView().onLoginFailed(getView().context().getString(R.string.msg_oops_something_gone_wrong));
                                    }
                                }
                            } else {
                                ParseUser.logOut();
                                getView().showLoading(false);
                                getView().onLoginFailed(getView().context().getString(R.string.msg_oops_something_gone_wrong));
                            }
                        }
                    }
                });
    }

    /**
     * Fifth step: it loads the app menu items for the courses and replaces the locally pinned
     * enabled_menu_items with them.
     */
    private void fetchMenuItems(final List<Course> courses) {
        interactorManager.execute(getAppMenuItemsInteractor,
                new GetAppMenuItemsInteractor.Request(courses),
                new Interactor.ResponseCallback<GetAppMenuItemsInteractor.Response, GetAppMenuItemsInteractor.Error>() {
                    @Override
                    public void onError(GetAppMenuItemsInteractor.Error error) {
                        if (isViewStateValid()) {
                            ParseUser.logOut();
                            getView().showLoading(false);
                            getView().onLoginFailed(error.errorMsg());
                        }
                    }

                    @Override
                    public void onAuthExpired() {
                        if (isViewStateValid()) {
                            ParseUser.logOut();
                            getView().showLoading(false);
                            getView().onLoginExpired();
                        }
                    }

                    @Override
                    public void onSuccess(GetAppMenuItemsInteractor.Response response) {
                        if (isViewStateValid()) {
                            // A null or empty menu list fails the login, unlike an empty course
                            // list in the previous step.
                            if (response.getMenuItems() != null && response.getMenuItems().size() > 0) {
                                try {
                                /*clear old and pin new perms*/
                                    ParseObject.unpinAll("enabled_menu_items");
                                    ParseObject.pinAll("enabled_menu_items", response.getMenuItems());
                                    // The same course list is forwarded unchanged to the adkar
                                    // step.
                                    fetchAdkarItems(courses);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    if (isViewStateValid()) {
                                        ParseUser.logOut();
                                        getView().showLoading(false);
                                        getView().onLoginFailed(getView().context().getString(R.string.msg_oops_something_gone_wrong));
                                    }
                                }
                            } else {
                                getView().onLoginFailed(getView().context().getString(R.string.msg_oops_something_gone_wrong));
                                ParseUser.logOut();
                                getView().showLoading(false);
                            }
                        }
                    }
                });
    }

    /**
     * Sixth step: it works like fetchMenuItems for adkar items, with the same course list, the
     * same failure on an empty list, and pins under enabled_adkar_items.
     */
    private void fetchAdkarItems(final List<Course> courses) {
        interactorManager.execute(getAdkarMenuItemsInteractor,
                new GetAdkarMenuItemsInteractor.Request(courses),
                new Interactor.ResponseCallback<GetAdkarMenuItemsInteractor.Response, GetAdkarMenuItemsInteractor.Error>() {
                    @Override
                    public void onError(GetAdkarMenuItemsInteractor.Error error) {
                        if (isViewStateValid()) {
                            ParseUser.logOut();
                            getView().showLoading(false);
                            getView().onLoginFailed(error.errorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(GetAdkarMenuItemsInteractor.Response response) {
                        if (isViewStateValid()) {
                            if (response.getMenuItems() != null && response.getMenuItems().size() > 0) {
                                try {
                                /*clear old and pin new perms*/
                                    ParseObject.unpinAll("enabled_adkar_items");
                                    ParseObject.pinAll("enabled_adkar_items", response.getMenuItems());
                                    // The subscription check runs only after both sets of menu
                                    // items have been pinned.
                                    fetchSubscriptionStatus();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    if (isViewStateValid()) {
                                        ParseUser.logOut();
                                        getView().showLoading(false);
                                        getView().onLoginFailed(getView().context().getString(R.string.msg_oops_something_gone_wrong));
                                    }
                                }
                            } else {
                                getView().onLoginFailed(getView().context().getString(R.string.msg_oops_something_gone_wrong));
                                ParseUser.logOut();
                                getView().showLoading(false);
                            }
                        }
                    }

                    @Override
                    public void onAuthExpired() {
                        if (isViewStateValid()) {
                            ParseUser.logOut();
                            getView().showLoading(false);
                            getView().onLoginExpired();
                        }
                    }
                });
    }

    /**
     * Last step: its request carries no arguments, so it works only from state already set by the
     * earlier steps.
     */
    private void fetchSubscriptionStatus() {
        interactorManager.execute(getSubscriptionValidityInteractor,
                new GetSubscriptionValidityInteractor.Request(),
                new Interactor.ResponseCallback<GetSubscriptionValidityInteractor.Response, GetSubscriptionValidityInteractor.Error>() {
                    @Override
                    public void onError(GetSubscriptionValidityInteractor.Error error) {
                        if (isViewStateValid()) {
                            // Every error is reported with the inactive-subscription text; the
                            // interactor's own message is not shown.
                            getView().onLoginFailed(getView().context().getString(R.string.msg_a_valid_subscription_not_active));
                            ParseUser.logOut();
                            getView().showLoading(false);
                        }
                    }

                    @Override
                    public void onSuccess(GetSubscriptionValidityInteractor.Response response) {
                        if (isViewStateValid()) {
                            // Only null checks are made here, so any non-null status counts as
                            // valid and completes the login.
                            if (response != null && response.getSubscriptionStatus() != null) {
                                getView().showLoading(false);
                                // login_start records the moment the login completed, in epoch
                                // milliseconds.
                                PreferencesManager.set(getView().context(),
                                        "login_start", System.currentTimeMillis());
                                /*map user to installation for push notification*/
                                ParseInstallation.getCurrentInstallation().put("user", ParseUser.getCurrentUser());
                                // As with the student mapping, this save is not awaited, and
                                // onLoginSuccess follows immediately.
                                ParseInstallation.getCurrentInstallation().saveInBackground(new SaveCallback() {
                                    @Override
                                    public void done(ParseException e) {
                                        if (e == null) {
                                            Log.i("ALT", "user was mapped to installation");
                                        } else {
                                            Mint.logException(e);
                                        }
                                    }
                                });
                                getView().onLoginSuccess();
                            } else {
                                // A null response or a null status is reported with the same text
                                // as an error from the interactor.
                                getView().onLoginFailed(getView().context().getString(R.string.msg_a_valid_subscription_not_active));
                                ParseUser.logOut();
                                getView().showLoading(false);
                            }
                        }
                    }

                    @Override
                    public void onAuthExpired() {

                    }
                });
    }

}
