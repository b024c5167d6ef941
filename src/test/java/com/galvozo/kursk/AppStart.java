package com.galvozo.kursk;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/**
 * Puts the app's static state back as a fresh start of the process finds it, and reads and writes
 * settings.txt in the app's files folder.
 */
final class AppStart {
	/** GameSettings' field values as first loaded, before any test changed them. */
	private static final Map<String, Integer> DEFAULTS = new HashMap<>();
	static {
		try {
			// getInt(null) needs every public GameSettings field to be a static int, or this setup
			// fails.
			for (Field f : GameSettings.class.getFields()) DEFAULTS.put(f.getName(), f.getInt(null));
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	/** A new process: every setting at its default, nothing loaded, counted or tapped. */
	static void fresh() throws Exception {
		// Settings are static, so they keep a previous test's values until put back here.
		for (Field f : GameSettings.class.getFields()) f.setInt(null, DEFAULTS.get(f.getName()));
		SettingsCache.settingsLoaded = false;
		SettingsCache.loadedExecuteNumber = 0;
		SettingsCache.changeCount = 0;
		GameState.clickCount = 0;
		GameState.executeNumber = 0;
		// Deleting a file that is not there just returns false.
		file().delete();
	}

	static File file() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.txt");
	}

	/**
	 * A version 1001 line as saveSettings lays it out: every setting at its default but for the
	 * given pairs of setting number and value.
	 */
	static String line(int execute, int... pairs) {
		Map<Integer, Integer> given = new HashMap<>();
		// Pairs come in twos; an odd last number throws.
		for (int i = 0; i < pairs.length; i += 2) given.put(pairs[i], pairs[i + 1]);
		StringBuilder b = new StringBuilder("1001|" + execute + "|");
		for (int n = 1; n <= 94; n++) {
			b.append(given.getOrDefault(n, DEFAULTS.get(String.format("setting%02d", n)))).append('|');
			// An extra 87 follows settings 12, 34 and 76, so setting n sits at index n+1 plus one
			// per extra before it: setting15 at 17, setting72 at 75.
			if (n == 12 || n == 34 || n == 76) b.append("87|");
		}
		// Thirty 87 fields close the line after the settings.
		for (int i = 0; i < 30; i++) b.append("87|");
		return b.toString();
	}

	static void write(String text) throws Exception {
		Files.write(file().toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	static String read() throws Exception {
		return new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8);
	}

	private AppStart() {}
}
