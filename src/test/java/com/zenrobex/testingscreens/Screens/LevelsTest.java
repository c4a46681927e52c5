package com.zenrobex.testingscreens.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.zenrobex.testingscreens.AdService;
import com.zenrobex.testingscreens.Headless;
import com.zenrobex.testingscreens.MainClass;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.params.provider.Arguments.arguments;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * Plays the level screens frame by frame, as MainClass renders them, with coins and hazards put
 * where the plane is drawn.
 */
class LevelsTest {
    private static final float FRAME = 1 / 60f;

    private MainClass game;
    private Preferences preferences;

    @BeforeEach
    void setUp() throws Exception {
        Headless.start();
        game = new MainClass(mock(AdService.class));
        game.create();
        preferences = Gdx.app.getPreferences("gamePrefs");
        // A level's static state outlives its screens; each test starts as a new launch does.
        for (Class<?> level : List.of(PlayGame.class, Level_2.class, Level_3.class, Level_4.class, Level_5.class)) {
            for (Field field : level.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                if (List.class.isAssignableFrom(field.getType())) {
                    ((List<?>) field.get(null)).clear();
                } else if (field.getType() == int.class) {
                    field.setInt(null, field.getName().equals("gameState") ? 1 : 0);
                } else if (field.getType() == float.class) {
                    field.setFloat(null, 0);
                }
            }
        }
    }

    static Stream<Arguments> levels() {
        return Stream.of(
                arguments(PlayGame.class, "scoreL1", 3, new String[]{"bomb"}));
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
            assertEquals(1, get(level, "score"));
            assertEquals(1, preferences.getInteger(key));

            placeAtPlane(level, hazard, planeLine);
            level.render(FRAME);
            assertEquals(2, get(level, "gameState"), hazard);

            when(Headless.input.justTouched()).thenReturn(true);
            level.render(FRAME);
            when(Headless.input.justTouched()).thenReturn(false);
            assertEquals(1, get(level, "gameState"));
            assertEquals(0, get(level, "score"));
        }
    }

    /** Opens the level as the start menu does. */
    private Screen open(Class<? extends Screen> type) throws Exception {
        Screen level = type.getConstructor(MainClass.class).newInstance(game);
        game.setScreen(level);
        return level;
    }

    /** Puts a coin or hazard one step to the right of the drawn plane, so it reaches it next frame. */
    @SuppressWarnings("unchecked")
    private static void placeAtPlane(Screen level, String kind, int planeLine) throws Exception {
        Texture plane = ((Texture[]) get(level, "planes"))[0];
        ((List<Integer>) get(level, kind + "Xs")).add(Gdx.graphics.getWidth() / planeLine - plane.getWidth() / 2 + 10);
        ((List<Integer>) get(level, kind + "Ys")).add((Integer) get(level, "planeY"));
    }

    private static Object get(Screen level, String name) throws Exception {
        Field field = level.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(level);
    }
}
