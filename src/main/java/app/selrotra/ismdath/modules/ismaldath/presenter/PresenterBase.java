/*
 * Marker interface; it only declares a single type parameter.
 */
package app.selrotra.ismdath.modules.ismaldath.presenter;

public interface PresenterBase<ViewBase> {
}
