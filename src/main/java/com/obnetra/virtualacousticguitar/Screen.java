/*
 * Base for every screen: holds the Game passed to the constructor, requires update, present,
 * pause, resume and dispose, and gives empty defaults for render, show, hide and create.
 */
package com.obnetra.virtualacousticguitar;

public abstract class Screen {
	Game game;

	public Screen(Game game) {
		this.game = game;
	}

	public abstract void update(float deltaTime);

	public abstract void present(float deltaTime);

	public abstract void pause();

	public abstract void resume();

	public abstract void dispose();

	public void render() {
	}

	public void render(float delta) {
	}

	public void show() {
	}

	public void hide() {
	}

	public void create() {
	}
}
