/*
 * Pairs one haraf with the list of asma linked to it, as a plain holder with getters and setters.
 */
package app.selrotra.ismdath.modules.prinotix.model;

import java.util.ArrayList;
import java.util.List;

public class PrinotixIsm {

    private String haraf;
    private List<String> ismList = new ArrayList<>();

    /**
     * The given list replaces the default empty list without a copy, so the caller and this object
     * share that list.
     */
    public PrinotixIsm(String haraf, List<String> ismList) {
        this.haraf = haraf;
        this.ismList = ismList;
    }

    public String getHaraf() {
        return haraf;
    }

    public List<String> getIsmList() {
        return ismList;
    }

    public void setHaraf(String haraf) {
        this.haraf = haraf;
    }

    public void setIsmList(List<String> ismList) {
        this.ismList = ismList;
    }
}
