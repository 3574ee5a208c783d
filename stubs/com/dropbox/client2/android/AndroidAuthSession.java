/*
 * Signs in without any server: the app key pair is kept but never used, and every finished sign-in
 * gets one fixed token.
 */
package com.dropbox.client2.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dropbox.client2.session.AppKeyPair;

/**
 * Small working replacement for the Dropbox Core SDK's AndroidAuthSession. Sign-in is a plain
 * stand-in: startOAuth2Authentication opens AuthActivity, which closes at once, and marks the
 * session so that authenticationSuccessful() is true when the caller resumes. finishAuthentication
 * then gives the session its token. A session with a token is linked to the local folder account.
 */
public class AndroidAuthSession {

    /** The token every sign-in hands out; the local folder account takes any token. */
    private static final String LOCAL_TOKEN = "local-folder-token";

    private final AppKeyPair appKeyPair;
    private boolean authenticationStarted = false;
    private String accessToken;

    public AndroidAuthSession(AppKeyPair appKeyPair) {
        this.appKeyPair = appKeyPair;
    }

    public void startOAuth2Authentication(Context context) {
        authenticationStarted = true;
        Intent intent = new Intent(context, AuthActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The SDK checks the result AuthActivity sent back; here, having started a sign-in is enough.
     */
    public boolean authenticationSuccessful() {
        return authenticationStarted;
    }

    /**
     * Ends the sign-in started by startOAuth2Authentication and stores the token.
     *
     * @throws IllegalStateException when no sign-in was started
     */
    public void finishAuthentication() throws IllegalStateException {
        if (!authenticationStarted) {
            throw new IllegalStateException("No sign-in was started");
        }
        authenticationStarted = false;
        accessToken = LOCAL_TOKEN;
    }

    public String getOAuth2AccessToken() {
        return accessToken;
    }

    public void setOAuth2AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isLinked() {
        return accessToken != null;
    }
}
