/*
 * Holds the ad platform keys, ad position IDs and app settings that other classes read, such as
 * BANNER_POS_ID, which BannerLoader uses to create its banner.
 */
package org.garlebex.mio.media;

public class Constants {
    //在小米广告平台创建的应用对应的 App Key 和 App Token 常量。
    public static final String APP_KEY = "fake_app_key";
    public static final String APP_TOKEN = "fake_app_token";

    /**
     * Unlike the final key and token, these fields are not final, so code can assign them at
     * runtime.
     */
    public static String APP_ID = "YOUR_APP_ID";
    public static String APP_NAME = "狂斩酷跑";
    public static String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
    public static String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
    public static String INTER_POS_ID = "YOUR_INTER_POS_ID";
    public static String NATIVE_POS_ID = "0";
    public static String VIDEO_POS_ID = "YOUR_VIDEO_POS_ID";
    public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";
    public static boolean IS_BANNER_LOOP = false;
}
