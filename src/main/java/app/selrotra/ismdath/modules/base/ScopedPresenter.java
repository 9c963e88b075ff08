/*
 * Lifecycle and navigation hooks a presenter offers to the screen that owns it.
 */
package app.selrotra.ismdath.modules.base;

public interface ScopedPresenter {

    void destroy();

    void activate();

    void deactivate();

    void start();

    void back();
}
