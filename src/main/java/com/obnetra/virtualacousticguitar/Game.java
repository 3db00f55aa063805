package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

/**
 * Runs one Screen at a time. Each frame the current screen gets the frame time in update and then
 * in present; the other lifecycle calls go to it as well.
 */
public abstract class Game implements ApplicationListener {
	Screen screen;

	public abstract Screen getStartScreen();

	@Override
	public void create() {
		screen = getStartScreen();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void render() {
		float deltaTime = Gdx.graphics.getDeltaTime();
		screen.update(deltaTime);
		screen.present(deltaTime);
	}

	@Override
	public void pause() {
		screen.pause();
	}

	@Override
	public void resume() {
		screen.resume();
	}

	@Override
	public void dispose() {
		screen.dispose();
	}

	/**
	 * The new screen is not updated here, so the touch that opened it does not also press one of
	 * its buttons.
	 */
	public void setScreen(Screen screen) {
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		this.screen = screen;
	}
}
