/*
 * Plays the sound for whichever of six string columns is touched on a guitar picture, and can buzz
 * the device afterwards. The columns and a back button are hit-tested in a 480 by 800 camera
 * space, and BACK or the back button returns to MainMenuScreen. A shared time counter, advanced in
 * handleInput and present, blocks the BACK key for the first 0.5. The same counter drives fade-in
 * tint steps when Settings.fadeOn is set.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class TunerScreen extends Screen {
	float time = 0;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle e1Bounds;
	Rectangle a1Bounds;
	Rectangle d1Bounds;
	Rectangle g2Bounds;
	Rectangle b2Bounds;
	Rectangle e3Bounds;
	Rectangle backBounds;
	Vector3 touchPoint;

	public TunerScreen(Game game) {
		super(game);
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		batcher = new SpriteBatch();
		// Columns start every 80 units across the width and are 79 wide, leaving a one-unit gap
		// between neighbours. All of them start at y 160, so the strip below that is not
		// touchable.
		e1Bounds = new Rectangle(0, 160, 79, 512);
		a1Bounds = new Rectangle(80, 160, 79, 512);
		d1Bounds = new Rectangle(160, 160, 79, 512);
		g2Bounds = new Rectangle(240, 160, 79, 512);
		// These two columns are shorter so that 160 + 488 = 648 stays below the back button at y 650.
		b2Bounds = new Rectangle(320, 160, 79, 488);
		e3Bounds = new Rectangle(400, 160, 79, 488);
		backBounds = new Rectangle(388, 650, 64, 64);
		touchPoint = new Vector3();
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void update(float deltaTime) {
		handleInput(deltaTime);
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(),
					Gdx.input.getY(), 0));

			// Without vibration, a string touch ends the frame's input handling
			if (OverlapTester.pointInRectangle(e1Bounds, touchPoint.x,
					touchPoint.y)) {
				// With vibration on, a 50 ms buzz follows the sound and the remaining tests still
				// run; the columns do not overlap, so at most one sound plays per touch.
				Assets.playSound(Assets.e1Sound);
				if (!Settings.vibrateEnabled)
					return;
				Gdx.input.vibrate(50);
			}
			if (OverlapTester.pointInRectangle(a1Bounds, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.a1Sound);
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
				Assets.playSound(Assets.b2Sound);
				if (!Settings.vibrateEnabled)
					return;
				Gdx.input.vibrate(50);
			}
			if (OverlapTester.pointInRectangle(e3Bounds, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.e3Sound);
				if (!Settings.vibrateEnabled)
					return;
				Gdx.input.vibrate(50);
			}
			// The back rectangle lies above the b2 and e3 columns in y and to the right of the
			// taller columns, so no touch can hit both a string and back.
			if (OverlapTester.pointInRectangle(backBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new MainMenuScreen(game));
			}
		}
	}

	private void handleInput(float delta) {
		time += delta;
		// BACK is ignored until time passes 0.5, so a key still held from the previous screen does
		// not leave at once.
		if (time > 0.5) {
			if (Gdx.input.isKeyPressed(Keys.BACK))
				game.setScreen(new MainMenuScreen(game));
		}

	}

	@Override
	public void present(float delta) {
		GL20 gl = Gdx.gl;

		time += delta;
		// With fade on, a non-positive time skips drawing, and the first 0.1 sets a fully
		// transparent tint so the sprites fade in from nothing.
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

		// The guitar background is drawn with blending off, so it stays opaque whatever alpha the
		// tint holds.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets.mainguitartwoRegion, 0, 0, 480, 800);
		batcher.end();

		batcher.enableBlending();
		batcher.begin();
		batcher.draw(Assets.back, 388, 650, 64, 64);
		// The string letter images sit in a row at y 720, above the touchable columns, each near
		// the left edge of its column, for example 5 for the column at 0 and 85 for the one at 80.
		batcher.draw(Assets.ew, 5, 720, 64, 64);
		batcher.draw(Assets.aw, 85, 720, 64, 64);
		batcher.draw(Assets.dw, 165, 720, 64, 64);
		batcher.draw(Assets.gw, 245, 720, 64, 64);
		batcher.draw(Assets.bw, 315, 720, 64, 64);
		batcher.draw(Assets.ew, 390, 720, 64, 64);
		// Each 0.1 band of time sets the next alpha step for the next frame's sprites, for example
		// 0.75 gives 0.6; after 1.1 the tint is fully opaque, and exact edges keep the previous
		// tint.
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
		// The batch owns GPU buffers and is released here; the regions and sounds come from Assets
		// and are not disposed by this screen.
		batcher.dispose();
	}
}
