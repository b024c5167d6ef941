package com.galvozo.kursk;

/**
 * State shared by the screens of the app: the settings store and what its load returned.
 */
public class GameState {
	// Taps counted by SettingsView2.onClick. While it is below 1, opening the screen loads
	// settings.txt again.
	public static int clickCount = 0;
	// The settings store that the screens load and save through.
	public static GameSettings settings = new GameSettings();
	// The execute number returned by loadSettings, written back by every saveSettings.
	public static int executeNumber = 0;
}
