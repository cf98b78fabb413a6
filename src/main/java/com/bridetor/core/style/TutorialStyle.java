/*
 * Gathers a tutorial's look through setters; apply then turns the two colour resource ids into the
 * colour ints that AdmTutorialActivity reads. buttonColor and textColor stay 0 until apply runs
 * after the colour setters. If no positions are set, the banner goes to the bottom and the native
 * ad to the top.
 */
package com.bridetor.core.style;

import android.content.Context;

/**
 * The look of a tutorial: colour resources (resolved by apply), text size in sp, where the
 * banner and native ads go, and the page it opens at.
 */
public class TutorialStyle {
    public final Context context;
    public int buttonColorRes;
    public int textColorRes;
    public int buttonColor;
    public int textColor;
    public float textSize;
    public Position bannerPosition = Position.BOTTOM;
    public Position nativePosition = Position.TOP;
    public int offset;

    public TutorialStyle(Context context) {
        this.context = context;
    }

    public void setButtonColor(int colorRes) {
        buttonColorRes = colorRes;
    }

    public void setTextColor(int colorRes) {
        textColorRes = colorRes;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setPositions(Position bannerPosition, Position nativePosition) {
        this.bannerPosition = bannerPosition;
        this.nativePosition = nativePosition;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void apply() {
        // getColor throws Resources.NotFoundException while a colour resource is still 0.
        buttonColor = context.getColor(buttonColorRes);
        textColor = context.getColor(textColorRes);
    }
}
