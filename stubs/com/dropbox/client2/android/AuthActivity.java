/*
 * Unlike the SDK's AuthActivity, it opens no Dropbox app or browser and hands back no result.
 */
package com.dropbox.client2.android;

import android.app.Activity;
import android.os.Bundle;

/**
 * Small working replacement for the Dropbox Core SDK's sign-in screen: there is no account to
 * sign in to, so it closes at once and the caller resumes. It must be declared in the manifest.
 */
public class AuthActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
