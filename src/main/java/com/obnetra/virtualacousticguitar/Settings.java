/*
 * Keeps user options as static flags backed by a libGDX Preferences store. load copies the stored
 * values into the fields, and each setter changes one field, writes it and flushes at once.
 * Screens read the fields directly each frame. The language flags are independent, so setting one
 * does not clear the others.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Settings {
	static Preferences prefs;
	public static boolean vibrateEnabled = true;
	public static boolean fadeOn = true;
	public static boolean english = false;
	public static boolean japanese = false;
	public static boolean korean = false;
	public static boolean german = false;
	public static boolean russian = false;
	public static boolean italian = false;
	public static boolean spanish = false;
	public static boolean french = false;
	public static boolean portuguese = false;
	public static boolean chinese = false;
	public static boolean chosen = false;
	
	static{
		// The store is opened when the class is first used, and that reads Gdx.app, so Settings
		// must not be touched before the application has started.
		prefs = Gdx.app.getPreferences(".guitarlite");
	}
	
	public static void load() {
		// The defaults match the field initialisers, so a key never written leaves the same value
		// as before load.
		vibrateEnabled = prefs.getBoolean("vibrateEnabled", true);

		fadeOn = prefs.getBoolean("fadeOn", true);

		english = prefs.getBoolean("english", false);

		japanese = prefs.getBoolean("japanese", false);

		korean = prefs.getBoolean("korean", false);

		german = prefs.getBoolean("german", false);

		russian = prefs.getBoolean("russian", false);

		italian = prefs.getBoolean("italian", false);

		spanish = prefs.getBoolean("spanish", false);

		french = prefs.getBoolean("french", false);

		portuguese = prefs.getBoolean("portuguese", false);

		chinese = prefs.getBoolean("chinese", false);

		chosen = prefs.getBoolean("chosen", false);
	}
	
	public static void setVibrateEnabled(boolean value) {
		vibrateEnabled = value;
 		prefs.putBoolean("vibrateEnabled", value);
		// Flushing in each setter writes the change out at once, so no separate save step is
		// needed.
		prefs.flush();
	}

	public static void setFadeOn(boolean value) {
		fadeOn = value;
		prefs.putBoolean("fadeOn", value);
		prefs.flush();
	}

	public static void setEnglish(boolean engVal) {
		english = engVal;
		prefs.putBoolean("english", engVal);
		prefs.flush();
	}

	public static void setJapanese(boolean japVal) {
		japanese = japVal;
		prefs.putBoolean("japanese", japVal);
		prefs.flush();
	}

	public static void setKorean(boolean korVal) {
		korean = korVal;
		prefs.putBoolean("korean", korVal);
		prefs.flush();
	}

	public static void setGerman(boolean gerVal) {
		german = gerVal;
		prefs.putBoolean("german", gerVal);
		prefs.flush();
	}

	public static void setRussian(boolean ruVal) {
		russian = ruVal;
		prefs.putBoolean("russian", ruVal);
		prefs.flush();
	}

	public static void setItalian(boolean itVal) {
		italian = itVal;
		prefs.putBoolean("italian", itVal);
		prefs.flush();
	}

	public static void setSpanish(boolean spVal) {
		spanish = spVal;
		prefs.putBoolean("spanish", spVal);
		prefs.flush();
	}

	public static void setFrench(boolean frVal) {
		french = frVal;
		prefs.putBoolean("french", frVal);
		prefs.flush();
	}

	public static void setPortuguese(boolean porVal) {
		portuguese = porVal;
		prefs.putBoolean("portuguese", porVal);
		prefs.flush();
	}

	public static void setChinese(boolean chVal) {
		chinese = chVal;
		prefs.putBoolean("chinese", chVal);
		prefs.flush();
	}

	/**
	 * chosen is stored like the other flags; within this class only load reads it back.
	 */
	public static void setChosen(boolean chosenVal) {
		chosen = chosenVal;
		prefs.putBoolean("chosen", chosenVal);
		prefs.flush();
	}
}
