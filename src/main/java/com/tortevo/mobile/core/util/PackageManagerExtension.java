/*
 * Uses the platform package manager to check whether a package is installed and to build intents
 * that open its store listing or launch it.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import javax.inject.Inject;

/** Questions about other installed apps. */
public class PackageManagerExtension {

    private final Context context;

    @Inject
    public PackageManagerExtension(Context context) {
        this.context = context;
    }

    public boolean isInstalled(String packageName) {
        try {
            // Flags of 0 ask for no extra details, because only whether the lookup succeeds
            // matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the app's store page, in the store app if there is one, else in the browser. */
    public Intent getMarketOrBrowserIntent(String packageName) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // A null resolution means no installed app handles the store scheme, so the web listing is
        // used instead.
        if (market.resolveActivity(context.getPackageManager()) != null) {
            return market;
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
    }

    public Intent getLaunchActivityIntent(String packageName) {
        // Returns null when the package is not installed or has no launcher entry.
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }
}
