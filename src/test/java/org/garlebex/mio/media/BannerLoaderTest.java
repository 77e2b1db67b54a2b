/*
 * Robolectric tests for BannerLoader, run against a FrameLayout host inside an activity that has
 * been fully set up. Loading adds one banner frame that holds the ad view, and loading again moves
 * that same frame. The callbacks are logged under one tag, and hiding removes only the banner.
 * Each test gets a fresh activity, host and initialised loader from setUp.
 */
package org.garlebex.mio.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The xhdpi qualifier fixes the display density at 2, and the pixel sizes asserted below depend on
 * it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class BannerLoaderTest {
    private Activity activity;
    private FrameLayout host;
    private BannerLoader loader;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new FrameLayout(activity);
        activity.setContentView(host);
        loader = new BannerLoader();
        loader.init(activity, host);
    }

    @Test
    public void loadShowsTheBannerAtTheTopSizedInPixels() {
        loader.load();
        assertEquals(1, host.getChildCount());
        FrameLayout banner = (FrameLayout) host.getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
        // 720 by 140 pixels are 360 by 70 dp at density 2.
        assertEquals(720, params.width);
        assertEquals(140, params.height);
        assertEquals(1, banner.getChildCount());
        // Calling init a second time must empty the existing banner frame, which means
        // re-initialising removes the ad that is showing.
        loader.init(activity, host);
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void loadAgainMovesTheSameBannerToTheBottom() {
        loader.load(true);
        View banner = host.getChildAt(0);
        // The second load must reuse the frame that is already attached instead of adding another,
        // and only switch its gravity to the bottom.
        loader.load(false);
        assertEquals(1, host.getChildCount());
        assertSame(banner, host.getChildAt(0));
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
    }

    @Test
    public void callbacksLogWhatTheAdDoes() {
        loader.load();
        assertTrue(logged("BannerLoader -> onAdLoad"));
        assertTrue(logged("BannerLoader -> onAdShow"));
        String posId = Constants.BANNER_POS_ID;
        // An empty position id makes the banner report onError. The static field is restored in
        // finally so that later tests still load with the real id.
        Constants.BANNER_POS_ID = "";
        try {
            BannerLoader failing = new BannerLoader();
            failing.init(activity, host);
            failing.load();
        } finally {
            Constants.BANNER_POS_ID = posId;
        }
        assertTrue(logged("BannerLoader -> onError: "));
    }

    @Test
    public void hideRemovesOnlyTheBanner() {
        View own = new View(activity);
        host.addView(own);
        loader.load();
        loader.hide();
        assertEquals(1, host.getChildCount());
        assertSame(own, host.getChildAt(0));
        // Calling hide on a loader that was never initialised must not throw.
        new BannerLoader().hide();
    }

    private static boolean logged(String prefix) {
        // The match is by prefix because the error line carries the error's text after the colon.
        return ShadowLog.getLogsForTag("MIO_MEDIA_MIMO").stream().anyMatch(item -> item.msg.startsWith(prefix));
    }
}
