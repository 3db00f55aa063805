/*
 * Shows one chord-learning page and turns touches into notes or page changes. update first lets
 * handleInput watch the back key, then converts a new touch into a fixed 480 by 800 world. It
 * tests that point against six vertical string zones, which play a sound and can vibrate, and
 * against the back and chord buttons, which replace this screen. present redraws the background,
 * the buttons, small images over the string zones and one label per enabled language flag, using
 * the SpriteBatch that dispose releases.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class LearnBRScreen extends Screen
{
   /**
    * Seconds since this instance was created, summed from the deltas passed to update. It is only
    * compared with 0.5 in handleInput, so every new instance starts with the back key locked.
    */
   float time = 0;
   OrthographicCamera guiCam;
   SpriteBatch batcher;
   /**
    * String zones are six rectangles spanning the full 800 height, side by side from x=0 to x=305
    * with gaps of one or two units. On this page only the middle four play a sound.
    */
   Rectangle e1Bounds;
   Rectangle a1Bounds;
   Rectangle d1Bounds;
   Rectangle g2Bounds;
   Rectangle b2Bounds;
   Rectangle e3Bounds;  
   /**
    * Chord buttons are 128 by 64 at x=352, stacked downward in 64-unit steps from y=604. update
    * tests only c, a, br and e.
    */
   Rectangle cBounds;
   Rectangle aBounds;
   Rectangle eBounds;
   Rectangle brBounds;
   Rectangle gBounds;
   Rectangle dBounds;
   Rectangle fBounds;
   Rectangle dmBounds;
   Rectangle amBounds;
   Rectangle emBounds;
   /**
    * Spans x 370 to 460 and y 700 to 790, above the top chord button, which ends at y=668.
    */
   Rectangle backBounds;
   /**
    * Reused for every touch, so no vector is allocated per frame. After unproject it holds world
    * coordinates.
    */
   Vector3 touchPoint;
    
    public LearnBRScreen(Game game) 
    {
        super(game);

        // Centering a 480 by 800 view at (240, 400) puts (0,0) at the bottom-left and (480,800) at
        // the top-right, with y pointing up. All the rectangles are given in these units on any
        // display size.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2, 800 / 2, 0);
        batcher = new SpriteBatch();
        
        e1Bounds = new Rectangle(0, 0, 51, 800);
        a1Bounds = new Rectangle(52, 0, 49, 800);
        d1Bounds = new Rectangle(102, 0, 51, 800);
        g2Bounds = new Rectangle(154, 0, 49, 800);
        b2Bounds = new Rectangle(205, 0, 44, 800);
        e3Bounds = new Rectangle(250, 0, 55, 800);
        cBounds = new Rectangle(352, 604, 128, 64);
        aBounds = new Rectangle(352, 540, 128, 64);
    	eBounds = new Rectangle(352, 476, 128, 64);
    	brBounds = new Rectangle(352, 412, 128, 64);    	
    	gBounds = new Rectangle(352, 348, 128, 64);
    	dBounds = new Rectangle(352, 284, 128, 64);
    	fBounds = new Rectangle(352, 220, 128, 64);
    	dmBounds = new Rectangle(352, 156, 128, 64);
    	amBounds = new Rectangle(352, 92, 128, 64);
    	emBounds = new Rectangle(352, 32, 128, 64);
    	backBounds = new Rectangle(370, 700, 90, 90);
    	touchPoint = new Vector3();
    }

	@Override
    public void update(float deltaTime) 
    {
		handleInput(deltaTime);
        // justTouched is true only on the frame a touch begins, so a held finger plays, vibrates
        // or switches screens once.
        if(Gdx.input.justTouched()) 
        {
			// unproject turns window pixels, whose y grows downward, into world units. For
			// example, on a 960 by 1600 display a touch at pixel (100, 1500) becomes (50, 50),
			// which lies in e1Bounds and is ignored.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			// a touch on the first string area is ignored
			if(!OverlapTester.pointInRectangle(e1Bounds, touchPoint.x, touchPoint.y)) 
			{
				// check if player is clicking sound area
				if(OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)) 
				{			     
					Assets.playSound(Assets.b1Sound);
					// stop here if vibrate is off
					if (Settings.vibrateEnabled == false)
			        {
			            // Returning ends update for this touch. The string zones end at x=305 and
			            // every button starts at x=352 or more, so no button check that could
			            // match is skipped.
			            return;
			        }
			        // With vibration on, a 50 millisecond pulse follows the sound.
			        Gdx.input.vibrate(50);
		       	}
				
				// check if player is clicking sound area
				if(OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)) 
				{			     
					Assets.playSound(Assets.f2sSound);
					// stop here if vibrate is off
					if (Settings.vibrateEnabled == false)
			        {
			            return;
			        }
			        Gdx.input.vibrate(50);
		       	}
				
				// check if player is clicking sound area
				if(OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y)) 
				{			     
					Assets.playSound(Assets.bs0Sound);
					// stop here if vibrate is off
					if (Settings.vibrateEnabled == false)
			        {
			            return;
			        }
			        Gdx.input.vibrate(50);
		       	}
				
				// check if player is clicking sound area
				if(OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)) 
				{			     
					Assets.playSound(Assets.d2sSound);
					// stop here if vibrate is off
					if (Settings.vibrateEnabled == false)
			        {
			            return;
			        }
			        Gdx.input.vibrate(50);
		       	}
				
				// a touch on the last string area is ignored
				if(!OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)) 
				{
					// Each matching button calls setScreen, and the remaining checks still run for
					// the same touch. The tested buttons are stacked without overlapping
					// interiors.
					if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) 
				    {	    
				    	game.setScreen(new MainMenuScreen(game)); 
				    }
					
					if (OverlapTester.pointInRectangle(cBounds, touchPoint.x, touchPoint.y)) 
				    {	    
				    	game.setScreen(new LearnCRScreen(game)); 
				    }
		            
		            if (OverlapTester.pointInRectangle(aBounds, touchPoint.x, touchPoint.y)) 
				    {	    
				    	game.setScreen(new LearnARScreen(game)); 
				    }
		            
		            if (OverlapTester.pointInRectangle(brBounds, touchPoint.x, touchPoint.y)) 
				    {	    
				    	// Choosing the chord already shown builds a fresh instance of this screen,
				    	// which redraws the same page with time back at 0.
				    	game.setScreen(new LearnBRScreen(game));  
				    }            
		            
		            if (OverlapTester.pointInRectangle(eBounds, touchPoint.x, touchPoint.y)) 
				    {	    
				    	game.setScreen(new LearnERScreen(game));  
				    }
				}
			}
        }
	}
    
	/**
	 * isKeyPressed reports a held key. Waiting until time passes 0.5 seconds therefore ignores a
	 * BACK press that is still down when this screen appears.
	 */
	private void handleInput(float delta) 
	{
		time += delta;
		if(time > 0.5)
		{
    		// detect back key press (only use back key if the screen has been active for more than half a second)
    		if (Gdx.input.isKeyPressed(Keys.BACK) == true) 
    		{
    			game.setScreen(new MainMenuScreen(game));            
    		}    		
		}	
	}
	
	@Override
    public void present(float deltaTime) 
    {
		GL20 gl = Gdx.gl;
		gl.glClearColor(1.0f, 0.0f, 0.0f, 1.0f);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        
        batcher.setProjectionMatrix(guiCam.combined);
        
        // The background is one opaque image covering the whole 480 by 800 view, so it is drawn
        // without blending. Blending is then turned back on so the images drawn over it keep their
        // transparent parts.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets.learnguitarRegion, 0, 0, 480, 800);
        batcher.end();
        
        batcher.enableBlending();
        batcher.begin(); 
        // The top button image is drawn at x=349, while its touch rectangle starts at x=352. The
        // 64 by 64 images that follow sit over the string zones.
        batcher.draw(Assets.c, 349, 604, 128, 64);  
        batcher.draw(Assets.a, 352, 540, 128, 64);
        batcher.draw(Assets.e, 352, 476, 128, 64);
        batcher.draw(Assets.br, 352, 412, 128, 64);
        batcher.draw(Assets.f0, 5, 420, 64, 64);
        batcher.draw(Assets.f0, 250, 420, 64, 64);
        batcher.draw(Assets.f3, 200, 68, 64, 64);
        batcher.draw(Assets.f1, 55, 420, 64, 64);
        batcher.draw(Assets.f3, 95, 68, 64, 64);
        batcher.draw(Assets.f3, 145, 68, 64, 64);
        
        // Each language flag is tested separately, so if several were true their labels would
        // overlap. Every label is 150 wide at x=320, with y and height set per language.
        if (Settings.english == true)
        {
            batcher.draw(Assets.morechordsEnglish, 320, 350, 150, 50);
        } 
        if (Settings.japanese == true)
        {
            batcher.draw(Assets.morechordsJapanese, 320, 350, 150, 70);
        }
        if (Settings.korean == true)
        {
            batcher.draw(Assets.morechordsKorean, 320, 330, 150, 80);
        }         
        if (Settings.german == true)
        {
            batcher.draw(Assets.morechordsGerman, 320, 330, 150, 70);
        }         
        if (Settings.russian == true)
        {
            batcher.draw(Assets.morechordsRussian, 320, 350, 150, 60);
        }         
        if (Settings.italian == true)
        {
            batcher.draw(Assets.morechordsItalian, 320, 320, 150, 90);
        } 
        if (Settings.spanish == true)
        {
            batcher.draw(Assets.morechordsSpanish, 320, 320, 150, 100);
        } 
        if (Settings.french == true)
        {
            batcher.draw(Assets.morechordsFrench, 320, 320, 150, 100);
        }  
        if (Settings.portuguese == true)
        {
            batcher.draw(Assets.morechordsPortuguese, 320, 320, 150, 100);
        } 
        if (Settings.chinese == true)
        {
            batcher.draw(Assets.morechordsChinese, 320, 320, 150, 110);
        }  
        batcher.end();
    }

	@Override
    public void pause() 
    {

    }

	@Override
    public void resume() 
    {

    }

	@Override
    public void dispose() 
    {
        // Only the SpriteBatch created in the constructor is released. The images drawn here come
        // from Assets and are not disposed by this screen.
        batcher.dispose();

    }

}
