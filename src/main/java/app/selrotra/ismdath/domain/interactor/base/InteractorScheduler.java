/*
 * Contract for running tasks in the background and handing each outcome (response, error or auth
 * expiry) to a callback, leaving the choice of delivery thread to the implementation.
 */
package app.selrotra.ismdath.domain.interactor.base;

public interface InteractorScheduler {
    public void execute(Runnable runnable);

    public <V extends Interactor.Response, E extends Interactor.Error> void onResponse(
            V response, Interactor.ResponseCallback<V, E> callback);

    public <V extends Interactor.Response, E extends Interactor.Error> void onError(
            E error, Interactor.ResponseCallback<V, E> callback);

    public <V extends Interactor.Response, E extends Interactor.Error> void onAuthError(
            Interactor.ResponseCallback<V, E> callback);

    public void shutdown();
}
