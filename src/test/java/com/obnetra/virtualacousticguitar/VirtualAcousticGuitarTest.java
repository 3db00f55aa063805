/*
 * Checks what create leaves on the headless backend with cleared preferences: both toggles on,
 * chord and sound assets loaded, and the splash shown even after one frame.
 */
package com.obnetra.virtualacousticguitar;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VirtualAcousticGuitarTest extends HeadlessGameTest {
	@Test
	public void createLoadsSettingsAndAssetsAndShowsTheSplash() {
		assertTrue(Settings.vibrateEnabled && Settings.fadeOn);
		assertNotNull(Assets.chords);
		assertNotNull(Assets.d2sSound);
		assertTrue(game.screen instanceof SplashScreen);
		game.render();
		assertTrue(game.screen instanceof SplashScreen);
	}
}
