/*
 * Holds the one shared DataFactory instance, which TurabiData fills with grids.
 */
package app.selrotra.ismdath.modules.talnolio.presenter.data.factory;

public class TurabiDataFactory extends DataFactory {

    /**
     * The constructor is private, so this eagerly built field is the only way to reach the
     * factory.
     */
    public static final TurabiDataFactory instance = new TurabiDataFactory();

    private TurabiDataFactory() {
    }
}
