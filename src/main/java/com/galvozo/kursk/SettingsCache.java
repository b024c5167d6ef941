package com.galvozo.kursk;

/**
 * What GameSettings keeps between calls: whether settings.txt was read, the execute number that
 * read returned, and how many changes wait to be written.
 */
public class SettingsCache {
	public static boolean settingsLoaded = false;
	public static int loadedExecuteNumber = 0;
	/**
	 * Load adds one per value it resets; a save that writes zeroes it.
	 */
	public static int changeCount = 0;
}
