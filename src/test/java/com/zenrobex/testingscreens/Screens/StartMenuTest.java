/*
 * Taps the centre of each level image on a new start menu and checks that the screen becomes the
 * matching level. The menu's stage is found as the last input processor set, and images are
 * collected in order from the children of its root tables. The i-th image must therefore open the
 * i-th class in the list.
 */
package com.zenrobex.testingscreens.Screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.zenrobex.testingscreens.AdService;
import com.zenrobex.testingscreens.Headless;
import com.zenrobex.testingscreens.MainClass;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;

class StartMenuTest {

    @Test
    void aTapOnEachLevelImageOpensItsLevel() {
        Headless.start();
        MainClass game = new MainClass(mock(AdService.class));
        game.create();
        List<Class<?>> levels = List.of(PlayGame.class, Level_2.class, Level_3.class, Level_4.class, Level_5.class);
        for (int i = 0; i < levels.size(); i++) {
            // Leaving the menu frees it, so every tap is made on a new menu.
            game.setScreen(new StartMenu(game));
            // One render acts on and lays out the stage, so the images have positions and sizes
            // before their centres are computed.
            game.render();
            Stage menu = (Stage) Headless.processor();
            List<Image> images = new ArrayList<>();
            // Every root actor is cast to Table, so a root that isn't a table fails the test.
            for (Actor table : menu.getActors()) {
                for (Actor actor : ((Table) table).getChildren()) {
                    if (actor instanceof Image) {
                        images.add((Image) actor);
                    }
                }
            }
            assertEquals(levels.size(), images.size());
            Image image = images.get(i);
            // The image's local centre is converted to stage and then to screen coordinates,
            // because Stage.touchDown takes screen coordinates with y pointing down.
            Vector2 tap = menu.stageToScreenCoordinates(
                    image.localToStageCoordinates(new Vector2(image.getWidth() / 2, image.getHeight() / 2)));
            // A press and a release at the same point form a complete tap.
            menu.touchDown((int) tap.x, (int) tap.y, 0, Input.Buttons.LEFT);
            menu.touchUp((int) tap.x, (int) tap.y, 0, Input.Buttons.LEFT);

            assertEquals(levels.get(i), game.getScreen().getClass());
        }
    }
}
