/*
 * Drives the detail screen, MainActivity3, under Robolectric, either from a bare intent or from
 * the intent a clicked home-list row starts. It checks the text, image, buttons and ad banner the
 * screen shows. Row intents are read from the home activity's shadow queue of started activities,
 * so each click is followed by exactly one read of that queue. One test also tracks the
 * AssetManager reference count to catch asset streams the screen leaves open.
 */
package com.ralrivo.jiboni.bikkhahotoder_jinboni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The detail screen, opened from a row of the home list. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest {

    private static String text(MainActivity3 detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * setup() runs create, start and resume, so the views already hold whatever the screen fills
     * in during those steps.
     */
    private static MainActivity3 open(Intent intent) {
        return Robolectric.buildActivity(MainActivity3.class, intent).setup().get();
    }

    /** References held on the app's AssetManager: itself, and each asset stream or XML block not yet closed. */
    private static int assetManagerRefs() {
        return ReflectionHelpers.getField(RuntimeEnvironment.getApplication().getAssets(), "mNumRefs");
    }

    /**
     * Builds a fresh home screen, gets the row at position with no view to recycle and clicks it,
     * then opens the detail screen with the intent that click started.
     */
    private static MainActivity3 openRow(int position) {
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        ListView list = home.findViewById(R.id.mainList);
        list.getAdapter().getView(position, null, list).performClick();
        return open(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void eachRowOpensItsOwnBiography() throws Exception {
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        ListView list = home.findViewById(R.id.mainList);
        // The first open is not measured; the baseline comes from the second, so it counts only
        // what a repeat open adds with no key.
        open(new Intent());
        int before = assetManagerRefs();
        open(new Intent());
        int withoutKey = assetManagerRefs() - before;
        for (int p = 0; p < 22; p++) {
            list.getAdapter().getView(p, null, list).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            // Each row sends exactly one extra, keyed by its one-based position as a string: row 0
            // sends "1", row 21 sends "22".
            assertEquals(Collections.singleton(String.valueOf(p + 1)), intent.getExtras().keySet());

            before = assetManagerRefs();
            MainActivity3 detail = open(intent);
            // Opening with a key must add no more references than opening without one; an asset
            // stream left unclosed would raise the count.
            assertEquals("asset streams left open", withoutKey, assetManagerRefs() - before);
            String html;
            // The expected text is read from the asset named after the same key and closed by
            // try-with-resources, so the test adds no references of its own.
            try (InputStream in = detail.getAssets().open((p + 1) + ".txt")) {
                html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String shown = text(detail, R.id.contentView);
            // The shown text is the asset's HTML rendered to plain text, and it begins with the
            // row's trimmed title.
            assertEquals(Html.fromHtml(html).toString(), shown);
            assertTrue(shown.startsWith(detail.title[p].trim()));
            assertEquals(detail.title[p], text(detail, R.id.tvName));
            assertEquals(detail.number[p], text(detail, R.id.tvDob));
            assertEquals(detail.images[p], shadowOf(detail.imageView.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void withNoKeyTheLayoutDefaultsStay() {
        // With no extra, the layout's empty texts and missing image stay as they are.
        MainActivity3 detail = open(new Intent());
        assertEquals("", text(detail, R.id.contentView));
        assertEquals("", text(detail, R.id.tvName));
        assertNull(detail.imageView.getDrawable());
    }

    @Test
    public void backClosesAndRatingOpensTheStorePage() {
        MainActivity3 detail = openRow(0);
        detail.findViewById(R.id.rating).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ralrivo.jiboni.bikkhahotoder_jinboni",
                opened.getDataString());

        detail.findViewById(R.id.backButton).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void bannerInitialisesAdsAndLoads() {
        // CALLS_REAL_METHODS lets MobileAds run for real while the static mock records calls; the
        // mock ends when the try block closes.
        try (MockedStatic<MobileAds> ads = mockStatic(MobileAds.class, CALLS_REAL_METHODS)) {
            MainActivity3 detail = openRow(1);
            ads.verify(() -> MobileAds.initialize(any(Context.class), any(OnInitializationCompleteListener.class)));
            assertTrue(detail.mAdView.isLoading());
        }
    }
}
