/*
 * Holds the shared factory that Musalas9Data fills with its 3x3 grids.
 */
package app.selrotra.ismdath.modules.talnolio.presenter.data.factory;

public class Musalas9DataFactory extends DataFactory {

    public static final Musalas9DataFactory instance = new Musalas9DataFactory();

}
