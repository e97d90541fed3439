/*
 * A FrameLayout that is built only from layout XML, through the two-argument constructor, and that
 * takes its content from a loaded native ad. The styles field stays null until setStyles is
 * called; no code here reads it back.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock.Adsdata;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.NativeTemplateStyle;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

/**
 * The native-ad template view: shows the ad's headline in its text view.
 */
public class TemplateViewStyle extends FrameLayout {

    public NativeTemplateStyle styles;

    public TemplateViewStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    /**
     * Looks up R.id.ad_headline on every call, so the inflated layout must hold a TextView with
     * that id, and the ad can be set again later. The text comes from nativeAd.d().
     */
    public void setNativeAd(c.d.b.b.a.c0.b_2 nativeAd) {
        ((TextView) findViewById(R.id.ad_headline)).setText(nativeAd.d());
    }
}
