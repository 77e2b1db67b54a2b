// Stand-in for the Xiaomi ad SDK: holds the banner's settings, container and activity.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    private ViewGroup mBannerContainer;
    private Activity mBannerActivity;

    public void setBannerContainer(ViewGroup container) {
        mBannerContainer = container;
    }

    public ViewGroup getBannerContainer() {
        return mBannerContainer;
    }

    public void setBannerActivity(Activity activity) {
        mBannerActivity = activity;
    }

    public Activity getBannerActivity() {
        return mBannerActivity;
    }
}
