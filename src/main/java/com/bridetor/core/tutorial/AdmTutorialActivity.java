/*
 * Subclasses supply the style, pages and ads. onCreate builds the style, fills the pages, styles
 * the views, places both ads by the style's positions and opens at the style's offset. Each Next
 * press moves forward one page. On the last page, each press builds a new ads manager and calls
 * showAndContinue.
 */
package com.bridetor.core.tutorial;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bridetor.core.AdsManagerBuilder;
import com.bridetor.core.R;
import com.bridetor.core.style.Position;
import com.bridetor.core.style.TutorialStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * A tutorial of pages, one at a time, each an image and a text. Next on the last page shows the
 * interstitial that createAdsBuilder makes and goes on to its next activity.
 */
public abstract class AdmTutorialActivity extends AppCompatActivity {
    /**
     * Each entry is {textRes, imageRes}, kept in the order addPage is called.
     */
    public final List<int[]> pages = new ArrayList<>();
    public TutorialStyle style;
    public int page;
    public TextView text;
    public ImageView image;

    /**
     * onCreate reads buttonColor and textColor directly and never calls apply, so the returned
     * style must already be applied.
     */
    public abstract TutorialStyle createStyle();

    public abstract void addPages();

    public abstract AdsManagerBuilder createAdsBuilder();

    public abstract void loadBannerAd(LinearLayout adContainer);

    public abstract void loadNativeAd(LinearLayout adContainer);

    public void addPage(int textRes, int imageRes) {
        pages.add(new int[] {textRes, imageRes});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adm_tutorial_activity);
        style = createStyle();
        addPages();

        text = findViewById(R.id.text);
        image = findViewById(R.id.image);
        final Button next = findViewById(R.id.next);
        text.setTextColor(style.textColor);
        text.setTextSize(style.textSize);
        next.setBackgroundColor(style.buttonColor);
        next.setTextColor(style.textColor);
        next.setTextSize(style.textSize);
        next.setOnClickListener(v -> {
            // With three pages and offset 0, presses move page 0 to 1 and 1 to 2; the third press,
            // on page 2, goes to the ads instead.
            if (page < pages.size() - 1) {
                page++;
                showPage();
            } else {
                createAdsBuilder().build().showAndContinue();
            }
        });

        // If both positions are equal, both ads are loaded into the same container.
        loadBannerAd(findViewById(style.bannerPosition == Position.TOP ? R.id.top : R.id.bottom));
        loadNativeAd(findViewById(style.nativePosition == Position.TOP ? R.id.top : R.id.bottom));

        // The offset must be a valid page index: offset 3 with three pages, or any offset with no
        // pages, makes showPage throw IndexOutOfBoundsException.
        page = style.offset;
        showPage();
    }

    public void showPage() {
        text.setText(pages.get(page)[0]);
        image.setImageResource(pages.get(page)[1]);
    }
}
