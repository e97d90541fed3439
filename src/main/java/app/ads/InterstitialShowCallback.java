/*
 * Reaches its settings through listener.showHandler, which holds the manager, an optional loading
 * dialog, the finish flag and the next intent. d() clears the manager's interstitialAd. a() and
 * b(...) both dismiss the dialog if it is showing and start nextIntent, also finishing the
 * activity when finishAfterAd is true, so the user moves on either way.
 */
package app.ads;

import android.util.Log;

public class InterstitialShowCallback extends c.d.b.b.a.l {

    public final InterstitialShowListener listener;

    public InterstitialShowCallback(InterstitialShowListener listener) {
        this.listener= listener;
    }

    @Override
    public void d() {
        // Called when the ad is shown.
        Log.d("TAG", "The ad was shown.");
        listener.showHandler.adManager.interstitialAd = null;
    }

    @Override
    public void a() {
        // Called when ad is dismissed.
        Log.d("TAG", "The ad was dismissed.");

        if(listener.showHandler.loadingDialog!=null && listener.showHandler.loadingDialog.isShowing()) listener.showHandler.loadingDialog.dismiss();

        if(listener.showHandler.finishAfterAd){
            listener.showHandler.adManager.activity.startActivity(listener.showHandler.nextIntent);
            listener.showHandler.adManager.activity.finish();
        }else{
            listener.showHandler.adManager.activity.startActivity(listener.showHandler.nextIntent);
        }
    }

    @Override
    public void b(c.d.b.b.a.a_2 adError) {
        // Called when ad fails to show.
        Log.d("TAG", "The ad failed to show.");
        // Unlike AdShowCallback, a failure here goes straight to navigation, with no
        // second-library attempt.
        if(listener.showHandler.loadingDialog!=null && listener.showHandler.loadingDialog.isShowing()) listener.showHandler.loadingDialog.dismiss();

        if(listener.showHandler.finishAfterAd){
            listener.showHandler.adManager.activity.startActivity(listener.showHandler.nextIntent);
            listener.showHandler.adManager.activity.finish();
        }else{
            listener.showHandler.adManager.activity.startActivity(listener.showHandler.nextIntent);
        }
    }
}
