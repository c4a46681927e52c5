package com.zenrobex.testingscreens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.zenrobex.testingscreens.Screens.StartMenu;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.mockito.Mockito.mock;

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
        preferences.putInteger("time", 5).putInteger("j", 7).flush();

        game.create();

        assertInstanceOf(StartMenu.class, game.getScreen());
        assertEquals(1300, preferences.getInteger("time"));
        assertEquals(0, preferences.getInteger("j"));
    }

    @Test
    void closingTheWindowDisposes() {
        game.create();
        game.render();

        assertDoesNotThrow(game::dispose);
    }
}
