/*
 * Declares no members, so it holds no grid and registers nothing.
 */
package app.selrotra.ismdath.modules.talnolio.presenter.data.factory;

public class AhmarData {

}
