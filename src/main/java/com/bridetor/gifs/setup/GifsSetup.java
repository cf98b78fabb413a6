/*
 * Holds the environment for GifApi queries. init publishes this setup as the static instance that
 * GifsActivity reads, replacing any earlier one.
 */
package com.bridetor.gifs.setup;

import android.content.Context;

import com.bridetor.core.ModuleSetup;

/**
 * Sets up the GIFs screen: the GIF service's environment and the app's ad loader.
 */
public class GifsSetup extends ModuleSetup {
    public static GifsSetup instance;

    public final String env;

    public GifsSetup(Context context, String env) {
        super(context);
        this.env = env;
    }

    public void init() {
        instance = this;
    }
}
