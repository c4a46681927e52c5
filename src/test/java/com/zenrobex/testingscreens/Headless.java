package com.zenrobex.testingscreens;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import org.mockito.ArgumentCaptor;
import org.mockito.stubbing.Answer;

import java.nio.IntBuffer;
import java.nio.file.Paths;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * The headless backend with a mocked GL20 and a 1280x720 screen; preferences go to target/prefs,
 * so the player's own high scores are left alone.
 */
public final class Headless {
    public static Input input;
    private static HeadlessApplication app;

    private Headless() {
    }

    /** Starts the backend once, then gives every call a new mocked input and empty preferences. */
    public static void start() {
        if (app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.preferencesDirectory = Paths.get(System.getProperty("user.home"))
                    .relativize(Paths.get("target", "prefs").toAbsolutePath()) + "/";
            app = new HeadlessApplication(new ApplicationAdapter() {}, config);

            GL20 gl = mock(GL20.class);
            // Shaders compile and link, so SpriteBatch can be built.
            when(gl.glCreateShader(anyInt())).thenReturn(1);
            when(gl.glCreateProgram()).thenReturn(1);
            // A texture with a handle is one that dispose() frees.
            when(gl.glGenTexture()).thenReturn(1);
            Answer<Void> success = call -> {
                call.<IntBuffer>getArgument(2).put(0, 1);
                return null;
            };
            doAnswer(success).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
            doAnswer(success).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
            Gdx.gl = Gdx.gl20 = gl;

            Graphics graphics = mock(Graphics.class);
            when(graphics.getWidth()).thenReturn(1280);
            when(graphics.getHeight()).thenReturn(720);
            Gdx.graphics = graphics;
        }
        input = mock(Input.class);
        Gdx.input = input;
        Gdx.app.getPreferences("gamePrefs").clear();
        Gdx.app.getPreferences("gamePrefs").flush();
    }

    /** The input processor that the game last pointed Gdx.input at. */
    public static InputProcessor processor() {
        ArgumentCaptor<InputProcessor> set = ArgumentCaptor.forClass(InputProcessor.class);
        verify(input, atLeastOnce()).setInputProcessor(set.capture());
        return set.getValue();
    }
}
