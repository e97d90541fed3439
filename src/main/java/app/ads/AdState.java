package app.ads;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * State shared across screens: the PIN setup flags, the lock notification's channel id and the
 * background bitmaps that StartActivity loads from assets/bg.
 */
public class AdState {
    public static boolean loaded = false;
    public static boolean enabled = false;
    public static String screenName = "Voice Lock screen";
    public static ArrayList<Bitmap> cachedBitmaps = new ArrayList<>();
}
