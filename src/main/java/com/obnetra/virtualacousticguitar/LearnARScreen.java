/*
 * Shows a practice screen for one chord: six vertical string columns on the left play notes when
 * tapped, and buttons on the right switch to other chord screens or back to the main menu. update
 * handles BACK after a short delay. On a new touch it either plays the struck column's sound with
 * an optional 50 ms vibration or changes screen. present draws the guitar background, chord
 * buttons, fret markers and a "more chords" label picked by the Settings language flags.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class LearnARScreen extends Screen {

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
	Rectangle arBounds;
	Rectangle eBounds;
	Rectangle bBounds;
	Rectangle backBounds;
	
	Vector3 touchPoint;
	
	public LearnARScreen(Game game){
		super(game);
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		batcher = new SpriteBatch();
		
		// String columns span the full 800 height and run from x 0 to 305 without overlapping,
		// leaving the right side for the buttons.
		e1Bounds = new Rectangle(0,0,51,800);
		a1Bounds = new Rectangle(52,0,49,800);
		d1Bounds = new Rectangle(102,0,51,800);
		g2Bounds = new Rectangle(154,0,49,800);
		b2Bounds = new Rectangle(205,0,44,800);
		e3Bounds = new Rectangle(250,0,55,800);
		// The four chord buttons are stacked 64 units high at x 352, from y 604 down to 412, so
		// neighbouring buttons share an edge.
		cBounds = new Rectangle(352, 604, 128, 64);
		arBounds = new Rectangle(352, 540, 128, 64);
		eBounds = new Rectangle(352, 476, 128, 64);
		bBounds = new Rectangle(352, 412, 128, 64);
		
		backBounds = new Rectangle(370,700,90,90);
		
		touchPoint = new Vector3();
		
		
		
	}

	@Override
	public void update(float deltaTime) {
		handleInput(deltaTime);
		
		// justTouched is true only on the frame a touch begins, so a held finger plays, vibrates
		// or switches screens once.
		if(Gdx.input.justTouched()){
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// the low E string is muted in this chord
			if(!OverlapTester.pointInRectangle(e1Bounds, touchPoint.x, touchPoint.y)){
				if(OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)){
					Assets.playSound(Assets.a1Sound);
					// With vibration off the method returns right after the sound; the later
					// checks could not match anyway, since the columns lie apart from each other
					// and from the buttons.
					if(!Settings.vibrateEnabled) return;
					Gdx.input.vibrate(50);
				}
				if(OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)){
					// Sounds follow the chord rather than the column names; for example, the d1
					// column plays e2Sound.
					Assets.playSound(Assets.e2Sound);
					if(!Settings.vibrateEnabled) return;
					Gdx.input.vibrate(50);
				}
				if(OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y)){
					Assets.playSound(Assets.a2Sound);
					if(!Settings.vibrateEnabled) return;
					Gdx.input.vibrate(50);
				}
				if(OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)){
					Assets.playSound(Assets.c2sSound);
					if(!Settings.vibrateEnabled) return;
					Gdx.input.vibrate(50);
				}
				if(OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)){
					Assets.playSound(Assets.e3Sound);
					if(!Settings.vibrateEnabled) return;
					Gdx.input.vibrate(50);
				}
				
				if(OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y))
					game.setScreen(new MainMenuScreen(game));
				
				if(OverlapTester.pointInRectangle(cBounds, touchPoint.x, touchPoint.y))
					game.setScreen(new LearnCRScreen(game));
				
				// Tapping this chord's own button builds a fresh LearnARScreen, which starts again
				// with time at zero.
				if(OverlapTester.pointInRectangle(arBounds, touchPoint.x, touchPoint.y))
					game.setScreen(new LearnARScreen(game));
				
				if(OverlapTester.pointInRectangle(eBounds, touchPoint.x, touchPoint.y))
					game.setScreen(new LearnERScreen(game));
				
				if(OverlapTester.pointInRectangle(bBounds, touchPoint.x, touchPoint.y))
					game.setScreen(new LearnBRScreen(game));
			}
			
		}

	}

	private void handleInput(float delta){
		
		// time only grows here, so BACK is ignored for the first half second and a press still
		// held from the previous screen does not at once leave this one.
		time += delta;
		if(time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK))
			game.setScreen(new MainMenuScreen(game));
		
	}
	
	@Override
	public void present(float deltaTime) {
		GL20 gl = Gdx.gl;
		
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

				
		//---------------------------------------chord box---------------------------------------
		
		batcher.draw(Assets.c, 349, 604, 128, 64);
		
		batcher.draw(Assets.ar, 352, 540, 128, 64);		
		
		batcher.draw(Assets.e, 352, 476, 128, 64);

		batcher.draw(Assets.b, 352, 412, 128, 64);
		
		// The fret markers share y 468 across the string area.
		batcher.draw(Assets.f0, 5, 468, 64, 64);
		batcher.draw(Assets.f3, 195, 468, 64, 64);
		batcher.draw(Assets.f1, 94, 468, 64, 64);
		batcher.draw(Assets.f2, 145, 468, 64, 64);		
		
		//---------------------------------------more chords---------------------------------------

		
		if(Settings.english)
			batcher.draw(Assets.morechordsEnglish, 320, 350, 150, 50);
		// Each language flag set in Settings draws its own label, with a size chosen per language;
		// if none is set no label appears, and if several are set they are drawn over each other.
		if(Settings.japanese)
			batcher.draw(Assets.morechordsJapanese, 320, 350, 150, 70);
		if(Settings.korean)
			batcher.draw(Assets.morechordsKorean, 320, 330, 150, 80);			
		if(Settings.german)
			batcher.draw(Assets.morechordsGerman, 320, 330, 150, 70);				
		if(Settings.russian)
			batcher.draw(Assets.morechordsRussian, 320, 350, 150, 60);			
		if(Settings.italian)
			batcher.draw(Assets.morechordsItalian, 320, 320, 150, 90);			
		if(Settings.spanish)
			batcher.draw(Assets.morechordsSpanish, 320, 320, 150, 100);			
		if(Settings.french)
			batcher.draw(Assets.morechordsFrench, 320, 320, 150, 100);			
		if(Settings.portuguese)
			batcher.draw(Assets.morechordsPortuguese, 320, 320, 150, 100);			
		if(Settings.chinese)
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
		// Frees the batch this screen created; the images drawn come from Assets and are not
		// disposed here.
		batcher.dispose();

		
	}

	

}
