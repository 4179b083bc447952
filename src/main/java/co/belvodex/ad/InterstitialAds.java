/*
 * Shows an already loaded interstitial ad and ignores whatever happens afterwards.
 */
package co.belvodex.ad;

import android.content.Context;

import com.yoadx.yoadx.ad.manager.InterstitialAdManager;
import com.yoadx.yoadx.listener.IAdShowListener;

public class InterstitialAds {
	public static void showInterstitial(Context ctx) {

        // Nothing is loaded here, so an ad appears only if an earlier loadAd call, such as the
        // connection report callback, has finished. Close, show and failure are all ignored.
        InterstitialAdManager.getInstance().showAd(ctx, new IAdShowListener() {
            @Override
            public void onAdClosed(String adUnitId) {

            }

            @Override
            public void onAdShown(String adUnitId, String errorMsg) {

            }

            @Override
            public void onAdFailed(String adUnitId, String errorMsg, int errorCode) {

            }
        });
    }
}
