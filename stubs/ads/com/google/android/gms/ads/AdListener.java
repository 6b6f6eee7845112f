// Stand-in for the ads SDK (no ad service exists here): only the members this project calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
