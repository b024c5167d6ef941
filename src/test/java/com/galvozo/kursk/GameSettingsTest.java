/*
 * Checks how GameSettings loads and saves settings.txt, using one store and the Robolectric app
 * context. Each test starts from AppStart.fresh, so the static settings, SettingsCache and the
 * file are as a new process finds them. Each test then writes a line built by AppStart.line, calls
 * loadSettings or saveSettings, and compares the static fields, SettingsCache.changeCount and the
 * file text.
 */
package com.galvozo.kursk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSettingsTest {
	private final GameSettings store = new GameSettings();
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void freshStart() throws Exception {
		AppStart.fresh();
	}

	@Test
	public void loadReadsEveryFieldInPlaceAndAnsweredOnce() throws Exception {
		// Settings 12, 34 and 76 are each followed by an extra field in AppStart.line, so checking
		// 13, 35 and 77 shows the reader stays aligned past each extra field.
		AppStart.write(AppStart.line(777, 12, 0, 13, 3, 34, 0, 35, 0, 76, -123, 77, 1, 81, 2, 94, 0));

		assertEquals(777, store.loadSettings(context));
		assertEquals(0, GameSettings.setting12);
		assertEquals(3, GameSettings.setting13);
		assertEquals(0, GameSettings.setting34);
		assertEquals(0, GameSettings.setting35);
		assertEquals(-123, GameSettings.setting76);
		assertEquals(1, GameSettings.setting77);
		assertEquals(2, GameSettings.setting81);
		assertEquals(0, GameSettings.setting94);
		assertEquals(0, SettingsCache.changeCount);

		// A second load in the same process returns the first execute number and ignores the new
		// file.
		AppStart.write(AppStart.line(900, 94, 1));
		assertEquals(777, store.loadSettings(context));
		assertEquals(0, GameSettings.setting94);
	}

	@Test
	public void loadKeepsDefaultsWithoutAVersion1001Line() throws Exception {
		// With no file, load returns 143 and setting06 keeps its default of 1.
		assertEquals(143, store.loadSettings(context));
		assertEquals(1, GameSettings.setting06);

		for (String text : new String[] {AppStart.line(777, 6, 3).replaceFirst("1001", "1002"), "1001"}) {
			// fresh is needed between cases because load only answers once per process.
			AppStart.fresh();
			AppStart.write(text);
			assertEquals(143, store.loadSettings(context));
			assertEquals(1, GameSettings.setting06);
		}
	}

	@Test
	public void loadStopsAtACutOffOrNonNumericFieldAndKeepsTheRest() throws Exception {
		String whole = AppStart.line(777, 6, 3);
		// Cutting two characters into the first "|80|" leaves an unfinished last field, yet the
		// earlier fields still load.
		AppStart.write(whole.substring(0, whole.indexOf("|80|") + 2));
		assertEquals(777, store.loadSettings(context));
		assertEquals(3, GameSettings.setting06);
		assertEquals(80, GameSettings.setting09);

		AppStart.fresh();
		// The non-numeric field stops loading: setting06, later in the line, stays at its default.
		AppStart.write(whole.replace("|900|", "|9x0|"));
		assertEquals(777, store.loadSettings(context));
		assertEquals(900, GameSettings.setting03);
		assertEquals(1, GameSettings.setting06);
	}

	@Test
	public void loadRaisesTheExecuteNumberToAtLeast56() throws Exception {
		AppStart.write(AppStart.line(40));
		assertEquals(56, store.loadSettings(context));
	}

	@Test
	public void loadResetsOutOfRangeValuesAndCountsAllButTwo() throws Exception {
		// Six settings are reset here, yet changeCount only reaches 4.
		AppStart.write(AppStart.line(777, 81, 0, 72, 1401, 20, 1, 28, 9, 48, 200, 77, 5, 43, 1));
		store.loadSettings(context);

		assertEquals(800, GameSettings.setting72);
		assertEquals(100, GameSettings.setting20);
		assertEquals(1, GameSettings.setting28);
		assertEquals(255, GameSettings.setting48);
		assertEquals(0, GameSettings.setting77);
		assertEquals(0, GameSettings.setting43);
		assertEquals(4, SettingsCache.changeCount);
	}

	@Test
	public void saveWritesTheWholeLineOnlyAfterACountedChangeAwayFromDefaults() throws Exception {
		// With changeCount at 0, nothing is written even though setting06 differs from its
		// default.
		GameSettings.setting06 = 3;
		store.saveSettings(context, 777);
		assertFalse(AppStart.file().exists());

		// A counted change with every setting back at its default writes nothing and leaves the
		// count at 1.
		GameSettings.setting06 = 1;
		SettingsCache.changeCount = 1;
		store.saveSettings(context, 777);
		assertFalse(AppStart.file().exists());
		assertEquals(1, SettingsCache.changeCount);

		GameSettings.setting06 = 3;
		store.saveSettings(context, 777);
		assertEquals(AppStart.line(777, 6, 3), AppStart.read());
		assertEquals(0, SettingsCache.changeCount);
	}
}
