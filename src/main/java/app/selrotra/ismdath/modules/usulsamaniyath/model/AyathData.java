/*
 * Fills one shared static list with two Ayath records at class load; final fixes the reference,
 * not the list contents.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.model;

import java.util.ArrayList;

public class AyathData {

    public static final ArrayList<Ayath> ayathList = new ArrayList<>();

    static {
        ayathList.add(new Ayath(10,77,"قال موسى اتقولون للحق...",2638,4739,23467,56339));
        ayathList.add(new Ayath(10,81,"فلما القوا قال موسى ما جئتم به السحر...",2270,5171,34521,80322));
    }
}
