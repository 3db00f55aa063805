/*
 * Runs the main menu. Each new touch is mapped into a 480 by 800 canvas and tested against five
 * button rectangles, each of which opens a different screen, and a held back key exits the
 * application once the screen is half a second old. present draws an opaque background, then the
 * button artwork for each language flag set in Settings. When Settings.fadeOn is true it also
 * steps the batch alpha up with time. The shared time field is advanced by both handleInput and
 * present, so when both run every frame it grows by twice the frame delta.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class MainMenuScreen extends Screen {
	float time = 0;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle tunerBounds;
    Rectangle aboutBounds;
    Rectangle launchchordsBounds;
    Rectangle settingsBounds;
    Rectangle launchlearnBounds;    
	Vector3 touchPoint;

	public MainMenuScreen(Game game) {
		super(game);
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();
		tunerBounds = new Rectangle(16, 490, 269, 90);
        aboutBounds = new Rectangle(314, 496, 140, 66);
        launchchordsBounds = new Rectangle(10, 325, 252, 150);
        settingsBounds = new Rectangle(275, 325, 200, 150);
        launchlearnBounds = new Rectangle(10, 245, 426, 70);
		touchPoint = new Vector3();

		// Catching the back key keeps the system from handling it, so handleInput can read it and
		// decide to exit.
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void update(float deltaTime) {
		handleInput(deltaTime);
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			if (OverlapTester.pointInRectangle(tunerBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new TunerScreen(game));
                // Returning ends this frame's hit tests after a switch. The five rectangles do not
                // overlap, so the later tests, which do not return, would not match either.
                return;
			}
            if (OverlapTester.pointInRectangle(aboutBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new AboutScreen(game));
                return;
            }
            if (OverlapTester.pointInRectangle(launchchordsBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new Chords1EMTRScreen(game));
            }
			if (OverlapTester.pointInRectangle(launchlearnBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new InstructionsScreen(game));
			}
            if (OverlapTester.pointInRectangle(settingsBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new SettingsScreen(game));
            }
		}
	}

	private void handleInput(float delta) {
		time += delta;
		// The half-second delay stops a back press still held from the screen before from exiting
		// the app straight away.
		if (time > 0.5) {
			if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
				Gdx.app.exit();
			}
		}
	}

	@Override
	public void present(float delta) {
        GL20 gl = Gdx.gl;

        time += delta;
        // With fading on and time not above zero, present returns before clearing or drawing
        // anything.
        if (Settings.fadeOn){
        if (time > 0) {
            if (Settings.fadeOn) {
                if (time < 0.1) {
                    if (Settings.fadeOn) {
                        // While time is between 0 and 0.1, the overlays drawn this frame are fully
                        // transparent.
                        batcher.setColor(1, 1, 1, 0);

                    }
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

        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets.mainmenuRegion, 0, 0, 480, 800);
        batcher.end();

        batcher.enableBlending();
        batcher.begin();

        // Every true language flag draws its own full-screen overlay, so several set flags stack,
        // and with none set only the background shows.
        if (Settings.english)
            batcher.draw(Assets.mainmenuelementsRegion, 0, 0, 480, 800);

        if (Settings.japanese)
            batcher.draw(Assets.mainmenuelementsJapRegion, 0, 0, 480, 800);

        if (Settings.korean)
            batcher.draw(Assets.mainmenuelementsKorRegion, 0, 0, 480, 800);

        if (Settings.german)
            batcher.draw(Assets.mainmenuelementsGerRegion, 0, 0, 480, 800);

        if (Settings.russian)
            batcher.draw(Assets.mainmenuelementsRuRegion, 0, 0, 480, 800);

        if (Settings.italian)
            batcher.draw(Assets.mainmenuelementsItRegion, 0, 0, 480, 800);

        if (Settings.spanish)
            batcher.draw(Assets.mainmenuelementsSpRegion, 0, 0, 480, 800);

        if (Settings.french)
            batcher.draw(Assets.mainmenuelementsFrRegion, 0, 0, 480, 800);

        if (Settings.portuguese)
            batcher.draw(Assets.mainmenuelementsPorRegion, 0, 0, 480, 800);

        if (Settings.chinese)
            batcher.draw(Assets.mainmenuelementsChiRegion, 0, 0, 480, 800);

    // The alpha chosen here is kept by the batch and tints the overlay drawn in the next frame,
    // not this one. The bands are strict, so time 0.35 gives alpha 0.2, while a time exactly on a
    // boundary such as 0.5 matches no band and keeps the last alpha.
    if (Settings.fadeOn){

        if (time > 0.1) {
            if (time < 0.2) {
                if (Settings.fadeOn) {
                    batcher.setColor(1, 1, 1, 0);
                }
            }
        }

        if (time > 0.2) {
            if (time < 0.3) {
                if (Settings.fadeOn) {
                    batcher.setColor(1, 1, 1, 0.1f);
                }
            }
        }

        if (time > 0.3) {
            if (time < 0.4) {
                if (Settings.fadeOn) {
                    batcher.setColor(1, 1, 1, 0.2f);
                }
            }
        }

        if (time > 0.4) {
            if (time < 0.5) {
                if (Settings.fadeOn) {
                    batcher.setColor(1, 1, 1, 0.3f);
                }
            }
        }

        if (time > 0.5) {
            if (time < 0.6) {
                if (Settings.fadeOn) {
                    batcher.setColor(1, 1, 1, 0.4f);
                }
            }
        }

        if (time > 0.6) {
            if (time < 0.7) {
                if (Settings.fadeOn) {
                    batcher.setColor(1, 1, 1, 0.5f);
                }
            }
        }

        if (time > 0.7) {
            if (time < 0.8) {
                if (Settings.fadeOn) {
                    batcher.setColor(1, 1, 1, 0.6f);
                }
            }
        }

        if (time > 0.8) {
            if (time < 0.9) {
                if (Settings.fadeOn) {
                    batcher.setColor(1, 1, 1, 0.7f);
                }
            }
        }

        if (time > 0.9) {
            if (time < 1) {
                if (Settings.fadeOn) {
                    batcher.setColor(1, 1, 1, 0.8f);
                }
            }
        }

        if (time > 1) {
            if (time < 1.1) {
                if (Settings.fadeOn) {
                    batcher.setColor(1, 1, 1, 0.9f);
                }
            }
        }

        // From 1.1 on the batch stays fully opaque. With fading off no colour is set here, so the
        // batch keeps its default white.
        if (time > 1.1) {
            if (Settings.fadeOn) {
                batcher.setColor(1, 1, 1, 1);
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
		batcher.dispose();

	}
}
