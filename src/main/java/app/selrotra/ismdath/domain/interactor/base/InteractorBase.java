/*
 * Declares a two-method success/error callback contract for use case results.
 */
package app.selrotra.ismdath.domain.interactor.base;

public interface InteractorBase {

    interface ResponseCallback<T, E> {

        void onSuccess(T response);

        void onError(E error);
    }
}
