/*
 * Groups two static entry points for the talnolio view, one taking an AeelThweesh value and one
 * taking the TakseerPageGenerator Companion; they share no state.
 */
package talnolio;

import app.selrotra.ismdath.modules.talnolio.contract.AnasirTalnolioContract;
import app.selrotra.ismdath.modules.talnolio.model.AeelThweesh;
import app.selrotra.ismdath.v2.data.TakseerPageGenerator;

public final class TalnolioBinder {
    public static void bindThweesh(AnasirTalnolioContract.View view, AeelThweesh thweesh) {
    }

    /**
     * Takes the Companion type, as MasjBinder does.
     */
    public static void bindPageGenerator(AnasirTalnolioContract.View view, TakseerPageGenerator.Companion generator) {
    }
}
