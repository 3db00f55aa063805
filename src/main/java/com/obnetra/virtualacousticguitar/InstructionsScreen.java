/*
 * Shows the instructions picture for the chosen language over a white page and leaves on a tap or
 * the BACK key. update tests the back rectangle before the continue rectangle, so a touch that
 * lies in both goes to the main menu. present adds its delta to the same time field that
 * handleInput advances, and when Settings.fadeOn is set it uses that time to fade the batch
 * colour's alpha up in steps of 0.1.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class InstructionsScreen extends Screen {
	float time;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle backBounds;
	Rectangle continueBounds;
	Vector3 touchPoint;

	public InstructionsScreen(Game game) {
		super(game);
		time = 0;
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();
		// Back button area in the upper right, 90 by 90 world units.
		backBounds = new Rectangle(380, 660, 90, 90);
		// Wide continue bar near the bottom, from y 145 to 215.
		continueBounds = new Rectangle(10, 145, 426, 70);
		touchPoint = new Vector3();
	}

	@Override
	public void update(float deltaTime) {
		handleInput(deltaTime);

		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			if (OverlapTester.pointInRectangle(backBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new MainMenuScreen(game));
			} else if (OverlapTester.pointInRectangle(continueBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new CRTScreen(game));
			}

		}
	}

	private void handleInput(float delta) {

		time += delta;

		if (time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
			game.setScreen(new MainMenuScreen(game));
		}

	}

	@Override
	public void present(float delta) {
		GL20 gl = Gdx.gl;

		// time grows both here and in handleInput, so the back-key delay and the fade read one
		// shared counter.
		time += delta;
		if (Settings.fadeOn) {
			// With fade on and time still at or below 0, as after a zero delta, nothing is drawn
			// this frame.
			if (time > 0) {
				if (Settings.fadeOn) {
					if (time < 0.1 && Settings.fadeOn) {
						// Before 0.1 seconds the batch colour gets zero alpha, so the blended
						// instructions image starts out invisible.
						batcher.setColor(1, 1, 1, 0);
					}
				}
			} else {
				return;
			}
		}

		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);

		// The white page is drawn opaque with blending off; each instructions image is then
		// blended over it.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets.whiteRegion, 0, 0, 480, 800);
		batcher.end();

		batcher.enableBlending();
		batcher.begin();

		if (Settings.english) {
			batcher.draw(Assets.instructionsRegion, 0, 0, 480, 800);
		}
		if (Settings.japanese) {
			batcher.draw(Assets.japinstructionsRegion, 0, 0, 480, 800);
		}
		if (Settings.korean) {
			batcher.draw(Assets.korInstructions, 0, 0, 480, 800);
		}
		if (Settings.german) {
			batcher.draw(Assets.gerInstructions, 0, 0, 480, 800);
		}
		if (Settings.russian) {
			batcher.draw(Assets.rusInstructions, 0, 0, 480, 800);
		}
		if (Settings.italian) {
			batcher.draw(Assets.itInstructions, 0, 0, 480, 800);
		}
		if (Settings.spanish) {
			batcher.draw(Assets.spinstructions, 0, 0, 480, 800);
		}
		if (Settings.french) {
			batcher.draw(Assets.frinstructions, 0, 0, 480, 800);
		}
		if (Settings.portuguese) {
			batcher.draw(Assets.porinstructions, 0, 0, 480, 800);
		}
		if (Settings.chinese) {
			batcher.draw(Assets.chiinstructions, 0, 0, 480, 800);
		}

		// Colour changes made after the image has been drawn only tint the draws of the next
		// frame; for example, at time 0.35 alpha becomes 0.2, and that is used for the image drawn
		// in the following frame.
		if (Settings.fadeOn) {
			if (time > 0.1 && time < 0.2) {
				batcher.setColor(1, 1, 1, 0);
			}
			if (time > 0.2 && time < 0.3) {
				batcher.setColor(1, 1, 1, .1f);
			}
			if (time > 0.3 && time < 0.4) {
				batcher.setColor(1, 1, 1, .2f);
			}
			if (time > 0.4 && time < 0.5) {
				batcher.setColor(1, 1, 1, .3f);
			}
			if (time > 0.5 && time < 0.6) {
				batcher.setColor(1, 1, 1, .4f);
			}
			if (time > 0.6 && time < 0.7) {
				batcher.setColor(1, 1, 1, .5f);
			}
			if (time > 0.7 && time < 0.8) {
				batcher.setColor(1, 1, 1, .6f);
			}
			if (time > 0.8 && time < 0.9) {
				batcher.setColor(1, 1, 1, .7f);
			}
			if (time > 0.9 && time < 1) {
				batcher.setColor(1, 1, 1, .8f);
			}
			if (time > 1 && time < 1.1) {
				batcher.setColor(1, 1, 1, .9f);
			}
			// From 1.1 seconds on, full alpha is restored; at exact step boundaries such as 0.2,
			// no branch matches and the previous alpha stays.
			if (time > 1.1) {
				batcher.setColor(1, 1, 1, 1);
			}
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
		// Frees the batch; the instruction regions belong to Assets.
		batcher.dispose();

	}
}
