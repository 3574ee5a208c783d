package talvavo.rapidfitness.total;

import android.content.Context;
import android.os.AsyncTask;

import com.dropbox.client2.DropboxAPI;

import java.io.File;

public class UploadDatabase extends AsyncTask<Void, Long, Boolean> {

	public UploadDatabase(Context context, DropboxAPI<?> api, String dropboxPath, File file) {
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		return false;
	}
}
