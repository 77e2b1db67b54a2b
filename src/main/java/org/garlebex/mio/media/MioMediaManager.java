/*
 * Scales dp by the screen density and rounds to whole pixels; for example, 2.5 dp at density 2
 * gives 5.
 */
package org.garlebex.mio.media;

import android.content.Context;

public class MioMediaManager {
    public static int dip2px(Context context, float dpValue) {
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }
}
