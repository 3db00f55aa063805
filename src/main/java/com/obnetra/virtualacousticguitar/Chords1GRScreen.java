/*
 * Handles another chord screen with the same layout and screen switching as the other chord
 * screens, but with its own set of string sounds. update converts a newly begun touch to world
 * coordinates and checks it against six string strips, the back button and six chord buttons,
 * playing a sound or calling game.setScreen. present draws the guitar, the icons and the label for
 * the active language at the same coordinates the rectangles use. time, advanced only in
 * handleInput, holds back the BACK key for half a second.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Chords1GRScreen extends Screen {

	/**
	 * Accumulates handleInput's deltas from 0 and is never reset within an instance.
	 */
	float time;

	OrthographicCamera guiCam;
	SpriteBatch batcher;

	/**
	 * One rectangle per string column, tested in update in this order.
	 */
	Rectangle e1Bounds;
	Rectangle a1Bounds;
	Rectangle d1Bounds;
	Rectangle g2Bounds;
	Rectangle b2Bounds;
	Rectangle e3Bounds;

	/**
	 * Chord selector buttons in the top two rows, 8 to 400 across.
	 */
	Rectangle emBounds;
	Rectangle dmBounds;
	Rectangle amBounds;

	Rectangle cBounds;
	Rectangle fBounds;
	Rectangle grBounds;

	/**
	 * Built here, but update does not test them.
	 */
	Rectangle aBounds;
	Rectangle bBounds;
	Rectangle eBounds;
	Rectangle dBounds;

	Rectangle backBounds;

	/**
	 * Holds the last touch after unprojection, overwritten on every new touch.
	 */
	Vector3 touchPoint;

	public Chords1GRScreen(Game game) {
		super(game);
		time = 0;

		// Fixed 480 by 800 world, so every rectangle and draw call below uses these units rather
		// than pixels.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();

		e1Bounds = new Rectangle(0, 160, 79, 512);
		a1Bounds = new Rectangle(80, 160, 79, 512);
		d1Bounds = new Rectangle(160, 160, 79, 512);
		g2Bounds = new Rectangle(240, 160, 79, 512);
		b2Bounds = new Rectangle(320, 160, 79, 512);
		// Its top at 648 keeps it clear of backBounds, which begins at y 650.
		e3Bounds = new Rectangle(400, 160, 79, 488);

		emBounds = new Rectangle(8, 736, 128, 64);
		dmBounds = new Rectangle(140, 736, 128, 64);
		amBounds = new Rectangle(272, 736, 128, 64);

		cBounds = new Rectangle(8, 672, 128, 64);
		fBounds = new Rectangle(140, 672, 128, 64);
		grBounds = new Rectangle(272, 672, 128, 64);

		aBounds = new Rectangle(8, 64, 128, 64);
		bBounds = new Rectangle(143, 64, 128, 64);
		eBounds = new Rectangle(8, 0, 128, 64);
		dBounds = new Rectangle(140, 0, 128, 64);

		backBounds = new Rectangle(400, 650, 64, 64);

		touchPoint = new Vector3();

	}

	@Override
	public void update(float deltaTime) {
		handleInput(deltaTime);

		// justTouched is true only on the frame a touch begins, so a held finger plays, vibrates
		// or switches screens once.
		if (Gdx.input.justTouched()) {
			// Touch y grows downward in the window; unproject flips it, so a tap near the top of
			// the display gives a world y near 800, among the chord buttons.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			if (OverlapTester.pointInRectangle(e1Bounds, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.g1Sound);
				// Leaving update here also skips the back and chord button tests for this touch
				// when vibration is disabled.
				if (!Settings.vibrateEnabled)
					return;
				Gdx.input.vibrate(50);
			}
			if (OverlapTester.pointInRectangle(a1Bounds, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.b1Sound);
				if (!Settings.vibrateEnabled)
					return;
				Gdx.input.vibrate(50);
			}
			if (OverlapTester.pointInRectangle(d1Bounds, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.d1Sound);
				if (!Settings.vibrateEnabled)
					return;
				Gdx.input.vibrate(50);
			}
			if (OverlapTester.pointInRectangle(g2Bounds, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.g2Sound);
				if (!Settings.vibrateEnabled)
					return;
				Gdx.input.vibrate(50);
			}
			if (OverlapTester.pointInRectangle(b2Bounds, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.d2Sound);
				if (!Settings.vibrateEnabled)
					return;
				Gdx.input.vibrate(50);
			}
			if (OverlapTester.pointInRectangle(e3Bounds, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.g3Sound);
				if (!Settings.vibrateEnabled)
					return;
				Gdx.input.vibrate(50);
			}
			// A tap on backBounds replaces this screen with the main menu.
			if (OverlapTester.pointInRectangle(backBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new MainMenuScreen(game));
			}
			if (OverlapTester.pointInRectangle(emBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new Chords1EMRScreen(game));
			}
			if (OverlapTester.pointInRectangle(dmBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new Chords1DMRScreen(game));
			}
			if (OverlapTester.pointInRectangle(cBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new Chords1CRScreen(game));
			}
			if (OverlapTester.pointInRectangle(amBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new Chords1AMRScreen(game));
			}
			// Picking this screen again replaces it with a new copy, resetting its time to 0.
			if (OverlapTester.pointInRectangle(grBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new Chords1GRScreen(game));
			}
			if (OverlapTester.pointInRectangle(fBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new Chords1FRScreen(game));
			}

		}
	}

	private void handleInput(float delta) {

		time += delta;

		// Strict greater-than: at exactly 0.5 seconds the key is still ignored.
		if (time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
			game.setScreen(new MainMenuScreen(game));
		}

	}

	@Override
	public void present(float deltaTime) {
		GL20 gl = Gdx.gl;
		// Cleared to red before the guitar image is drawn over the whole view.
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		// Blending is off for the opaque full-screen background and back on for the icons and
		// labels, which are drawn in a second begin/end pass.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets.mainguitarRegion, 0, 0, 480, 800);
		batcher.end();

		batcher.enableBlending();
		batcher.begin();

		batcher.draw(Assets.back, 400, 650, 64, 64);

		batcher.draw(Assets.em, 10, 736, 128, 64);
		batcher.draw(Assets.dm, 140, 736, 128, 64);
		batcher.draw(Assets.f, 140, 672, 128, 64);

		batcher.draw(Assets.c, 8, 672, 128, 64);
		batcher.draw(Assets.am, 272, 736, 128, 64);
		// Drawn at the same 272, 672 slot that grBounds tests in update.
		batcher.draw(Assets.gr, 272, 672, 128, 64);

		// Label heights differ per language, 50 to 110 units, so each bottom edge is 790 minus its
		// own offset; Chinese sits at 500 and reaches 610.
		if (Settings.english) {
			batcher.draw(Assets.morechordsEnglish, 160, 790 - (245), 150, 50);
		}
		if (Settings.japanese) {
			batcher.draw(Assets.morechordsJapanese, 160, 790 - (255), 150, 70);
		}
		if (Settings.korean) {
			batcher.draw(Assets.morechordsKorean, 160, 790 - (275), 150, 80);
		}
		if (Settings.german) {
			batcher.draw(Assets.morechordsGerman, 160, 790 - (265), 150, 70);
		}
		if (Settings.russian) {
			batcher.draw(Assets.morechordsRussian, 160, 790 - (245), 150, 60);
		}
		if (Settings.italian) {
			batcher.draw(Assets.morechordsItalian, 160, 790 - (290), 150, 90);
		}
		if (Settings.spanish) {
			batcher.draw(Assets.morechordsSpanish, 160, 790 - (290), 150, 100);
		}
		if (Settings.french) {
			batcher.draw(Assets.morechordsFrench, 160, 790 - (290), 150, 100);
		}
		if (Settings.portuguese) {
			batcher.draw(Assets.morechordsPortuguese, 160, 790 - (290), 150,
					100);
		}
		if (Settings.chinese) {
			batcher.draw(Assets.morechordsChinese, 160, 790 - (290), 150, 110);
		}
		batcher.end();

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Releases the SpriteBatch built in the constructor.
		batcher.dispose();

	}
}
