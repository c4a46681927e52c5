/*
 * Drives each level screen through real render calls and uses reflection to place sprites and read
 * score, state and lists. Each test builds a fresh MainClass whose create resets "j" to 0, so the
 * ad counter starts from zero. placeAtPlane puts a sprite one 10-px coin step to the right of the
 * plane, so the next frame's move lands it on the plane. Results are checked both in the screen's
 * fields and in the stored high score, while key and ad behaviour is checked through the mocked
 * input and AdService.
 */
package com.zenrobex.testingscreens.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.zenrobex.testingscreens.AdService;
import com.zenrobex.testingscreens.Headless;
import com.zenrobex.testingscreens.MainClass;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.params.provider.Arguments.arguments;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * Plays the level screens frame by frame, as MainClass renders them, with coins and hazards put
 * where the plane is drawn.
 */
class LevelsTest {
    /**
     * PlayGame uses the delta only for the HUD stage's act, because movement and spawning count
     * frames.
     */
    private static final float FRAME = 1 / 60f;

    private AdService ads;
    private MainClass game;
    private Preferences preferences;

    @BeforeEach
    void setUp() {
        Headless.start();
        ads = mock(AdService.class);
        game = new MainClass(ads);
        game.create();
        preferences = Gdx.app.getPreferences("gamePrefs");
    }

    /**
     * Each row holds the level class, its high-score key, the divisor that places the plane's
     * centre at width / divisor, and the hazard field prefixes. Level_5 has three hazards and the
     * divisor 4.
     */
    static Stream<Arguments> levels() {
        return Stream.of(
                arguments(PlayGame.class, "scoreL1", 3, new String[]{"bomb"}),
                arguments(Level_2.class, "scoreL2", 3, new String[]{"fireball"}),
                arguments(Level_3.class, "scoreL3", 3, new String[]{"arrow"}),
                arguments(Level_4.class, "scoreL4", 3, new String[]{"missile"}),
                arguments(Level_5.class, "scoreL5", 4, new String[]{"bomb", "missile", "fireball"}));
    }

    /** planeLine: the plane is drawn centred on width / planeLine. */
    @ParameterizedTest
    @MethodSource("levels")
    void aCoinScoresAndAHazardStopsTheRunUntilATap(Class<? extends Screen> type, String key, int planeLine,
                                                    String[] hazards) throws Exception {
        Screen level = open(type);
        for (String hazard : hazards) {
            placeAtPlane(level, "coin", planeLine);
            level.render(FRAME);
            // After one frame the coin sits on the plane. Score and stored best both read 1,
            // because Headless emptied the preferences.
            assertEquals(1, get(level, "score"));
            assertEquals(1, preferences.getInteger(key));

            placeAtPlane(level, hazard, planeLine);
            level.render(FRAME);
            assertEquals(2, get(level, "gameState"), hazard);

            // The tap is stubbed for one frame only. The restart brings the score back to 0, so
            // the next hazard round again expects 1.
            when(Headless.input.justTouched()).thenReturn(true);
            level.render(FRAME);
            when(Headless.input.justTouched()).thenReturn(false);
            assertEquals(1, get(level, "gameState"));
            assertEquals(0, get(level, "score"));
        }
    }

    @Test
    void aSuperCoinAddsTwoAndReleasesElevenCoins() throws Exception {
        Screen level = open(Level_2.class);
        placeAtPlane(level, "superCoin", 3);
        level.render(FRAME);

        assertEquals(2, get(level, "score"));
        assertEquals(2, preferences.getInteger("scoreL2"));
        // The release loop makes 11 coins, and no timed coin spawns within a single frame because
        // coinCount only reaches 1.
        assertEquals(11, ((List<?>) get(level, "coinXs")).size());
    }

    @Test
    void aLowerScoreKeepsTheBest() throws Exception {
        // The stored best of 5 beats the run's 1, so it must stay.
        preferences.putInteger("scoreL2", 5).flush();
        Screen level = open(Level_2.class);
        placeAtPlane(level, "coin", 3);
        level.render(FRAME);

        assertEquals(1, get(level, "score"));
        assertEquals(5, preferences.getInteger("scoreL2"));
    }

    @ParameterizedTest
    @ValueSource(classes = {PlayGame.class, Level_2.class, Level_3.class, Level_4.class, Level_5.class})
    void aKeySavesTheAdCounterAndReturnsToTheMenuFreeingTheLevel(Class<? extends Screen> type) throws Exception {
        int onTheMenu = Texture.getNumManagedTextures();
        Screen level = open(type);
        for (int frame = 0; frame < 3; frame++) {
            level.render(FRAME);
        }
        Headless.processor().keyDown(Input.Keys.BACK);

        // With the default time of 1300, three frames only count j up to 3, which keyDown then
        // writes to "j".
        assertEquals(3, preferences.getInteger("j"));
        assertInstanceOf(StartMenu.class, game.getScreen());
        // The level and the menu it left are freed; only the new menu's textures remain.
        assertEquals(onTheMenu, Texture.getNumManagedTextures());
    }

    @ParameterizedTest
    @ValueSource(classes = {PlayGame.class, Level_2.class, Level_3.class, Level_4.class, Level_5.class})
    void anInterstitialIsAskedForAfterTimePlusOneFrames(Class<? extends Screen> type) throws Exception {
        // With time 2, j goes 0 to 1 to 2 over two frames, and the third frame finds j not below
        // time and asks for the ad.
        preferences.putInteger("time", 2).flush();
        Screen level = open(type);
        level.render(FRAME);
        level.render(FRAME);
        verify(ads, never()).showInterstitialAd();

        level.render(FRAME);
        verify(ads).showInterstitialAd();
    }

    /** Opens the level as the start menu does. */
    private Screen open(Class<? extends Screen> type) throws Exception {
        // Every level needs a public constructor taking MainClass, and setScreen calls show, which
        // fetches the ad service.
        Screen level = type.getConstructor(MainClass.class).newInstance(game);
        game.setScreen(level);
        return level;
    }

    /** Puts a coin or hazard one step to the right of the drawn plane, so it reaches it next frame. */
    @SuppressWarnings("unchecked")
    private static void placeAtPlane(Screen level, String kind, int planeLine) throws Exception {
        // The width of planes[0] is used because PlayGame computes the plane's x from it.
        Texture plane = ((Texture[]) get(level, "planes"))[0];
        ((List<Integer>) get(level, kind + "Xs")).add(Gdx.graphics.getWidth() / planeLine - plane.getWidth() / 2 + 10);
        ((List<Integer>) get(level, kind + "Ys")).add((Integer) get(level, "planeY"));
    }

    /**
     * getDeclaredField sees only fields declared on the level class itself, not inherited ones.
     */
    private static Object get(Screen level, String name) throws Exception {
        Field field = level.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(level);
    }
}
