/*
 * Adds only init to ModuleSetup. init publishes this setup as the static instance that
 * WAStickersActivity reads, replacing any earlier one.
 */
package com.bridetor.wastickers.setup;

import android.content.Context;

import com.bridetor.core.ModuleSetup;

/**
 * Sets up the stickers screen: the app's ad loader and the colour of its bar.
 */
public class StickersSetup extends ModuleSetup {
    public static StickersSetup instance;

    public StickersSetup(Context context) {
        super(context);
    }

    public void init() {
        instance = this;
    }
}
