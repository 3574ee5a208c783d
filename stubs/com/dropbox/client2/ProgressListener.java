/*
 * Same progress-reporting contract as the SDK class.
 */
package com.dropbox.client2;

/**
 * Small working replacement for the Dropbox Core SDK's ProgressListener: told how many bytes of a
 * file have been copied so far.
 */
public abstract class ProgressListener {

    /**
     * Fewest milliseconds between two onProgress calls. The last call, at the end of the copy,
     * is always made.
     */
    public long progressInterval() {
        return 500;
    }

    public abstract void onProgress(long bytes, long total);
}
