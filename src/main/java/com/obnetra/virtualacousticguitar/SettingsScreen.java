/*
 * Shows a settings page with two on/off toggles, one for vibration and one for a fade-in, over a
 * menu background with a title and label picture chosen by the Settings language flags. A touch is
 * mapped into a 480 by 800 camera space and tested against three rectangles. Toggles write back
 * through Settings setters, and the back button or the BACK key returns to MainMenuScreen. One
 * time counter, advanced by both handleInput and present, drives the half-second BACK guard and
 * the fade-in tint steps.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class SettingsScreen extends Screen {
	/**
	 * Seconds of delta summed since the screen was built; handleInput and present both add to it,
	 * so it grows twice in any frame where both run.
	 */
	float time = 0;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle backBounds;
	Rectangle vibrateBounds;
	Rectangle fadeBounds;
	Vector3 touchPoint;

	public SettingsScreen(Game game) {
		super(game);
		// A fixed 480 by 800 view centered at (240, 400) puts the origin at the bottom-left, so
		// every rectangle and draw call below uses bottom-up coordinates.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		batcher = new SpriteBatch();
		backBounds = new Rectangle(400, 670, 90, 90);
		// The toggle rectangles match the on/off images drawn in present at (370, 465) and (370,
		// 340), 92 units square; the back rectangle is 90 square while its image is 64.
		vibrateBounds = new Rectangle(370, 465, 92, 92);
		fadeBounds = new Rectangle(370, 340, 92, 92);
		touchPoint = new Vector3();
		// Catching BACK stops the system from handling it, so handleInput can send it to the main
		// menu instead.
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void update(float deltaTime) {
		handleInput(deltaTime);
		if (Gdx.input.justTouched()) {
			// unproject turns the y-down screen pixel into camera units; touchPoint is reused, so
			// no vector is allocated per touch.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(),
					Gdx.input.getY(), 0));
			// The else-if chain acts on at most one rectangle per touch, and the three rectangles
			// do not overlap.
			if (OverlapTester.pointInRectangle(vibrateBounds,
					touchPoint.x, touchPoint.y)) {
				// Flips the current value and stores it through the setter, so the on/off image
				// drawn by present changes on the next frame.
				Settings.setVibrateEnabled(!Settings.vibrateEnabled);

			} else if (OverlapTester.pointInRectangle(fadeBounds,
					touchPoint.x, touchPoint.y)) {
				Settings.setFadeOn(!Settings.fadeOn);

			} else if (OverlapTester.pointInRectangle(backBounds,
					touchPoint.x, touchPoint.y)) {
				game.setScreen(new MainMenuScreen(game));
			}
		}
	}

	private void handleInput(float delta) {
		time += delta;
		// BACK is ignored until time passes 0.5, so a key still held when this screen opens does
		// not send the user straight back.
		if (time > 0.5) {
			if (Gdx.input.isKeyPressed(Keys.BACK))
				game.setScreen(new MainMenuScreen(game));
		}

	}

	@Override
	public void present(float delta) {
		GL20 gl = Gdx.gl;
		time += delta;
		// With fade on, a non-positive time skips drawing entirely, and a time below 0.1 makes the
		// tint fully transparent, so the labels and toggles start invisible.
		if (Settings.fadeOn) {
			if (time > 0) {
				if (Settings.fadeOn) {
					if (time < 0.1 && Settings.fadeOn)
						batcher.setColor(1f, 1f, 1f, 0f);
				}
			} else
				return;
		}
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		// The background is drawn with blending off, so it stays opaque whatever alpha the tint
		// holds.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets.mainmenuRegion, 0, 0, 480, 800);
		batcher.end();

		batcher.enableBlending();
		batcher.begin();
		batcher.draw(Assets.back, 400, 670, 64, 64);
		// Each language flag draws its own title at the top and its own settings labels in the
		// middle, so if several flags were set their images would be drawn on top of one another.
		if (Settings.english) {
			batcher.draw(Assets.engmenuRegion, 0, 606, 440, 194);
		}
		if (Settings.japanese) {
			batcher.draw(Assets.japmenuRegion, 0, 606, 460, 194);
		}
		if (Settings.english) {
			batcher.draw(Assets.settingsRegion, 40, 360, 480, 190);
		}
		if (Settings.japanese) {
			batcher.draw(Assets.japsettingsRegion, 40, 360, 480, 190);
		}
		if (Settings.korean) {
			batcher.draw(Assets.korsettingsRegion, 40, 360, 400, 200);
		}
		if (Settings.german) {
			batcher.draw(Assets.gersettingsRegion, 40, 360, 400, 200);
		}
		if (Settings.korean) {
			batcher.draw(Assets.kormenuRegion, 0, 606, 400, 194);
		}
		if (Settings.german) {
			batcher.draw(Assets.germenuRegion, 0, 606, 440, 194);
		}
		if (Settings.russian) {
			batcher.draw(Assets.rumenuRegion, 0, 610, 440, 190);
		}
		if (Settings.russian) {
			batcher.draw(Assets.russettingsRegion, 0, 360, 380, 200);
		}
		if (Settings.italian) {
			batcher.draw(Assets.itmenuRegion, 0, 610, 480, 190);
		}
		if (Settings.italian) {
			batcher.draw(Assets.itsettingsRegion, 0, 345, 380, 220);
		}
		if (Settings.spanish) {
			batcher.draw(Assets.spsettingsRegion, 40, 305, 300, 250);
		}
		if (Settings.spanish) {
			batcher.draw(Assets.spmenuRegion, 0, 610, 440, 190);
		}
		if (Settings.french) {
			batcher.draw(Assets.frsettingsRegion, 50, 315, 300, 250);
		}
		if (Settings.french) {
			batcher.draw(Assets.frmenuRegion, 0, 610, 440, 190);
		}
		if (Settings.portuguese) {
			batcher.draw(Assets.porsettingsRegion, 50, 350, 394, 200);
		}
		if (Settings.portuguese) {
			batcher.draw(Assets.pormenuRegion, 0, 610, 400, 190);
		}
		if (Settings.chinese) {
			batcher.draw(Assets.chisettingsRegion, 50, 355, 394, 200);
		}
		if (Settings.chinese) {
			batcher.draw(Assets.chimenuRegion, 0, 610, 470, 190);
		}
		// The toggle images sit exactly on vibrateBounds and fadeBounds, so a touch lands on what
		// is shown.
		batcher.draw(Settings.vibrateEnabled ? Assets.on : Assets.off,
				370, 465, 92, 92);
		batcher.draw(Settings.fadeOn ? Assets.on : Assets.off, 370, 340,
				92, 92);
		// Each 0.1 band of time sets the next alpha step, and the tint only affects draws issued
		// after it, which means the next frame's sprites. For example, time 0.45 gives alpha 0.3,
		// and after 1.1 it is 1. A time exactly on a band edge such as 0.5 matches no test and
		// keeps the previous tint.
		if (Settings.fadeOn) {
			if (time > 0.1 && time < 0.2)
				batcher.setColor(1f, 1f, 1f, 0f);
			if (time > 0.2 && time < 0.3)
				batcher.setColor(1f, 1f, 1f, 0.1f);
			if (time > 0.3 && time < 0.4)
				batcher.setColor(1f, 1f, 1f, 0.2f);
			if (time > 0.4 && time < 0.5)
				batcher.setColor(1f, 1f, 1f, 0.3f);
			if (time > 0.5 && time < 0.6)
				batcher.setColor(1f, 1f, 1f, 0.4f);
			if (time > 0.6 && time < 0.7)
				batcher.setColor(1f, 1f, 1f, 0.5f);
			if (time > 0.7 && time < 0.8)
				batcher.setColor(1f, 1f, 1f, 0.6f);
			if (time > 0.8 && time < 0.9)
				batcher.setColor(1f, 1f, 1f, 0.7f);
			if (time > 0.9 && time < 1)
				batcher.setColor(1f, 1f, 1f, 0.8f);
			if (time > 1 && time < 1.1)
				batcher.setColor(1f, 1f, 1f, 0.9f);
			if (time > 1.1)
				batcher.setColor(1f, 1f, 1f, 1f);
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
		// The batch owns GPU buffers, so it is released here; the regions drawn come from Assets
		// and are not disposed by this screen.
		batcher.dispose();
	}
}
