/*
 * Keeps one shared factory in instance, which MayiyyiData fills; the private constructor stops
 * other instances.
 */
package app.selrotra.ismdath.modules.talnolio.presenter.data.factory;

public class HawaiDataFactory extends DataFactory {

    public static final HawaiDataFactory instance = new HawaiDataFactory();

    private HawaiDataFactory() {
        super();
    }

}
