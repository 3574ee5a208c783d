package com.dropbox.client2.exception;

/**
 * Small working replacement for the Dropbox Core SDK's DropboxException: the base of every error
 * the local folder account reports.
 */
public class DropboxException extends Exception {

    public DropboxException(String message) {
        super(message);
    }

    public DropboxException(String message, Throwable cause) {
        super(message, cause);
    }
}
