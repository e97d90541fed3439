package app.ads;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * State shared across screens: whether PIN setup holds a first entry and whether settings opened
 * it, the lock notification's channel id and the background bitmaps that StartActivity loads from
 * assets/bg.
 */
public class AdState {
    public static boolean firstPinEntered = false;
    public static boolean openedFromSettings = false;
    /**
     * LockService also uses this as its notification channel id and name, so changing it registers
     * a new channel.
     */
    public static String screenName = "Voice Lock screen";
    public static ArrayList<Bitmap> cachedBitmaps = new ArrayList<>();
}
