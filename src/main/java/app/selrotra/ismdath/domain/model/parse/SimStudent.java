/*
 * Parse Student row holding a learner's profile: names in English and Arabic, father's name, birth
 * date, phone and WhatsApp numbers, home address, pin code and an admission id. It also holds
 * pointers to Country, State, District, Taluk and IslamicDegree rows. Each getter reads one key
 * and its setter puts the same key, so the two strings must stay identical. Setters only change
 * the local object; the server sees nothing until it is saved.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.Date;

@ParseClassName("Student")
public class SimStudent extends ParseObject {
    /**
     * The cast works only when Country is the registered Parse subclass for that class; an unset
     * pointer returns null.
     */
    public Country getCountry() {
        return (Country) getParseObject("country");
    }

    /**
     * getDate gives null when the field is absent or is not a date.
     */
    public Date getDateOfBirth() {
        return getDate("date_of_birth");
    }

    public District getDistrict() {
        return (District) getParseObject("district");
    }

    public String getFatherName() {
        return getString("father_name");
    }

    public String getFullName() {
        return getString("full_name");
    }

    public String getFullNameArabic() {
        return getString("name_in_arabic");
    }

    public String getHomeAddress() {
        return getString("home_address");
    }

    public IslamicDegree getIslamicDegree() {
        return (IslamicDegree) getParseObject("islamic_degree");
    }

    /**
     * Phone numbers and the pin code are kept as strings, so leading zeros and plus signs survive.
     */
    public String getMobileNumber() {
        return getString("mobile_number");
    }

    public String getPinCode() {
        return getString("pin_code");
    }

    public String getSimAdmId() {
        return getString("sim_admission_id");
    }

    public State getState() {
        return (State) getParseObject("state");
    }

    public Taluk getTaluk() {
        return (Taluk) getParseObject("taluk");
    }

    /**
     * Reads the whats_app_number key that setWhatsApp writes.
     */
    public String getWhatsApp() {
        return getString("whats_app_number");
    }

    /**
     * Stores a pointer to the Country row rather than a copy of its fields.
     */
    public void setCountry(Country country) {
        put("country", country);
    }

    public void setDateOfBirth(Date date) {
        put("date_of_birth", date);
    }

    public void setDistrict(District district) {
        put("district", district);
    }

    public void setFatherName(String fatherName) {
        put("father_name", fatherName);
    }

    public void setFullName(String fullName) {
        put("full_name", fullName);
    }

    public void setFullNameArabic(String fullNameArabic) {
        put("name_in_arabic", fullNameArabic);
    }

    public void setHomeAddress(String homeAddress) {
        put("home_address", homeAddress);
    }

    public void setIslamicDegree(IslamicDegree degree) {
        put("islamic_degree", degree);
    }

    public void setMobileNumber(String mobileNumber) {
        put("mobile_number", mobileNumber);
    }

    public void setPinCode(String pinCode) {
        put("pin_code", pinCode);
    }

    /**
     * Writes the sim_admission_id key that getSimAdmId reads.
     */
    public void setSimAdmId(String simAdmId) {
        put("sim_admission_id", simAdmId);
    }

    public void setState(State state) {
        put("state", state);
    }

    public void setTaluk(Taluk taluk) {
        put("taluk", taluk);
    }

    public void setWhatsApp(String whatsApp) {
        put("whats_app_number", whatsApp);
    }
}
