package com.tm.GuardianLibrary.response;

/**
 * Failure passed to onFailed. Built only by GuardianUtil, so errorMessage is never null.
 */
public class ErrorResult {

    public int errorCode;
    public String errorMessage;

    public ErrorResult(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
