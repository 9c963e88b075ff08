/*
 * Base for presenters. It holds its view only through a WeakReference, so getView returns null
 * once destroy clears the reference or the view is garbage-collected. Every read and clear
 * synchronizes on that reference object, which is replaced only in the constructor. Each presenter
 * also gets the shared InteractorManager instance, and the lifecycle hooks are empty defaults.
 */
package app.selrotra.ismdath.modules.base;

import app.selrotra.ismdath.domain.interactor.base.InteractorManager;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<View extends  BaseView> implements ScopedPresenter {

    /**
     * The null placeholder is replaced at once by the constructor.
     */
    private WeakReference<View> viewReference = new WeakReference<>(null);

    protected InteractorManager interactorManager = InteractorManager.getInstance();

    public BasePresenter(View view) {
        viewReference = new WeakReference<>(view);
    }

    @Override
    public void activate() {

    }

    @Override
    public void back() {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void destroy() {
        synchronized (viewReference) {
            viewReference.clear();
        }
    }

    public View getView() {
        synchronized (viewReference) {
            return viewReference.get();
        }
    }

    /**
     * A true result can go stale before a later getView, because collection does not wait on this
     * lock.
     */
    public boolean isViewStateValid() {
        synchronized (viewReference) {
            if (viewReference.get() == null) {
                return false;
            } else {
                return true;
            }
        }

    }

    @Override
    public void start() {

    }
}
