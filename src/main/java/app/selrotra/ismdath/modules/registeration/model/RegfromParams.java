package app.selrotra.ismdath.modules.registeration.model;

import java.io.Serializable;

/**
 * What the registration steps collect and hand on to the next one (intent extra "param_reg_params").
 */
public class RegfromParams implements Serializable {
    private String regCode;
    private String simId;
    private String userName;
    private String password;

    public String getRegCode() {
        return regCode;
    }

    public void setRegCode(String regCode) {
        this.regCode = regCode;
    }

    public String getSimId() {
        return simId;
    }

    public void setSimId(String simId) {
        this.simId = simId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
