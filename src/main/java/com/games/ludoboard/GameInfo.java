/*
 * Keeps the activity context and the rating, publisher and privacy links, and opens each link as a
 * view intent. loadURL must run first, because before it the context is null.
 * isApplicationIstalledByPackageName checks whether a given package is on the device.
 */
package com.games.ludoboard;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.util.List;

public class GameInfo {

    private static String privacyURL = "";
    private static Context context;
    private static String rateURL = "";
    private static String publisherURL = "";

    public static void loadURL(Context context) {
        GameInfo.context = context;
        publisherURL = "";
        // Store page link built from this app's own package name.
        rateURL = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        privacyURL =  "https://studio.example/privacy-policy.html";
    }

    public static boolean isApplicationIstalledByPackageName(String packageName, Context context) {
        // Flag 0 asks for no extra package details; the loop compares names exactly and returns
        // true on the first match.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages == null || packageName == null) {
            return false;
        }

        for (PackageInfo pi : packages) {
            if (packageName.equals(pi.packageName)) {
                return true;
            }
        }

        return false;
    }

    public static void rateGame() {
        // A view intent started from the stored activity lets the system pick the app that handles
        // the link.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rateURL)));
    }

    public static void moreGames() {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(publisherURL)));
    }

    public static void privacyPolicy() {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacyURL)));
    }

}
