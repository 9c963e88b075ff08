/*
 * Carries one error as a code, a type, a text message and a string-resource id, and implements the
 * interactor's Error contract. Each constructor fills a different subset. Unset ints stay 0 and an
 * unset message stays null, so a reader must check which of the message or the resource id was
 * given. The message and resource id can be changed later; the code and type cannot.
 */
package app.selrotra.ismdath.domain.model;

import app.selrotra.ismdath.domain.interactor.base.Interactor;

public class ErrorBase implements Interactor.Error {

    private int errorCode = 0;
    private String message;
    private int errorMsgResId = 0;
    /**
     * Has no explicit default, so it is 0 unless one of the two three-argument constructors sets
     * it.
     */
    private int errorType;

    @Override
    public int errorCode() {
        return errorCode;
    }

    @Override
    public String errorMsg() {
        return message;
    }

    @Override
    public int errorMsgResId() {
        return errorMsgResId;
    }

    @Override
    public int errorType() {
        return errorType;
    }

    /**
     * Set errorMsgResId resource Id for R.string
     *
     * @param errorMsgResId
     */
    @Override
    public void setErrorMsgResId(int errorMsgResId) {
        this.errorMsgResId = errorMsgResId;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public ErrorBase(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * Set errorMsgResId for R.string
     *
     * @param errorMsgResId
     */
    public ErrorBase(int errorMsgResId) {
        this.errorMsgResId = errorMsgResId;
    }

    /**
     * Only the message is set; code, type and resource id stay 0.
     */
    public ErrorBase(String message) {
        this.message = message;
    }

    public ErrorBase(int errorCode, int errorType, String message) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.message = message;
    }

    /**
     * Set errorMsgResId for R.string
     *
     * @param errorCode
     * @param errorType
     * @param errorMsgResId
     */
    public ErrorBase(int errorCode, int errorType, int errorMsgResId) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorMsgResId = errorMsgResId;
    }

    /**
     * Leaves every int at 0 and the message null; only the message and resource id can be filled
     * in afterwards.
     */
    public ErrorBase() {

    }
}
