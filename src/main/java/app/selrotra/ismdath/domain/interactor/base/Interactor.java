package app.selrotra.ismdath.domain.interactor.base;

/**
 * A use case with typed request, response and error that can run synchronously or report through a
 * callback.
 */
public interface Interactor<Q extends Interactor.Request, P extends Interactor.Response, E extends Interactor.Error> {

    interface Response {

    }

    interface Request {

    }

    interface Error {

        public void setErrorMsgResId(int errorMsgResId);

        public int errorMsgResId();

        public String errorMsg();

        public void setMessage(String errorMsg);

        public int errorType();

        public int errorCode();
    }

    public interface ResponseCallback<P, E> {

        public void onSuccess(P response);

        public void onError(E error);

        public void onAuthExpired();
    }

    /**
     * A synchronous call to the use case.
     *
     * @param request the request for the use case
     * @return the use case response
     */
    public P execute(Q request);

    /**
     * An asynchronous call to the use case, the response is delivered to the callback.
     */
    public void execute(Q request, ResponseCallback<P, E> callback);

    /**
     * When true, InteractorManager calls the async execute directly on the caller's thread and
     * skips its pool.
     */
    public boolean hasOwnThread();
}
