/*
 * Turns the screen into a playable guitar: six vertical strips each play one sound when touched, a
 * grid of buttons along the top opens other chord screens, and a back button or the Back key
 * returns to the main menu. The constructor sets up a fixed 480 by 800 camera and every hit
 * rectangle once. Each frame, update first lets handleInput watch the Back key, then maps a fresh
 * touch into world coordinates and tests it against the rectangles in order. present draws the
 * background, the buttons and one translated label per language flag in Settings. The draw calls
 * in present carry their own copies of the button coordinates, so moving a button means editing
 * both its rectangle and its draw call.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Chords1CRScreen extends Screen {
	  /**
	   * Seconds since this screen was built, summed from frame deltas in handleInput and used only
	   * to hold off the Back key.
	   */
	  float time = 0;
	  /**
	   * One camera serves both drawing and touch mapping, so what is drawn and what is hit share
	   * the same 480 by 800 world units.
	   */
	  OrthographicCamera guiCam;
	  SpriteBatch batcher;
	  Rectangle e1Bounds;
	  Rectangle a1Bounds;
	  Rectangle d1Bounds;
	  Rectangle g2Bounds;
	  Rectangle b2Bounds;
	  Rectangle e3Bounds;
	  Rectangle emBounds;
	  Rectangle dmBounds;
	  Rectangle amBounds;
	  Rectangle crBounds;
	  Rectangle fBounds;
	  Rectangle gBounds;
	  Rectangle aBounds;
	  Rectangle bBounds;
	  Rectangle eBounds;
	  Rectangle dBounds;
	  Rectangle backBounds;
	  
	  
	  /**
	   * A single vector is reused for every touch, so no object is allocated per frame; after
	   * unproject it holds world coordinates.
	   */
	  Vector3 touchPoint;

	  public Chords1CRScreen (Game game) {
	    super(game);
	    guiCam = new OrthographicCamera(480, 800);
	    // Centering at (240, 400) puts world (0, 0) at the bottom-left corner and (480, 800) at
	    // the top-right, whatever the device resolution.
	    guiCam.position.set(240, 400, 0);
	    batcher = new SpriteBatch();
	    // The strips are 79 wide at steps of 80, so they span x 0 to 479 with a one-unit gap
	    // between neighbours, and each runs from y 160 up to 672.
	    e1Bounds = new Rectangle (0, 160, 79, 512);
	    a1Bounds = new Rectangle (80, 160, 79, 512);
	    d1Bounds = new Rectangle (160, 160, 79, 512);
	    g2Bounds = new Rectangle (240, 160, 79, 512);
	    b2Bounds = new Rectangle (320, 160, 79, 512);
	    // This strip is only 488 tall, so its top is at y 648, just below backBounds, which starts
	    // at y 650.
	    e3Bounds = new Rectangle (400, 160, 79, 488);
	    // Two rows of 128 by 64 chord buttons sit along the top, at y 736 and y 672.
	    emBounds = new Rectangle (8, 736, 128, 64);  // 8, 736 128, 64
	    dmBounds = new Rectangle (140, 736, 128, 64);  // 140,  736 128, 64
	    amBounds = new Rectangle (272, 736, 128, 64);  // 272, 736 128, 64
	    crBounds = new Rectangle (8, 672, 128, 64);   // 8, 672 128, 64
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
	      // unproject scales pixel coordinates into world units and flips y from pointing down to
	      // pointing up; on a 480 by 800 display, a touch at pixel (100, 300) lands near world
	      // (100, 500), inside a1Bounds.
	      guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
	      if (OverlapTester.pointInRectangle(e1Bounds, touchPoint.x, touchPoint.y)) {
	        Assets.playSound(Assets.e1Sound);
	        // With vibration off this returns from update at once, so none of the later rectangle
	        // tests run for this touch.
	        if (!Settings.vibrateEnabled) return;
	        Gdx.input.vibrate(50);
	      }
	      
	      if (OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)) {
		        Assets.playSound(Assets.c1Sound);
		        if (!Settings.vibrateEnabled) return;
		        Gdx.input.vibrate(50);
		      }
	      
	      if (OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)) {
		        Assets.playSound(Assets.e2Sound);
		        if (!Settings.vibrateEnabled) return;
		        Gdx.input.vibrate(50);
		      }
	      
	      if (OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y)) {
		        Assets.playSound(Assets.g2Sound);
		        if (!Settings.vibrateEnabled) return;
		        Gdx.input.vibrate(50);
		      }
	      
	      if (OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)) {
		        Assets.playSound(Assets.c2Sound);
		        if (!Settings.vibrateEnabled) return;
		        Gdx.input.vibrate(50);
		      }
	      
	      if (OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)) {
		        Assets.playSound(Assets.e3Sound);
		        if (!Settings.vibrateEnabled) return;
		        Gdx.input.vibrate(50);
		      }
	      
	      if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
	          // Each switch builds a new screen object instead of reusing an existing one.
	          game.setScreen(new MainMenuScreen(game));
	        }

		    if (OverlapTester.pointInRectangle(emBounds, touchPoint.x, touchPoint.y)) {
		        game.setScreen(new Chords1EMRScreen(game));
		    }
		    
		    if (OverlapTester.pointInRectangle(dmBounds, touchPoint.x, touchPoint.y)) {
		        game.setScreen(new Chords1DMRScreen(game));
		        
		    }
		    
		    if (OverlapTester.pointInRectangle(crBounds, touchPoint.x, touchPoint.y)) {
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
		    // isKeyPressed stays true on every frame the key is held, so once the half second has
		    // passed, holding Back keeps calling setScreen until the screen changes.
		    if(Gdx.input.isKeyPressed(Keys.BACK)) {
		      game.setScreen(new MainMenuScreen(game));
		    }
	    }
	    
	  } 

	  @Override
	  public void present (float deltaTime) {
	    GL20 gl = Gdx.gl;
	    // The red clear colour shows only where the background does not cover, and that background
	    // fills the whole 480 by 800 view.
	    gl.glClearColor(1, 0, 0, 1);
	    gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	    guiCam.update();

	    
	    batcher.setProjectionMatrix(guiCam.combined);
	    
	    // The opaque full-screen background is drawn with blending off; blending is switched back
	    // on before the overlays, whose transparent edges need it.
	    batcher.disableBlending();
	    batcher.begin();
	    batcher.draw(Assets.mainguitarRegion, 0, 0, 480, 800);
	    batcher.end();
	    batcher.enableBlending();
	    
	    batcher.begin();
	    batcher.draw(Assets.back, 400, 650, 64, 64);
	    batcher.draw(Assets.em, 10, 736, 128, 64);
        batcher.draw(Assets.dm, 140, 736, 128, 64);
        batcher.draw(Assets.f, 140, 672, 128, 64);
        batcher.draw(Assets.cr, 8, 672, 128, 64);
        batcher.draw(Assets.am, 272, 736, 128, 64);
        batcher.draw(Assets.g, 272, 672, 128, 64);
        
        // Each language flag is tested separately, so every flag that is true draws its own label;
        // the labels start between y 500 and 545 and reach y 590 to 610.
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
	    // Only this screen's batch is released; the Assets regions it drew are not disposed here.
	    batcher.dispose();
	  }
}
