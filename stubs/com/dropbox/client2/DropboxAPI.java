/*
 * Reads and writes local files, where the SDK's DropboxAPI sends requests to the Dropbox servers;
 * both calls go through accountFile and copy.
 */
package com.dropbox.client2;

import android.os.Environment;

import com.dropbox.client2.android.AndroidAuthSession;
import com.dropbox.client2.exception.DropboxException;
import com.dropbox.client2.exception.DropboxIOException;
import com.dropbox.client2.exception.DropboxPartialFileException;
import com.dropbox.client2.exception.DropboxServerException;
import com.dropbox.client2.exception.DropboxUnlinkedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Small working replacement for the Dropbox Core SDK's DropboxAPI. The Dropbox account is a local
 * folder: the system property "dropbox.folder" names it, else it is the folder "Dropbox" in
 * external storage. A Dropbox path such as "/backups/MyDb" or "MyDb" is a file under that folder.
 * Every call needs a linked session (one holding an access token).
 */
public class DropboxAPI<SESS_T extends AndroidAuthSession> {

    /** The system property that names the folder standing for the Dropbox account. */
    public static final String FOLDER_PROPERTY = "dropbox.folder";

    private final SESS_T session;

    public DropboxAPI(SESS_T session) {
        this.session = session;
    }

    public SESS_T getSession() {
        return session;
    }

    /** What the account holds for one stored file. */
    public static class Entry {
        public final String path;
        public final long bytes;
        public final String rev;

        Entry(String path, File file) {
            this.path = path;
            this.bytes = file.length();
            // In the SDK the rev is assigned by the server. Here it is the file's last-modified
            // time in hex, and the SDK's Entry also carries fields such as isDir and modified,
            // which are missing here.
            this.rev = Long.toHexString(file.lastModified());
        }
    }

    /** What getFile copied. */
    public static class DropboxFileInfo {
        /**
         * The SDK's DropboxFileInfo also gives the metadata and MIME type; this one only reports
         * the size.
         */
        private final Entry metadata;

        DropboxFileInfo(Entry metadata) {
            this.metadata = metadata;
        }

        public long getFileSize() {
            return metadata.bytes;
        }
    }

    /**
     * Copies the stored file at path into os. rev is ignored: only the latest version is kept.
     * os is flushed but not closed.
     */
    public DropboxFileInfo getFile(String path, String rev, OutputStream os,
                                   ProgressListener listener) throws DropboxException {
        File file = accountFile(path);
        if (!file.isFile()) {
            throw new DropboxServerException(DropboxServerException._404_NOT_FOUND,
                    new DropboxServerException.Body("File not found: " + path,
                            "No file named " + file.getName() + " was found in Dropbox."));
        }
        Entry entry = new Entry(path, file);
        try {
            InputStream in = new FileInputStream(file);
            try {
                copy(in, os, entry.bytes, listener);
            } finally {
                in.close();
            }
            os.flush();
        } catch (IOException e) {
            throw new DropboxIOException(e);
        }
        return new DropboxFileInfo(entry);
    }

    /**
     * Stores length bytes read from is at path, replacing any file already there. The old file
     * stays as it was if the copy fails.
     */
    public Entry putFileOverwrite(String path, InputStream is, long length,
                                  ProgressListener listener) throws DropboxException {
        File file = accountFile(path);
        File parent = file.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new DropboxIOException(new IOException("Cannot create " + parent));
        }
        File part = new File(parent, file.getName() + ".part");
        try {
            OutputStream out = new FileOutputStream(part);
            try {
                copy(is, out, length, listener);
            } finally {
                out.close();
            }
            if (!part.renameTo(file)) {
                throw new IOException("Cannot replace " + file);
            }
        } catch (IOException e) {
            part.delete();
            throw new DropboxIOException(e);
        } catch (DropboxException e) {
            part.delete();
            throw e;
        }
        return new Entry(path, file);
    }

    private File accountFile(String path) throws DropboxException {
        if (session == null || !session.isLinked()) {
            throw new DropboxUnlinkedException();
        }
        String folder = System.getProperty(FOLDER_PROPERTY);
        File root = folder != null ? new File(folder)
                : new File(Environment.getExternalStorageDirectory(), "Dropbox");
        String relative = path == null ? "" : path;
        while (relative.startsWith("/")) {
            relative = relative.substring(1);
        }
        if (relative.length() == 0 || relative.endsWith("/")
                || ("/" + relative + "/").contains("/../")) {
            throw new DropboxServerException(DropboxServerException._403_FORBIDDEN,
                    new DropboxServerException.Body("Bad path: " + path, null));
        }
        return new File(root, relative);
    }

    /** Copies total bytes, telling listener at most once per progressInterval and at the end. */
    private static void copy(InputStream in, OutputStream out, long total,
                             ProgressListener listener) throws IOException, DropboxException {
        byte[] buffer = new byte[8192];
        long copied = 0;
        long lastReport = System.currentTimeMillis();
        while (copied < total) {
            int n = in.read(buffer, 0, (int) Math.min(buffer.length, total - copied));
            if (n < 0) {
                throw new DropboxPartialFileException(copied);
            }
            out.write(buffer, 0, n);
            copied += n;
            if (listener != null) {
                long now = System.currentTimeMillis();
                if (copied == total || now - lastReport >= listener.progressInterval()) {
                    lastReport = now;
                    listener.onProgress(copied, total);
                }
            }
        }
    }
}
