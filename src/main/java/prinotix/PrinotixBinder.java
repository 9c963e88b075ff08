/*
 * Holds one static method that accepts a prinotix view and a title string.
 */
package prinotix;

import app.selrotra.ismdath.modules.prinotix.contract.PrinotixContract;

public final class PrinotixBinder {
    public static void bindTitle(PrinotixContract.View view, String title) {
    }
}
