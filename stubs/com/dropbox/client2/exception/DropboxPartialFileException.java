package com.dropbox.client2.exception;

/**
 * Small working replacement for the Dropbox Core SDK's DropboxPartialFileException: a copy ended
 * before all of its bytes arrived.
 */
public class DropboxPartialFileException extends DropboxException {

    public DropboxPartialFileException(long bytesTransferred) {
        super("Only " + bytesTransferred + " bytes were copied");
    }
}
