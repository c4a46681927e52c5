package com.zenrobex.testingscreens.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.zenrobex.testingscreens.MainClass;
import com.zenrobex.testingscreens.Scenes.Hud2;

/**
 * The start menu: shows Hud2, whose level images open the level screens.
 */
public class StartMenu implements Screen {
    private Hud2 hud2;

    public StartMenu(MainClass game) {
        hud2 = new Hud2(game, game.batch);
        Gdx.input.setInputProcessor(hud2.getStage());
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        hud2.getStage().act(delta);
        hud2.getStage().draw();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // Every visit builds a new menu, so leaving it frees this one.
        dispose();
    }

    @Override
    public void dispose() {
        hud2.dispose();
    }
}
