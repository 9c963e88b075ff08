/*
 * Gathers every input and intermediate result of a multi-step calculation in one Serializable
 * object. It holds the text typed in the early steps, a total per step, lists of Ayath, Ism and
 * SpecialAdad entries, and final values such as magmoo, misaahath and vifq. It computes nothing
 * itself: other code writes each result through a setter and later steps read it back, so this
 * object is the state the steps share. Both step contracts' validate methods take it as their only
 * argument.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.model;

import app.selrotra.ismdath.domain.model.Ism;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The text fields start as empty strings rather than null, so calls on them before input is filled
 * in do not throw. dua, seal, both prinotix strings and the PDF path start null.
 */
public class UsulSamaniyatth implements Serializable {

    /*
    This is the model object for all the required data
    */
    private String nameOfPatient = "";
    private String nameOfMother = "";
    private String maleFemale = "";

    private String patientNameTwabag = "";

    private String selectedTakseer = "";

    /**
     * Set explicitly to 0, the same value Java gives the unset totals below.
     */
    private long step01Total = 0;

    private String murad = "";

    /**
     * The lists start empty rather than null, so they can be iterated before any step has filled
     * them.
     */
    private List<Ayath> step03Ayaths = new ArrayList<>();
    private List<Ism> step04Ism = new ArrayList<>();
    /**
     * Serializing this object writes each list's elements, so every element must be Serializable;
     * Ayath and SpecialAdad are.
     */
    private List<SpecialAdad> specialAdadList = new ArrayList<>();

    private List<Ism> step06Ism = new ArrayList<>();
    private List<Ism> step08Ism = new ArrayList<>();

    /**
     * step02Total through step08Total, magmoo and misaahath hold Java's default of 0 until their
     * setters run; vifq's explicit 0 gives the same value.
     */
    private long step02Total;
    private long step03Total;
    private long step04Total;
    private long step05Total;
    private long step06Total;
    private long step07Total;
    private long step08Total;
    private long magmoo;
    private long misaahath;
    private long vifq=0;

    private String dua;
    private String seal;

    private String step06Prinotix;
    private String step08Prinotix;

    // file path of the saved takseer pdf file
    private String takseerPDFFilePath;

    public String getDua() {
        return dua;
    }

    public long getMagmoo() {
        return magmoo;
    }

    public String getMaleFemale() {
        return maleFemale;
    }

    public long getMisaahath() {
        return misaahath;
    }

    public String getMurad() {
        return murad;
    }

    public String getNameOfMother() {
        return nameOfMother;
    }

    public String getNameOfPatient() {
        return nameOfPatient;
    }

    public String getPatientNameTwabag() {
        return patientNameTwabag;
    }

    public String getSeal() {
        return seal;
    }

    public String getSelectedTakseer() {
        return selectedTakseer;
    }

    /**
     * Each list getter returns the stored list itself, so adding to or clearing the result changes
     * this model directly.
     */
    public List<SpecialAdad> getSpecialAdadList() {
        return specialAdadList;
    }

    public long getStep01Total() {
        return step01Total;
    }

    public long getStep02Total() {
        return step02Total;
    }

    public List<Ayath> getStep03Ayaths() {
        return step03Ayaths;
    }

    public long getStep03Total() {
        return step03Total;
    }

    public List<Ism> getStep04Ism() {
        return step04Ism;
    }

    public long getStep04Total() {
        return step04Total;
    }

    public long getStep05Total() {
        return step05Total;
    }

    public List<Ism> getStep06Ism() {
        return step06Ism;
    }

    public String getStep06Prinotix() {
        return step06Prinotix;
    }

    public long getStep06Total() {
        return step06Total;
    }

    public long getStep07Total() {
        return step07Total;
    }

    public List<Ism> getStep08Ism() {
        return step08Ism;
    }

    public String getStep08Prinotix() {
        return step08Prinotix;
    }

    public long getStep08Total() {
        return step08Total;
    }

    public String getTakseerPDFFilePath() {
        return takseerPDFFilePath;
    }

    public long getVifq() {
        return vifq;
    }

    public void setDua(String dua) {
        this.dua = dua;
    }

    /**
     * This magmoo is set from outside and does not depend on the per-ayath magmoo that Ayath
     * computes in its constructor.
     */
    public void setMagmoo(long magmoo) {
        this.magmoo = magmoo;
    }

    /**
     * The string setters store the value as given. Passing null replaces the empty-string default,
     * and the matching getter then returns null.
     */
    public void setMaleFemale(String maleFemale) {
        this.maleFemale = maleFemale;
    }

    public void setMisaahath(long misaahath) {
        this.misaahath = misaahath;
    }

    public void setMurad(String murad) {
        this.murad = murad;
    }

    public void setNameOfMother(String nameOfMother) {
        this.nameOfMother = nameOfMother;
    }

    public void setNameOfPatient(String nameOfPatient) {
        this.nameOfPatient = nameOfPatient;
    }

    public void setPatientNameTwabag(String patientNameTwabag) {
        this.patientNameTwabag = patientNameTwabag;
    }

    public void setSeal(String seal) {
        this.seal = seal;
    }

    public void setSelectedTakseer(String selectedTakseer) {
        this.selectedTakseer = selectedTakseer;
    }

    /**
     * The list setters keep the caller's reference rather than a copy. Passing null replaces the
     * empty list, so later getter calls return null.
     */
    public void setSpecialAdadList(List<SpecialAdad> specialAdadList) {
        this.specialAdadList = specialAdadList;
    }

    /**
     * The total setters only store the value. Nothing checks that the totals agree with the lists
     * or with magmoo, so keeping them consistent is up to the calling code.
     */
    public void setStep01Total(long step01Total) {
        this.step01Total = step01Total;
    }

    public void setStep02Total(long step02Total) {
        this.step02Total = step02Total;
    }

    public void setStep03Ayaths(List<Ayath> step03Ayaths) {
        this.step03Ayaths = step03Ayaths;
    }

    public void setStep03Total(long step03Total) {
        this.step03Total = step03Total;
    }

    public void setStep04Ism(List<Ism> step04Ism) {
        this.step04Ism = step04Ism;
    }

    public void setStep04Total(long step04Total) {
        this.step04Total = step04Total;
    }

    public void setStep05Total(long step05Total) {
        this.step05Total = step05Total;
    }

    public void setStep06Ism(List<Ism> step06Ism) {
        this.step06Ism = step06Ism;
    }

    public void setStep06Prinotix(String step06Prinotix) {
        this.step06Prinotix = step06Prinotix;
    }

    public void setStep06Total(long step06Total) {
        this.step06Total = step06Total;
    }

    public void setStep07Total(long step07Total) {
        this.step07Total = step07Total;
    }

    public void setStep08Ism(List<Ism> step08Ism) {
        this.step08Ism = step08Ism;
    }

    public void setStep08Prinotix(String step08Prinotix) {
        this.step08Prinotix = step08Prinotix;
    }

    public void setStep08Total(long step08Total) {
        this.step08Total = step08Total;
    }

    /**
     * Only the path string is kept; the file itself is not read or checked here.
     */
    public void setTakseerPDFFilePath(String takseerPDFFilePath) {
        this.takseerPDFFilePath = takseerPDFFilePath;
    }

    public void setVifq(long vifq) {
        this.vifq = vifq;
    }
}
