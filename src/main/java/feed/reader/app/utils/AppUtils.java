/*
 * Holds static helpers about the device; isTablet decides from the configured screen-size class
 * alone.
 */
package feed.reader.app.utils;

import android.content.Context;
import android.content.res.Configuration;

public class AppUtils {

    private AppUtils() {
    }

    /**
     * Keeps only the size bits of screenLayout; large and xlarge pass, while small, normal and
     * undefined fail.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
