/*
 * Drives the SettingsView2 activity under Robolectric: each test starts from AppStart.fresh and
 * builds the screen with open(). It taps buttons with performClick, then checks labels, text
 * colours and visibility, the GameSettings fields, and the text saved to settings.txt. Index
 * arithmetic on the saved fields follows the layout of AppStart.line.
 */
package com.galvozo.kursk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsView2Test {
	/**
	 * Per the assertions below, OFF toggles draw their label in this grey and ON toggles in white.
	 */
	private static final int GREY = Color.argb(255, 150, 150, 150);

	@Before
	public void freshStart() throws Exception {
		AppStart.fresh();
	}

	private static SettingsView2 open() {
		// setup() takes the activity through create, start and resume, so settings are loaded and
		// the buttons drawn before it is returned.
		return Robolectric.buildActivity(SettingsView2.class).setup().get();
	}

	private static Button button(SettingsView2 screen, int id) {
		return screen.findViewById(id);
	}

	private static String label(SettingsView2 screen, int id) {
		return button(screen, id).getText().toString();
	}

	private static String[] fields() throws Exception {
		// split takes a regex, so the bar is escaped; index 0 is the version and index 1 the
		// execute number.
		return AppStart.read().split("\\|");
	}

	@Test
	public void firstOpenShowsTheStoredSettings() throws Exception {
		AppStart.write(AppStart.line(777, 6, 3, 94, 0));
		SettingsView2 screen = open();

		assertTrue(label(screen, R.id.defenderBonusButton).startsWith("+ Defender bonus in a city: Medium\n"));
		assertTrue(label(screen, R.id.failsafeCopyButton).startsWith("+ Make a failsafe copy:  OFF\n"));
		assertEquals(GREY, button(screen, R.id.failsafeCopyButton).getCurrentTextColor());
		assertEquals("+ Stuka Strikes:  ON", label(screen, R.id.stukaStrikesButton));
		assertEquals(Color.WHITE, button(screen, R.id.stukaStrikesButton).getCurrentTextColor());
		assertEquals(View.GONE, button(screen, R.id.quotationsButton).getVisibility());
		assertEquals(777, GameState.executeNumber);
	}

	@Test
	public void tapStepsItsSettingAndRedrawsItsButton() {
		SettingsView2 screen = open();
		Button failsafe = button(screen, R.id.failsafeCopyButton);

		// From the default, the first tap sets setting94 to 0, and a second tap sets it back to 1.
		failsafe.performClick();
		assertEquals(0, GameSettings.setting94);
		assertTrue(failsafe.getText().toString().startsWith("+ Make a failsafe copy:  OFF\n"));
		assertEquals(GREY, failsafe.getCurrentTextColor());

		failsafe.performClick();
		assertEquals(1, GameSettings.setting94);
		assertEquals(Color.WHITE, failsafe.getCurrentTextColor());
	}

	@Test
	public void tapsAreSavedAndShownAtTheNextStart() throws Exception {
		SettingsView2 screen = open();
		button(screen, R.id.stormsButton).performClick();
		button(screen, R.id.dialogTimeButton).performClick();

		String saved = AppStart.read();
		String[] fields = saved.split("\\|");
		// Setting n sits at index n+2 for 13 to 34 and n+3 for 35 to 76 because of the extra
		// fields, so these are setting15 and setting72.
		assertEquals("0", fields[2 + 15]);
		assertEquals("900", fields[3 + 72]);

		// Clearing state and writing the saved text back stands for a restart of the app.
		AppStart.fresh();
		AppStart.write(saved);
		screen = open();
		assertTrue(label(screen, R.id.stormsButton).startsWith("+ Storms:  OFF\n"));
		assertTrue(label(screen, R.id.dialogTimeButton).startsWith("+ Minimum time to show dialogs: 900ms\n"));
	}

	@Test
	public void secondOpenBeforeAnyTapKeepsTheStoredExecuteNumber() throws Exception {
		AppStart.write(AppStart.line(777));
		// No tap comes between the two opens, so clickCount stays 0 and the second open reads the
		// file again; the tap's save must still carry 777.
		open();
		SettingsView2 again = open();
		button(again, R.id.stormsButton).performClick();

		assertEquals("777", fields()[1]);
	}

	@Test
	public void steppedSettingsWrapAtTheirEnds() {
		SettingsView2 screen = open();

		GameSettings.setting72 = 1400;
		// Stepping from 1400 wraps dialog time back to 600.
		button(screen, R.id.dialogTimeButton).performClick();
		assertEquals(600, GameSettings.setting72);

		button(screen, R.id.mechanizedFuelButton).performClick();
		assertEquals(1, GameSettings.setting75);
		assertTrue(label(screen, R.id.mechanizedFuelButton).startsWith("+ Mechanized units: Fuel issues: Weakest\n"));
		GameSettings.setting75 = 5;
		button(screen, R.id.mechanizedFuelButton).performClick();
		// Stepping from 5 wraps setting75 to -123.
		assertEquals(-123, GameSettings.setting75);

		GameSettings.setting10 = 30;
		button(screen, R.id.difficultyButton).performClick();
		// Stepping from 30 wraps difficulty to -30.
		assertEquals(-30, GameSettings.setting10);
		GameSettings.setting10 = 7;
		button(screen, R.id.difficultyButton).performClick();
		assertTrue(label(screen, R.id.difficultyButton).startsWith("+ Difficulty Level: HARD\n"));

		GameSettings.setting58 = 2;
		button(screen, R.id.lessUnitsButton).performClick();
		assertTrue(label(screen, R.id.lessUnitsButton).startsWith("+ Less Units: Add % of Units: 33%\n"));
	}
}
