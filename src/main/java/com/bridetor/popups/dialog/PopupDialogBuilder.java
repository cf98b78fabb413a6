/*
 * Wraps EnjoyDialog: each build creates a new dialog whose close callback passes this builder to
 * the listener. The lambda reads listener when the dialog closes, so setListener must run before
 * then.
 */
package com.bridetor.popups.dialog;

import android.app.Activity;

import lib.kit.enjoy.EnjoyDialog;

/**
 * Builds the enjoy popup with its ad source; the listener hears when it closes.
 */
public class PopupDialogBuilder {
    public final Activity activity;
    public final EnjoyDialog.AdSource adSource;
    public PopupListener listener;

    public PopupDialogBuilder(Activity activity, EnjoyDialog.AdSource adSource) {
        this.activity = activity;
        this.adSource = adSource;
    }

    public void setListener(PopupListener listener) {
        this.listener = listener;
    }

    public EnjoyDialog build() {
        return new EnjoyDialog(activity, adSource, () -> listener.onClosed(this));
    }
}
