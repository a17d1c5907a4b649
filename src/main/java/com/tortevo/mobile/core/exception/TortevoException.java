package com.tortevo.mobile.core.exception;

/** The server refused a request: its status code and the body it answered with. */
public class TortevoException extends Exception {

    private final int statusCode;
    private final String body;

    public TortevoException(int statusCode, String body) {
        super("HTTP " + statusCode + ": " + body);
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }
}
