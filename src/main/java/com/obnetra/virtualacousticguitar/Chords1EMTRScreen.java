/*
 * Same guitar screen as the chord E-minor one: the same string zones, chord buttons, back button
 * and language label, with the same touch and back-key handling. The difference is in present,
 * which can fade the buttons in when Settings.fadeOn is set. It does this by stepping the
 * SpriteBatch tint alpha from 0 to 1 over about 1.1 seconds of accumulated time. Both handleInput
 * and present add their deltas to the single time field. So the fade schedule and the back-key
 * delay advance together, and faster than wall-clock time when both run each frame.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Chords1EMTRScreen extends Screen {
    /**
     * Elapsed-seconds counter shared by handleInput and present. Each adds its own delta, so it
     * grows by two deltas when both run for a frame.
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

    public Chords1EMTRScreen(Game game) {
        super(game);
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2, 800 / 2, 0);
        batcher = new SpriteBatch();
        // Six string columns, 79 wide on an 80-unit step, spanning y 160 to 672. The last one is
        // cut to 488 high so it ends at 648, below the back button.
        e1Bounds = new Rectangle(0, 160, 79, 512);
        a1Bounds = new Rectangle(80, 160, 79, 512);
        d1Bounds = new Rectangle(160, 160, 79, 512);
        g2Bounds = new Rectangle(240, 160, 79, 512);
        b2Bounds = new Rectangle(320, 160, 79, 512);
        e3Bounds = new Rectangle(400, 160, 79, 488);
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
            // Maps the touch from screen pixels (y down) into the 480 by 800 world (y up) so it
            // can be compared with the rectangles.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            //If guitar string is touched play its string sound and vibrate
            if(OverlapTester.pointInRectangle(e1Bounds, touchPoint.x, touchPoint.y)) {
                Assets.playSound(Assets.e1Sound);
                // When vibration is disabled, update returns here, so the navigation checks below
                // are skipped for this touch.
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

            // Navigation checks run after the string checks. No button rectangle overlaps a string
            // zone, so one touch triggers at most one of them.
            if(OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new MainMenuScreen(game));
            }

            // Goes to the screen without fading. Chord buttons build new instances, so any fade
            // state in this screen is discarded.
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
     * Because present also adds to time, the 0.5 second threshold here is reached after fewer real
     * seconds than the value suggests.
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
    public void present(float delta) {
        GL20 gl = Gdx.gl;

        // This second increment of time drives the fade schedule below.
        time += delta;
        if (Settings.fadeOn) {
            // Skips the entire frame, including the clear, while time is not positive, for example
            // when every delta so far has been 0.
            if (!(time > 0)) return;
            // Hides the buttons on the earliest frames by zeroing the tint alpha before any draw
            // call uses it.
            if(time < .1 ) {
                batcher.setColor(1, 1, 1, 0);
            }
        }
        gl.glClearColor(1.0f, .0f, .0f, 1.0f);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        // The background is drawn with blending off, so the tint alpha does not fade it. Only the
        // blended buttons and label below visibly fade.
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

        // Every language flag that is true draws its label, each at its own y and height.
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

        // Fade in by raising the batch alpha step by step
        if(Settings.fadeOn) {
            // The tint is set after this frame's draws, so it applies to the next frame. For
            // example, time 0.35 falls in the 0.3 to 0.4 band and sets alpha 0.2. A time exactly
            // on a boundary such as 0.2 matches no band and keeps the previous tint.
            if (time > .1 && time < .2 ) {
                batcher.setColor(1, 1, 1, 0.0f);
            }
            if (time > .2 && time < .3 ) {
                batcher.setColor(1, 1, 1, 0.1f);
            }
            if (time > .3 && time < .4 ) {
                batcher.setColor(1, 1, 1, 0.2f);
            }
            if (time > .4 && time < .5 ) {
                batcher.setColor(1, 1, 1, 0.3f);
            }
            if (time > .5 && time < .6 ) {
                batcher.setColor(1, 1, 1, 0.4f);
            }
            if (time > .6 && time < .7 ) {
                batcher.setColor(1, 1, 1, 0.5f);
            }
            if (time > .7 && time < .8 ) {
                batcher.setColor(1, 1, 1, 0.6f);
            }
            if (time > .8 && time < .9 ) {
                batcher.setColor(1, 1, 1, 0.7f);
            }
            if (time > .9 && time < 1 ) {
                batcher.setColor(1, 1, 1, 0.8f);
            }
            if (time > 1 && time < 1.1 ) {
                batcher.setColor(1, 1, 1, 0.9f);
            }

            // Once time passes 1.1 the tint stays fully opaque on every later frame.
            if (time > 1.1 ) {
                batcher.setColor(1, 1, 1, 1f);
            }
        }
        batcher.end();
    }

    @Override
    public void pause() {}

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // Releases only the batch created in the constructor. Shared Assets resources are not
        // touched here.
        batcher.dispose();

    }
}
