/*
 * Integer ids for dashboard menu entries, kept as public static final constants. Being
 * compile-time constants, they are copied into any code that uses them, so changing a value needs
 * that code recompiled too.
 */
package app.selrotra.ismdath.domain.model;

public class DashboardMenuItemRepo {

    /**
     * This is the only negative id.
     */
    public static final int HAIKAL = -1;

    /**
     * Values are neither in sequence nor sorted; blank lines group them instead. All 30 values are
     * distinct, but nothing enforces that, so check a new id against every value here.
     */
    public static final int MUSALAS_9 = 17;
    public static final int MUSALAS_18 = 27;

    public static final int YA_GANNIYU_YA_MUGNI = 20;
    public static final int THAREETH_IHKEE = 22;
    public static final int SIRRU_THADHUL = 23;
    public static final int ISM_AL_DATH = 24;
    public static final int QAAHIR_QAHHAR = 26;
    public static final int SIRRU_FEEL_ETC = 37;
    public static final int ADAD_SIRRU_FEEL_ETC = 38;

    public static final int ISTHINTHAK = 6;

    /**
     * The 802 to 805 ids and 786 sit far above the small ids.
     */
    public static final int AMAL_MAHLOOL = 803;
    public static final int AMAL_MUHAMMA_RUBAI = 21;
    public static final int AMAL_NARIJIL = 802;

    public static final int ISTHIKHARATH_TWAWD = 8;

    public static final int JUMAL = 5;
    public static final int ISTHIKHARATH_UMMA = 7;
    public static final int THAKSEER_ANASIR = 11;

    public static final int SIRRU_THADHUL_ISM = 19;
    public static final int WASU_KHALI = 18;
    public static final int AL_MASJ = 12;
    public static final int THAKSEER_THWALIB = 13;
    public static final int AMAL_USUL = 14;
    public static final int AMAL_EEL_THEESH = 15;
    public static final int RIYALA_DOCUMENTS = 16;

    public static final int ISTHIKHARATH_SHAREEK = 9;
    public static final int ISTHIKHARATH_PLACE = 10;

    public static final int ASMA_AL_HUSNA = 786;

    public static final int AMAL_SHADEED = 804;
    public static final int AMAL_THASMEER = 805;
}
