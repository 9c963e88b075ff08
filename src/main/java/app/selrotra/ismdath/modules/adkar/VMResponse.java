/*
 * Immutable result that the view layer gets from file fetches, holding either a value or a failure
 * with a message and code.
 */
package app.selrotra.ismdath.modules.adkar;

public class VMResponse<T> {
    public final T repositoryResponse;
    public final boolean success;
    public final String failureMessage;
    public final int code;

    /**
     * All public constructors delegate here, so success and failure are fixed when the object is
     * built.
     */
    private VMResponse(T repositoryResponse, boolean success, String failureMessage, int code) {
        this.repositoryResponse = repositoryResponse;
        this.success = success;
        this.failureMessage = failureMessage;
        this.code = code;
    }

    /**
     * Success sets failureMessage to "" and code to 0.
     */
    public VMResponse(T repositoryResponse) {
        this(repositoryResponse, true, "", 0);
    }

    public VMResponse(String failureMessage, int code) {
        this(null, false, failureMessage, code);
    }

    /**
     * Failure without a code uses -1. For example, new VMResponse<File>("timeout") has success
     * false, a null value and code -1.
     */
    public VMResponse(String failureMessage) {
        this(null, false, failureMessage, -1);
    }
}
