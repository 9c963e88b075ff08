package app.selrotra.ismdath.repository.model.response;

/**
 * The failure of a repository lookup: a code and a message. T is the kind of result that failed.
 */
public class ErrorResponse<T> extends Response {
    private int errorCode;
    private String msg;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
