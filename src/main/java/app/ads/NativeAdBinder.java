/*
 * On a(...), makes the template visible, applies a fresh NativeTemplateStyle and passes it the
 * delivered object via setNativeAd. It then swaps whatever the container held for adView.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Adsdata.TemplateViewStyle;

public final class NativeAdBinder implements c.d.b.b.a.c0.b_2.c_2 {
    public final TemplateViewStyle templateView;
    public final ViewGroup container;
    public final View adView;

    @Override
    public final void a(c.d.b.b.a.c0.b_2 adFullContainer) {
        // The template may start hidden until an ad arrives.
        templateView.setVisibility(View.VISIBLE);
        templateView.setStyles(new NativeTemplateStyle());
        templateView.setNativeAd(adFullContainer);
        // Clearing first leaves adView as the only child. If adView was already in container, this
        // also detaches it, so re-adding on a repeated callback does not throw.
        container.removeAllViews();
        container.addView(adView);
    }

    public NativeAdBinder(TemplateViewStyle templateViewStyle, ViewGroup viewGroup, View inflate) {
        templateView = templateViewStyle;
        container = viewGroup;
        adView = inflate;
    }
}
