package com.garvoza.client.lib.exception;

/**
 * A refusal from the server (a non-zero code in the answer) or an answer without data. Unchecked,
 * because it is thrown inside Rx functions.
 */
public class DataException extends RuntimeException {

    private final int code;

    public DataException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }

    public String message() {
        return getMessage();
    }
}
