/*
 * Parse PingHistory row recording a device report: an app version string, the Android API level,
 * manufacturer, model, device and product names, the last ping time and an admission number. Each
 * no-argument setter supplies its own value from android.os.Build, the clock or a fixed string. A
 * caller fills the row by calling these setters before saving; only setSimAdmNo takes an argument.
 */
package app.selrotra.ismdath.domain.model.parse;

import android.os.Build;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.Date;

@ParseClassName("PingHistory")
public class PingHistory extends ParseObject {
    public String appVer() {
        return getString("app_ver");
    }

    public Integer deviceAPILevel() {
        return getInt("device_api_level");
    }

    public String deviceManu() {
        return getString("device_manufacturer");
    }

    public String deviceModel() {
        return getString("device_model");
    }

    public String deviceName() {
        return getString("device_name");
    }

    public String deviceProduct() {
        return getString("device_product_name");
    }

    public void setAppVer() {
        // Writes a constant string, the same on every device.
        put("app_ver", "1.29-pro");
    }

    public void setDeviceAPILevel() {
        put("device_api_level", Build.VERSION.SDK_INT);
    }

    public void setDeviceManu() {
        put("device_manufacturer", Build.MANUFACTURER);
    }

    public void setDeviceModel() {
        put("device_model", Build.MODEL);
    }

    public void setDeviceName() {
        put("device_name", Build.DEVICE);
    }

    public void setDeviceProduct() {
        put("device_product_name", Build.PRODUCT);
    }

    public void setLastPingTm() {
        // Stored as a Date; the time is taken when this method runs, not when the row is saved.
        put("last_ping_tm", new Date(System.currentTimeMillis()));
    }

    public void setSimAdmNo(String simAdmNo) {
        put("sim_adm_no", simAdmNo);
    }

    public String simAdmNo() {
        return getString("sim_adm_no");
    }
}
