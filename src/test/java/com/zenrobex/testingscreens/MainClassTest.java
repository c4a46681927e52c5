/*
 * Checks MainClass on the headless backend. Create must open StartMenu and store "time" 1300 and
 * "j" 0, the intro music must start only once across frames, and dispose after a frame must not
 * throw.
 */
package com.zenrobex.testingscreens;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.zenrobex.testingscreens.Screens.StartMenu;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

class MainClassTest {
    private MainClass game;

    @BeforeEach
    void setUp() {
        Headless.start();
        game = new MainClass(mock(AdService.class));
    }

    @Test
    void startShowsTheMenuAndResetsTimeAndJ() {
        Preferences preferences = Gdx.app.getPreferences("gamePrefs");
        // Nonzero values are written first so the assertions prove that create overwrites them,
        // rather than reading zeros from the emptied preferences.
        preferences.putInteger("time", 5).putInteger("j", 7).flush();

        game.create();

        assertInstanceOf(StartMenu.class, game.getScreen());
        assertEquals(1300, preferences.getInteger("time"));
        assertEquals(0, preferences.getInteger("j"));
    }

    @Test
    void theIntroIsStartedOnceNotEveryFrame() {
        // The real audio is saved and restored in finally, so later tests don't inherit this mock.
        Audio audio = Gdx.audio;
        Music music = mock(Music.class);
        Gdx.audio = mock(Audio.class);
        when(Gdx.audio.newMusic(any())).thenReturn(music);
        try {
            game.create();
            game.render();
            game.render();
        } finally {
            Gdx.audio = audio;
        }

        // A verify without a count expects exactly one call, so the two renders after create must
        // not start the music again.
        verify(music).play();
    }

    @Test
    void closingTheWindowDisposes() {
        game.create();
        game.render();

        assertDoesNotThrow(game::dispose);
    }
}
