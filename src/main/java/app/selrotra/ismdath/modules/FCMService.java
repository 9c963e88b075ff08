/*
 * Receives Firebase Cloud Messaging messages and turns logout actions into a local broadcast plus
 * a background logout. onMessageReceived reads the JSON string under the "data" key, parses it
 * with Gson into a DataPayload, and passes only message type "action" with a known action name on
 * to initiateLogout. initiateLogout first requires a current Parse user, then sends
 * BCAST_EVENT_LOGOUT so open screens can react, and then runs LogoutInteractor through the shared
 * InteractorManager. onNewToken passes refreshed tokens to ParseFCM so this device stays
 * registered for pushes.
 */
package app.selrotra.ismdath.modules;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.selrotra.ismdath.domain.interactor.LogoutInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.interactor.base.InteractorManager;
import app.selrotra.ismdath.domain.interactor.impl.LogoutInteractorImpl;
import app.selrotra.ismdath.repository.model.DataPayload;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.parse.ParseInstallation;
import com.parse.ParseUser;
import com.parse.fcm.ParseFCM;

import java.util.Map;

/**
 * Handles FCM messages. Messages of type "action" can trigger a mass or targeted logout.
 */
public class FCMService extends FirebaseMessagingService {
    /**
     * Action string for the local broadcast; receivers must register for this exact value to hear
     * a logout.
     */
    public static final String BCAST_EVENT_LOGOUT = "bcast_logout";
    private static final String TAG = "TB_FCM";
    private static final String DATA = "data";

    private LogoutInteractor logoutInteractor;
    private InteractorManager interactorManager;

    private static final int NOTIFICATION_ID = 8080;


    /**
     * The interactor and manager are created once per service instance and reused for every logout
     * this instance triggers.
     */
    public FCMService() {
        interactorManager = InteractorManager.getInstance();
        logoutInteractor = new LogoutInteractorImpl();
    }

    /**
     * Logs out only if a Parse user is signed in, so a repeated logout push on a signed-out device
     * does nothing.
     */
    private void initiateLogout() {
        // If user does not exist, do not proceed
        if (ParseUser.getCurrentUser() == null) {
            Log.i(TAG, "current user not available, no logout initiated");
            return;
        }

        // Raise logout event via local broadcast
        Intent intent = new Intent(BCAST_EVENT_LOGOUT);
        // The broadcast goes out before the interactor is queued, so the UI hears about the logout
        // right away and does not wait for the background work.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);


        // Execute interactor for non-ui work
        interactorManager.execute(logoutInteractor, new LogoutInteractor.Request(), new Interactor.ResponseCallback<LogoutInteractor.Response, LogoutInteractor.Error>() {
            // The three callbacks are empty, so the outcome of the logout interactor, including an
            // error, is dropped here.
            @Override
            public void onSuccess(LogoutInteractor.Response response) {

            }


            @Override
            public void onAuthExpired() {

            }

            @Override
            public void onError(LogoutInteractor.Error error) {

            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Raw message data payload: " + remoteMessage.getData());

            Map<String, String> dataPacket = remoteMessage.getData();
            // If the map has no "data" entry, dpStr is null and Gson returns null, which the dp
            // null check below absorbs.
            String dpStr = dataPacket.get(DATA);

            DataPayload dp = (new Gson()).fromJson(dpStr, DataPayload.class);

            // Unknown message types and unknown actions fall through the switches without any
            // effect.
            if (dp != null && dp.message_type != null) {
                switch (dp.message_type) {
                    case "action":
                        if (dp.action_payload != null) {
                            String action = dp.action_payload.action;
                            if (action != null) {
                                switch (action) {
                                    case "action_mass_logout":
                                        initiateLogout();
                                        break;
                                    // Targeted logout signs out every device except the one whose
                                    // installation id equals exclude_installation_id. For example,
                                    // with exclusion "A", device "A" stays signed in and device
                                    // "B" logs out. A null exclusion never equals the id, so every
                                    // device logs out.
                                    case "action_targeted_logout":
                                        Log.i(TAG, "current installation id" + ParseInstallation.getCurrentInstallation().getInstallationId());
                                        if (!ParseInstallation.getCurrentInstallation().getInstallationId().equals(dp.action_payload.exclude_installation_id)) {
                                            initiateLogout();
                                        }
                                        break;
                                }
                            }
                        }
                        break;
                }
            }
        }


    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token received");

        // The new token is handed to ParseFCM so Parse push delivery follows the rotated token.
        ParseFCM.register(token);
    }
}
