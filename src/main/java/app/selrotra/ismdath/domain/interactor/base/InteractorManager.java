/*
 * Runs use cases either on a shared thread pool or directly, depending on whether each use case
 * says it manages its own threading. One lazily created instance holds a
 * ThreadPoolInteractorScheduler. For pooled use cases the manager wraps the caller's callback, so
 * success, error and auth expiry each go back through the scheduler, which decides on which thread
 * the caller hears the result.
 */
package app.selrotra.ismdath.domain.interactor.base;

import android.util.Log;

public class InteractorManager {

    private static final String TAG = "InteractorManager";

    private InteractorScheduler scheduler;

    private static InteractorManager INSTANCE;

    /**
     * Synchronized so that two threads calling this on first use still end up sharing one instance
     * and one pool.
     */
    public static synchronized InteractorManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new InteractorManager(new ThreadPoolInteractorScheduler());
        }

        return INSTANCE;
    }

    private InteractorManager(InteractorScheduler scheduler) {
        this.scheduler = scheduler;
    }


    public <T extends Interactor.Request, R extends Interactor.Response, E extends Interactor.Error> void execute(
            final Interactor<T, R, E> useCase, final T request, final Interactor.ResponseCallback<R, E> callback) {
        // With no callback the request is dropped and the use case never runs.
        if (scheduler == null || callback == null) {
            return;
        }

        // Use cases whose hasOwnThread returns false run execute on a pool worker. The
        // Parse-backed impls shown return true and start their own background calls, so they take
        // the else branch on the caller's thread.
        if (!useCase.hasOwnThread()) {
            Runnable useCaseTask = new Runnable() {
                @SuppressWarnings("unchecked")
                @Override
                public void run() {
                    // Thread.interrupted also clears the flag. A worker interrupted before the
                    // task starts, for example by shutdownNow, skips the use case, and no callback
                    // fires.
                    if (!Thread.interrupted()) {
                        Log.i(TAG, "use case running on thread " + Thread.currentThread().getId());
                        useCase.execute(request, new Interactor.ResponseCallback<R, E>() {
                            @Override
                            public void onAuthExpired() {
                                Log.i(TAG, "use case execution failed due to auth error ");
                                scheduler.onAuthError(callback);
                            }

                            @Override
                            public void onSuccess(R response) {
                                Log.i(TAG,
                                        "callback ON_SUCCESS execute on thread " + Thread.currentThread().getId());
                                scheduler.onResponse(response, callback);
                            }

                            @Override
                            public void onError(E error) {
                                Log.i(TAG,
                                        "callback ON_ERROR execute on thread " + Thread.currentThread().getId());
                                scheduler.onError(error, callback);
                            }
                        });
                    }
                }
            };
            scheduler.execute(useCaseTask);
        } else {
            // The caller's callback goes straight to the use case, so results arrive on whatever
            // thread the use case reports them from.
            useCase.execute(request, callback);
        }
    }
}
