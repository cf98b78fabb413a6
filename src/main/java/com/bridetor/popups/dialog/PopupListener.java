/*
 * EnjoyDialog's close callback reaches this through PopupDialogBuilder, which passes itself back.
 */
package com.bridetor.popups.dialog;

/** Called once the popup has closed, or at once when it is not shown. */
public interface PopupListener {
    void onClosed(PopupDialogBuilder popup);
}
