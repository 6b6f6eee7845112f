/*
 * Creates and controls a Google Mobile Ads banner and a reloading interstitial for a single
 * activity, all through static state. loadAd must run first: it stores the activity, builds each
 * ad whose flag is on and starts its first load. The show and hide methods then post their work
 * through that activity's runOnUiThread, so callers on the game thread can use them. The banner
 * view is left for a caller to attach, either directly or through embedView.
 */
package com.games.ludoboard;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AdInfo {

    /**
     * Public so the launcher can add it to its own layout; it stays null until loadAd runs with
     * the banner flag on.
     */
    public static AdView adView;
    private static InterstitialAd interstitialAd;

    // The ID of the ad unit to use: Currently test mode is on with the test ID from Google
    private static final String INTERSTITAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    /**
     * Application ID given to MobileAds.initialize, as opposed to the two ad unit IDs, which are
     * set on each ad.
     */
    private static final String APP_UNIT_ID = "ca-app-pub-3940256099942544~3347511713";
    private static RewardedVideoAd mAd;

    /**
     * Feature switches read by loadAd and by every show and hide method; with a flag off, the
     * matching ad is never built and its show and hide calls do nothing.
     */
    private static  boolean HAS_INTERSTITAL = true;
    private static  boolean HAS_BANNER= true;

    /**
     * Set by loadAd and used by every later method to reach the UI thread, so those methods need
     * loadAd to have run first.
     */
    private static Activity _appActiviy;

    public static void loadAd(Activity _app) {
        _appActiviy = _app;

        if (HAS_BANNER) {
            MobileAds.initialize(_app, APP_UNIT_ID);
            adView = new AdView(_app);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(BANNER_AD_UNIT_ID);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        if (HAS_INTERSTITAL) {
            interstitialAd = new InterstitialAd(_app);
            interstitialAd.setAdUnitId(INTERSTITAL_AD_UNIT_ID);
            // Reloading as soon as a shown interstitial is dismissed keeps one ready for the next
            // showInterstital call.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    requestNewInterstitial();
                }
            });
            requestNewInterstitial();
        }

        // loadAd is called from onCreate on the UI thread, so runOnUiThread runs this at once
        // rather than queuing it.
        showBannerAd();
    }

    //Request a new full page ad.
    private static void requestNewInterstitial() {
        // Needs interstitialAd to exist, so it is only reached once HAS_INTERSTITAL has let loadAd
        // build it.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    //show ads
    public static void showInterstital() {
        if (HAS_INTERSTITAL) {
            // Posted to the UI thread because the ad calls must run there, while callers such as
            // the menu's key listener run on the game thread.
            _appActiviy.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // When nothing has loaded yet, this call shows nothing and starts another load
                    // instead, so a later call may succeed.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        requestNewInterstitial();
                    }
                }
            });
        }
    }

    //attach the banner at the bottom centre of the screen
    public static void embedView(FrameLayout topLayer ) {
        // Wraps the banner in a full-screen RelativeLayout that is added over the activity's
        // existing content. An Android view can have only one parent, so adView must not be
        // attached yet; AndroidLauncher adds it to its own layout, which makes the two ways of
        // attaching alternatives.
        RelativeLayout layout = new RelativeLayout(_appActiviy);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layout.addView(adView, relativeParams);
        _appActiviy.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Raises the wrapper above its sibling views so the game surface does not cover the
        // banner.
        layout.bringToFront();
        adView.setEnabled(true);
        adView.setVisibility(View.VISIBLE);
    }

    //hide the banner ad
    public static void hideBannerAd() {
        if (HAS_BANNER) {
            _appActiviy.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adView.isEnabled()) {
                        adView.setEnabled(false);
                    }

                    // INVISIBLE keeps the banner's layout space, so nothing beneath it is resized
                    // when ads are hidden and shown again.
                    if (adView.getVisibility() != View.INVISIBLE) {
                        adView.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }

    public static void showBannerAd() {
        if (HAS_BANNER) {
            _appActiviy.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!adView.isEnabled()) {
                        adView.setEnabled(true);
                    }

                    // Only INVISIBLE is undone here; a banner set to GONE by other code would stay
                    // hidden.
                    if (adView.getVisibility() == View.INVISIBLE) {
                        adView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Reads the display size by calling Display.getWidth and getHeight through reflection. Each
     * failure type maps to its own negative pair, from (-1,-1) for a missing method to (-4,-4) for
     * an exception thrown inside the call, so callers can tell failures apart from real sizes.
     */
    private Point getDisplaySizeLT11(Display d) {
        try {
            //noinspection JavaReflectionMemberAccess
            Method getWidth = Display.class.getMethod("getWidth");
            //noinspection JavaReflectionMemberAccess
            Method getHeight = Display.class.getMethod("getHeight");
            return new Point((int) getWidth.invoke(d, (Object[]) null),
                    (int) getHeight.invoke(d, (Object[]) null));
        } catch (NoSuchMethodException e2)
        {
            return new Point(-1, -1);
        } catch (IllegalArgumentException e2) {
            return new Point(-2, -2);
        } catch (IllegalAccessException e2) {
            return new Point(-3, -3);
        } catch (InvocationTargetException e2) {
            return new Point(-4, -4);
        }
    }

}
