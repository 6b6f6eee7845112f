/*
 * Bridge through which the shared game code asks the platform to show or hide ads and to open
 * links.
 */
package com.games.ludoboard;

public interface Ads {
    public void showAds(boolean visible, boolean isTopBottom);
    String getRateIt();
    public String getDefultURL();
    void privacy_Policy();
    void hideAds();
    void fullPageAds();
    void showInterstitalPageAd();
    void closeFullPage();
}
