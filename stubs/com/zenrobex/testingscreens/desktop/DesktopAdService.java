/*
 * Stand-in for the platform's ad network, which the desktop does not have: it shows no ad and
 * only logs each call.
 */
package com.zenrobex.testingscreens.desktop;

import com.badlogic.gdx.Gdx;
import com.zenrobex.testingscreens.AdService;

public class DesktopAdService implements AdService {

    @Override
    public void showInterstitialAd() {
        Gdx.app.log("DesktopAdService", "interstitial shown");
    }

    @Override
    public void loadInterstitialAd() {
        Gdx.app.log("DesktopAdService", "interstitial loaded");
    }
}
