package com.dropbox.client2.session;

/**
 * Small working replacement for the Dropbox Core SDK's AppKeyPair: holds the app key and secret.
 * The local-folder account does not check them.
 */
public class AppKeyPair {

    public final String key;
    public final String secret;

    public AppKeyPair(String key, String secret) {
        this.key = key;
        this.secret = secret;
    }
}
