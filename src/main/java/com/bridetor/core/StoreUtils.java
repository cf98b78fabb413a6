/*
 * Builds store-page links from STORE_URL, which ShareUtils also uses. The package name is appended
 * unencoded as the id query value.
 */
package com.bridetor.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class StoreUtils {
    public static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    /** Opens the store page of the given package. */
    public static void openAppPage(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + packageName)));
    }
}
