package com.dropbox.client2.exception;

import java.io.IOException;

/**
 * Small working replacement for the Dropbox Core SDK's DropboxIOException: reading or writing a
 * file failed.
 */
public class DropboxIOException extends DropboxException {

    public DropboxIOException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
