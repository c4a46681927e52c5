/*
 * Builds a level-select overlay: a large title at the top and five tappable level images in two
 * bottom-aligned rows, all on one stage drawn with the caller's SpriteBatch. Tapping an image
 * switches the game to that level's screen and passes the same MainClass along. Clicks only arrive
 * if the caller makes getStage() the input processor, and the owner must call dispose to free the
 * five textures and the font.
 */
package com.zenrobex.testingscreens.Scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.zenrobex.testingscreens.MainClass;
import com.zenrobex.testingscreens.Screens.Level_2;
import com.zenrobex.testingscreens.Screens.Level_3;
import com.zenrobex.testingscreens.Screens.Level_4;
import com.zenrobex.testingscreens.Screens.Level_5;
import com.zenrobex.testingscreens.Screens.PlayGame;

public class Hud2 {

    private Viewport viewport;

    private Stage stage;


     /**
      * Kept as fields because TextureRegionDrawable only wraps them; dispose releases each one.
      */
     Texture level1;
     Texture level2;
     Texture level3;
     Texture level4;
     Texture level5;

     MainClass game;
     BitmapFont font;


    /**
     * game is final so the click listeners below can capture it.
     */
    public Hud2(final MainClass game, SpriteBatch sb) {
        this.game=game;

        // The world size equals the screen size, so the paddings below are in screen pixels at
        // start.
        viewport = new FillViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), new OrthographicCamera());

        stage = new Stage(viewport, sb);


        Table table = new Table();
        table.top();
        table.setFillParent(true);

        font = new BitmapFont();
        font.getData().setScale(8);
        font.setColor(Color.WHITE);

        // The title sits alone in the top table, 150 pixels below the top edge.
        table.add(new Label("Coin Rush", new Label.LabelStyle(font, Color.WHITE))).expandX().padTop(150);

        //my Buttons
        Table first_levels_table = new Table();
        // This table and second_levels_table both fill the stage and align to the bottom; their
        // bottom padding of 300 and 100 stacks them into two rows, with levels 1 to 3 above levels
        // 4 and 5.
        first_levels_table.bottom();
        first_levels_table.setFillParent(true);

        level1 = new Texture("level_coin_1.png");
        Image Level1Image = new Image(new TextureRegionDrawable(level1));
        first_levels_table.add(Level1Image).expandX().padBottom(300);
        Level1Image.setTouchable(Touchable.enabled);


        Level1Image.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                // Game.setScreen hides the current screen without disposing it, so this Hud2 stays
                // alive until its owner disposes it.
                game.setScreen(new PlayGame(game));

            }
        });



           // Levels 2 and 3 repeat the level 1 pattern: a texture, an image in the same row, and a
           // click that opens that level.
           level2 = new Texture("level_coin_2.png");

           Image Level2Image = new Image(new TextureRegionDrawable(level2));
           first_levels_table.add(Level2Image).expandX().padBottom(300);
           Level2Image.setTouchable(Touchable.enabled);


           Level2Image.addListener(new ClickListener() {
               @Override
               public void clicked(InputEvent event, float x, float y) {

                   game.setScreen(new Level_2(game));

               }
           });



        level3 = new Texture("level_coin_3.png");

        Image Level3Image = new Image(new TextureRegionDrawable(level3));
        first_levels_table.add(Level3Image).expandX().padBottom(300);
        Level3Image.setTouchable(Touchable.enabled);


        Level3Image.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                game.setScreen(new Level_3(game));

            }
        });

        // Second row; with padBottom 100 its images sit nearest the bottom edge.
        Table second_levels_table = new Table();
        second_levels_table.bottom();
        second_levels_table.setFillParent(true);



        level4 = new Texture("level_coin_4.png");
        Image Level4Image = new Image(new TextureRegionDrawable(level4));
        second_levels_table.add(Level4Image).expandX().padBottom(100);
        Level4Image.setTouchable(Touchable.enabled);

        Level4Image.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                game.setScreen(new Level_4(game));

            }
        });

           level5 = new Texture("level_coin_5.png");
           Image Level5Image = new Image(new TextureRegionDrawable(level5));
           second_levels_table.add(Level5Image).expandX().padBottom(100);
           Level5Image.setTouchable(Touchable.enabled);

           Level5Image.addListener(new ClickListener() {
               @Override
               public void clicked(InputEvent event, float x, float y) {

                   game.setScreen(new Level_5(game));

               }
           });

           //finally adding them all In the stage
        stage.addActor(table);
        // Added after the title table, so both image rows draw over it.
        stage.addActor(first_levels_table);
        stage.addActor(second_levels_table);


    }

    public Stage getStage() {
        return stage;
    }

    /**
     * Stage.dispose does not free the textures or the font, so each is released here.
     */
    public void dispose() {
        stage.dispose();
        level1.dispose();
        level2.dispose();
        level3.dispose();
        level4.dispose();
        level5.dispose();
        font.dispose();
    }


}
