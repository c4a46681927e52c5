/*
 * Builds an overlay with a large score and a smaller high-score line, laid out side by side in one
 * top-aligned table on its own stage, which draws with the caller's SpriteBatch. editData updates
 * both labels and returns the stage for drawing, and dispose frees the stage and both fonts.
 */
package com.zenrobex.testingscreens.Scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class Hud {


    public Stage stage;


        private Viewport viewport;
        private int score;
        private int highScore;

        Label scoreLabel;
        Label highScoreLabel ;
        BitmapFont font;
        BitmapFont font2;


        public Hud(SpriteBatch sb) {
            score=0;
             // The world size equals the screen size in pixels, so at start one world unit is one
             // pixel.
             viewport = new FillViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), new OrthographicCamera());

             stage = new Stage(viewport, sb);


            Table table = new Table();
            table.top();
            table.setFillParent(true);



            font = new BitmapFont();
            font.getData().setScale(6);
            font.setColor(Color.WHITE);

            // The score starts at 0 and shows as 000 because of the three-digit padding; highScore
            // still holds its default 0 here.
            scoreLabel = new Label(String.format("%03d", score), new Label.LabelStyle(font, Color.WHITE));

            table.add(scoreLabel).expandX().padTop(10);

            stage.addActor(table);


            font2 = new BitmapFont();
            font2.getData().setScale(2.5f);
            font2.setColor(Color.WHITE);


            highScoreLabel = new Label("Your high score on this level is: "+ highScore, new Label.LabelStyle(font2, Color.WHITE));

            table.add(highScoreLabel).expandX().padTop(10);

            stage.addActor(table);

        }


        public Stage getStage() {
            return stage;
        }

        /**
         * Writes the given values, not the fields, which stay at their initial 0.
         */
        public Stage editData(int score, int highScore){
            scoreLabel.setText(score);
            highScoreLabel.setText("Your high score on this level is: "+ highScore);
            return stage;

        }

        /**
         * The stage does not own the fonts, so they are disposed separately.
         */
        public void dispose(){
            stage.dispose();
            font.dispose();
            font2.dispose();
        }



}
