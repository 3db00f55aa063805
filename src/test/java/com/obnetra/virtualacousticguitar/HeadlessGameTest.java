package com.obnetra.virtualacousticguitar;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import java.io.IOException;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Before;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;

/**
 * Runs the game on libGDX's headless backend with a mocked GL20, a Graphics that reports a 480x800
 * screen and a mocked Input. Preferences live in a temporary folder.
 */
public abstract class HeadlessGameTest {
	static String preferencesDirectory;
	static Application application;
	VirtualAcousticGuitar game;
	Input input;

	static synchronized void startHeadless() throws IOException {
		if (preferencesDirectory != null)
			return;
		Path folder = Files.createTempDirectory("guitar-prefs");
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// Headless preferences sit under the home folder; this path leads from there to the
		// temporary folder.
		preferencesDirectory = Paths.get(System.getProperty("user.home")).relativize(folder).toString();
		config.preferencesDirectory = preferencesDirectory;
		application = new HeadlessApplication(new ApplicationAdapter() {
		}, config);

		GL20 gl = mock(GL20.class, withSettings().stubOnly());
		when(gl.glGenTexture()).thenReturn(1);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(),
				eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
		doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(),
				eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
		Gdx.gl = gl;
		Gdx.gl20 = gl;
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return 480;
			}

			@Override
			public int getHeight() {
				return 800;
			}

			@Override
			public float getDeltaTime() {
				return 1 / 60f;
			}
		};
	}

	@Before
	public void startGame() throws IOException {
		startHeadless();
		Gdx.app = application;
		input = mock(Input.class);
		Gdx.input = input;
		Preferences prefs = Gdx.app.getPreferences(".guitarlite");
		prefs.clear();
		prefs.flush();
		game = new VirtualAcousticGuitar(null);
		game.create();
	}

	/** The preferences as stored on disk. */
	static Preferences storedPreferences() {
		return new HeadlessPreferences(".guitarlite", preferencesDirectory);
	}

	/** Runs frames until the given time has passed. */
	void run(float seconds) {
		for (float time = 0; time < seconds; time += Gdx.graphics.getDeltaTime())
			game.render();
	}

	/**
	 * Runs one frame so the screen's camera is set, then one with a new touch at the given point of
	 * the 480x800 world (y up), then one more with the finger still down, as a tap lasts, then lifts
	 * the finger.
	 */
	void touch(float x, float y) {
		game.render();
		when(input.getX()).thenReturn((int) x);
		when(input.getY()).thenReturn((int) (800 - y));
		when(input.isTouched()).thenReturn(true);
		when(input.justTouched()).thenReturn(true);
		game.render();
		when(input.justTouched()).thenReturn(false);
		game.render();
		when(input.isTouched()).thenReturn(false);
	}

	/** Holds BACK for one frame under a mocked Gdx.app, which is returned to see a quit. */
	Application pressBack() {
		Application app = mock(Application.class);
		Gdx.app = app;
		when(input.isKeyPressed(Keys.BACK)).thenReturn(true);
		game.render();
		when(input.isKeyPressed(Keys.BACK)).thenReturn(false);
		return app;
	}
}
