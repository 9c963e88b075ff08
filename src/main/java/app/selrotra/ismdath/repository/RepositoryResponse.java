/*
 * Immutable result wrapper. A success carries its value with code 0 and an empty message; a
 * failure carries a null value, a message and an error code.
 */
package app.selrotra.ismdath.repository;

public class RepositoryResponse<T> {
    public final T repositoryResponse;
    public final boolean success;
    public final String failureMessage;
    public final int code;

    private RepositoryResponse(T repositoryResponse, boolean success, String failureMessage, int code) {
        this.repositoryResponse = repositoryResponse;
        this.success = success;
        this.failureMessage = failureMessage;
        this.code = code;
    }

    public RepositoryResponse(T repositoryResponse) {
        this(repositoryResponse,true,"",0);
    }
    public RepositoryResponse(String failureMessage,int errorCode) {
        this(null,false,failureMessage,errorCode);
    }
    public RepositoryResponse(String failureMessage) {
        // A failure built without an explicit code gets -1.
        this(null,false,failureMessage,-1);
    }
}
