/*
 * Keeps one shared factory in instance, which NariData fills; the private constructor stops other
 * instances.
 */
package app.selrotra.ismdath.modules.talnolio.presenter.data.factory;

public class NariDataFactory extends DataFactory {

    public static final NariDataFactory instance = new NariDataFactory();

    private NariDataFactory() {
        super();
    }

}
