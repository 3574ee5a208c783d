package com.dropbox.client2.exception;

/**
 * Small working replacement for the Dropbox Core SDK's DropboxServerException: the account
 * refused a request. error is the HTTP-style status code; body holds the messages.
 */
public class DropboxServerException extends DropboxException {

    public static final int _401_UNAUTHORIZED = 401;
    public static final int _403_FORBIDDEN = 403;
    public static final int _404_NOT_FOUND = 404;

    /** The messages of a refused request. userError is meant for the user and may be null. */
    public static class Body {
        public final String error;
        public final String userError;

        public Body(String error, String userError) {
            this.error = error;
            this.userError = userError;
        }
    }

    public final int error;
    public final Body body;

    public DropboxServerException(int error, Body body) {
        super(error + ": " + body.error);
        this.error = error;
        this.body = body;
    }
}
