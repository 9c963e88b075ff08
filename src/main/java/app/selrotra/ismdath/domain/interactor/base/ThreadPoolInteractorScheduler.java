/*
 * Runs submitted tasks on a small bounded thread pool. It delivers use case results by calling the
 * callback directly on whichever thread reports them, which is usually the pool worker.
 */
package app.selrotra.ismdath.domain.interactor.base;

import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class ThreadPoolInteractorScheduler implements InteractorScheduler {

    private static final String TAG = "ThreadPoolInteractorScheduler";

    /**
     * With two core threads, a queue of two and at most four threads, six tasks in flight work
     * like this: two run on core threads, two wait, and two run on extra threads. A seventh is
     * refused with RejectedExecutionException. Extra threads end after 30 idle seconds.
     */
    private static final int POOL_SIZE = 2;
    private static final int MAX_POOL_SIZE = 4;
    private static final int TIMEOUT = 30;

    private ThreadPoolExecutor mThreadPoolExecutor;

    public ThreadPoolInteractorScheduler() {
        mThreadPoolExecutor = new ThreadPoolExecutor(POOL_SIZE, MAX_POOL_SIZE, TIMEOUT,
                TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(POOL_SIZE));
    }

    @Override
    public void execute(Runnable runnable) {
        mThreadPoolExecutor.execute(runnable);
    }

    @Override
    public <V extends Interactor.Response, E extends Interactor.Error> void onResponse(V response,
                                                                                       final Interactor.ResponseCallback<V, E> callback) {
        Log.i(TAG, "callback ON_SUCCESS execute on interactor thread " + Thread.currentThread().getId());
        // The callback runs on the current thread, with no hand-off to another thread.
        callback.onSuccess(response);
    }

    @Override
    public <V extends Interactor.Response, E extends Interactor.Error> void onError(final E error,
                                                                                    final Interactor.ResponseCallback<V, E> callback) {
        callback.onError(error);
    }

    @Override
    public <V extends Interactor.Response, E extends Interactor.Error> void onAuthError(
            final Interactor.ResponseCallback<V, E> callback) {
        callback.onAuthExpired();
    }

    @Override
    public void shutdown() {
        if (mThreadPoolExecutor != null && !mThreadPoolExecutor.isShutdown()) {
            // shutdownNow interrupts running workers and drops queued tasks. Any later execute
            // call on this executor is rejected.
            mThreadPoolExecutor.shutdownNow();
        }
    }
}
