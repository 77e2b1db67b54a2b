/*
 * Shows a mediation banner ad inside a host FrameLayout, pinned to its top or bottom edge. init
 * must run before load or hide: it keeps the activity and layout, builds a child FrameLayout sized
 * from bannerWidth and bannerHeight, creates the banner and points the ad config at that child.
 * load attaches the child on the UI thread at the chosen edge, then asks the SDK to load and show
 * into it, with this object as listener. hide only detaches the child, and destroyAd releases the
 * banner.
 */
package org.garlebex.mio.media;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.banner.MMAdBanner;

public class BannerLoader implements MMAdBanner.BannerAdInteractionListener {
    private Activity mHost;
    private FrameLayout mContainer;
    private MMAdBanner mBanner;
    private MMAdConfig adConfig;
    private ViewGroup bannerContainer;
    private FrameLayout.LayoutParams layoutParams;

    /**
     * Static, so every instance shares these dp sizes; init reads them, so a change affects only
     * later init calls.
     */
    public static int bannerWidth = 360;
    public static int bannerHeight = 70;
    public static boolean IS_BANNER_SHOW = false;
    private boolean lastIsTop = true;
    private int refreshInterval = 400;

    public void init(Activity hostAct, FrameLayout frameLayout) {
        Log.d("MIO_MEDIA_MIMO", "BannerLoader calling init(Activity, FrameLayout), BANNER_POSITION_ID=" + Constants.BANNER_POS_ID);
        mHost = hostAct;
        mContainer = frameLayout;
        bannerContainer = new FrameLayout(mHost);
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // With the defaults the container is 360 by 70 dp, converted to pixels for the host's
        // density.
        layoutParams.width = MioMediaManager.dip2px(mHost, bannerWidth);
        layoutParams.height = MioMediaManager.dip2px(mHost, bannerHeight);

        // On a repeat init this releases the earlier banner before it is replaced; on the first
        // call mBanner is null, so only the show flag is reset.
        destroyAd();
        //创建广告组件
        mBanner = new MMAdBanner(hostAct, Constants.BANNER_POS_ID);
        mBanner.onCreate();
        adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 360;
        adConfig.imageHeight = 160;
        adConfig.viewWidth = 360;
        adConfig.viewHeight = 54;
        // The SDK renders into this child container, which load places in the host layout.
        adConfig.setBannerContainer(bannerContainer);
        adConfig.setBannerActivity(mHost);
    }

    public void load() {
        load(true);
    }

    public void load(boolean isTop) {
        Log.d("MIO_MEDIA_MIMO", "BannerLoader -> calling load(x): isTop=" + isTop);
        // The posted runnable reads this field when it runs, so a second load before then decides
        // the edge for both.
        lastIsTop = isTop;
        mHost.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Re-attach the banner container at the requested edge
                mContainer.removeView(bannerContainer);
                layoutParams.gravity = lastIsTop ? Gravity.TOP | Gravity.CENTER_HORIZONTAL
                        : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                Log.d("MIO_MEDIA_MIMO", "BannerLoader -> load(x): edge load at " + (lastIsTop ? "TOP" : "BOTTOM"));
                mContainer.addView(bannerContainer, layoutParams);
            }
        });
        // Runs on the calling thread; when that is not the UI thread, the container may not be
        // attached yet.
        mBanner.loadAndShow(adConfig, this);
    }

    /**
     * Removes the banner's container from the host layout and nothing else; the banner itself is
     * not destroyed.
     */
    public void hide() {
        Log.d("MIO_MEDIA_MIMO", "BannerLoader -> hide()");
        // Before init there is no banner, so nothing is posted.
        if (mBanner != null) {
            mHost.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        mContainer.removeView(bannerContainer);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Destroys the banner; init calls it for a banner made before, and the host in its activity's
     * onDestroy.
     */
    public void destroyAd() {
        Log.d("MIO_MEDIA_MIMO", "BannerLoader calling destroyAd()");
        if (mBanner != null) {
            mBanner.destroy();
        }

        // The flag is cleared even when no banner existed; nothing in this class sets it true.
        IS_BANNER_SHOW = false;
    }

    /**
     * These listener callbacks only log; show and click events change no state here.
     */
    @Override
    public void onAdLoad() {
        Log.d("MIO_MEDIA_MIMO", "BannerLoader -> onAdLoad");
    }

    @Override
    public void onAdShow() {
        Log.d("MIO_MEDIA_MIMO", "BannerLoader -> onAdShow");
    }

    @Override
    public void onAdClicked() {
        Log.d("MIO_MEDIA_MIMO", "BannerLoader -> onAdClicked");
    }

    @Override
    public void onAdDismissed() {
        Log.d("MIO_MEDIA_MIMO", "BannerLoader -> onAdDismissed");
    }

    @Override
    public void onError(MMAdError error) {
        Log.e("MIO_MEDIA_MIMO", "BannerLoader -> onError: " + error);
    }
}
