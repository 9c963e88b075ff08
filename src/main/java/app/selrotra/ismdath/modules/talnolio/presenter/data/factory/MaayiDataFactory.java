/*
 * Keeps one shared factory in instance, which HwaayiyData fills; the private constructor stops
 * other instances.
 */
package app.selrotra.ismdath.modules.talnolio.presenter.data.factory;

public class MaayiDataFactory extends DataFactory {

    public static final MaayiDataFactory instance = new MaayiDataFactory();

    private MaayiDataFactory() {
        super();
    }

}
