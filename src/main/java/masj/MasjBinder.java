/*
 * Holds one static entry point that pairs a masj view with the Companion type of
 * TakseerPageGenerator, not with a generator instance.
 */
package masj;

import app.selrotra.ismdath.modules.masj.contract.MasjContract;
import app.selrotra.ismdath.v2.data.TakseerPageGenerator;

public final class MasjBinder {
    public static void bindGenerator(MasjContract.View view, TakseerPageGenerator.Companion generator) {
    }
}
