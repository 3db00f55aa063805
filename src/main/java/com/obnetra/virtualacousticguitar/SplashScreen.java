/*
 * Shows a logo on a white background, fades it out, then moves to the main menu or the language
 * menu depending on whether a language has been chosen. The time counter starts at -25 and is
 * advanced in both update and present. update leaves once the counter passes 6, and any touch
 * leaves at once. present uses the same counter to step the logo's tint alpha down from 1 to 0
 * between 4.1 and 5.1.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class SplashScreen extends Screen {
	/**
	 * Starting below zero delays both the fade and the exit: time must grow by 31 before the 6
	 * threshold is crossed.
	 */
	float time = -25;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle continueBounds;
	Vector3 touchPoint;

	public SplashScreen(Game game) {
		super(game);
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		batcher = new SpriteBatch();
		// The rectangle covers the whole 480 by 800 view, so any touch counts as continue.
		continueBounds = new Rectangle(0, 0, 480, 800);
		touchPoint = new Vector3();
		// BACK is not caught here and is left to the system.
		Gdx.input.setCatchBackKey(false);
	}

	@Override
	public void update(float deltaTime) {
		time += deltaTime;
		if (time > 6) {
			// Settings.chosen picks the next screen: the main menu once a language has been
			// chosen, otherwise the language menu.
			if (Settings.chosen == true) {
				game.setScreen(new MainMenuScreen(game));
			} else
				game.setScreen(new LanguageMenu(game));
		}
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			if (OverlapTester.pointInRectangle(continueBounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.chosen == true) {
					game.setScreen(new MainMenuScreen(game));
				} else
					game.setScreen(new LanguageMenu(game));
			}
		}
	}

	@Override
	public void present(float delta) {
		GL20 gl = Gdx.gl;

		time += delta;
		// Just after time turns positive, the tint is reset to opaque white so the logo starts
		// fully visible.
		if (time > 0) {
			if (time < 0.1)
				batcher.setColor(1f, 1f, 1f, 1f);
		}
		gl.glClearColor(1, 1, 1, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);

		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets.whiteRegion, 0, 0, 480, 800);
		batcher.end();

		batcher.enableBlending();
		batcher.begin();
		batcher.draw(Assets.obnetra, 0, 320, 480, 224);
		// Alpha drops by 0.1 for every 0.1 of time from 4.1 to 5.1; for example, 4.65 gives 0.5.
		// The tint applies to the next frame's logo draw, and an edge value such as 4.5 keeps the
		// previous tint.
		if (time > 4.1 && time < 4.2)
			batcher.setColor(1f, 1f, 1f, 1f);
		if (time > 4.2 && time < 4.3)
			batcher.setColor(1f, 1f, 1f, 0.9f);
		if (time > 4.3 && time < 4.4)
			batcher.setColor(1f, 1f, 1f, 0.8f);
		if (time > 4.4 && time < 4.5)
			batcher.setColor(1f, 1f, 1f, 0.7f);
		if (time > 4.5 && time < 4.6)
			batcher.setColor(1f, 1f, 1f, 0.6f);
		if (time > 4.6 && time < 4.7)
			batcher.setColor(1f, 1f, 1f, 0.5f);
		if (time > 4.7 && time < 4.8)
			batcher.setColor(1f, 1f, 1f, 0.4f);
		if (time > 4.8 && time < 4.9)
			batcher.setColor(1f, 1f, 1f, 0.3f);
		if (time > 4.9 && time < 5)
			batcher.setColor(1f, 1f, 1f, 0.2f);
		if (time > 5 && time < 5.1)
			batcher.setColor(1f, 1f, 1f, 0.1f);
		if (time > 5.1)
			batcher.setColor(1f, 1f, 1f, 0f);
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
