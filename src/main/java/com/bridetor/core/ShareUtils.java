/*
 * Shares the app's store link through the system chooser.
 */
package com.bridetor.core;

import android.content.Context;
import android.content.Intent;

public class ShareUtils {

    /** Offers a line of text with the package's store link to any app that can send it. */
    public static void shareApp(Context context, String packageName) {
        // The text is share_text, one space, then STORE_URL with the package name appended.
        final Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text) + " "
                        + StoreUtils.STORE_URL + packageName);
        // A null title leaves the chooser's default heading.
        context.startActivity(Intent.createChooser(send, null));
    }
}
