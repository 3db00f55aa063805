/*
 * Shows a guitar image whose six vertical string zones each play a sound when tapped, and whose
 * buttons switch to other chord screens or back to the main menu. All layout uses one fixed 480 by
 * 800 world. The constructor places the hit rectangles in that space. update maps each new touch
 * into it through the camera and tests the rectangles in order. present draws the background, the
 * buttons and a label picked by the language flags in Settings. The time field is read only by
 * handleInput, which holds off the hardware back key just after the screen opens.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Chords1EMRScreen extends Screen {
    /**
     * Seconds since this screen was built, summed from the deltas passed to update. It is used
     * only to delay the back key.
     */
    float time = 0;
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    /**
     * String zones are 79 wide on an 80-unit step, so the six columns cover x 0 to 479 with
     * one-unit gaps. They span y 160 up to 672, where the lower chord-button row begins.
     */
    Rectangle e1Bounds;
    Rectangle a1Bounds;
    Rectangle d1Bounds;
    Rectangle g2Bounds;
    Rectangle b2Bounds;
    Rectangle e3Bounds;
    Rectangle emrBounds;
    Rectangle dmBounds;
    Rectangle amBounds;
    Rectangle cBounds;
    Rectangle fBounds;
    Rectangle gBounds;
    Rectangle aBounds;
    Rectangle bBounds;
    Rectangle eBounds;
    Rectangle dBounds;
    Rectangle backBounds;

    Vector3 touchPoint;

    public Chords1EMRScreen(Game game) {
        super(game);
        // The viewport is fixed at 480 by 800 world units whatever the device resolution, so every
        // rectangle and draw call below uses these units.
        guiCam = new OrthographicCamera(480, 800);
        // Centering the camera at (240, 400) puts world (0, 0) at the bottom-left corner, matching
        // the rectangle coordinates.
        guiCam.position.set(480 / 2, 800 / 2, 0);
        batcher = new SpriteBatch();
        e1Bounds = new Rectangle(0, 160, 79, 512);
        a1Bounds = new Rectangle(80, 160, 79, 512);
        d1Bounds = new Rectangle(160, 160, 79, 512);
        g2Bounds = new Rectangle(240, 160, 79, 512);
        b2Bounds = new Rectangle(320, 160, 79, 512);
        // This zone is shorter than the others: 160 + 488 = 648, which stops it just below the
        // back button starting at y 650, so the two never overlap.
        e3Bounds = new Rectangle(400, 160, 79, 488);
        // The top two rows hold the chord buttons: y 736 to 800 and y 672 to 736, in three columns
        // starting at x 8, 140 and 272.
        emrBounds = new Rectangle(8, 736, 128, 64);
        dmBounds = new Rectangle(140, 736, 128, 64);
        amBounds = new Rectangle(272, 736, 128, 64);
        cBounds = new Rectangle(8, 672, 128, 64);
        fBounds = new Rectangle(140, 672, 128, 64);
        gBounds = new Rectangle(272, 672, 128, 64);
        aBounds = new Rectangle(8, 64, 128, 64);
        bBounds = new Rectangle(143, 64, 128, 64);
        eBounds = new Rectangle(8, 0, 128, 64);
        dBounds = new Rectangle(140, 0, 128, 64);
        backBounds = new Rectangle(400, 650, 64, 64);
        touchPoint = new Vector3();
    }

    @Override
    public void update(float deltaTime) {
        handleInput(deltaTime);

        // justTouched is true only on the frame a touch begins, so a held finger plays, vibrates
        // or switches screens once.
        if(Gdx.input.justTouched()) {
            // Converts the touch from screen pixels (origin top-left, y down) into world units
            // (origin bottom-left, y up) before any rectangle test.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            //If guitar string is touched play its string sound and vibrate
            if(OverlapTester.pointInRectangle(e1Bounds, touchPoint.x, touchPoint.y)) {
                Assets.playSound(Assets.e1Sound);
                // With vibration off, this return leaves update right after the sound, so no later
                // rectangle is tested for this touch.
                if(!Settings.vibrateEnabled)return;
                Gdx.input.vibrate(50);
            }

            if(OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)) {
                Assets.playSound(Assets.b1Sound);
                if(!Settings.vibrateEnabled)return;

                Gdx.input.vibrate(50);
            }

            if(OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)) {
                Assets.playSound(Assets.e2Sound);
                if(!Settings.vibrateEnabled)return;

                Gdx.input.vibrate(50);
            }

            if(OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y)) {
                Assets.playSound(Assets.g2Sound);
                if(!Settings.vibrateEnabled)return;

                Gdx.input.vibrate(50);
            }

            if(OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)) {
                Assets.playSound(Assets.b2Sound);
                if(!Settings.vibrateEnabled)return;

                Gdx.input.vibrate(50);
            }

            if(OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)) {
                Assets.playSound(Assets.e3Sound);
                if(!Settings.vibrateEnabled)return;

                Gdx.input.vibrate(50);
            }

            // Each navigation tap builds a fresh screen instance. Tapping the button for this same
            // screen restarts it with time back at 0.
            if(OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new MainMenuScreen(game));
            }

            if(OverlapTester.pointInRectangle(emrBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new Chords1EMRScreen(game));
            }

            if(OverlapTester.pointInRectangle(dmBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new Chords1DMRScreen(game));
            }

            if(OverlapTester.pointInRectangle(cBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new Chords1CRScreen(game));
            }

            if(OverlapTester.pointInRectangle(amBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new Chords1AMRScreen(game));
            }

            if(OverlapTester.pointInRectangle(gBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new Chords1GRScreen(game));
            }

            if(OverlapTester.pointInRectangle(fBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new Chords1FRScreen(game));
            }
        }
    }

    /**
     * The back key is ignored until more than 0.5 seconds have built up in time. For example, with
     * 60 frames of about 0.0167 s each, it first counts on roughly the 31st frame.
     */
    private void handleInput(float delta) {
        time += delta;
        if (time > 0.5) {
            if (Gdx.input.isKeyPressed(Keys.BACK)) {
                game.setScreen(new MainMenuScreen(game));
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        GL20 gl = Gdx.gl;
        // Clears to opaque red. The full-screen background drawn next covers it wherever that
        // image has pixels.
        gl.glClearColor(1.0f, .0f, .0f, 1.0f);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        // Blending is off for the 480 by 800 background because it covers the whole view. Blending
        // is turned back on for the buttons, so their transparent parts show the guitar.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets.mainguitarRegion, 0, 0, 480, 800);
        batcher.end();

        batcher.enableBlending();
        batcher.begin();
        batcher.draw(Assets.back, 400, 650, 64, 64);
        batcher.draw(Assets.emr, 10, 736, 128, 64);
        batcher.draw(Assets.dm, 140, 736, 128, 64);
        batcher.draw(Assets.f, 140, 672, 128, 64);
        batcher.draw(Assets.c, 8, 672, 128, 64);
        batcher.draw(Assets.am, 272, 736, 128, 64);
        batcher.draw(Assets.g, 272, 672, 128, 64);

        // Each language flag is checked on its own, so every flag that is true draws its label.
        // Each label has its own y and height.
        if(Settings.english)
            batcher.draw(Assets.morechordsEnglish, 160, 545, 150, 50);

        if(Settings.japanese)
            batcher.draw(Assets.morechordsJapanese, 160, 535, 150, 70);

        if(Settings.korean)
            batcher.draw(Assets.morechordsKorean, 160, 515, 150, 80);

        if(Settings.german)
            batcher.draw(Assets.morechordsGerman, 160, 525, 150, 70);

        if(Settings.russian)
            batcher.draw(Assets.morechordsRussian, 160, 545, 150, 60);

        if(Settings.italian)
            batcher.draw(Assets.morechordsItalian, 160, 500, 150, 90);

        if(Settings.spanish)
            batcher.draw(Assets.morechordsSpanish, 160, 500, 150, 100);

        if(Settings.french)
            batcher.draw(Assets.morechordsFrench, 160, 500, 150, 100);

        if(Settings.portuguese)
            batcher.draw(Assets.morechordsPortuguese, 160, 500, 150, 100);

        if(Settings.chinese)
            batcher.draw(Assets.morechordsChinese, 160, 500, 150, 110);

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
        // Only the batch this screen created is released. The regions and sounds in Assets are
        // left alone.
        batcher.dispose();

    }
}
