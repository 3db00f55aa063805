/*
 * Turns the screen into a guitar whose six vertical strips each play a fixed sound when touched:
 * e1, a1, d1, a2, d2 and f3 from Assets. Buttons across the top lead to other chord screens, and a
 * back button or the Back key returns to the main menu. The camera and hit rectangles are built
 * once in the constructor. Every frame, update first lets handleInput check the Back key, then
 * converts a new touch to world coordinates and tests it against each rectangle. present draws the
 * background, the buttons, including the dmr image in the middle of the top row, and the label for
 * each language flag set in Settings.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Chords1DMRScreen extends Screen {
	  /**
	   * Running total of frame deltas since construction; handleInput compares it with half a
	   * second.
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
	  Rectangle emBounds;
	  /**
	   * This rectangle sits in the middle of the top row, where present draws Assets.dmr.
	   */
	  Rectangle dmrBounds;
	  Rectangle amBounds;
	  Rectangle cBounds;
	  Rectangle fBounds;
	  Rectangle gBounds;
	  Rectangle aBounds;
	  Rectangle bBounds;
	  Rectangle eBounds;
	  Rectangle dBounds;
	  Rectangle backBounds;
	  
	  
	  /**
	   * World-space touch position, overwritten on each new touch rather than reallocated.
	   */
	  Vector3 touchPoint;

	  public Chords1DMRScreen (Game game) {
	    super(game);
	    guiCam = new OrthographicCamera(480, 800);
	    // Placing the camera at (240, 400) makes the visible world run from (0, 0) at the
	    // bottom-left to (480, 800) at the top-right.
	    guiCam.position.set(240, 400, 0);
	    batcher = new SpriteBatch();
	    // Strips start every 80 units but are 79 wide, leaving a one-unit gap: e1Bounds covers x 0
	    // to 79 and a1Bounds starts at x 80.
	    e1Bounds = new Rectangle (0, 160, 79, 512);
	    a1Bounds = new Rectangle (80, 160, 79, 512);
	    d1Bounds = new Rectangle (160, 160, 79, 512);
	    g2Bounds = new Rectangle (240, 160, 79, 512);
	    b2Bounds = new Rectangle (320, 160, 79, 512);
	    // Because this strip is only 488 tall, it ends at y 648 and stays clear of backBounds,
	    // which begins at y 650.
	    e3Bounds = new Rectangle (400, 160, 79, 488);
	    emBounds = new Rectangle (8, 736, 128, 64);  // 8, 736 128, 64
	    dmrBounds = new Rectangle (140, 736, 128, 64);  // 140,  736 128, 64
	    amBounds = new Rectangle (272, 736, 128, 64);  // 272, 736 128, 64
	    cBounds = new Rectangle (8, 672, 128, 64);   // 8, 672 128, 64
	    fBounds = new Rectangle (140, 672, 128, 64);  // 140, 672 128, 64
	    gBounds = new Rectangle (272, 672, 128, 64);  // 272,  672 128, 64
	    aBounds = new Rectangle (8, 64, 128, 64);
	    bBounds = new Rectangle (143, 64, 128, 64);  
	    eBounds = new Rectangle (8, 0, 128, 64); 
	    dBounds = new Rectangle (140, 0, 128, 64);
	    backBounds = new Rectangle (400, 650, 64, 64);
	    
	    touchPoint = new Vector3();
	  }

	  @Override
	  public void update (float deltaTime) {
	    handleInput(deltaTime);
		
		// justTouched is true only on the frame a touch begins, so a held finger plays, vibrates
		// or switches screens once.
		if (Gdx.input.justTouched()) {
	      // Touch pixels have y pointing down, and unproject turns them into world units with y
	      // pointing up; a touch at pixel (420, 100) on a 480 by 800 display maps to about world
	      // (420, 700), which is above the strips.
	      guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
	      if (OverlapTester.pointInRectangle(e1Bounds, touchPoint.x, touchPoint.y)) {
	        Assets.playSound(Assets.e1Sound);
	        // This return ends update for the touch, so the remaining strips and buttons are not
	        // tested when vibration is disabled.
	        if (!Settings.vibrateEnabled) return;
	        Gdx.input.vibrate(50);
	      }
	      
	      if (OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)) {
		        Assets.playSound(Assets.a1Sound);
		        if (!Settings.vibrateEnabled) return;
		        Gdx.input.vibrate(50);
		      }
	      
	      if (OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)) {
		        Assets.playSound(Assets.d1Sound);
		        if (!Settings.vibrateEnabled) return;
		        Gdx.input.vibrate(50);
		      }
	      
	      if (OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y)) {
		        Assets.playSound(Assets.a2Sound);
		        if (!Settings.vibrateEnabled) return;
		        Gdx.input.vibrate(50);
		      }
	      
	      if (OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)) {
		        Assets.playSound(Assets.d2Sound);
		        if (!Settings.vibrateEnabled) return;
		        Gdx.input.vibrate(50);
		      }
	      
	      if (OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)) {
		        Assets.playSound(Assets.f3Sound);
		        if (!Settings.vibrateEnabled) return;
		        Gdx.input.vibrate(50);
		      }
	      
	      if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
	          // Screens are switched by building a new instance, so this screen's time and touch
	          // state are not carried over.
	          game.setScreen(new MainMenuScreen(game));
	        }

		    if (OverlapTester.pointInRectangle(emBounds, touchPoint.x, touchPoint.y)) {
		        game.setScreen(new Chords1EMRScreen(game));
		    }
		    
		    if (OverlapTester.pointInRectangle(dmrBounds, touchPoint.x, touchPoint.y)) {
		        game.setScreen(new Chords1DMRScreen(game));
		        
		    }
		    
		    if (OverlapTester.pointInRectangle(cBounds, touchPoint.x, touchPoint.y)) {
		        game.setScreen(new Chords1CRScreen(game));
		       
		    }
		    
		    if (OverlapTester.pointInRectangle(amBounds, touchPoint.x, touchPoint.y)) {
		        game.setScreen(new Chords1AMRScreen(game));
		        
		    }

		    if (OverlapTester.pointInRectangle(gBounds, touchPoint.x, touchPoint.y)) {
		        game.setScreen(new Chords1GRScreen(game));
		        
		    }
		    
		    if (OverlapTester.pointInRectangle(fBounds, touchPoint.x, touchPoint.y)) {
		        game.setScreen(new Chords1FRScreen(game));
		        
		    }
	    }
	  }
	  
	  private void handleInput(float delta) {
		    time += delta;
		 // Back key returns to the main menu once the screen has been shown briefly
	    if(time > 0.5) {
		    if(Gdx.input.isKeyPressed(Keys.BACK)) {
		      game.setScreen(new MainMenuScreen(game));
		    }
	    }
	    
	  } 

	  @Override
	  public void present (float deltaTime) {
	    GL20 gl = Gdx.gl;
	    // Only gaps in the background would show this red; the background is drawn across the full
	    // 480 by 800.
	    gl.glClearColor(1, 0, 0, 1);
	    gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	    guiCam.update();

	    
	    batcher.setProjectionMatrix(guiCam.combined);
	    
	    // The background is opaque and fills the view, so it is drawn without blending; blending
	    // is then restored for the buttons and labels.
	    batcher.disableBlending();
	    batcher.begin();
	    batcher.draw(Assets.mainguitarRegion, 0, 0, 480, 800);
	    batcher.end();
	    batcher.enableBlending();
	    
	    batcher.begin();
	    batcher.draw(Assets.back, 400, 650, 64, 64);
	    batcher.draw(Assets.em, 10, 736, 128, 64);
        batcher.draw(Assets.dmr, 140, 736, 128, 64);
        batcher.draw(Assets.f, 140, 672, 128, 64);
        batcher.draw(Assets.c, 8, 672, 128, 64);
        batcher.draw(Assets.am, 272, 736, 128, 64);
        batcher.draw(Assets.g, 272, 672, 128, 64);
        
        // Each language flag has its own position and size, so labels start between y 500 and 545
        // and end between y 590 and 610; if several flags are true, several labels are drawn.
        if (Settings.english) {
	         batcher.draw(Assets.morechordsEnglish, 160, 545, 150, 50);
      }
        
        if (Settings.japanese) {
           batcher.draw(Assets.morechordsJapanese, 160, 535, 150, 70);
        }
        
        if (Settings.korean) {
           batcher.draw(Assets.morechordsKorean, 160, 515, 150, 80);
        }
        
        if (Settings.german) {
           batcher.draw(Assets.morechordsGerman, 160, 525, 150, 70);
        }
        
        if (Settings.russian) {
           batcher.draw(Assets.morechordsRussian, 160, 545,  150, 60);
        }
        
        if (Settings.italian) {
           batcher.draw(Assets.morechordsItalian, 160, 500, 150, 90);
        }
        
        if (Settings.spanish) {
           batcher.draw(Assets.morechordsSpanish,  160, 500, 150, 100);
        }

        if (Settings.french) {
           batcher.draw(Assets.morechordsFrench,160, 500, 150, 100);
        }
        
        if (Settings.portuguese) {
           batcher.draw(Assets.morechordsPortuguese, 160, 500, 150, 100);
        }
        
        if (Settings.chinese) {
           batcher.draw(Assets.morechordsChinese, 160, 500, 150, 110);
        }
        
	    batcher.end();
	    
	  }

	  @Override
	  public void pause () {
	  }

	  @Override
	  public void resume () {
	  }

	  @Override
	  public void dispose () {
	    // Releases this screen's SpriteBatch; the Assets images it drew are not freed here.
	    batcher.dispose();
	  }
}
