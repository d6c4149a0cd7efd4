/*
 * Exercises the home screen, MainActivity2, which lists the biographies, shows a quote and an
 * icon, and opens the detail, about, store, share and policy pages. Each test gets a freshly
 * set-up activity from openHome. It builds row views through the list's adapter and reads each
 * intent the screen starts from its shadow queue. Some tests swap fields on the activity, such as
 * its Random sources or, through reflection, its interstitial ad. They then run a pause-resume
 * cycle so the screen redoes its resume work with the swapped objects.
 */
package com.ralrivo.jiboni.bikkhahotoder_jinboni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home screen, started from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Kept so that tests can drive the same activity through pause and resume after setup.
     */
    private ActivityController<MainActivity2> controller;
    private MainActivity2 home;

    @Before
    public void openHome() {
        controller = Robolectric.buildActivity(MainActivity2.class).setup();
        home = controller.get();
    }

    private View row(int position) {
        ListView list = home.findViewById(R.id.mainList);
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Takes the oldest started intent that no earlier call has read, or null when none is left.
     */
    private Intent nextStarted() {
        return shadowOf(home).getNextStartedActivity();
    }

    private static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsEveryBiographyWithItsPortraitAndWave() {
        ListAdapter adapter = ((ListView) home.findViewById(R.id.mainList)).getAdapter();
        assertEquals(22, adapter.getCount());
        for (int p = 0; p < 22; p++) {
            View row = row(p);
            assertEquals(home.title[p], ((TextView) row.findViewById(R.id.mainText)).getText().toString());
            assertEquals(home.number[p], ((TextView) row.findViewById(R.id.number)).getText().toString());
            assertEquals(home.images[p], resId(row.findViewById(R.id.mainImage)));
            // Each row must carry an animation that lasts 200 ms.
            assertEquals(200, row.getAnimation().getDuration());
        }
    }

    @Test
    public void quoteAndIconArePickedAgainOnEveryReturn() {
        // nextInt(bound) always returns bound - 1, the last index, so the picks are fixed: a bound
        // of 11 gives 10. Both fields get the same object, so it does not matter which one picks
        // the icon and which picks the quote.
        Random last = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        home.random1 = last;
        home.random2 = last;
        // The pause-resume cycle makes the screen pick again with the replaced sources, so the
        // icon and quote must be the last entries those picks can reach.
        controller.pause().resume();
        assertEquals(R.drawable.ic_eight, resId(home.findViewById(R.id.image)));
        assertEquals(home.ukti[10], ((TextView) home.findViewById(R.id.text1)).getText().toString());
        assertEquals(home.uktinames[10], ((TextView) home.findViewById(R.id.text2)).getText().toString());
    }

    @Test
    public void interstitialLoadsAndShowsBeforeTheDetailScreenOnItsRows() throws Exception {
        // The ad field is private, so it is read and replaced through reflection.
        Field field = MainActivity2.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        InterstitialAd real = (InterstitialAd) field.get(home);
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", real.getAdUnitId());
        // The real interstitial, created during setup, already has its unit id set and a load
        // under way.
        assertTrue(real.isLoading());

        InterstitialAd ad = mock(InterstitialAd.class);
        field.set(home, ad);
        // The stub checks, when show() is called, that nothing has been started yet, so the ad
        // comes before the detail screen.
        doAnswer(call -> {
            assertNull(nextStarted());
            return null;
        }).when(ad).show();
        row(0).performClick();
        verify(ad).show();
        assertEquals(MainActivity3.class.getName(), nextStarted().getComponent().getClassName());

        ad = mock(InterstitialAd.class);
        field.set(home, ad);
        // Row 3 opens the detail screen without showing the ad.
        row(3).performClick();
        verify(ad, never()).show();
        assertEquals(MainActivity3.class.getName(), nextStarted().getComponent().getClassName());

        controller.pause().resume();
        // Across the row-3 click and the pause-resume cycle, the replacement ad gets exactly one
        // loadAd call.
        verify(ad).loadAd(any(AdRequest.class));
    }

    @Test
    public void shareSendsTheStoreLinkAsPlainText() {
        home.findViewById(R.id.share).performClick();
        Intent sent = nextStarted();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.ralrivo.jiboni.bikkhahotoder_jinboni",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bottomMenuLinksOpenTheirPages() {
        int[] items = {R.id.rateus, R.id.moreapps, R.id.policy, R.id.privacy};
        // Paired by index with items, so each menu entry must open its own page.
        String[] urls = {"https://play.google.com/store/apps/details?id=com.ralrivo.jiboni.bikkhahotoder_jinboni",
                "https://play.google.com/store/apps/developer?id=Example+Developer",
                "https://policies.example/terms-conditions.html",
                "https://policies.example/privacy-policy.html"};
        for (int i = 0; i < items.length; i++) {
            home.findViewById(R.id.bottom).findViewById(items[i]).performClick();
            Intent opened = nextStarted();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(urls[i], opened.getDataString());
        }
    }

    @Test
    public void aboutUsOpensTheAboutScreen() {
        home.findViewById(R.id.bottom).findViewById(R.id.aboutus).performClick();
        Intent opened = nextStarted();
        assertEquals(MainActivity4.class.getName(), opened.getComponent().getClassName());

        MainActivity4 about = Robolectric.buildActivity(MainActivity4.class, opened).setup().get();
        ViewGroup content = about.findViewById(android.R.id.content);
        // The about text is the first child of the layout root, and that root is the first child
        // of the content frame.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(about.getString(R.string.about_text), text.getText().toString());
    }

    @Test
    public void backAsksAndYesClosesTheApp() {
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted before the finishing state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void noOrATapOutsideKeepsTheList() {
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog can be dismissed with a tap outside it as well as with its negative button.
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }
}
