package com.galvozo.kursk;

import android.content.Context;

import java.io.File;

/**
 * Gets the app's private files ready before GameSettings writes one of them.
 */
public class SettingsFileHandler {
	/** Makes sure the folder that the file called name is written into exists. */
	public void prepareFile(Context context, String name) {
		// For a name without slashes the parent is the files folder itself.
		new File(context.getFilesDir(), name).getParentFile().mkdirs();
	}
}
