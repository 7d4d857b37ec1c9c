/*
 * Taps store rows in MainActivity to open the store dialog, then taps its button, which loads an
 * interstitial ad. The InterstitialAd in the test path delivers its load result on the main
 * looper, so visit idles it. The tests cover the dialog's contents, the page opening once the load
 * succeeds or fails, and the ad shown on the third visit.
 */
package com.pelsatix.sales;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.pelsatix.sales.Model.Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreDialogTest {

    private MainActivity activity;
    private RecyclerView list;
    /**
     * JUnit creates a new test instance for each method, so this expected list is rebuilt every
     * time.
     */
    private final List<Data> stores = new ItemList().getRecyclerList();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
    }

    /** Lays the list out tall enough for every row, then taps one. */
    private Dialog tapRow(int position) {
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // Child index equals store position only because the whole list is laid out from the top,
        // unscrolled.
        list.getChildAt(position).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the dialog's button and lets the ad load complete. */
    private void visit(Dialog dialog) {
        dialog.findViewById(R.id.button_dialog).performClick();
        // InterstitialAd.loadAd posts onAdLoaded, or onAdFailedToLoad, to the main looper. Idling
        // runs that callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertOpened(int position) {
        // getNextStartedActivity removes the intent it returns, so each call checks a newly
        // started page.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(stores.get(position).getUrl()), intent.getData());
    }

    @Test
    public void aTappedRowShowsItsStoreInTheDialog() {
        // Pairs of row position and expected dialog image: row 2 shows keh, row 9 shows
        // bhphotovideo.
        int[][] rowsAndImages = {{2, R.drawable.keh}, {9, R.drawable.bhphotovideo}};
        for (int[] rowAndImage : rowsAndImages) {
            Dialog dialog = tapRow(rowAndImage[0]);
            assertTrue(dialog.isShowing());
            assertEquals(stores.get(rowAndImage[0]).getDescription(), ((TextView) dialog.findViewById(R.id.descr_dialog)).getText().toString());
            ImageView image = dialog.findViewById(R.id.image_dialog);
            assertEquals(rowAndImage[1], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void visitingOpensTheStorePageOnceTheAdLoads() {
        Dialog dialog = tapRow(3);
        visit(dialog);
        // Row 3's store page is the Adorama site. Once it opens, the dialog is closed.
        assertEquals(Uri.parse("https://www.adorama.com"), shadowOf(activity).getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void everyThirdLoadedAdIsShownBeforeThePageOpens() {
        visit(tapRow(0));
        assertOpened(0);
        visit(tapRow(1));
        assertOpened(1);
        Dialog dialog = tapRow(4);
        visit(dialog);
        // The third visit shows the ad instead, so no page has started yet.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, ad);
        assertTrue(ad.isShowing());
        // Dismissing the ad dialog fires onAdClosed through its dismiss listener. Idling lets the
        // page open afterwards.
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(4);
        assertFalse(dialog.isShowing());
        // The fourth visit opens its page directly again.
        visit(tapRow(5));
        assertOpened(5);
    }

    @Test
    public void aFailedLoadOpensThePageAtOnce() {
        // The flag is static, so it reaches the ad the activity creates. loadAd clears it, so only
        // the next load fails.
        InterstitialAd.failNextLoad();
        Dialog dialog = tapRow(7);
        visit(dialog);
        assertOpened(7);
        assertFalse(dialog.isShowing());
    }
}
