// Stand-in for the ads SDK (no ad service exists here): only the type this project names.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
}
