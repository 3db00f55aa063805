/*
 * Runs a chord-picking screen over the main guitar image. Six string columns each play a note when
 * touched, and two rows of chord buttons at the top switch the game to the matching chord screen.
 * update maps each new touch into the camera's 480 by 800 world units and tests it against the
 * rectangles in turn. handleInput sends the BACK key to the main menu once half a second has
 * passed. present draws the background, the back icon, six chord buttons and whichever language
 * labels are enabled, and sets no tint.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Chords1AMRScreen extends Screen {
	float time = 0;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle e1Bounds;
	Rectangle a1Bounds;
	Rectangle d1Bounds;
	Rectangle g2Bounds;
	Rectangle b2Bounds;
	Rectangle e3Bounds;
	Rectangle emBounds;
	Rectangle dmBounds;
	Rectangle amrBounds;
	Rectangle cBounds;
	Rectangle fBounds;
	Rectangle gBounds;
	Rectangle aBounds;
	Rectangle bBounds;
	Rectangle eBounds;
	Rectangle dBounds;
	Rectangle backBounds;
	Vector3 touchPoint;

	public Chords1AMRScreen(Game game) {
		super(game);
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		batcher = new SpriteBatch();
		// The string columns are 80 units apart and cover y 160 to 672. The last one stops at y
		// 648, just below the back area, which starts at y 650.
		e1Bounds = new Rectangle(0, 160, 79, 512);
		a1Bounds = new Rectangle(80, 160, 79, 512);
		d1Bounds = new Rectangle(160, 160, 79, 512);
		g2Bounds = new Rectangle(240, 160, 79, 512);
		b2Bounds = new Rectangle(320, 160, 79, 512);
		e3Bounds = new Rectangle(400, 160, 79, 488);
		// Chord buttons are 128 by 64. The top row spans y 736 to 800, and the row beneath spans y
		// 672 to 736.
		emBounds = new Rectangle(8, 736, 128, 64);
		dmBounds = new Rectangle(140, 736, 128, 64);
		amrBounds = new Rectangle(272, 736, 128, 64);
		cBounds = new Rectangle(8, 672, 128, 64);
		fBounds = new Rectangle(140, 672, 128, 64);
		gBounds = new Rectangle(272, 672, 128, 64);
		aBounds = new Rectangle(8, 64, 128, 64);
		bBounds = new Rectangle(143, 64, 128, 64);
		eBounds = new Rectangle(8, 0, 128, 64);
		dBounds = new Rectangle(140, 0, 128, 64);
		backBounds = new Rectangle(400, 650, 64, 64);
		touchPoint = new Vector3();
		// Catching the back key stops Android from acting on BACK itself, so handleInput can read
		// it through isKeyPressed.
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void update(float deltaTime) {
		handleInput(deltaTime);
		if (Gdx.input.justTouched()) {
			// Touch pixels, with y growing downward, are converted to world units so they compare
			// directly with the rectangles above.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			if (OverlapTester.pointInRectangle(e1Bounds, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.e1Sound);

				// If vibration is disabled the method returns here, so no later rectangle is
				// tested for this touch; with vibration on, testing continues.
				if (Settings.vibrateEnabled) {
					Gdx.input.vibrate(50);

				} else {
					return;
				}
			}

			if (OverlapTester.pointInRectangle(a1Bounds, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.a1Sound);

				if (Settings.vibrateEnabled) {
					Gdx.input.vibrate(50);

				} else {
					return;
				}
			}
			if (OverlapTester.pointInRectangle(d1Bounds, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.e2Sound);

				if (Settings.vibrateEnabled) {
					Gdx.input.vibrate(50);

				} else {
					return;
				}
			}
			if (OverlapTester.pointInRectangle(g2Bounds, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.a2Sound);

				if (Settings.vibrateEnabled) {
					Gdx.input.vibrate(50);

				} else {
					return;
				}
			}
			if (OverlapTester.pointInRectangle(b2Bounds, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.c2Sound);

				if (Settings.vibrateEnabled) {
					Gdx.input.vibrate(50);

				} else {
					return;
				}
			}

			if (OverlapTester.pointInRectangle(e3Bounds, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.e3Sound);

				if (Settings.vibrateEnabled) {
					Gdx.input.vibrate(50);

				} else {
					return;
				}
			}

			// These tests have no else between them, so every rectangle containing the touch takes
			// effect in this order.
			if (OverlapTester.pointInRectangle(backBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new MainMenuScreen(game));
			}

			// CHORDS //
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
			if (OverlapTester.pointInRectangle(amrBounds, touchPoint.x,
					touchPoint.y)) {
				// The button for this chord builds a fresh instance of this same screen, which
				// restarts time at zero.
				game.setScreen(new Chords1AMRScreen(game));
			}

			if (OverlapTester.pointInRectangle(gBounds, touchPoint.x,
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
		// BACK is honoured only after half a second, so a press still down when this screen opens
		// does not close it at once.
		if (time > 0.5) {
			if (Gdx.input.isKeyPressed(Keys.BACK)) {
				game.setScreen(new MainMenuScreen(game));
			}
		}

	}

	@Override
	public void present(float deltaTime) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();

		batcher.setProjectionMatrix(guiCam.combined);
		// The background goes out with blending off; blending is re-enabled for the icons and
		// labels drawn over it.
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
		batcher.draw(Assets.amr, 272, 736, 128, 64);
		batcher.draw(Assets.g, 272, 672, 128, 64);
		// Every language flag is checked separately, so each enabled one adds its label, and the
		// images differ in height and y position.
		if (Settings.english == true) {
			batcher.draw(Assets.morechordsEnglish, 160, 545, 150, 50);
		}

		if (Settings.japanese == true) {
			batcher.draw(Assets.morechordsJapanese, 160, 535, 150, 70);
		}
		if (Settings.korean == true) {
			batcher.draw(Assets.morechordsKorean, 160, 515, 150, 80);
		}
		if (Settings.german == true) {
			batcher.draw(Assets.morechordsGerman, 160, 525, 150, 70);
		}
		if (Settings.russian == true) {
			batcher.draw(Assets.morechordsRussian, 160, 545, 150, 60);
		}
		if (Settings.italian == true) {
			batcher.draw(Assets.morechordsItalian, 160, 500, 150, 90);
		}
		if (Settings.spanish == true) {
			batcher.draw(Assets.morechordsSpanish, 160, 500, 150, 100);
		}
		if (Settings.french == true) {
			batcher.draw(Assets.morechordsFrench, 160, 500, 150, 100);
		}

		if (Settings.portuguese == true) {
			batcher.draw(Assets.morechordsPortuguese, 160, 500, 150, 100);
		}

		if (Settings.chinese == true) {
			batcher.draw(Assets.morechordsChinese, 160, 500, 150, 110);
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
		// Only the SpriteBatch is released; textures referenced through Assets are not disposed
		// here.
		batcher.dispose();

	}

}
