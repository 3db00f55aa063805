/*
 * Shows another chord-learning page with the same 480 by 800 layout as the other chord screens.
 * update runs handleInput for the back key, then maps a new touch onto five sounding string zones,
 * the back button and four chord buttons. A chord button replaces this screen with the matching
 * page, and this page's own button reloads it. present draws the background, the buttons, small
 * images over the string zones and the label for each enabled language flag, and dispose releases
 * the SpriteBatch.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class LearnCRScreen extends Screen
{
   /**
    * Seconds this instance has run, summed in handleInput. Because it starts at 0 for each new
    * instance, the back key stays locked for the first half second after every page change.
    */
   float time = 0;
   OrthographicCamera guiCam;
   SpriteBatch batcher;
   /**
    * Six full-height zones from x=0 to x=305, separated by gaps of one or two units. Here every
    * zone except the first plays a sound.
    */
   Rectangle e1Bounds;
   Rectangle a1Bounds;
   Rectangle d1Bounds;
   Rectangle g2Bounds;
   Rectangle b2Bounds;
   Rectangle e3Bounds;   
   /**
    * Four 128 by 64 buttons at x=352, stacked from y=604 down to y=412 in 64-unit steps.
    */
   Rectangle crBounds;
   Rectangle aBounds;
   Rectangle eBounds;
   Rectangle bBounds; 
   /**
    * Top-right area from x 370 to 460 and y 700 to 790, clear of the top button, which ends at
    * y=668.
    */
   Rectangle backBounds;
   Vector3 touchPoint;
    
    public LearnCRScreen(Game game) 
    {
        super(game);

        // World runs from (0,0) bottom-left to (480,800) top-right, whatever the display
        // resolution.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2, 800 / 2, 0);
        batcher = new SpriteBatch();
       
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
    public void update(float deltaTime) 
    {
		handleInput(deltaTime);
        // True only on the frame a touch begins, so a held finger plays the note once.
        if(Gdx.input.justTouched()) 
        {
			// A touch at pixel (240, 400) on a 480 by 800 display becomes world (240, 400), since
			// y is flipped around the middle. That point lies in none of the zones or buttons.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			// a touch on the first string area is ignored
			if(!OverlapTester.pointInRectangle(e1Bounds, touchPoint.x, touchPoint.y)) 
			{
				// check if player is clicking sound area
				if(OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)) 
				{			     
					Assets.playSound(Assets.c1Sound);
					// stop here if vibrate is off
					if (Settings.vibrateEnabled == false)
			        {
			            // Leaving update here skips only checks for the back and chord buttons.
			            // These start at x=352 or more, beyond the last string zone, which ends at
			            // x=305.
			            return;
			        }
			        // A 50 millisecond pulse, given only when vibration is enabled.
			        Gdx.input.vibrate(50);
		       	}
				
				// check if player is clicking sound area
				if(OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)) 
				{			     
					Assets.playSound(Assets.e2Sound);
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
					Assets.playSound(Assets.g2Sound);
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
					Assets.playSound(Assets.c2Sound);
					// stop here if vibrate is off
					if (Settings.vibrateEnabled == false)
			        {
			            return;
			        }
			        Gdx.input.vibrate(50);
		       	}
				
				// check if player is clicking sound area
				if(OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)) 
				{			     
					Assets.playSound(Assets.e3Sound);
					// stop here if vibrate is off
					if (Settings.vibrateEnabled == false)
			        {
			            return;
			        }
			        Gdx.input.vibrate(50);
		       	}
				
				// check if player is touching back button
				if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) 
			    {	    
			    	game.setScreen(new MainMenuScreen(game)); 
			    }
				
				// check if player is touching any chord button
				if (OverlapTester.pointInRectangle(crBounds, touchPoint.x, touchPoint.y)) 
			    {	    
			    	// Reloading this page creates a fresh instance, which draws the same chord
			    	// again and resets time to 0.
			    	game.setScreen(new LearnCRScreen(game)); 
			    }
	            
	            if (OverlapTester.pointInRectangle(aBounds, touchPoint.x, touchPoint.y)) 
			    {	    
			    	game.setScreen(new LearnARScreen(game)); 
			    }   
	            
	            if (OverlapTester.pointInRectangle(eBounds, touchPoint.x, touchPoint.y)) 
			    {	    
			    	game.setScreen(new LearnERScreen(game));  
			    }      
	            
	            if (OverlapTester.pointInRectangle(bBounds, touchPoint.x, touchPoint.y)) 
			    {	    
			    	game.setScreen(new LearnBRScreen(game));  
			    }
			}
        }
	}
    
	/**
	 * A BACK key held across the change into this screen is ignored until time exceeds 0.5
	 * seconds. After that, a pressed BACK returns to the main menu.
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
        
        // Drawing the full-screen opaque background without blending, then re-enabling it, lets
        // the button and overlay images show their transparent parts.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets.learnguitarRegion, 0, 0, 480, 800);
        batcher.end();
        
        batcher.enableBlending();
        batcher.begin(); 
        // The top button image starts at x=349, three units left of its touch rectangle at 352.
        // The four 64 by 64 images drawn next sit over the string zones.
        batcher.draw(Assets.cr, 349, 604, 128, 64);  
        batcher.draw(Assets.a, 352, 540, 128, 64);
        batcher.draw(Assets.e, 352, 476, 128, 64);
        batcher.draw(Assets.b, 352, 412, 128, 64);
        batcher.draw(Assets.f0, 5, 468, 64, 64);
        batcher.draw(Assets.f1, 190, 668, 64, 64);
        batcher.draw(Assets.f2, 95, 470, 64, 64);
        batcher.draw(Assets.f3, 45, 250, 64, 64);
        
        // The language flags are checked one by one with no else, so several true flags would draw
        // overlapping labels at x=320.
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
        // The SpriteBatch is owned by this screen and freed here. The images drawn stay in Assets.
        batcher.dispose();

    }
}
