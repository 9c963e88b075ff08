/*
 * Holds, as a serializable bean, the values gathered for one AeelTheesh: string fields, long
 * counters, the patient list, related and emitted Ism lists, and an AeelThweesh result. Each field
 * has a plain getter and setter with no checks. The list setters keep the caller's list rather
 * than copying it, so later edits to that list show up here. Counters start at 0 and lists start
 * empty, while the String fields and emittedAeelTheesh start as null. Beside this per-object state
 * sit static members, the ADAD constants and the isUsulSamaniyathMode flag, which every instance
 * shares.
 */
package app.selrotra.ismdath.modules.aeeltheesh.model;

import app.selrotra.ismdath.domain.model.Ism;
import app.selrotra.ismdath.modules.talnolio.model.AeelThweesh;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serialization writes every non-transient field. The AeelThweesh and Ism objects held here must
 * therefore also be Serializable, or writing fails with NotSerializableException.
 */
public class AeelTheesh implements Serializable {
    /**
     * These are public and static but not final, so any code can reassign them at run time.
     */
    public static long ADAD_SWAGEER_BAGQAD = 2160L;
    public static long ADAD_SWAGEER_BI_SIRRI = 1071L;
    public static long ADAD_SWAGEER_HAYTH_ROOH = 215L;
    /**
     * This is evaluated once, when the class is initialised: 2160 + 1071 + 215 = 3446. Reassigning
     * any of the three parts later does not change this sum.
     */
    public static long ADAD_SPECIAL_ALL_PURPOSE = ADAD_SWAGEER_BAGQAD + ADAD_SWAGEER_BI_SIRRI + ADAD_SWAGEER_HAYTH_ROOH;
    private String absolutePathOfTakseer;
    private String aeel;
    /**
     * This is null until setEmittedAeelTheesh is called.
     */
    private AeelThweesh emittedAeelTheesh;
    private String finalAdadIsthinwaq;
    private String isthinthwaqLevel0;
    private String kasm;
    private String muraad;
    private String takseerTwabag;
    private String theesh;
    /**
     * The counter fields default to 0, so a getter called before its setter returns 0.
     */
    private long adadSwagerMuraad = 0L;
    private long adadSwagerOfAyath = 0L;
    /**
     * This starts as an empty list rather than null, so callers can add to getPatientList()
     * directly. Passing null to setPatientList removes that guarantee.
     */
    private ArrayList<NameAndIsm> patientList = new ArrayList<>();
    private long adadSwageerPatientList = 0L;
    private ArrayList<Ism> relatedIsm = new ArrayList<>();
    private long adadSwagerTotalRelatedIsm = 0L;

    /**
     * This is declared as List, unlike patientList and relatedIsm, so its setter accepts any List
     * implementation.
     */
    private List<Ism> ismIsthinwaqLevel0 = new ArrayList<>();
    private long adadSawgerIsthinthwaqLevel0 = 0L;
    private long finalAdjustmentToadad = 0L;
    private List<Ism> finalAdadEmittedIsm = new ArrayList<>();
    private int takseerDimen = 0;
    private long misahath = 0L;


    public String getAbsolutePathOfTakseer() {
        return absolutePathOfTakseer;
    }

    public long getAdadSawgerIsthinthwaqLevel0() {
        return adadSawgerIsthinthwaqLevel0;
    }

    public long getAdadSwageerPatientList() {
        return adadSwageerPatientList;
    }

    public long getAdadSwagerMuraad() {
        return adadSwagerMuraad;
    }

    public long getAdadSwagerOfAyath() {
        return adadSwagerOfAyath;
    }

    public long getAdadSwagerTotalRelatedIsm() {
        return adadSwagerTotalRelatedIsm;
    }

    public String getAeel() {
        return aeel;
    }

    public AeelThweesh getEmittedAeelTheesh() {
        return emittedAeelTheesh;
    }

    public List<Ism> getFinalAdadEmittedIsm() {
        return finalAdadEmittedIsm;
    }

    public String getFinalAdadIsthinwaq() {
        return finalAdadIsthinwaq;
    }

    public long getFinalAdjustmentToadad() {
        return finalAdjustmentToadad;
    }

    public List<Ism> getIsmIsthinwaqLevel0() {
        return ismIsthinwaqLevel0;
    }

    public String getIsthinthwaqLevel0() {
        return isthinthwaqLevel0;
    }

    public String getKasm() {
        return kasm;
    }

    public long getMisahath() {
        return misahath;
    }

    public String getMuraad() {
        return muraad;
    }

    /**
     * Because it is static, this is one flag for the whole process rather than one per object.
     * Java serialization also skips it, so it is not saved with an instance.
     */
    public static boolean isUsulSamaniyathMode=false;

    public ArrayList<NameAndIsm> getPatientList() {
        return patientList;
    }

    public ArrayList<Ism> getRelatedIsm() {
        return relatedIsm;
    }

    public int getTakseerDimen() {
        return takseerDimen;
    }

    public String getTakseerTwabag() {
        return takseerTwabag;
    }

    public String getTheesh() {
        return theesh;
    }

    public void setAbsolutePathOfTakseer(String absolutePathOfTakseer) {
        this.absolutePathOfTakseer = absolutePathOfTakseer;
    }

    public void setAdadSawgerIsthinthwaqLevel0(long adadSawgerIsthinthwaqLevel0) {
        this.adadSawgerIsthinthwaqLevel0 = adadSawgerIsthinthwaqLevel0;
    }

    public void setAdadSwageerPatientList(long adadSwageerPatientList) {
        this.adadSwageerPatientList = adadSwageerPatientList;
    }

    public void setAdadSwagerMuraad(long adadSwagerMuraad) {
        this.adadSwagerMuraad = adadSwagerMuraad;
    }

    public void setAdadSwagerOfAyath(long adadSwagerOfAyath) {
        this.adadSwagerOfAyath = adadSwagerOfAyath;
    }

    public void setAdadSwagerTotalRelatedIsm(long adadSwagerTotalRelatedIsm) {
        this.adadSwagerTotalRelatedIsm = adadSwagerTotalRelatedIsm;
    }

    public void setAeel(String aeel) {
        this.aeel = aeel;
    }

    public void setEmittedAeelTheesh(AeelThweesh emittedAeelTheesh) {
        this.emittedAeelTheesh = emittedAeelTheesh;
    }

    /**
     * The given list is stored itself. Passing null replaces the empty default, and
     * getFinalAdadEmittedIsm then returns null.
     */
    public void setFinalAdadEmittedIsm(List<Ism> finalAdadEmittedIsm) {
        this.finalAdadEmittedIsm = finalAdadEmittedIsm;
    }

    public void setFinalAdadIsthinwaq(String finalAdadIsthinwaq) {
        this.finalAdadIsthinwaq = finalAdadIsthinwaq;
    }

    public void setFinalAdjustmentToadad(long finalAdjustmentToadad) {
        this.finalAdjustmentToadad = finalAdjustmentToadad;
    }

    public void setIsmIsthinwaqLevel0(List<Ism> ismIsthinwaqLevel0) {
        this.ismIsthinwaqLevel0 = ismIsthinwaqLevel0;
    }

    public void setIsthinthwaqLevel0(String isthinthwaqLevel0) {
        this.isthinthwaqLevel0 = isthinthwaqLevel0;
    }

    public void setKasm(String kasm) {
        this.kasm = kasm;
    }

    public void setMisahath(long misahath) {
        this.misahath = misahath;
    }

    public void setMuraad(String muraad) {
        this.muraad = muraad;
    }

    public void setPatientList(ArrayList<NameAndIsm> patientList) {
        this.patientList = patientList;
    }

    public void setRelatedIsm(ArrayList<Ism> relatedIsm) {
        this.relatedIsm = relatedIsm;
    }

    public void setTakseerDimen(int takseerDimen) {
        this.takseerDimen = takseerDimen;
    }

    public void setTakseerTwabag(String takseerTwabag) {
        this.takseerTwabag = takseerTwabag;
    }

    public void setTheesh(String theesh) {
        this.theesh = theesh;
    }
}
