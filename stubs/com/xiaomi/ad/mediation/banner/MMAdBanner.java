// Stand-in for the Xiaomi ad SDK: shows a plain "Ad" placeholder instead of a served banner.
package com.xiaomi.ad.mediation.banner;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Adds a dark "Ad" text view filling the config's container on the activity's UI thread, where the
 * Xiaomi SDK fetches and renders a served ad; a long press removes it and reports dismissal.
 */
public class MMAdBanner {
    public interface BannerAdInteractionListener {
        void onAdLoad();

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onError(MMAdError error);
    }

    private final String mPosId;
    private ViewGroup mContainer;
    private TextView mPlaceholder;

    public MMAdBanner(Activity activity, String posId) {
        mPosId = posId;
    }

    public void onCreate() {
    }

    public void loadAndShow(final MMAdConfig config, final BannerAdInteractionListener listener) {
        if (TextUtils.isEmpty(mPosId)) {
            listener.onError(new MMAdError("empty banner position id"));
            return;
        }
        final Activity activity = config.getBannerActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                destroy();
                mContainer = config.getBannerContainer();
                mPlaceholder = new TextView(activity);
                mPlaceholder.setText("Ad");
                mPlaceholder.setTextColor(Color.WHITE);
                mPlaceholder.setBackgroundColor(Color.DKGRAY);
                mPlaceholder.setGravity(Gravity.CENTER);
                mPlaceholder.setOnClickListener(v -> listener.onAdClicked());
                mPlaceholder.setOnLongClickListener(v -> {
                    destroy();
                    listener.onAdDismissed();
                    return true;
                });
                mContainer.addView(mPlaceholder, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onAdLoad();
                listener.onAdShow();
            }
        });
    }

    public void destroy() {
        if (mContainer != null) {
            mContainer.removeView(mPlaceholder);
        }
    }
}
