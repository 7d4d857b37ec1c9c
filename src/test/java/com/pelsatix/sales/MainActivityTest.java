/*
 * Robolectric tests that drive a fully started MainActivity. They check that the list rows match
 * ItemList's stores in order, and that the title bar and banner are filled in. They cover the exit
 * dialog reached from system back or the on-screen back button, the rate button's two outcomes,
 * and the toast shown for an opened notification. Several of these steps run work posted to the
 * main looper, so the tests idle it before asserting.
 */
package com.pelsatix.sales;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.onesignal.OneSignal;
import com.pelsatix.sales.Model.Data;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() carries the activity through create, start and resume, so its views exist and
        // its click handlers are set. Each test gets a fresh activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void listsTheStoresInOrderUnderTheTitleBarWithTheBanner() {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A RecyclerView adds no child rows until it is measured and laid out. An exact 480 by
        // 4000 box lets it bind every row, so child index i matches store i.
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // A fresh ItemList supplies the expected stores in display order, so each row can be
        // compared by position.
        List<Data> stores = new ItemList().getRecyclerList();
        assertEquals(12, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("Nikon", ((TextView) first.findViewById(R.id.titleText)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.titleDescrip)).getText().toString().startsWith("Discover DSLR deals"));
        // getCreatedFromResId returns the resource a drawable was loaded from. The first row's
        // image comes from logo_background_1.
        assertEquals(R.drawable.logo_background_1, shadowOf(((ImageView) first.findViewById(R.id.imgView)).getDrawable()).getCreatedFromResId());
        for (int i = 0; i < 12; i++) {
            View row = list.getChildAt(i);
            assertEquals(stores.get(i).getTitle(), ((TextView) row.findViewById(R.id.titleText)).getText().toString());
            assertEquals(stores.get(i).getDescription(), ((TextView) row.findViewById(R.id.titleDescrip)).getText().toString());
            ImageView background = row.findViewById(R.id.imgView);
            assertEquals(stores.get(i).getLogobackgrount(), shadowOf(background.getDrawable()).getCreatedFromResId());
        }
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The test AdView sets its text to "Ad" only inside loadAd, so this checks that the
        // activity asked the banner to load.
        assertEquals("Ad", ((AdView) activity.findViewById(R.id.adview)).getText().toString());
    }

    @Test
    public void systemBackAsksBeforeExitingAndThePositiveButtonExits() {
        // A full press is sent, down then up, because the back key is handled when it is released.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Back alone must not finish the activity. It only opens the dialog that asks first.
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.app_name), ((TextView) dialog.findViewById(R.id.exit_title)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs anything the click posted, so that isFinishing reflects the exit.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onScreenBackShowsTheExitDialogAndDismissingItStays() {
        activity.findViewById(R.id.back_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Dismissing the dialog is not the same as confirming it, so the activity stays open.
        dialog.dismiss();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStoreListingWhereAStoreAppHandlesIt() {
        // This must match the intent the activity starts: ACTION_VIEW on the market details URI
        // for this package.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.pelsatix.sales"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "market.app";
        store.activityInfo.name = "market.app.Details";
        // Registering a handler makes the package manager report a store app for that intent. The
        // activity then starts it instead of showing a toast.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, store);
        activity.onBackPressed();
        // Rating is the exit dialog's negative button. onBackPressed opens that dialog directly,
        // without sending key events.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(market.getData(), started.getData());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void rateWithoutAStoreAppShowsAToast() {
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With no handler registered, nothing is started and the failure toast is shown instead.
        assertEquals("Could not open Rate Play Store", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOpenedNotificationWithAJobIdShowsTheToast() throws Exception {
        // openNotification posts delivery to the main looper, to the handler the activity
        // registered through init. Idling runs it. A payload holding job_id produces the toast.
        OneSignal.openNotification(new JSONObject().put("job_id", "42"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("This is a best toast", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOpenedNotificationWithoutAJobIdShowsNothing() throws Exception {
        // Both a payload without job_id and a null payload must show nothing. A toast count of
        // zero covers both deliveries.
        OneSignal.openNotification(new JSONObject().put("external_link", "https://www.keh.com"));
        OneSignal.openNotification(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
