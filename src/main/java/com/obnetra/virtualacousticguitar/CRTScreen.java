/*
 * Runs a guitar screen on a 480 by 800 image with touchable string columns and a column of chord
 * buttons on the right. On each new touch, update maps it into world units, then plays a string's
 * note or switches the game to another screen for a button. handleInput sends BACK to the main
 * menu. present redraws the background, chord labels, finger markers and language labels, and
 * fades the batch tint in while Settings.fadeOn is set. The time field is shared, because
 * handleInput and present both add their delta to it.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class CRTScreen extends Screen {
	/**
	 * Seconds accumulated since the screen was created; it gates the BACK key and drives the fade
	 * tint.
	 */
	float time = 0;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle e1Bounds;
	Rectangle a1Bounds;
	Rectangle d1Bounds;
	Rectangle g2Bounds;
	Rectangle b2Bounds;
	Rectangle e3Bounds;
	Rectangle crBounds;
	Rectangle aBounds;
	Rectangle eBounds;
	Rectangle bBounds;
	Rectangle backBounds;
	Vector3 touchPoint;

	public CRTScreen(Game game) {
		super(game);
		// World x runs 0 to 480 and y 0 to 800 with y upward, whatever the device resolution, and
		// every bounds rectangle below uses these units.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		batcher = new SpriteBatch();
		// The string columns end at x 305 and every button begins at x 352 or further right, so no
		// touch lies in both a string and a button.
		e1Bounds = new Rectangle(0, 0, 51, 800);
		a1Bounds = new Rectangle(52, 0, 49, 800);
		d1Bounds = new Rectangle(102, 0, 51, 800);
		g2Bounds = new Rectangle(154, 0, 49, 800);
		b2Bounds = new Rectangle(205, 0, 44, 800);
		e3Bounds = new Rectangle(250, 0, 55, 800);
		crBounds = new Rectangle(352, 604, 128, 64);
		aBounds = new Rectangle(352, 540, 128, 64);
		eBounds = new Rectangle(352, 476, 128, 64);
		bBounds = new Rectangle(352, 412, 128, 64);
		backBounds = new Rectangle(370, 700, 90, 90);
		touchPoint = new Vector3();
	}

	@Override
	public void update(float deltaTime) {
		handleInput(deltaTime);
		if (Gdx.input.justTouched()) {
			// unproject turns the pixel position, whose y grows downward, into world units.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(),
					Gdx.input.getY(), 0));
			// touches on the low E string are ignored on this screen
			if (!OverlapTester.pointInRectangle(e1Bounds, touchPoint.x, touchPoint.y)) {

					if (OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)) {
						Assets.playSound(Assets.c1Sound);
						
						// With vibration off the method returns here and ends this touch's
						// handling; since strings and buttons never overlap, no other target is
						// lost.
						if (Settings.vibrateEnabled) {
							Gdx.input.vibrate(50);

						} else {
							return;
						}
					}
					if (OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)) {
						Assets.playSound(Assets.e2Sound);
						
						if (Settings.vibrateEnabled) {
							Gdx.input.vibrate(50);

						} else {
							return;
						}
					}
					if (OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y)) {
						Assets.playSound(Assets.g2Sound);
					
						if (Settings.vibrateEnabled) {
							Gdx.input.vibrate(50);

						} else {
							return;
						}
					}
					if (OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)) {
						Assets.playSound(Assets.c2Sound);
						
						if (Settings.vibrateEnabled) {
							Gdx.input.vibrate(50);

						} else {
							return;
						}
					}

					if (OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)) {
						Assets.playSound(Assets.e3Sound);
					
						if (Settings.vibrateEnabled) {
							Gdx.input.vibrate(50);

						} else {
							return;
						}
					}
					

					// No else links these tests, so a touch is checked against every remaining
					// rectangle even after one matched.
					if (OverlapTester.pointInRectangle(backBounds,
							touchPoint.x, touchPoint.y)) {
						game.setScreen(new MainMenuScreen(game));
					}

					// CHORDS //
					if (OverlapTester.pointInRectangle(crBounds,
							touchPoint.x, touchPoint.y)) {
						game.setScreen(new LearnCRScreen(game));
					}
					if (OverlapTester.pointInRectangle(aBounds, touchPoint.x,
							touchPoint.y)) {
						game.setScreen(new LearnARScreen(game));
					}
					if (OverlapTester.pointInRectangle(eBounds, touchPoint.x,
							touchPoint.y)) {
						game.setScreen(new LearnERScreen(game));
					}
					if (OverlapTester.pointInRectangle(bBounds, touchPoint.x,
							touchPoint.y)) {
						game.setScreen(new LearnBRScreen(game));
					}

			}
		}
	}

	private void handleInput(float delta) {
		time += delta;
		// BACK is ignored for the first half second, so a press still down when the screen opens
		// does not close it at once.
		if (time > 0.5) {
			if (Gdx.input.isKeyPressed(Keys.BACK)) {
				game.setScreen(new MainMenuScreen(game));
			}
		}

	}

	@Override
	public void present(float delta) {
	
	
		GL20 gl = Gdx.gl;
		time += delta;
		// With fading on, nothing is drawn until time is positive, and during the first 0.1 s the
		// tint is made fully transparent before any drawing.
		if (Settings.fadeOn == true) {

			if (time > 0) {

			} else {
				return;
			}
			if ((Settings.fadeOn == true) && (time < .1)) {
				if (Settings.fadeOn == true) {
					batcher.setColor(1, 1, 1, 0);
				}
			}
		}
		
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();

		batcher.setProjectionMatrix(guiCam.combined);
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets.learnguitarRegion, 0, 0, 480, 800);
		batcher.end();

		batcher.enableBlending();
		batcher.begin();
		batcher.draw(Assets.cr, 349, 604, 128, 64);

		batcher.draw(Assets.a, 352, 540, 128, 64);
		batcher.draw(Assets.e, 352, 476, 128, 64);
		batcher.draw(Assets.b, 352, 412, 128, 64);

		batcher.draw(Assets.f0, 5, 468, 64, 64);
		batcher.draw(Assets.f1, 190, 668, 64, 64);
		batcher.draw(Assets.f2, 95, 470, 64, 64);
		batcher.draw(Assets.f3, 45, 250, 64, 64);
		
		// Each language flag is tested on its own, so the label of every true flag is drawn, each
		// with its own height and y.
		if (Settings.english == true) {
			batcher.draw(Assets.morechordsEnglish, 320, 350, 150, 50);
		}
		if (Settings.japanese == true) {
			batcher.draw(Assets.morechordsJapanese, 320, 350, 150, 70);
		}
		if (Settings.korean == true) {
			batcher.draw(Assets.morechordsKorean, 320, 330, 150, 80);
		}
		if (Settings.german == true) {
			batcher.draw(Assets.morechordsGerman, 320, 330, 150, 70);
		}
		if (Settings.russian == true) {
			batcher.draw(Assets.morechordsRussian, 320, 350, 150, 60);
		}
		if (Settings.italian == true) {
			batcher.draw(Assets.morechordsItalian, 320, 320, 150, 90);
		}
		if (Settings.spanish == true) {
			batcher.draw(Assets.morechordsSpanish, 320, 320, 150, 100);
		}
		if (Settings.french == true) {
			batcher.draw(Assets.morechordsFrench, 320, 320, 150, 100);

		}

		if (Settings.portuguese == true) {
			batcher.draw(Assets.morechordsPortuguese, 320, 320, 150, 100);
		}

		if (Settings.chinese == true) {
			batcher.draw(Assets.morechordsChinese, 320, 320, 150, 110);
		}

		
		// The tint is chosen after this frame's draws, and SpriteBatch keeps its color, so it
		// applies to the next frame's draws. Alpha rises 0.1 per 0.1 s band: at time 0.35 the 0.3
		// to 0.4 band gives 0.2, and past 1.1 it is fully opaque. A time exactly on a band edge,
		// such as 0.2, matches no band and keeps the previous tint.
		if (Settings.fadeOn == true) {
			if (time > 0.1) {
				if ((time > 0.1) && (time < 0.2)) {
					batcher.setColor(1, 1, 1, 0);
				}
				if (time > 0.2) {
					if ((time > 0.2) && (time < 0.3)) {
						batcher.setColor(1, 1, 1, 0.1f);
					}
				}
				if (time > 0.3) {
					if ((time > 0.3) && (time < 0.4)) {
						batcher.setColor(1, 1, 1, .2f);
					}
				}
				if (time > 0.4) {
					if ((time > 0.4) && (time < 0.5)) {
						batcher.setColor(1, 1, 1, .3f);
					}
				}
				if (time > 0.5) {
					if ((time > 0.5) && (time < 0.6)) {
						batcher.setColor(1, 1, 1, .4f);
					}
				}
				if (time > 0.6) {
					if ((time > 0.6) && (time < 0.7)) {
						batcher.setColor(1, 1, 1, .5f);
					}
				}
				if (time > 0.7) {
					if ((time > 0.7) && (time < 0.8)) {
						batcher.setColor(1, 1, 1, .6f);
					}
				}
				if (time > 0.8) {
					if ((time > 0.8) && (time < 0.9)) {
						batcher.setColor(1, 1, 1, .7f);
					}
				}
				if (time > 0.9) {
					if ((time > 0.9) && (time < 1.0)) {
						batcher.setColor(1, 1, 1, .8f);
					}
				}
				if (time > 1.0) {
					if ((time > 1.0) && (time < 1.1)) {
						batcher.setColor(1, 1, 1, .9f);
					}
				}
				if (time > 1.1) {
					batcher.setColor(1, 1, 1, 1.0f);
				}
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
		// Only the batch is released; textures referenced through Assets are not disposed here.
		batcher.dispose();

	}

}
