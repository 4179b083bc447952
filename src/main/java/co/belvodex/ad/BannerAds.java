/*
 * Shows a native ad inside a caller's container. If no ad is ready yet, it waits for one to finish
 * loading and then tries again.
 */
package co.belvodex.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cloud.freevpn.common.util.ViewUtils;

import com.yoadx.yoadx.ad.loaded.LoadedAd;
import com.yoadx.yoadx.ad.manager.NativeAdManager;
import com.yoadx.yoadx.listener.IAdLoadListener;
import com.yoadx.yoadx.listener.IAdShowListener;

public class BannerAds {
	/**
	 * The container stays as the caller left it until onAdShown makes it visible. loadingView is
	 * optional and is hidden only when an ad actually appears.
	 */
	public static void showBanner(Context ctx, ViewGroup adContainer, ViewGroup loadingView) {
		if (adContainer == null) {
			return;
		}
		if (NativeAdManager.getInstance().isAdReady(ctx)) {
			NativeAdManager.getInstance()
					.showAd(ctx, adContainer, new IAdShowListener() {
						@Override
						public void onAdClosed(String adUnitId) {

						}

						@Override
						public void onAdShown(String adUnitId, String errorMsg) {
							// 显示广告
                            adContainer.setVisibility(View.VISIBLE);
                            // loadingView may be null, as in the connection report callback, so it
                            // is checked before hiding.
                            if (loadingView != null) {
                                ViewUtils.hide(loadingView);
                            }
						}

						@Override
						public void onAdFailed(String adUnitId, String errorMsg, int errorCode) {

						}
					});
		} else {
			// retry once an ad has been loaded
			NativeAdManager.getInstance()
					.addLoadListener(new IAdLoadListener() {

						@Override
						public void onAdLoaded(Context ctx, LoadedAd bannerAdView, String adUnitId, int errorCode) {

							// The ctx used here is the one passed by the manager, not the outer
							// one, and the retry below uses it as well.
							if (NativeAdManager.getInstance().isAdReady(ctx)) {
								// The listener removes itself before retrying, so a later load
								// cannot show a second ad into the same container. If no load ever
								// makes an ad ready, it stays registered.
								NativeAdManager.getInstance().removeLoadListener(this);
								showBanner(ctx, adContainer, loadingView);
							}
						}

						@Override
						public void onLoadFinished() {

						}
					});
		}
	}
}
