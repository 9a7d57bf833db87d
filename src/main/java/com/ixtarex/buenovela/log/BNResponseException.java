package com.ixtarex.buenovela.log;

/**
 * The log server answered with a code other than 2xx; the code tells whether the batch is kept.
 */
public class BNResponseException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int httpCode;

    public BNResponseException(String message, int httpCode) {
        super(message);
        this.httpCode = httpCode;
    }

    public int getHttpCode() {
        return httpCode;
    }
}
