/*
 * Configures the app once per process: onCreate calls the base class and then initSdks, which
 * pushes fixed settings into library singletons. These cover the decryptor, server selection mode,
 * version data, colors and drawables for several screens, API endpoints and keys, and the ad units
 * and ad cloud settings. Two anonymous callbacks connect ad playback to VPN screens: a rewarded
 * video unlocks fast-server access, and the connection report screen loads and shows interstitial
 * and native ads. Ad cloud settings come from a cached info response; if reading it fails, the
 * default-constructed config is used instead.
 */
package co.belvodex;

import android.view.ViewGroup;

import cloud.freevpn.base.version.VersionInfo;
import cloud.freevpn.common.activity.BaseActivity;
import cloud.freevpn.common.app.CommonApplication;
import cloud.freevpn.common.event.fast.FastServerEvent;
import cloud.freevpn.common.init.ActivityCallbackInit;
import cloud.freevpn.common.init.AdInit;
import cloud.freevpn.common.init.ApiInitConstants;
import cloud.freevpn.common.init.AppInit;
import cloud.freevpn.common.init.ConfigUrlInit;
import cloud.freevpn.common.init.CryptoInit;
import cloud.freevpn.common.init.DialogColorInit;
import cloud.freevpn.common.init.EncryptedConfigInit;
import cloud.freevpn.common.init.ShareInit;
import cloud.freevpn.common.init.TextColorInit;
import cloud.freevpn.common.init.TitleColorInit;
import cloud.freevpn.common.stats.event.FastServerStats;
import cloud.freevpn.compat.config.ConnectionReportConfig;
import cloud.freevpn.compat.config.FastServerConfig;
import cloud.freevpn.compat.config.SlideMenuConfig;
import cloud.freevpn.compat.config.VpnStateConfig;
import cloud.freevpn.compat.moremenu.SlideMenuType;
import cloud.freevpn.compat.vpn.ServerSelectorSwitch;
import cloud.freevpn.compat.vpn.VpnConnectionReportActivity;
import cloud.freevpn.compat.vpn.fast.FastServerAccess;
import cloud.freevpn.compat.vpn.fast.FastServerVideoCallback;
import cloud.freevpn.compat.vpn.fast.state.FastServerState;
import cloud.freevpn.core.settings.KeySettings;
import cloud.freevpn.core.settings.VersionSettings;

import co.belvodex.ad.AdPlacements;
import co.belvodex.ad.BannerAds;
import co.belvodex.ad.InterstitialAds;
import co.belvodex.home.HomeActivity;
import co.belvodex.ads.CloudInfoDataManager;
import co.belvodex.infocache.bean.InfoResponse;
import co.belvodex.util.CryptoProvider;

import com.yoadx.yoadx.ad.manager.InterstitialAdManager;
import com.yoadx.yoadx.ad.manager.VideoAdManager;
import com.yoadx.yoadx.listener.IAdVideoShowListener;
import com.yoadx.yoadx.model.ad.AdCloudConfig;
import com.yoadx.yoadx.settings.AdButtonSettings;
import com.yoadx.yoadx.settings.AdConfigSettings;
import com.yoadx.yoadx.settings.CloudServerSettings;
import com.yoadx.yoadx.settings.NativeAdSettings;
import com.yoadx.yoadx.settings.SplashSettings;
import com.yoadx.yoadx.unit.AdSession;
import com.yogavpn.free.unblock.ligher.proxy.R;

import org.greenrobot.eventbus.EventBus;

public class MyApplication extends CommonApplication {


    @Override
    public void onCreate() {

        // Runs before initSdks, so whatever the base class sets up is already in place when the
        // library settings are pushed.
        super.onCreate();


        initSdks();
    }

    private void initSdks() {

        // Registered first, before any init call below that receives encoded key or config
        // strings.
        CryptoInit.init(new CryptoProvider());

        // 节点选择模式
        ServerSelectorSwitch.setMode(ServerSelectorSwitch.ServerSelectorMode.FASTER);

        // 通用组件
        VersionInfo.init(
                BuildConfig.VERSION_CODE,
                BuildConfig.VERSION_NAME,
                BuildConfig.APPLICATION_ID,
                BuildConfig.CHANNEL
        );

        // VPN 连接
        FastServerConfig.init(
                R.color.white,
                R.color.materialOrrange,
                R.color.selector_color,

                R.color.fast_server_card_bg_color, // <界面参数
                R.color.textColorPrimary,
                R.drawable.shape_fast_server_dialog_bg,
                R.drawable.shape_enable_btn_bg,
                R.drawable.shape_disable_btn_bg,
                R.mipmap.ic_fast,

                new FastServerVideoCallback() {

                    // Called when the user asks to unlock fast servers. It records the request,
                    // then plays the video only when an ad is loaded and the home screen exists.
                    // Access is granted only through onAdClosed.
                    @Override
                    public void showVideo() {

                        FastServerStats.onVideoRequested();
                        // Set before the readiness check, so the request is recorded even when the
                        // method returns early without showing anything.
                        FastServerState.getInstance().setVideoRequested(true);

                        if (!isVideoReady()) {

                            return;
                        }

                        // Null when no home screen instance exists; the ad needs an activity, so
                        // nothing is shown and no access is granted.
                        HomeActivity activity = HomeActivity.getInstance();
                        if (activity == null) {
                            return;
                        }


                        //showVideoAd
                        VideoAdManager.getInstance().showAd(activity, new IAdVideoShowListener() {
                            // A failed show leaves access untouched; the request flag set above
                            // stays true.
                            @Override
                            public void onAdFailed(String adUnitId, String errorMsg, int errorCode) {


                            }

                            @Override
                            public void onAdClosed(String adUnitId) {

                                // The reward is granted when the ad closes, not when it is shown.
                                // Its length comes from getRewardDuration.
                                FastServerAccess.grant(CommonApplication.getContext(), FastServerAccess.getRewardDuration());

                                // Posted after the grant, so subscribers to the default bus see
                                // access already unlocked when they react.
                                EventBus.getDefault().post(new FastServerEvent.Unlocked());
                            }

                            @Override
                            public void onAdShown(String adUnitId, String errorMsg) {

                            }

                            @Override
                            public void onAdClicked(String adUnitId, String source) {
                            }

                            @Override
                            public void onAdNotCompleted() {
                                // Resets access when the user leaves before the video completes,
                                // so an unfinished video grants nothing.
                                FastServerAccess.reset();

                            }

                        });
                    }

                    @Override
                    public boolean isVideoReady() {
                        // Uses the application context, so readiness does not depend on which
                        // activity is visible.
                        return VideoAdManager.getInstance().isAdReady(CommonApplication.getContext());
                    }
                }
        );

        // VPN状态
        VpnStateConfig.init(
                R.color.light_white, // <界面控件颜色
                R.color.white,
                R.color.textColorPrimary,
                R.color.green_dark
        );

        // 左侧菜单
        SlideMenuConfig.init(
                R.color.green,  // <界面控件颜色
                R.color.textColorPrimary,
                R.color.colorPrimary,
                R.color.green,
                R.color.white,
                SlideMenuType.TYPE0 // <类型
        );

        // VPN 连接统计
        ConnectionReportConfig.init(
                R.color.textColorPrimary, // <界面控件颜色
                R.color.textColorSecondary,
                R.color.materialRed,
                R.color.materialBlue,

                new VpnConnectionReportActivity.AdCallback() {

                    @Override
                    public void loadInterstitialAd() {

                        // Preloads only; showInterstitialAd below shows whatever this load
                        // produced.
                        InterstitialAdManager.getInstance().loadAd(CommonApplication.getContext());
                    }

                    @Override
                    public void showNativeAd(ViewGroup viewGroup) {

                        //原生广告
                        BannerAds.showBanner(CommonApplication.getContext(), viewGroup, null);
                    }

                    @Override
                    public void showInterstitialAd() {

                        // 插页广告
                        InterstitialAds.showInterstitial(CommonApplication.getContext());
                    }
                }
        );

        TitleColorInit.init(
                R.color.colorPrimary,
                R.color.colorPrimaryDark,
                R.color.black_title,
                R.color.black_title,
                R.color.black_title
        );

        DialogColorInit.init(
                R.color.green_dark,
                R.color.green,
                R.color.white
        );

        ActivityCallbackInit.init(
                new BaseActivity.LifecycleCallback() {

                    @Override
                    public void onStart() {

                        // AdSession gets the Application instance, not the activity that started,
                        // so one session spans all BaseActivity screens.
                        AdSession.start(MyApplication.this);
                    }

                    @Override
                    public void onStop() {

                        // Paired with start above; each BaseActivity stop ends the session.
                        AdSession.stop();
                    }
                }
        );

        TextColorInit.init(R.color.green, R.color.textColorPrimary);

        // QR Code
        ShareInit.init(R.mipmap.gp_link_qr_code, "https://link.example/app");

        // 公用 API
        AppInit.init(
                R.mipmap.ic_launcher, // 主题资源
                R.string.common_app_name, R.mipmap.ic_notify, R.color.green_dark,

                -1,
                "feedback@mail.example",
                "UFcSJJZbwwMuL/HOlqKYiA9BFwVcx+MoiZwrQJNDfR0SkPySFqsjHUxuFusOxcc3",
                "IGf1fBfcONtU+fZ6"
        );

        // 初始化接口
        ConfigUrlInit.init("https://pastebin.com/raw/PASTE_ID");

        // API
        ApiInitConstants.init("203.0.113.10", ApiInitConstants.ApiVersion.V2);

        // Integer.valueOf parses the BUILD_TIMESTAMP string. A non-numeric value would throw
        // NumberFormatException here and abort onCreate, so that constant must stay a decimal
        // integer that fits in an int.
        VersionSettings.init(
                130,
                1319,
                Integer.valueOf(BuildConfig.BUILD_TIMESTAMP).intValue()
        );

        EncryptedConfigInit.init(
                "m13EFJ1roxlVR0MxkpaEQBFiu36V3g1jgI/95sFuiO4VSGwJF7wJ0vVKkZjjJfUq2CXyuFL90xeByHZbGXGI+P/4DBEYyQ6TCO7gf/DsfQxa18BPgVSvWphg038S6kz9OvcyooQdlCJafYkcNDSTgxvX8u6rUQDiuuhMnLLZRd7nunUGw4TsyDJ8zCgVgWjzkYw1qRkp3AmEBFafMgNaxQL6dwbZOozRYQRsZH+f5lSbfTUYfwNnt/NbarFKqcUyii/gV5uoK26NMSBJ0P1HQ5qZbAtYN5OdE17M5MVRRh4wgzrnq76dMuPePsKEG6BtDL8pjr41oKHGlyLDHPjFcVKDj4vA37uoC2nZoDgXHRbcVkaJfkcv6YluKn/2+t4XBpVHC+PL7tifHyebyLadUUZrl8+IaWlvnhur0NQxcnoDP0h9GEgAaGLucm2lmB6gX7DKoEYncrgGlWifd+og7SDKUOaJZUWKfN1QWi6yKw0lgQ1YQMsHAarQFU37yMok7HxjxUDK0aS/8B/wCR/PMBLIYexZ9NorAMhbcDlaoJbl32BBRW2jiqmT29MRlZXA5vsjzOwUWRd+uP5/CoSpt4gHbCwrGQvsco3CDlf5LC1RYvIRFtVkYFNI6GEZ9SGV6j4h2hY9lbVDDA3DwtY0BLamih+NamvQiEvxpNhJ69o8xQ247FN/6cgR5CTx4vOI2e1X59FGB/lX63mBPERYvyFQpSvekloJ9zm+zDIpv4j1es3o0tvuPQL7Dmh8cUq5HBEOfnaJDrZwbvfwsZcsVZQv3BS/BPyfy/NmggURh0Nv7r6s1Qr/wQujbNHLEN9DvtGjhm6sV1GCDbz6gjcDTSHx9kauHpXA1dZ4LQEnomefQx5L46nlgYlPrywEaBRDRQqSDOxrvWrcS9SkcVgR53bLrobMZlObzM6AkfkQJtz+vDjGeGI85R9zuVW8sAPKm+BKuAYEp20chui+thfoEJGGpaGQwiq7UvEYliEoujQyIjb0fs/cLeeuUHKTBCVcfGJiWnEK8Q2vppWxqGATI4faECsO372lzHCvcb1o7VXkReZk3DzYMdL2mtnh1atArNCc/ZMSB+2VgU5z8lzdksdVveNi9G/FIg44LU2+xmNYq+oEtoibD+2JW4SlW5HdaU25zrRITYzS48iAIFsthe3thfRWrz6e4V0QijPDLLbb1lyEK5dSCEr56oeuCTZGQ1AkSklmF8/pkoMUgfLAtW5Wb2wspep/+gqxg2jT6H0=",
                "barop218IU3h39XW"
        );
        KeySettings.init(
                "A5MuEX+v1wKhJXJ3u8hc+Q==",
                "RO6sMNAguWAySqO7",
                "Lh/eM45SRGxFjZfz4OyjLg==",
                "6tb2vM0Ahj8OpMXt",
                "2PHoexnxStlKN9QM07ZmCA==",
                "QfsTEATuDCBbf3GF"
        );

        // 广告 Pub ID
        AdInit.init(
                "pub-0000000000000000",
                R.string.common_app_name,
                R.drawable.ad_frame_bg,
                R.drawable.bg_white,
                R.drawable.ad_btn_bg
        );

        // Yoadx Cloud 配置
        CloudServerSettings.init("203.0.113.10", "cloudconfig");

        // 广告配置
        AdCloudConfig adConfig = new AdCloudConfig();

        // The setters run in order, so if getInfo or a getter throws partway, the setters that
        // already ran keep their values and the rest keep the defaults of new AdCloudConfig(). The
        // exception is swallowed, so startup continues either way.
        try {

            // A null result is not checked; the first getter call would throw, the catch below
            // would take it, and adConfig would keep all its defaults.
            InfoResponse infoResponse = CloudInfoDataManager.getInstance().getInfo(this);

            //视频广告配置
            adConfig.setVideoAdCloud(infoResponse.getVideoAdCloud());

            //原生广告配置
            adConfig.setNativeAdCloud(infoResponse.getNativeAdCloud());

            //连接广告配置
            adConfig.setAdCloud(infoResponse.getConnectAdCloud());

            //启动时广告配置
            adConfig.setSplashAdCloud(infoResponse.getSplashAdCloud());

            //广告显示延迟
            adConfig.setShowAdDelay(infoResponse.getShowAdDelay());

            //广告显示配置
            adConfig.setShowConfig(infoResponse.getYoadxShowConfig());

            //push广告配置
            adConfig.setPushConfig(infoResponse.getAppPushConfig());
        } catch (Exception e) {

        }

        // 广告配置
        AdConfigSettings.init(adConfig);
        // Reading the AdPlacements fields triggers that class's static initializer, so the four
        // lists are already filled when they are passed here.
        AdConfigSettings.initAdUnits(AdPlacements.interstitialAds, AdPlacements.nativeAds, AdPlacements.splashAds, AdPlacements.videoAds);


        // 广告按钮背景
        AdButtonSettings.setButtonBackground(R.drawable.ad_btn_bg);

        // 原生广告样式配置
        NativeAdSettings.init(
                R.drawable.ad_frame_bg, R.drawable.ad_btn_bg,
                R.color.white, R.color.green,
                R.color.white, R.color.white, R.color.white, R.color.white);

        // Splash 页配置
        SplashSettings.init(
                R.mipmap.ic_launcher, // 主题资源
                R.string.common_app_name, R.color.textColorPrimary, R.color.colorPrimary,
                R.drawable.splash_ads_count_down_bg, R.color.textColorPrimary
        );
    }
}
