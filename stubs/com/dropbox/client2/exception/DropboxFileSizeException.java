package com.dropbox.client2.exception;

/**
 * Small working replacement for the Dropbox Core SDK's DropboxFileSizeException: a file is too
 * big to store.
 */
public class DropboxFileSizeException extends DropboxException {

    public DropboxFileSizeException(String message) {
        super(message);
    }
}
