/*
 * Uploads one local file to a Dropbox folder in the background. The constructor shows a progress
 * dialog at once; doInBackground streams the file with putFileOverwrite and stores a message for
 * each kind of failure; onProgressUpdate turns bytes sent into a percentage; and onPostExecute
 * closes the dialog and shows either a success toast or the message. The constructor builds and
 * shows a dialog, so it must run on the UI thread, and the caller still has to execute the task.
 */
package talvavo.rapidfitness.total;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.ProgressListener;
import com.dropbox.client2.exception.DropboxException;
import com.dropbox.client2.exception.DropboxFileSizeException;
import com.dropbox.client2.exception.DropboxIOException;
import com.dropbox.client2.exception.DropboxParseException;
import com.dropbox.client2.exception.DropboxPartialFileException;
import com.dropbox.client2.exception.DropboxServerException;
import com.dropbox.client2.exception.DropboxUnlinkedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Uploads the backup file that Options' exportDB wrote to Dropbox, replacing the one stored there.
 */
public class UploadDatabase extends AsyncTask<Void, Long, Boolean> {

    private DropboxAPI<?> mApi;
    /**
     * Joined directly to the file's name, so it should end with the folder separator; a folder of
     * "/" gives "/" followed by the name.
     */
    private String mPath;

    private File mFile;

    /**
     * Taken at construction and used as the 100% mark when progress is converted.
     */
    private long mFileLen;

    private String mErrorMsg;

	private Context mContext;

    /**
     * Built from the context passed in rather than mContext, since a dialog needs an activity
     * window.
     */
    private final ProgressDialog mDialog;

    public UploadDatabase(Context context, DropboxAPI<?> api, String dropboxPath, File file) {
        // We set the context this way so we don't accidentally leak activities
        mContext = context.getApplicationContext();

        mFileLen = file.length();
        mApi = api;
        mPath = dropboxPath;
        mFile = file;

        mDialog = new ProgressDialog(context);
        mDialog.setMax(100);
        mDialog.setMessage("Uploading " + file.getName());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setProgress(0);
        mDialog.show();
        // The message view exists only after show(), which is why the styling comes after it.
        TextView tv = (TextView) mDialog.findViewById(android.R.id.message);
        tv.setTextColor(Color.parseColor("#AB3334"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    }

	@Override
	protected Boolean doInBackground(Void... params) {
		try {
            // Upload the local file to Dropbox, over any file of the same name
            FileInputStream fis = new FileInputStream(mFile);
            String path = mPath + mFile.getName();
            // The listener is asked for updates about every 500 ms, and publishProgress hands each
            // byte count to onProgressUpdate on the UI thread.
            mApi.putFileOverwrite(path, fis, mFile.length(), new ProgressListener() {
				@Override
                public long progressInterval() {
                    // Update the progress bar every half-second or so
                    return 500;
                }

                @Override
                public void onProgress(long progress, long total) {
                    publishProgress(progress);
                }
            });

            return true;

        } catch (DropboxUnlinkedException e) {
            // This session wasn't authenticated properly or user unlinked
            mErrorMsg = "This app wasn't authenticated properly.";
        } catch (DropboxFileSizeException e) {
            // File size too big
            mErrorMsg = "This file is too big to upload";
        } catch (DropboxPartialFileException e) {
            // The operation was canceled
            mErrorMsg = "Upload canceled";
        } catch (DropboxServerException e) {
            // This gets the Dropbox error message for the user
            mErrorMsg = e.body.userError;
            // Falls back to the server's plain error text when no user-facing message came back.
            if (mErrorMsg == null) {
                mErrorMsg = e.body.error;
            }
        } catch (DropboxIOException e) {
            // Network error
            mErrorMsg = "Network error.  Try again.";
        } catch (DropboxParseException e) {
            // Response from Dropbox could not be parsed
            mErrorMsg = "Dropbox error.  Try again.";
        } catch (DropboxException e) {
            // Unknown error
            mErrorMsg = "Unknown error.  Try again.";
        } catch (FileNotFoundException e) {
        }
        // Every caught failure falls through to here, so onPostExecute takes the error branch.
        return false;
	}

	@Override
    protected void onProgressUpdate(Long... progress) {
        // Rounds to the nearest percent: 512 of 1024 bytes gives 50, and the +0.5 before
        // truncation turns 49.6 into 50.
        int percent = (int)(100.0*progress[0]/mFileLen + 0.5);
        mDialog.setProgress(percent);
   }

	@Override
    protected void onPostExecute(Boolean result) {
        mDialog.dismiss();
        if (result) {
            Toast toast = Toast.makeText(mContext, "Backup successful!", Toast.LENGTH_SHORT);
            TextView textView = (TextView) toast.getView().findViewById(android.R.id.message);
            textView.setTextColor(Color.WHITE);
            toast.getView().setBackgroundResource(R.drawable.curved_toast);
            if( textView != null) textView.setGravity(Gravity.CENTER);
            toast.show();
        } else {
            // Failures use a plain long toast, without the styling given to the success message.
            showToast(mErrorMsg);
        }
    }

    private void showToast(String msg) {
        Toast error = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        error.show();
    }
}
