/*
 * Shows an about screen made of a full-screen background, an about panel, and a header and about
 * image picked by the language flags in Settings. Each update first checks the back key, which is
 * ignored for the first half second, and then checks whether a touch landed on the back button;
 * either one switches to a new MainMenuScreen. Touches are unprojected through the same 480x800
 * camera used for drawing, so hit tests and images share one coordinate space.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class AboutScreen extends Screen {
    float time = 0;
    OrthographicCamera guiCam = new OrthographicCamera(480, 800);
    SpriteBatch batcher;
    Rectangle backBounds;

    Vector3 touchPoint;

    public AboutScreen(Game game) {
        super(game);
        // Centering the camera at (240, 400) puts the world origin at the bottom-left, so the view
        // spans x 0..480 and y 0..800 with y pointing up.
        guiCam.position.set(480 / 2, 800 / 2, 0);
        batcher = new SpriteBatch();
        // Back button hit area, covering x 380..470 and y 650..740 in camera coordinates.
        backBounds = new Rectangle(380, 650, 90, 90);
        touchPoint = new Vector3();
        // Keeps the platform from acting on the back key itself, so handleInput can use it for
        // navigation.
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void update(float deltaTime) {
        handleInput(deltaTime);
        if (Gdx.input.justTouched()) {
            // Converts the touch from screen pixels, where y grows downward, into camera
            // coordinates; a touch at the top edge maps to about y = 800.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new MainMenuScreen(game));

                // Stops this update once the screen has been replaced.
                return;
            }

        }

    }

    private void handleInput(float delta) {
        // Ignore the back key briefly after the screen opens
        this.time += delta;
        if (time > 0.5)
            if (Gdx.input.isKeyPressed(Keys.BACK)) {
                game.setScreen(new MainMenuScreen(game));
            }
    }

    @Override
    public void present(float deltaTime) {
        GL20 gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        // The background is opaque and covers the whole view, so it is drawn without blending in
        // its own batch before blending is turned back on for the overlays.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets.mainmenuRegion, 0, 0, 480, 800);
        batcher.end();

        batcher.enableBlending();
        batcher.begin();
        batcher.draw(Assets.aboutmenuRegion, 0, 85, 480, 648);
        // Each flag is tested on its own, so any true flag draws its images and two true flags
        // would overlap.
        if (Settings.english)
            batcher.draw(Assets.engmenuRegion, 0, 606, 440, 194);
        if (Settings.japanese)
            batcher.draw(Assets.japmenuRegion, 0, 606, 460, 194);
        if (Settings.japanese)
            batcher.draw(Assets.japaboutmenuRegion, 0, 220, 480, 390);
        if (Settings.korean)
            batcher.draw(Assets.koraboutmenuRegion, 0, 205, 480, 420);
        if (Settings.korean)
            batcher.draw(Assets.kormenuRegion, 0, 606, 400, 194);
        if (Settings.german)
            batcher.draw(Assets.germenuRegion, 0, 606, 440, 194);
        if (Settings.german)
            batcher.draw(Assets.geraboutmenuRegion, 0, 220, 480, 376);
        if (Settings.russian)
            batcher.draw(Assets.rusaboutmenuRegion, -5, 215, 480, 400);
        if (Settings.russian)
            batcher.draw(Assets.rumenuRegion, 0, 610, 440, 190);
        if (Settings.italian)
            batcher.draw(Assets.itmenuRegion, 0, 610, 480, 190);
        if (Settings.italian)
            batcher.draw(Assets.itaboutmenuRegion, -5, 180, 480, 450);
        if (Settings.spanish)
            batcher.draw(Assets.spaboutmenuRegion, 0, 210, 480, 400);
        if (Settings.spanish)
            batcher.draw(Assets.spmenuRegion, 0, 610, 440, 190);
        if (Settings.french)
            batcher.draw(Assets.fraboutmenuRegion, 0, 180, 480, 450);
        if (Settings.french)
            batcher.draw(Assets.frmenuRegion, 0, 610, 440, 190);
        if (Settings.portuguese)
            batcher.draw(Assets.poraboutmenuRegion, -15, 215, 512, 410);
        if (Settings.portuguese)
            batcher.draw(Assets.pormenuRegion, 0, 610, 400, 190);
        if (Settings.chinese)
            batcher.draw(Assets.chiaboutmenuRegion, -15, 20, 512, 614);
        if (Settings.chinese)
            batcher.draw(Assets.chimenuRegion, 0, 610, 470, 190);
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
        // Releases the SpriteBatch created in the constructor.
        batcher.dispose();
    }
}
