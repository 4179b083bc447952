/*
 * Defines the app's ad units as four shared lists grouped by format: interstitial, native, splash
 * and video. The lists are filled once when the class first loads and handed to the ad settings at
 * application startup.
 */
package co.belvodex.ad;

import com.yoadx.yoadx.model.ad.AdUnitItem;
import com.yoadx.yoadx.model.ad.SplashAdUnitItem;

import java.util.ArrayList;

public class AdPlacements {
	/**
	 * Built at its declaration, which runs before the static block below, so the add calls there
	 * find a non-null list.
	 */
	public static ArrayList<AdUnitItem> interstitialAds = new ArrayList<>();
    public static ArrayList<AdUnitItem> nativeAds;
    public static ArrayList<AdUnitItem> splashAds;
    public static ArrayList<AdUnitItem> videoAds;

	static {
        interstitialAds.add(new AdUnitItem("cot_adb_i", 100001, 2, "ca-app-pub-0000000000000000/0000000001"));
        interstitialAds.add(new AdUnitItem("cot_adb_i_d", 100001, 3, "ca-app-pub-0000000000000000/0000000002", 5));
        interstitialAds.add(new AdUnitItem("cot_ad_n_d", 100008, 4, "ca-app-pub-0000000000000000/0000000003"));
        // Unlike the entries above, this one uses the six-argument AdUnitItem constructor.
        interstitialAds.add(new AdUnitItem("cot_ydx_i", 100005, 9999, "1001", 0, 100002));

        nativeAds = new ArrayList<>();
        nativeAds.add(new AdUnitItem("nat_ydx_n", 400001, 1, "40002", 0, 2.0));
        nativeAds.add(new AdUnitItem("nat_ad_n",400002, 2, "ca-app-pub-0000000000000000/0000000004"));

        splashAds = new ArrayList<>();
		// This is the only entry that is a SplashAdUnitItem, stored in a list typed for
		// AdUnitItem.
		splashAds.add(new SplashAdUnitItem("spl_ydx_n", 500001, 1, "50002", 1.0, 3, 5));

		videoAds = new ArrayList<>();
		videoAds.add(new AdUnitItem("video_ad_i", 300001, 1, "ca-app-pub-0000000000000000/0000000005"));
	}
}
