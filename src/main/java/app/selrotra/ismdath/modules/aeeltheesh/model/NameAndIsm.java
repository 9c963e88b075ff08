/*
 * Pairs a name with the Ism entries emitted for it and two long counters, as a serializable bean.
 * SelectedPatientListAdapter shows it by name, and AeelTheesh keeps it in its patient list. Fields
 * have plain getters and setters with no checks; the counters start at 0, the list starts empty
 * and name starts as null.
 */
package app.selrotra.ismdath.modules.aeeltheesh.model;

import app.selrotra.ismdath.domain.model.Ism;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * There is no equals override, so removing this object from a list, as
 * SelectedPatientListAdapter.removeFromList does, matches only the same instance.
 */
public class NameAndIsm implements Serializable {
    private long adadSwagerName = 0L;
    private long adadSwagerTotalEmittedIsm = 0L;
    private String name;
    private List<Ism> emittedIsm = new ArrayList<>();

    public long getAdadSwagerName() {
        return adadSwagerName;
    }

    public long getAdadSwagerTotalEmittedIsm() {
        return adadSwagerTotalEmittedIsm;
    }

    public List<Ism> getEmittedIsm() {
        return emittedIsm;
    }

    public String getName() {
        return name;
    }

    public void setAdadSwagerName(long adadSwagerName) {
        this.adadSwagerName = adadSwagerName;
    }

    public void setAdadSwagerTotalEmittedIsm(long adadSwagerTotalEmittedIsm) {
        this.adadSwagerTotalEmittedIsm = adadSwagerTotalEmittedIsm;
    }

    public void setEmittedIsm(List<Ism> emittedIsm) {
        this.emittedIsm = emittedIsm;
    }

    public void setName(String name) {
        this.name = name;
    }
}
