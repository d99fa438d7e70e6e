package com.tm.GuardianLibrary.response;

/**
 * Every server response carries the envelope's rtCode; 0 means success.
 */
public interface ResponseInterface {
    int getRtCode();
}
