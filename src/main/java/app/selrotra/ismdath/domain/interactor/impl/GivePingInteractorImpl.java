/*
 * Records a heartbeat for a SIM admission number in the Parse PingHistory class and tells
 * administrators when the device has changed. execute looks up the records for request.simAdmNo,
 * newest first. It then either updates the newest record or creates a new one, and saves it with
 * an ACL limited to the current user and the moderator role. Before an update, the stored device
 * fields are compared with the running device's Build values, and any difference fires a
 * sendAdminNotification cloud call describing both devices. The response callback is driven only
 * by the save's outcome or by a query failure; the notification result never reaches it.
 */
package app.selrotra.ismdath.domain.interactor.impl;

import android.os.Build;
import android.util.Log;

import app.selrotra.ismdath.domain.interactor.GivePingInteractor;
import app.selrotra.ismdath.domain.interactor.base.Interactor;
import app.selrotra.ismdath.domain.model.parse.PingHistory;
import app.selrotra.ismdath.domain.parse.ParseErrorHandler;

import com.parse.FindCallback;
import com.parse.FunctionCallback;
import com.parse.ParseACL;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.SaveCallback;
import com.splunk.mint.Mint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GivePingInteractorImpl implements GivePingInteractor {
    private static final String TAG = "GivePingInteractorImpl";

    @Override
    public void execute(final Request request, final Interactor.ResponseCallback<Response, Error> callback) {
        // With no logged-in user the method returns at once and the callback is never invoked, so
        // a caller waiting on onSuccess or onError gets neither.
        if (ParseUser.getCurrentUser() == null) {
            Log.i("ALT", "ignoring ping, no user has logged in");
            return ;
        }

        ParseQuery<PingHistory> pingHistoryParseQuery = ParseQuery.getQuery("PingHistory");
        pingHistoryParseQuery.whereEqualTo("sim_adm_no", request.simAdmNo);
        // Descending order on last_ping_tm puts the most recent record at index 0, which is the
        // only one read and updated below; any older records for the same number are left as they
        // are.
        pingHistoryParseQuery.orderByDescending("last_ping_tm");
        pingHistoryParseQuery.findInBackground(new FindCallback<PingHistory>() {
            @Override
            public void done(List<PingHistory> parseObjects, ParseException e) {
                // The current user is checked again because the query completes later, on a
                // callback. If the user was logged out in the meantime, or the query failed,
                // control goes to the error branch at the end.
                if (e == null && ParseUser.getCurrentUser() != null) {
                    // The public gets no access, while the current user and the moderator role get
                    // read and write; the same ACL is applied to the updated record and to a newly
                    // created one.
                    ParseACL parseACL = new ParseACL();
                    parseACL.setPublicReadAccess(false);
                    parseACL.setPublicWriteAccess(false);
                    parseACL.setReadAccess(ParseUser.getCurrentUser(), true);
                    parseACL.setWriteAccess(ParseUser.getCurrentUser(), true);
                    parseACL.setRoleReadAccess("moderator", true);
                    parseACL.setRoleWriteAccess("moderator", true);
                    if (parseObjects != null && parseObjects.size() != 0) {
                        PingHistory pingHistory = parseObjects.get(0);
                        String prevDeviceModel = pingHistory.deviceModel();
                        String currDeviceModel = android.os.Build.MODEL;
                        // The five checks run in the order model, API level, product,
                        // manufacturer, device name, and each later check is skipped once a
                        // difference is found. For example, if only Build.PRODUCT differs, the
                        // flag turns false at the product check and the manufacturer and name
                        // checks do not run. equals is called on the current Build value, so a
                        // null stored value never matches and counts as a mismatch.
                        boolean deviceDetailsMatch = true;

                        if (!currDeviceModel.equals(prevDeviceModel)) {
                            deviceDetailsMatch = false;
                        }
                        // The API level is compared as an int against Build.VERSION.SDK_INT.
                        if (deviceDetailsMatch && Build.VERSION.SDK_INT !=  pingHistory.deviceAPILevel()) {
                            deviceDetailsMatch = false;
                        }
                        if (deviceDetailsMatch && !Build.PRODUCT.equals(pingHistory.deviceProduct())) {
                            deviceDetailsMatch = false;
                        }
                        if (deviceDetailsMatch && !Build.MANUFACTURER.equals(pingHistory.deviceManu())) {
                            deviceDetailsMatch = false;
                        }
                        if (deviceDetailsMatch && !Build.DEVICE.equals(pingHistory.deviceName())) {
                            deviceDetailsMatch = false;
                        }
                        if (!deviceDetailsMatch) {
                            Log.i("ALT", "ping called from a different device");
                            StringBuilder previousDeviceInfoBuilder = new StringBuilder();
                            StringBuilder currentDeviceInfoBuilder = new StringBuilder();
                            // The message is assembled here, before the setters further down
                            // overwrite these fields on pingHistory, so the previous block shows
                            // what was stored.
                            String prevAPILevel = String.valueOf(pingHistory.deviceAPILevel());
                            String prevDeviceName = pingHistory.deviceName();
                            String prevManufacturer = pingHistory.deviceManu();
                            String prevModel = pingHistory.deviceModel();
                            String prevProduct = pingHistory.deviceProduct();

                            currentDeviceInfoBuilder
                                    .append("---- New Device Info      ----")
                                    .append("\n")
                                    .append("API Level           : ").append(Build.VERSION.SDK)
                                    .append("\n")
                                    .append("Device Name         : ").append(Build.DEVICE)
                                    .append("\n")
                                    .append("Device Manufacturer : ").append(Build.MANUFACTURER)
                                    .append("\n")
                                    .append("Device Model        : ").append(currDeviceModel)
                                    .append("\n")
                                    .append("Device Product      : ").append(Build.PRODUCT)
                                    .append("\n");

                            previousDeviceInfoBuilder
                                    .append("---- Previous Device Info ----")
                                    .append("\n")
                                    .append("API Level           : ").append(prevAPILevel)
                                    .append("\n")
                                    .append("Device Name         : ").append(prevDeviceName)
                                    .append("\n")
                                    .append("Device Manufacturer : ").append(prevManufacturer)
                                    .append("\n")
                                    .append("Device Model        : ").append(prevModel)
                                    .append("\n")
                                    .append("Device Product      : ").append(prevProduct)
                                    .append("\n");

                            String subject = "Device mismatch detected for SIM Student " + request.simAdmNo;
                            // The body is the previous-device block, then a blank line, then the
                            // new-device block; previousDeviceInfoBuilder itself is extended to
                            // build it.
                            String body =  previousDeviceInfoBuilder.append("\n").append(currentDeviceInfoBuilder.toString()).toString();

                            Map<String, String> params = new HashMap<>();
                            params.put("subject", subject);
                            params.put("body", body);
                            // The notification is sent without waiting for it. A failure is only
                            // logged and flushed to Mint, and the record update below goes ahead
                            // whether or not the notification was sent.
                            ParseCloud.callFunctionInBackground("sendAdminNotification", params, new FunctionCallback<String>() {
                                @Override
                                public void done(String s, ParseException e) {
                                    if (e != null) {
                                        Mint.logException(e);
                                        Mint.flush();
                                    }
                                }
                            });
                        }

                        // These setters take no arguments, so the values they write come from
                        // within PingHistory. setAppVer is written here, but the app version is
                        // not part of the mismatch comparison above.
                        pingHistory.setDeviceAPILevel();
                        pingHistory.setDeviceManu();
                        pingHistory.setAppVer();
                        pingHistory.setDeviceModel();
                        pingHistory.setDeviceProduct();
                        pingHistory.setDeviceName();
                        pingHistory.setLastPingTm();
                        pingHistory.setSimAdmNo(request.simAdmNo);
                        pingHistory.setACL(parseACL);
                        Log.i("ALT", "found ping history, updating");
                        // Only this save decides what the caller is told: success sends an empty
                        // Response, and failure is logged to Mint and passed to ParseErrorHandler.
                        pingHistory.saveInBackground(new SaveCallback() {
                            public void done(ParseException e) {
                                if (e == null) {
                                    callback.onSuccess(new Response());
                                } else {
                                    Log.i("ALT", "found ping history, update failed" + e.getMessage());
                                    Mint.logException(e);
                                    ParseErrorHandler.handle(e, callback, new Error());
                                }
                            }
                        });
                    } else {
                        Log.i("ALT", "didn't find ping history, creating ");
                        // With no earlier record there is nothing to compare against, so a
                        // number's first ping never triggers a notification.
                        PingHistory parseObject = new PingHistory();
                        parseObject.setDeviceAPILevel();
                        parseObject.setDeviceManu();
                        parseObject.setDeviceModel();
                        parseObject.setDeviceProduct();
                        parseObject.setDeviceName();
                        parseObject.setAppVer();
                        parseObject.setLastPingTm();
                        parseObject.setSimAdmNo(request.simAdmNo);
                        parseObject.setACL(parseACL);
                        parseObject.saveInBackground(new SaveCallback() {
                            public void done(ParseException e) {
                                if (e == null) {
                                    callback.onSuccess(new Response());
                                    Log.i("ALT", "didn't find ping history, creating completed ");
                                } else {
                                    Log.i("ALT", "didn't find ping history, creating failed " + e.getMessage());
                                    Mint.logException(e);
                                    ParseErrorHandler.handle(e, callback, new Error());
                                }
                            }
                        });
                    }
                } else {
                    // This branch covers both a failed query and a user who logged out before the
                    // query returned.
                    ParseErrorHandler.handle(e, callback, new Error());
                    Mint.logException(e);
                }
            }
        });
    }

    @Override
    public Response execute(Request request) {return null;}

    @Override
    public boolean hasOwnThread() {
        // Returns true; every Parse call here is a background call that reports through callbacks.
        return true;
    }
}
