/*
 * Shows a 480x800 language picker over the main menu art, with two columns of five tap targets. On
 * each new touch, update maps the touch into camera space. If it lands in a language rectangle,
 * update flips Settings.chosen and that language's flag through their setters, then switches to a
 * new MainMenuScreen. present draws the background opaque and the picker overlay blended, and
 * while Settings.fadeOn is set it raises the batch alpha in steps as time grows.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class LanguageMenu extends Screen {

	/**
	 * Seconds since this screen first rendered, summed from the deltas passed to present; it
	 * drives the fade.
	 */
	float time = 0;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	
	Rectangle englishBounds;
	Rectangle japaneseBounds;
	Rectangle koreanBounds;
	Rectangle germanBounds;
	Rectangle russianBounds;
	Rectangle italianBounds;
	Rectangle spanishBounds;
	Rectangle frenchBounds;
	Rectangle portugueseBounds;
	Rectangle chineseBounds;
	
	Vector3 touchPoint;
	

	
	public LanguageMenu(Game game){
		super(game);
		// A fixed 480x800 world centred at (240,400), so the bounds and the draw calls share one
		// coordinate space whatever the display size.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		batcher = new SpriteBatch();
		
		// Rectangles are (x, y, width, height) with y up from the bottom; columns start at x 10
		// and 255, and rows sit at y 730, 600, 450, 300 and 150, so no two overlap and a touch
		// matches at most one.
		englishBounds = new Rectangle(10, 730, 210, 70);
		japaneseBounds = new Rectangle(255, 730, 210, 70);
		koreanBounds = new Rectangle(10, 600, 210, 70);
		germanBounds = new Rectangle(255, 600, 210, 70);
		russianBounds = new Rectangle(10, 450, 210, 70);
		italianBounds = new Rectangle(255, 450, 210, 70);
		spanishBounds = new Rectangle(10, 300, 210, 70);
		frenchBounds = new Rectangle(255, 300, 210, 70);
		portugueseBounds = new Rectangle(10, 150, 210, 70);
		chineseBounds = new Rectangle(255, 150, 210, 70);
		
		touchPoint = new Vector3();
		
		Gdx.input.setCatchBackKey(true);
		
		
	}

	@Override
	public void update(float deltaTime) {
		handleInput(deltaTime);		
		
		if(Gdx.input.justTouched()){
			// Turns the touch position, whose y runs down from the top, into world coordinates; on
			// a 480x800 display a tap at pixel (100,50) becomes (100,750), inside englishBounds.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			if(OverlapTester.pointInRectangle(englishBounds, touchPoint.x, touchPoint.y)){
				// Each flag is inverted rather than set to true, so the result depends on what it
				// held before the tap.
				Settings.setChosen(!Settings.chosen);
				Settings.setEnglish(!Settings.english);
				game.setScreen(new MainMenuScreen(game));
			}
			if(OverlapTester.pointInRectangle(japaneseBounds, touchPoint.x, touchPoint.y)){
				Settings.setChosen(!Settings.chosen);
				Settings.setJapanese(!Settings.japanese);
				game.setScreen(new MainMenuScreen(game));
			}
			if(OverlapTester.pointInRectangle(koreanBounds, touchPoint.x, touchPoint.y)){
				Settings.setChosen(!Settings.chosen);
				Settings.setKorean(!Settings.korean);
				game.setScreen(new MainMenuScreen(game));
			}
			if(OverlapTester.pointInRectangle(germanBounds, touchPoint.x, touchPoint.y)){
				Settings.setChosen(!Settings.chosen);
				Settings.setGerman(!Settings.german);
				game.setScreen(new MainMenuScreen(game));
			}
			if(OverlapTester.pointInRectangle(russianBounds, touchPoint.x, touchPoint.y)){
				Settings.setChosen(!Settings.chosen);
				Settings.setRussian(!Settings.russian);
				game.setScreen(new MainMenuScreen(game));
			}
			if(OverlapTester.pointInRectangle(italianBounds, touchPoint.x, touchPoint.y)){
				Settings.setChosen(!Settings.chosen);
				Settings.setItalian(!Settings.italian);
				game.setScreen(new MainMenuScreen(game));
			}
			if(OverlapTester.pointInRectangle(spanishBounds, touchPoint.x, touchPoint.y)){
				Settings.setChosen(!Settings.chosen);
				Settings.setSpanish(!Settings.spanish);
				game.setScreen(new MainMenuScreen(game));
			}
			if(OverlapTester.pointInRectangle(frenchBounds, touchPoint.x, touchPoint.y)){
				Settings.setChosen(!Settings.chosen);
				Settings.setFrench(!Settings.french);
				game.setScreen(new MainMenuScreen(game));
			}
			if(OverlapTester.pointInRectangle(portugueseBounds, touchPoint.x, touchPoint.y)){
				Settings.setChosen(!Settings.chosen);
				Settings.setPortuguese(!Settings.portuguese);
				game.setScreen(new MainMenuScreen(game));
			}
			if(OverlapTester.pointInRectangle(chineseBounds, touchPoint.x, touchPoint.y)){
				Settings.setChosen(!Settings.chosen);
				Settings.setChinese(!Settings.chinese);
				game.setScreen(new MainMenuScreen(game));
			}
		}		
		
	}

	private void handleInput(float delta){
		// On this screen BACK ends the app; setCatchBackKey in the constructor lets the key reach
		// this check.
		if(Gdx.input.isKeyPressed(Keys.BACK))
			Gdx.app.exit();
		
	}
	
	@Override
	public void present(float delta) {
		GL20 gl = Gdx.gl;
		time += delta;
		
		if(Settings.fadeOn){
		// With fading on, nothing is drawn until time is above zero.
		if(!(time > 0)) return;
		if(Settings.fadeOn && time < 0.1 ) if (Settings.fadeOn) batcher.setColor(1, 1, 1, 0);
		}
		
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		guiCam.update();
		
		batcher.setProjectionMatrix(guiCam.combined);

		// The full-screen background is opaque, so it is drawn without blending; the overlay needs
		// blending so the background shows through its transparent parts.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets.mainmenuRegion, 0, 0, 480, 800);
		batcher.end();
		
		
		batcher.enableBlending();		
		batcher.begin();
		batcher.draw(Assets.languageMenuRegion, 0, 0, 480, 800);
		// Alpha rises by 0.1 per tenth of a second after 0.2, so time 0.55 gives 0.4, and it stays
		// 1 after 1.1; at an exact boundary such as 0.3 no branch matches and the earlier colour
		// remains. The colour is set after this frame's overlay draw, so it applies to later
		// draws.
		if(Settings.fadeOn){
			if(time > 0.1 && time < 0.2) batcher.setColor(1, 1, 1, 0);
			if(time > 0.2 && time < 0.3) batcher.setColor(1, 1, 1, 0.1f);
			if(time > 0.3 && time < 0.4) batcher.setColor(1, 1, 1, 0.2f);
			if(time > 0.4 && time < 0.5) batcher.setColor(1, 1, 1, 0.3f);
			if(time > 0.5 && time < 0.6) batcher.setColor(1, 1, 1, 0.4f);
			if(time > 0.6 && time < 0.7) batcher.setColor(1, 1, 1, 0.5f);
			if(time > 0.7 && time < 0.8) batcher.setColor(1, 1, 1, 0.6f);
			if(time > 0.8 && time < 0.9) batcher.setColor(1, 1, 1, 0.7f);
			if(time > 0.9 && time < 1) batcher.setColor(1, 1, 1, 0.8f);
			if(time > 1 && time < 1.1) batcher.setColor(1, 1, 1, 0.9f);
			if(time > 1.1) batcher.setColor(1, 1, 1, 1);			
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
		// The batch was created by this screen, so it is freed here.
		batcher.dispose();

		
	}

	

}
