/*
 * Plays guitar string sounds and switches between chord lesson screens on a 480 by 800 canvas.
 * Each frame, update first lets handleInput check the back key. It then maps a new touch into
 * canvas units and tests it against six vertical string columns and five buttons on the right.
 * present draws an opaque background. It then blends in the chord buttons, three finger markers
 * and one label for each language flag set in Settings.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class LearnERScreen extends Screen {
	float time = 0;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle e1Bounds;
	Rectangle a1Bounds;
	Rectangle d1Bounds;
	Rectangle g2Bounds;
	Rectangle b2Bounds;
	Rectangle e3Bounds;
	Rectangle cBounds;
	Rectangle aBounds;
	Rectangle erBounds;
	Rectangle bBounds;
	Rectangle backBounds;
	Vector3 touchPoint;

	public LearnERScreen(Game game) {
		super(game);
		// Centring a 480 by 800 camera at (240, 400) puts world (0, 0) at the bottom-left corner,
		// so every rectangle below is in canvas units whatever the display size.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();
		// The six full-height string columns lie between x 0 and 305 and do not overlap one
		// another. They sit left of the buttons, which start at x 352, so a touch can hit only one
		// string.
		e1Bounds = new Rectangle(0, 0, 51, 800);
		a1Bounds = new Rectangle(52, 0, 49, 800);
		d1Bounds = new Rectangle(102, 0, 51, 800);
		g2Bounds = new Rectangle(154, 0, 49, 800);
		b2Bounds = new Rectangle(205, 0, 44, 800);
		e3Bounds = new Rectangle(250, 0, 55, 800);
		cBounds = new Rectangle(352, 604, 128, 64);
		aBounds = new Rectangle(352, 540, 128, 64);
		erBounds = new Rectangle(352, 476, 128, 64);
		bBounds = new Rectangle(352, 412, 128, 64);
		backBounds = new Rectangle(370, 700, 90, 90);

		touchPoint = new Vector3();
	}

	@Override
	public void update(float deltaTime) {
		handleInput(deltaTime);

		// justTouched is true only on the frame a touch begins, so a held finger plays, vibrates
		// or switches screens once.
		if (Gdx.input.justTouched()) {
			// Unproject turns a y-down screen pixel into canvas units; on a 960 by 1600 display a
			// touch at pixel (100, 0) becomes (50, 800).
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			if (OverlapTester.pointInRectangle(e1Bounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.e1Sound);

				// With vibration off this returns from update at once, so no later rectangle is
				// tested this frame. With it on, a 50 ms pulse follows and checking goes on.
				if(!Settings.vibrateEnabled)return; Gdx.input.vibrate(50);
			}

			if (OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.b1Sound);

				if(!Settings.vibrateEnabled)return; Gdx.input.vibrate(50);
			}

			if (OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.e2Sound);

				if(!Settings.vibrateEnabled)return; Gdx.input.vibrate(50);
			}

			if (OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.g2sSound);

				if(!Settings.vibrateEnabled)return; Gdx.input.vibrate(50);
			}

			if (OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.b2Sound);

				if(!Settings.vibrateEnabled)return; Gdx.input.vibrate(50);
			}

			if (OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.e3Sound);

				if(!Settings.vibrateEnabled)return; Gdx.input.vibrate(50);
			}

			/** check if we back out **/
			if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new MainMenuScreen(game));
			}

			if (OverlapTester.pointInRectangle(cBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnCRScreen(game));
			}

			if (OverlapTester.pointInRectangle(aBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnARScreen(game));
			}

			// This button builds a fresh instance of this same screen, which restarts its timer at
			// zero.
			if (OverlapTester.pointInRectangle(erBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnERScreen(game));
			}

			if (OverlapTester.pointInRectangle(bBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnBRScreen(game));
			}
		}
	}

	private void handleInput(float delta) {
		time += delta;
		// Back is read with isKeyPressed, which stays true while held, so it is ignored for the
		// first half second. That stops a press still held from the screen before from closing
		// this one at once; at 60 frames a second the delay is about 30 frames.
		if (time > 0.5) {
			if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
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

		// The background covers the whole canvas, so blending is off for it, and it hides the red
		// clear colour.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets.learnguitarRegion, 0, 0, 480, 800);
		batcher.end();

		batcher.enableBlending();
		batcher.begin();
		batcher.draw(Assets.c, 349, 604, 128, 64);
		batcher.draw(Assets.a, 352, 540, 128, 64);
		batcher.draw(Assets.er, 352, 476, 128, 64);
		batcher.draw(Assets.b, 352, 412, 128, 64);
		batcher.draw(Assets.f1, 145, 650, 64, 64);
		batcher.draw(Assets.f2, 95, 420, 64, 64);
		batcher.draw(Assets.f3, 45, 420, 64, 64);

		// Each language flag is tested on its own. If several are true their labels overlap near x
		// 320, and if none is true no label appears.
		if (Settings.english)
			batcher.draw(Assets.morechordsEnglish, 320, 350, 150, 50);

		if (Settings.japanese)
			batcher.draw(Assets.morechordsJapanese, 320, 350, 150, 70);

		if (Settings.korean)
			batcher.draw(Assets.morechordsKorean, 320, 330, 150, 80);

		if (Settings.german)
			batcher.draw(Assets.morechordsGerman, 320, 330, 150, 70);

		if (Settings.russian)
			batcher.draw(Assets.morechordsRussian, 320, 350, 150, 60);

		if (Settings.italian)
			batcher.draw(Assets.morechordsItalian, 320, 320, 150, 90);

		if (Settings.spanish)
			batcher.draw(Assets.morechordsSpanish, 320, 320, 150, 100);

		if (Settings.french)
			batcher.draw(Assets.morechordsFrench, 320, 320, 150, 100);

		if (Settings.portuguese)
			batcher.draw(Assets.morechordsPortuguese, 320, 320, 150, 100);

		if (Settings.chinese)
			batcher.draw(Assets.morechordsChinese, 320, 320, 150, 110);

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
		batcher.dispose();

	}
}
