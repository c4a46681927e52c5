/*
 * Game entry point: create builds the shared SpriteBatch, starts the intro music, opens the start
 * menu and writes default preferences; render forwards to the active screen, and dispose frees the
 * batch and the music.
 */
package com.zenrobex.testingscreens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.zenrobex.testingscreens.Screens.StartMenu;

public class MainClass extends Game {
    public SpriteBatch batch;
    Music music;
    public static MainClass game;
    Preferences preferences;
    /**
     * Static, so screens can reach the ad service that the constructor stores.
     */
    public static AdService adService;

    @Override
    public void create() {
        batch = new SpriteBatch();

        music = Gdx.audio.newMusic(Gdx.files.internal("Cool-Adventure-Intro.mp3"));
        // Started once here, so the intro plays through a single time.
        music.setLooping(false);
        music.play();

        this.setScreen(new StartMenu(this));

        preferences= Gdx.app.getPreferences("gamePrefs");

        // Each launch overwrites time with 1300 and j with 0, and flush writes them to storage.
        preferences.putInteger("time",1300).flush();
        preferences.putInteger("j",0).flush();


    }

    public MainClass(AdService adService) {
        MainClass.adService=adService;
    }

    @Override
    public void render() {
        // Draws the active screen.
        super.render();
    }


    @Override
    public void dispose() {
        batch.dispose();
        music.dispose();
    }

}
