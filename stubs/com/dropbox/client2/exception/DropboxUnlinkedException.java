package com.dropbox.client2.exception;

/**
 * Small working replacement for the Dropbox Core SDK's DropboxUnlinkedException: the session has
 * no access token.
 */
public class DropboxUnlinkedException extends DropboxException {

    public DropboxUnlinkedException() {
        super("The session is not linked to an account");
    }
}
