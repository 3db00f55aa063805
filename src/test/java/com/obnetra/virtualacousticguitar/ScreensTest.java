/*
 * Drives the screens through HeadlessGameTest's taps and back presses. It checks three results:
 * which screen game.screen becomes, which mocked Sound plays and how often the mocked Input
 * vibrates, and what storedPreferences reads back from disk. Most tests install a new screen with
 * setScreen before each tap, because a tap that works moves the game off the screen under test.
 */
package com.obnetra.virtualacousticguitar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;

import java.util.Arrays;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class ScreensTest extends HeadlessGameTest {
	/** Each button, tapped on a new screen from the given one, opens the screen of the same index. */
	void assertButtonsOpen(Supplier<Screen> from, float[][] buttons, Class<?>[] screens) {
		// Pairs buttons[i], an {x, y} world point, with screens[i]; each round needs a new screen
		// because the previous tap has already switched away.
		for (int i = 0; i < buttons.length; i++) {
			game.setScreen(from.get());
			touch(buttons[i][0], buttons[i][1]);
			assertEquals(screens[i], game.screen.getClass());
		}
	}

	/** Taps the given point once on a new screen of each given kind. */
	@SafeVarargs
	final void touchOnEach(float x, float y, Function<Game, Screen>... screens) {
		for (Function<Game, Screen> screen : screens) {
			game.setScreen(screen.apply(game));
			touch(x, y);
		}
	}

	@Test
	public void leavingAScreenReleasesItsBatch() {
		// Counted after create, so it already includes what the splash holds.
		int batches = ShaderProgram.getNumManagedShaderPrograms();
		for (Function<Game, Screen> screen : Arrays.<Function<Game, Screen>>asList(LanguageMenu::new,
				MainMenuScreen::new, TunerScreen::new, AboutScreen::new, Chords1EMTRScreen::new, Chords1EMRScreen::new,
				Chords1DMRScreen::new, Chords1AMRScreen::new, Chords1CRScreen::new, Chords1FRScreen::new,
				Chords1GRScreen::new, InstructionsScreen::new, CRTScreen::new, LearnCRScreen::new, LearnARScreen::new,
				LearnERScreen::new, LearnBRScreen::new, SettingsScreen::new, SplashScreen::new)) {
			// setScreen builds the new screen before disposing the old one, so the count matches
			// only if each screen's dispose releases as many managed shader programs as its
			// construction adds.
			game.setScreen(screen.apply(game));
			assertEquals(batches, ShaderProgram.getNumManagedShaderPrograms());
		}
	}

	@Test
	public void splashLeadsToTheLanguageMenuOnFirstRunAndToTheMainMenuOnceChosen() {
		// Sixteen seconds of 1/60 frames, about 960, with no touch: the splash moves on by itself.
		run(16);
		assertEquals(LanguageMenu.class, game.screen.getClass());
		game.setScreen(new SplashScreen(game));
		// A new splash tapped at the centre also reaches the language menu within the three frames
		// touch runs.
		touch(240, 400);
		assertEquals(LanguageMenu.class, game.screen.getClass());

		Gdx.app.getPreferences(".guitarlite").putBoolean("chosen", true);
		// create runs again with the flag set, and this time both the untouched and the tapped
		// splash lead to the main menu.
		game.create();
		run(16);
		assertEquals(MainMenuScreen.class, game.screen.getClass());
		game.setScreen(new SplashScreen(game));
		touch(240, 400);
		assertEquals(MainMenuScreen.class, game.screen.getClass());
	}

	@Test
	public void languageButtonStoresTheLanguageAndOpensTheMainMenuAndBackQuits() {
		game.setScreen(new LanguageMenu(game));
		touch(360, 635);
		assertTrue(Settings.german && Settings.chosen && !Settings.english);
		// A fresh reader over the file, so these checks pass only if the choice was flushed and
		// not merely held in memory.
		Preferences stored = storedPreferences();
		assertTrue(stored.getBoolean("german") && stored.getBoolean("chosen"));
		assertEquals(MainMenuScreen.class, game.screen.getClass());

		game.setScreen(new LanguageMenu(game));
		// On the language menu a single BACK frame is enough to call exit.
		verify(pressBack()).exit();
	}

	@Test
	public void mainMenuButtonsOpenTheirScreensAndBackQuitsAfterHalfASecond() {
		float[][] buttons = { { 150, 535 }, { 384, 529 }, { 136, 400 }, { 223, 280 }, { 375, 400 } };
		Class<?>[] screens = { TunerScreen.class, AboutScreen.class, Chords1EMTRScreen.class, InstructionsScreen.class,
				SettingsScreen.class };
		assertButtonsOpen(() -> new MainMenuScreen(game), buttons, screens);

		game.setScreen(new MainMenuScreen(game));
		// BACK pressed at once is ignored; after run(0.5f), about 30 frames, the same press calls
		// exit.
		verify(pressBack(), never()).exit();
		run(0.5f);
		verify(pressBack()).exit();
	}

	@Test
	public void tunerStringsPlayTheirNotesAndVibrateOnlyWhenVibrationIsOn() {
		// Assigned in string order; the taps at x = 40 + 80i land on 40, 120, ..., 440 along y =
		// 400.
		Sound[] strings = { Assets.e1Sound = mock(Sound.class), Assets.a1Sound = mock(Sound.class),
				Assets.d1Sound = mock(Sound.class), Assets.g2Sound = mock(Sound.class), Assets.b2Sound = mock(Sound.class),
				Assets.e3Sound = mock(Sound.class) };
		game.setScreen(new TunerScreen(game));
		for (int i = 0; i < strings.length; i++) {
			touch(40 + 80 * i, 400);
			verify(strings[i]).play(1);
		}
		verify(input, times(6)).vibrate(50);

		Settings.setVibrateEnabled(false);
		// With vibration off the string still plays, now twice in total, but vibrations of any
		// length stay at six.
		touch(40, 400);
		verify(strings[0], times(2)).play(1);
		verify(input, times(6)).vibrate(anyInt());

		touch(420, 690);
		assertEquals(MainMenuScreen.class, game.screen.getClass());
	}

	@Test
	public void chordButtonsSwitchChordAndTheStripsPlayItsNotes() {
		float[][] buttons = { { 72, 768 }, { 204, 768 }, { 336, 768 }, { 72, 704 }, { 204, 704 }, { 336, 704 } };
		Class<?>[] screens = { Chords1EMRScreen.class, Chords1DMRScreen.class, Chords1AMRScreen.class,
				Chords1CRScreen.class, Chords1FRScreen.class, Chords1GRScreen.class };
		assertButtonsOpen(() -> new Chords1EMTRScreen(game), buttons, screens);

		// Chords1AMRScreen is left out here and tested on its own below; six strip taps at x = 40
		// give six 50 ms vibrations.
		touchOnEach(40, 400, Chords1EMTRScreen::new, Chords1EMRScreen::new, Chords1DMRScreen::new,
				Chords1CRScreen::new, Chords1FRScreen::new, Chords1GRScreen::new);
		verify(input, times(6)).vibrate(50);
		game.setScreen(new Chords1AMRScreen(game));
		// The mock is assigned after the screen is made, yet it is the one that plays, so the
		// screen reads Assets.a2Sound at tap time.
		Assets.a2Sound = mock(Sound.class);
		touch(280, 400);
		verify(Assets.a2Sound).play(1);

		touch(432, 690);
		assertEquals(MainMenuScreen.class, game.screen.getClass());
	}

	@Test
	public void learnModeContinuesToTheCChordWhoseButtonsOpenTheLearnScreens() {
		game.setScreen(new InstructionsScreen(game));
		touch(223, 180);
		assertEquals(CRTScreen.class, game.screen.getClass());

		Sound[] strings = { Assets.e1Sound = mock(Sound.class), Assets.c1Sound = mock(Sound.class),
				Assets.e2Sound = mock(Sound.class), Assets.g2Sound = mock(Sound.class), Assets.c2Sound = mock(Sound.class),
				Assets.e3Sound = mock(Sound.class) };
		// The first strip at x = 25 plays none of the six mocks, and the vibration total of nine
		// leaves no vibration for it.
		touch(25, 400);
		// The cast passes the array as the varargs list instead of as a single argument.
		verifyNoInteractions((Object[]) strings);
		float[] stripCentres = { 25, 76, 127, 178, 227, 277 };
		// Starts at 1 because stripCentres[0] is the strip already checked.
		for (int i = 1; i < strings.length; i++) {
			touch(stripCentres[i], 400);
			verify(strings[i]).play(1);
		}

		float[][] buttons = { { 416, 636 }, { 416, 572 }, { 416, 508 }, { 416, 444 } };
		Class<?>[] screens = { LearnCRScreen.class, LearnARScreen.class, LearnERScreen.class, LearnBRScreen.class };
		// Leaves the game on LearnBRScreen, the last screen opened, whose strip at x = 227 plays
		// the d2s note mocked next.
		assertButtonsOpen(() -> new CRTScreen(game), buttons, screens);
		Assets.d2sSound = mock(Sound.class);
		touch(227, 400);
		verify(Assets.d2sSound).play(1);
		touchOnEach(76, 400, LearnCRScreen::new, LearnARScreen::new, LearnERScreen::new);
		// Five strips of CRTScreen, one of LearnBRScreen and one of each screen above.
		verify(input, times(9)).vibrate(50);

		touch(415, 745);
		assertEquals(MainMenuScreen.class, game.screen.getClass());
	}

	@Test
	public void aboutBackReturnsToTheMenu() {
		game.setScreen(new AboutScreen(game));
		touch(425, 695);
		assertEquals(MainMenuScreen.class, game.screen.getClass());
	}

	@Test
	public void settingsTogglesFlipAndAreStoredAndBackReturnsToTheMenu() {
		game.setScreen(new SettingsScreen(game));
		// The first tap turns vibration off and the second turns fading off; both start on.
		touch(416, 511);
		touch(416, 386);
		assertFalse(Settings.vibrateEnabled || Settings.fadeOn);
		Preferences stored = storedPreferences();
		// With defaults of true, this passes only if false was written to disk explicitly.
		assertFalse(stored.getBoolean("vibrateEnabled", true) || stored.getBoolean("fadeOn", true));
		// A third tap flips vibration back on, both in memory and on disk.
		touch(416, 511);
		assertTrue(Settings.vibrateEnabled && storedPreferences().getBoolean("vibrateEnabled"));

		touch(445, 715);
		assertEquals(MainMenuScreen.class, game.screen.getClass());
	}
}
