/*
 * Shows a native template and installs adView as the sole child of container whenever a(...)
 * delivers an object, in the same steps and order as NativeAdBinder.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Adsdata.TemplateViewStyle;

public final class NativeAdContainerBinder implements c.d.b.b.a.c0.b_2.c_2 {
    public final TemplateViewStyle templateView;
    public final ViewGroup container;
    public final View adView;

    @Override
    public final void a(c.d.b.b.a.c0.b_2 adFullContainer) {
        // The template is made visible before setNativeAd, so it appears only once an object has
        // arrived.
        templateView.setVisibility(View.VISIBLE);
        templateView.setStyles(new NativeTemplateStyle());
        templateView.setNativeAd(adFullContainer);
        container.removeAllViews();
        container.addView(adView);
    }

    public NativeAdContainerBinder(TemplateViewStyle templateViewStyle, ViewGroup viewGroup, View inflate) {
        templateView = templateViewStyle;
        container = viewGroup;
        adView = inflate;
    }
}
