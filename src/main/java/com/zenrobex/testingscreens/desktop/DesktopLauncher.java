/*
 * Starts the game on the desktop in a 1280x720 window, passing MainClass an ad service that only
 * logs each call.
 */
package com.zenrobex.testingscreens.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.zenrobex.testingscreens.MainClass;

public class DesktopLauncher {
    public static void main(String[] arg) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(1280, 720);
        // Speeds, spawns and the ad counter are counted in frames.
        config.setForegroundFPS(60);
        new Lwjgl3Application(new MainClass(new DesktopAdService()), config);
    }
}
