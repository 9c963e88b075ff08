/*
 * Runs a chain of account and app checks for the base screen, each stage handing control to the
 * next: checkLoginSessionTimeout, checkLocalVersion, checkSubscriptionValidity,
 * isUserSessionValid, checkForUpdate and finally givePing. Each network stage keeps its last-run
 * time in PreferencesManager and, while its interval has not passed, skips straight to the next
 * stage. Without a network connection the chain stops at the first stage that needs one. Requests
 * run through the shared InteractorManager, and outcomes reach the screen through
 * BaseContract.View callbacks, most of them behind an isViewStateValid check.
 */
package app.selrotra.ismdath.modules.base.presenter;

import android.text.TextUtils;

import app.selrotra.ismdath.domain.interactor.GetLatestAppVersionInteractor;
import app.selrotra.ismdath.domain.interactor.GetSubscriptionValidityInteractor;
import app.selrotra.ismdath.domain.interactor.GivePingInteractor;
import app.selrotra.ismdath.domain.interactor.IsUserSuspendedInteractor;
import app.selrotra.ismdath.domain.interactor.LogoutInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.interactor.base.InteractorManager;
import app.selrotra.ismdath.domain.interactor.impl.GetLatestAppVersionInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.GetSubscriptionValidityInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.GivePingInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.IsUserSuspendedInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.LogoutInteractorImpl;
import app.selrotra.ismdath.domain.model.parse.SubscriptionStatus;
import app.selrotra.ismdath.modules.base.BasePresenter;
import app.selrotra.ismdath.modules.base.contract.BaseContract;
import app.selrotra.ismdath.utls.PreferencesManager;
import app.selrotra.ismdath.utls.Utils;

import com.parse.ParseUser;
import com.splunk.mint.Mint;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class BaseActivityPresenter
    extends BasePresenter<BaseContract.View> implements BaseContract.Presenter {

  /**
   * Formats subscription end times as weekday, month, day, year and 12-hour time with AM/PM, using
   * the default locale and time zone.
   */
  private SimpleDateFormat EXP_DATE_FORMATTER =
      new SimpleDateFormat("EEE, MMM d, yyyy h:mm a");

  private GivePingInteractor givePingInteractor;
  private LogoutInteractor logoutInteractor;
  private IsUserSuspendedInteractor isUserSuspendedInteractor;
  private GetLatestAppVersionInteractor getLatestAppVersionInteractor;
  private GetSubscriptionValidityInteractor getSubscriptionValidityInteractor;

  private static final String NODE_LATEST_VERSION = "latest_version";

  /**
   * 5 * 60 * 60 * 1000 = 18,000,000 ms, so at most one ping every five hours.
   */
  private static final long PING_INTERVAL = 5 * 60 * 60 * 1000;
  private static final long SUB_CHECK_INTERVAL = 5 * 60 * 60 * 1000;
  /**
   * 3 * 60 * 60 * 1000 = 10,800,000 ms between suspension checks.
   */
  private static final long BANNED_CHECK_INTERVAL = 3 * 60 * 60 * 1000;

  /**
   * 2 * 60 * 60 * 1000 = 7,200,000 ms between update checks.
   */
  private static final long UPDATE_CHECK_INTERVAL = 2 * 60 * 60 * 1000;
  /**
   * 14 * 24 * 60 * 60 * 1000 = 1,209,600,000 ms, which is still below Integer.MAX_VALUE
   * (2,147,483,647), so the int product does not overflow before it is widened to long.
   */
  private static final long SESSION_INTERVAL = 14 * 24 * 60 * 60 * 1000;

  /**
   * Each presenter builds its own interactors, but all of them are executed by the single
   * InteractorManager instance.
   */
  public BaseActivityPresenter(BaseContract.View view) {
    super(view);
    interactorManager = InteractorManager.getInstance();
    logoutInteractor = new LogoutInteractorImpl();
    givePingInteractor = new GivePingInteractorImpl();
    isUserSuspendedInteractor = new IsUserSuspendedInteractorImpl();
    getLatestAppVersionInteractor = new GetLatestAppVersionInteractorImpl();
    getSubscriptionValidityInteractor = new GetSubscriptionValidityInteractorImpl();
  }

  private String getSIMIdFromEmail(String email) {
    // returns the part before '@'
    if (!TextUtils.isEmpty(email)) {
      String[] split = email.split("@");
      if (split.length < 2) return null;
      return split[0];
    }
    return null;
  }

  /**
   * The fifth stage: it compares the stored or fetched latest version code with the built-in value
   * 39 and always ends by calling givePing, unless the network is down or auth has expired.
   */
  @Override public void checkForUpdate() {
    if (!isViewStateValid()) return;
    if (Utils.isNetworkAvailable(getView().context(), false)) {
      // Checked before the interval, so once a higher code is stored (for example 40), every call
      // notifies the view and pings without asking the server again.
      if (39 <
          PreferencesManager.getInt(getView().context(), "lat_ver")) {
        // newer version already known, notify and start ping
        getView().onLatestVersionAvailable();
        givePing();
        return;
      }
      long lastCheck =
          PreferencesManager.getLong(getView().context(), "up_check");
      // For example, a check one hour ago gives 3,600,000 ms, which does not exceed 7,200,000, so
      // the request is skipped and only the ping runs.
      if (System.currentTimeMillis() - lastCheck > UPDATE_CHECK_INTERVAL) {
        this.interactorManager.execute(getLatestAppVersionInteractor,
            new GetLatestAppVersionInteractor.Request(),
            new Interactor.ResponseCallback<GetLatestAppVersionInteractor.Response, GetLatestAppVersionInteractor.Error>() {
              @Override public void onAuthExpired() {
                if (BaseActivityPresenter.this.isViewStateValid()) {
                  BaseActivityPresenter.this.getView().onLoginExpired();
                }
              }

              @Override
              public void onError(GetLatestAppVersionInteractor.Error error) {
                // The time is recorded on failure too, so a failing server is retried only after
                // the full interval. Logging still happens when the view is gone.
                if (BaseActivityPresenter.this.isViewStateValid()) {
                  PreferencesManager.set(getView().context(), "up_check",
                      System.currentTimeMillis());
                  givePing();
                }
                Mint.logEvent("update check" + error.errorMsg());
              }

              @Override
              public void onSuccess(GetLatestAppVersionInteractor.Response data) {
                if(BaseActivityPresenter.this.isViewStateValid()) {
                  // The fetched code is stored even when it is not newer, so the cached branch
                  // above fires only once the server reports something above 39. up_check is
                  // stamped even for a null response.
                  if (data != null) {
                    Integer latestVersionCode = data.getLatestVersion();
                    if (39 < latestVersionCode.intValue()) {
                      BaseActivityPresenter.this.getView().onLatestVersionAvailable();
                    }
                    PreferencesManager.set(getView().context(), "lat_ver", latestVersionCode.intValue());
                  }
                  PreferencesManager.set(getView().context(), "up_check",
                          System.currentTimeMillis());
                  givePing();
                }
              }
            });
      } else {
        givePing();
      }
    }
  }

  /**
   * -1 is treated as no stored value: on first run 39 is saved and the chain goes on. A stored
   * value below 39 triggers logout and ends the chain. Any other value continues to the
   * subscription check, and the stored value is not updated.
   */
  @Override public void checkLocalVersion() {
    long prevVersionCode =
        PreferencesManager.getInt(getView().context(), "prev_version");
    if (prevVersionCode == -1) {
      PreferencesManager.set(getView().context(), "prev_version",
          39);
      checkSubscriptionValidity(false);
    } else if (prevVersionCode < 39) {
      if (isViewStateValid()) {
        logout();
      }
    } else {
      checkSubscriptionValidity(false);
    }
  }

  /**
   * The first stage, and it reads the view without an isViewStateValid guard, so the view must be
   * attached when it is called. When sim_adm_no equals "500000", the age check is skipped.
   * Otherwise a login_start 15 days old gives 1,296,000,000 ms, which exceeds SESSION_INTERVAL, so
   * onLoginExpired is called and the chain stops there.
   */
  @Override public void checkLoginSessionTimeout() {
    if (!"500000".equals(
        PreferencesManager.getString(getView().context(), "sim_adm_no"))) {
      long lastCheck =
          PreferencesManager.getLong(getView().context(), "login_start");
      if (System.currentTimeMillis() - lastCheck > SESSION_INTERVAL) {
        getView().onLoginExpired();
      } else {
        checkLocalVersion();
      }
    } else {
      checkLocalVersion();
    }
  }

  /**
   * appStartUp true bypasses the interval and always queries. Within five hours of last_sub_check,
   * it goes straight to isUserSessionValid(false).
   */
  @Override public void checkSubscriptionValidity(boolean appStartUp) {
    if (!isViewStateValid()) return;
    if (Utils.isNetworkAvailable(getView().context(), false)) {
      if (!appStartUp) {
        // check last interval
        long lastCheck =
            PreferencesManager.getLong(getView().context(), "last_sub_check");
        if (System.currentTimeMillis() - lastCheck <= SUB_CHECK_INTERVAL) {
          isUserSessionValid(false);
          return;
        }
      }
      this.interactorManager.execute(getSubscriptionValidityInteractor,
          new GetSubscriptionValidityInteractor.Request(),
          new Interactor.ResponseCallback<GetSubscriptionValidityInteractor.Response, GetSubscriptionValidityInteractor.Error>() {
            @Override
            public void onError(GetSubscriptionValidityInteractor.Error error) {
              Mint.logEvent("validity check" + error.errorMsg());
              BaseActivityPresenter.this.isUserSessionValid(false);
            }

            // An auth expiry ends the chain here without telling the view.
            @Override public void onAuthExpired() {}

            @Override public void onSuccess(
                GetSubscriptionValidityInteractor.Response data) {
              if (BaseActivityPresenter.this.isViewStateValid()) {
                // With a null response or status, neither the timestamp is stored nor the chain
                // continued. An expired subscription is reported and the chain still moves on to
                // the session check.
                if (data != null && data.getSubscriptionStatus() != null) {
                  SubscriptionStatus status = data.getSubscriptionStatus();
                  if (status.isExpired()) {
                    long expiryMillis = status.getEnd();
                    BaseActivityPresenter.this.getView().onSubscriptionExpired(
                        BaseActivityPresenter.this.EXP_DATE_FORMATTER.format(new Date(expiryMillis)));
                  }
                  PreferencesManager.set(getView().context(),
                      "last_sub_check", System.currentTimeMillis());
                  isUserSessionValid(false);
                }
              }
            }
          });
    }
  }

  /**
   * The last stage, and it continues no further. The request carries the stored sim_adm_no.
   */
  public void givePing() {
    if (!isViewStateValid()) return;
    if (Utils.isNetworkAvailable(getView().context(), false)) {
      long lastPing =
          PreferencesManager.getLong(getView().context(), "ping_check");
      // Within five hours of the last recorded ping, nothing is sent.
      if (System.currentTimeMillis() - lastPing <= PING_INTERVAL) {
        return;
      }
      interactorManager.execute(givePingInteractor, new GivePingInteractor.Request(
          PreferencesManager.getString(getView().context(), "sim_adm_no")),
          new Interactor.ResponseCallback<GivePingInteractor.Response, GivePingInteractor.Error>() {
            @Override public void onAuthExpired() {
              if (BaseActivityPresenter.this.isViewStateValid()) {
                BaseActivityPresenter.this.getView().onLoginExpired();
              }
            }

            @Override
            public void onError(GivePingInteractor.Error error) {
              // The time is stamped on failure as well, so a failed ping waits the full five
              // hours. On success it is stamped only for a non-null response.
              if (BaseActivityPresenter.this.isViewStateValid()) {
                PreferencesManager.set(getView().context(), "ping_check",
                    System.currentTimeMillis());
              }
              Mint.logEvent("ping fail " + error.errorMsg());
            }

            @Override public void onSuccess(GivePingInteractor.Response data) {
              if (BaseActivityPresenter.this.isViewStateValid()) {
                if (data != null) {
                  PreferencesManager.set(getView().context(), "ping_check",
                      System.currentTimeMillis());
                }
              }
            }
          });
    }
  }


  /**
   * appStart true forces the suspension check. Otherwise, within three hours of bn_check it passes
   * control to checkForUpdate.
   */
  @Override public void isUserSessionValid(boolean appStart) {
    if (!isViewStateValid()) return;
    if (Utils.isNetworkAvailable(getView().context(), false)) {
      if (!appStart) {
        // check time since last ban check
        long lastCheck =
            PreferencesManager.getLong(getView().context(), "bn_check");
        if (System.currentTimeMillis() - lastCheck <= BANNED_CHECK_INTERVAL) {
          checkForUpdate();
          return;
        }
      }
      // A missing or unauthenticated Parse user is logged out and reported as an expired login,
      // which ends the chain.
      if (ParseUser.getCurrentUser() == null) {
        ParseUser.logOut();
        if (isViewStateValid()) {
          getView().onLoginExpired();
        }
        return;
      }
      if (!ParseUser.getCurrentUser().isAuthenticated()) {
        ParseUser.logOut();
        if (isViewStateValid()) {
          getView().onLoginExpired();
        }
        return;
      }

      this.interactorManager.execute(isUserSuspendedInteractor,
          new IsUserSuspendedInteractor.Request(ParseUser.getCurrentUser()),
          new Interactor.ResponseCallback<IsUserSuspendedInteractor.Response, IsUserSuspendedInteractor.Error>() {
            @Override public void onAuthExpired() {
              if (BaseActivityPresenter.this.isViewStateValid()) {
                BaseActivityPresenter.this.getView().showLoading(false);
                BaseActivityPresenter.this.getView().onLoginExpired();
              }
            }

            @Override
            public void onError(IsUserSuspendedInteractor.Error error) {
              // Falls back to the error's string resource when it has no message text. bn_check is
              // not stamped, so the next call retries, and the chain goes on to checkForUpdate
              // even when the view is gone, since that method checks for itself.
              if (BaseActivityPresenter.this.isViewStateValid()) {
                BaseActivityPresenter.this.getView().onUserSessionCheckFailedToExecute(
                    (error.errorMsg() == null) ?
                        BaseActivityPresenter.this.getView()
                            .context()
                            .getString(error.errorMsgResId()) : error.errorMsg());
              }
              checkForUpdate();
              Mint.logEvent("ban check" + error.errorMsg());
            }

            @Override public void onSuccess(
                IsUserSuspendedInteractor.Response data) {
              if (BaseActivityPresenter.this.isViewStateValid()) {
                // A suspended user is logged out and reported as banned, yet bn_check is still
                // stamped and checkForUpdate still runs.
                if (data.isSuspended()) {
                  // this is a banned user…log out and inform the app
                  ParseUser.logOut();
                  BaseActivityPresenter.this.getView().onUserBanned();
                } else {
                  BaseActivityPresenter.this.getView().onUserSessionValid();
                }
                PreferencesManager.set(getView().context(), "bn_check",
                    System.currentTimeMillis());
                checkForUpdate();
              }
            }
          });
    }
  }

  /**
   * Shows loading before the request. The error and success paths hide it again, and a successful
   * logout also clears the stored preferences.
   */
  @Override public void logout() {
    if (this.isViewStateValid()) {
      getView().showLoading(true);
      this.interactorManager.execute(logoutInteractor,
          new LogoutInteractor.Request(),
          new Interactor.ResponseCallback<LogoutInteractor.Response, LogoutInteractor.Error>() {
            @Override public void onAuthExpired() {
              // do nothing !!
            }

            @Override public void onError(LogoutInteractor.Error error) {
              if (BaseActivityPresenter.this.isViewStateValid()) {
                getView().showLoading(false);
              }
            }

            @Override public void onSuccess(LogoutInteractor.Response data) {
              // clear preferences
              PreferencesManager.clearPreferences(getView().context());
              if (BaseActivityPresenter.this.isViewStateValid()) {
                getView().showLoading(false);
              }
            }
          });
    }
  }
}
