/*
 * Lets game code load and show interstitial ads through an injected implementation.
 */
package com.zenrobex.testingscreens;

public interface AdService {

    void showInterstitialAd();
    void loadInterstitialAd();
}
