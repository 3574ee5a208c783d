package com.dropbox.client2.exception;

/**
 * Small working replacement for the Dropbox Core SDK's DropboxParseException: an answer could not
 * be read.
 */
public class DropboxParseException extends DropboxException {

    public DropboxParseException(String message) {
        super(message);
    }
}
