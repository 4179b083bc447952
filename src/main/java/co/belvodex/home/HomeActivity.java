/*
 * Main VPN screen, built around a round progress button that connects or disconnects, a toolbar
 * flag image, a banner and a fast-server entry. onCreate binds views, fetches view models, then
 * observes them. The service-state observer switches the toolbar image between the country and the
 * connected server's flag, and drives the button's progress and the error dialog through
 * onCoreStateChanged. The fast-server helper appears once an AdLoadManager listener reports a
 * loaded ad, and the fast button follows FastServerViewModel; every fast path except the toolbar
 * click first checks FastServerEntry.isDisabled. Action extras in the launching or a new intent
 * show an interstitial or open a connection report.
 */
package co.belvodex.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cloud.freevpn.base.handler.MainHandler;
import cloud.freevpn.base.util.ActivityUtil;
import cloud.freevpn.base.widget.MaterialRippleLayout;
import cloud.freevpn.common.app.AppStartHelper;
import cloud.freevpn.common.core.bean.VPNServer;
import cloud.freevpn.common.image.ImageLoader;
import cloud.freevpn.common.more.rating.RatingHelper;
import cloud.freevpn.common.prefs.PrefsUtil;
import cloud.freevpn.common.stats.event.FastEvents;
import cloud.freevpn.common.ui.viewmodel.CountryViewModel;
import cloud.freevpn.common.util.LoadingEvent;
import cloud.freevpn.common.util.ViewAnimUtil;
import cloud.freevpn.common.widget.LoadingDialog;
import cloud.freevpn.compat.config.CompatConfig;
import cloud.freevpn.compat.home.HomeInitializer;
import cloud.freevpn.compat.home.ServerListLauncher;
import cloud.freevpn.compat.moremenu.SlideMenuBaseActivity;
import cloud.freevpn.compat.vpn.VpnConnectionReportActivity;
import cloud.freevpn.compat.vpn.fast.FastConnectHelper;
import cloud.freevpn.compat.vpn.fast.FastServerEntry;
import cloud.freevpn.compat.vpn.fast.FastServerManager;
import cloud.freevpn.compat.vpn.fast.model.FastAdStatus;
import cloud.freevpn.compat.vpn.fast.model.FastServerViewModel;
import cloud.freevpn.core.bean.CoreServiceState;
import cloud.freevpn.core.constants.CoreErrorCodes;
import cloud.freevpn.core.constants.CoreStateUtils;
import cloud.freevpn.core.control.VpnController;
import cloud.freevpn.core.ui.viewmodel.CoreServiceViewModel;
import cloud.freevpn.core.ui.viewmodel.ServerViewModel;

import co.belvodex.ad.BannerAds;
import co.belvodex.ad.InterstitialAds;
import co.belvodex.util.Cleanup;
import co.belvodex.widget.circularprogressbutton.CircularProgressButton;

import com.yoadx.yoadx.ad.base.AdObject;
import com.yoadx.yoadx.ad.manager.AdLoadManager;
import com.yoadx.yoadx.listener.AdLoadListener;
import com.yogavpn.free.unblock.ligher.proxy.R;

public class HomeActivity extends SlideMenuBaseActivity {

    /**
     * maybeShowFastIntro sets this flag after it opens the fast-server card, so the card opens by
     * itself only once while the preference survives.
     */
    public static String DID_SHOW_FAST_SERVER_CARD_KEY = "key_for_did_show_fast_server_new_card";

    private FrameLayout adContainer;
    private CircularProgressButton operatorButton;
    private MaterialRippleLayout fastOperationButton;
    private View rootView;
    /**
     * Null while no helper is shown. showFastHelper creates at most one, and releaseFastHelper
     * releases it and sets the field back to null.
     */
    private FastConnectHelper fastConnectHelper;
    /**
     * Kept so onDestroy can remove the same listener object it added; stays null when the fast
     * entry is disabled.
     */
    private AdLoadListener fastAdListener;

    /**
     * Set in onCreate and cleared in the onDestroy of the activity it holds, so it is null whenever
     * no home screen is alive.
     */
    private static HomeActivity instance;

    /**
     * Returns null when no home screen is alive, so callers must check.
     */
    public static HomeActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Cleanup.shutdown(this);
        instance = this;

        super.onCreate(savedInstanceState);

        setContentView(R.layout.home_activity);

        // Views are bound before click listeners because those listeners use operatorButton. View
        // models are created before observeViewModels because its first observer dereferences
        // coreServiceViewModel.
        bindViews();
        initViewModels();
        observeViewModels();
        bindClickListeners();

        // true means a relaunch from the recents list skips the interstitial; onNewIntent passes
        // false.
        handleIntent(true, getIntent());

        HomeInitializer homeInitializer = new HomeInitializer(this);
        homeInitializer.init();

        AppStartHelper.onHomeCreated(this);

        BannerAds.showBanner(getApplicationContext(), findViewById(R.id.main_ad_container_view), null);
        // Registers the global LoadingEvent listener; onDestroy clears it only while this activity
        // is still the stored instance.
        showOverlayDialog();

        loadFastAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The theme colour and the disabled state are re-read on each resume, so the header tracks
        // changes made on other screens.
        updateHeaderStyle();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(false, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad listener, the helper, the error dialog and the loading listener (when it is still
        // this activity's) are released with the activity so that none outlives it.
        AdLoadManager.getInstance().removeListener(fastAdListener);
        releaseFastHelper();
        if (dialog != null) dialog.dismiss();
        if (instance == this) {
            LoadingEvent.setListener(null);
            instance = null;
        }
    }

    /**
     * onAdFailed does nothing, so a failed load leaves the helper hidden. onAdLoaded marks the ad
     * as loaded, and showFastHelper ignores repeat calls.
     */
    private void loadFastAd() {
        if (FastServerEntry.isDisabled()) {
            return;
        }

        fastAdListener = new AdLoadListener() {
            @Override
            public void onAdLoaded(Context context, AdObject adObject, String source, int code) {
                FastAdStatus.getInstance().setAdLoaded(true);
                showFastHelper();
            }

            @Override
            public void onAdFailed() {

            }
        };
        AdLoadManager.getInstance().addListener(fastAdListener);
    }

    private void handleIntent(boolean checkFlags, Intent intent) {
        if (intent == null) return;

        // The default -1 matches no branch, so an intent without this extra is ignored.
        int action = intent.getIntExtra("key_extra_action", -1);
        if (action == 2) {
            // At launch the interstitial shows only when the activity was not restored from the
            // recents list. For a new intent it always shows, and Cleanup.shutdown follows.
            if (checkFlags) {
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) { // 非从最近任务列表启动
                    InterstitialAds.showInterstitial(this);
                }
            }

            if (!checkFlags) {
                InterstitialAds.showInterstitial(this);
                Cleanup.shutdown(this);
            }
        } else if (action == 3) {
            // Copies the connection summary into the report screen's extras. Missing numbers
            // become 0 and missing strings become null.
            Intent intent2Report = new Intent(this, VpnConnectionReportActivity.class);
            intent2Report.putExtra("param_region_code", intent.getStringExtra("key_extra_region_code"));
            intent2Report.putExtra("param_server_ip", intent.getStringExtra("key_extra_server_ip"));
            intent2Report.putExtra("param_connected_milli_seconds", intent.getLongExtra("key_extra_connected_milli_seconds", 0));
            intent2Report.putExtra("param_upload_total", intent.getLongExtra("key_extra_upload_total", 0));
            intent2Report.putExtra("param_download_total", intent.getLongExtra("key_extra_download_total", 0));

            ActivityUtil.startActivity(this, intent2Report);
        }
    }

    private void observeViewModels() {
        coreServiceViewModel.getServiceState().observe(this, new Observer<CoreServiceState>() {
            @Override
            public void onChanged(@Nullable CoreServiceState state) {
                if (state == null) return;

                // When connected, the toolbar follows the connected server's flag instead of the
                // country. LiveData ignores re-adding the same observer for the same owner, so
                // repeated connected states are harmless.
                if (CoreStateUtils.isConnected(state.getState())) {
                    countryViewModel.getCountryCode().removeObserver(countryObserver);
                    serverViewModel.getConnectedServer().observe(HomeActivity.this, serverObserver);

                    // Called on every connected state; whether a prompt actually appears is up to
                    // RatingHelper.
                    RatingHelper.tryShow(HomeActivity.this);
                }
                // When disconnected, the swap is reversed so the toolbar shows the country image
                // again.
                if (CoreStateUtils.isDisconnected(state.getState())) {
                    serverViewModel.getConnectedServer().removeObserver(serverObserver);
                    countryViewModel.getCountryCode().observe(HomeActivity.this, countryObserver);
                }

                // Runs for every non-null state after the observer swap above.
                onCoreStateChanged(state.getState(), state.getErrorCode(), state.getProgress());
            }
        });

        // fastViewModel is obtained here rather than in initViewModels, and it must exist before
        // the two observes below.
        fastViewModel = ViewModelProviders.of(this).get(FastServerViewModel.class);

        fastViewModel.getFastVisible().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                onFastVisibleChanged(visible);
            }

            private void onFastVisibleChanged(Boolean visible) {
                maybeShowFastIntro(visible);

                updateFastButtonVisibility(visible);
            }
        });

        fastViewModel.getFastHidden().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hide) {
                onFastHiddenChanged(hide);
            }

            // The helper is released on every change, including false, while the button is only
            // hidden when hide is true.
            public void onFastHiddenChanged(Boolean hide) {
                hideFastButtonDelayed(hide);

                releaseFastHelper();
            }
        });
    }

    /**
     * Safe to call repeatedly; setting the field to null lets showFastHelper build a fresh helper
     * later.
     */
    private void releaseFastHelper() {
        if (fastConnectHelper != null) {
            fastConnectHelper.release();
            fastConnectHelper = null;
        }
    }

    private void showFastHelper() {
        if (FastServerEntry.isDisabled()) {
            return;
        }

        if (fastConnectHelper != null) return;
        fastConnectHelper = new FastConnectHelper(this);
        fastConnectHelper.show();
    }

    /**
     * When the entry is disabled the button hides at once; otherwise it hides 300 ms after a true
     * value, and false does nothing.
     */
    private void hideFastButtonDelayed(Boolean hide) {
        if (FastServerEntry.isDisabled()) {
            fastOperationButton.setVisibility(View.GONE);
            return;
        }

        if (hide) {
            MainHandler.get().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fastOperationButton.setVisibility(View.GONE);
                    }
                },
                300);
        }
    }

    /**
     * Only a true value acts here. Hiding comes through getFastHidden, so a false value leaves the
     * button as it is.
     */
    private void updateFastButtonVisibility(Boolean visible) {
        if (FastServerEntry.isDisabled()) {
            fastOperationButton.setVisibility(View.GONE);
            return;
        }

        if (visible) {
            fastOperationButton.setVisibility(View.VISIBLE);
            ViewAnimUtil.animateIn(fastOperationButton);

            FastEvents.logFastButtonShown();
        }
    }

    /**
     * Opens the card automatically only on the first true visibility while the entry is enabled
     * and the flag is unset.
     */
    private void maybeShowFastIntro(Boolean visible) {
        if (FastServerEntry.isDisabled()) {
            return;
        }

        if (PrefsUtil.getBoolean(DID_SHOW_FAST_SERVER_CARD_KEY)) return;

        if (visible) {
            FastServerEntry.open(this);
            PrefsUtil.putBoolean(DID_SHOW_FAST_SERVER_CARD_KEY, true);
        }
    }

    /**
     * Hides the button after 300 ms and asks the manager to connect. The manager is set at
     * construction and may be null, in which case no connect happens.
     */
    private void dismissFastPanel() {
        MainHandler.get().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fastOperationButton.setVisibility(View.GONE);
                }
            },
            300);

        if (this.fastServerManager != null) {
            this.fastServerManager.connect();
        }
    }

    /**
     * The symbol image is tinted with the theme colour. When the entry is disabled, the symbol
     * shows in place of the ads container and the fast button is removed. Otherwise the ads
     * container shows and the button's visibility is left to the view-model observers.
     */
    private void updateHeaderStyle() {
        int styleResId = CompatConfig.getThemeColorRes();

        int color = getResources().getColor(styleResId);
        ImageView imageView = getAppNameSymbolImg();
        imageView.setImageResource(R.mipmap.ic_fast);
        imageView.setColorFilter(color);

        if (FastServerEntry.isDisabled()) {
            getAdsExtendContainer().setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);

            fastOperationButton.setVisibility(View.GONE);
        } else {
            getAdsExtendContainer().setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }
    }

    private void bindClickListeners() {
        setOnClickRightActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServerListLauncher.launch(HomeActivity.this);
            }
        });

        setOnClickRightAdsListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FastServerEntry.open(HomeActivity.this);
            }
        });

        operatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does nothing until a service state exists. interceptClick returning true
                // consumes the click. Only disconnected and connected states act, so clicks during
                // other states are ignored.
                if (coreServiceViewModel == null) return;

                CoreServiceState serviceState = coreServiceViewModel.getServiceState().getValue();
                if (serviceState == null) return;

                boolean preCheckFailed = CoreStateUtils.interceptClick(HomeActivity.this, serviceState.getState(), true);
                if (preCheckFailed) return;

                if (CoreStateUtils.isDisconnected(serviceState.getState())) {
                    VpnController.connect(HomeActivity.this);
                } else if (CoreStateUtils.isConnected(serviceState.getState())) {
                    VpnController.disconnect(HomeActivity.this);
                }
            }
        });

        fastOperationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissFastPanel();
            }
        });
    }

    /**
     * Must run after setContentView, because every lookup depends on the inflated layout.
     */
    private void bindViews() {
        setTitle(R.string.common_app_name);
        setToolBarRightActionImage(R.mipmap.smart_flag, 50.0F);

        setToolBarRightAdsLottieFile("duck_blue_style.json", 50.0F);

        rootView = findViewById(R.id.home_container);
        adContainer = findViewById(R.id.main_ad_container_view);
        operatorButton = findViewById(R.id.operator_btn);
        fastOperationButton = (MaterialRippleLayout) findView(R.id.fast_operation_btn);
    }

    /**
     * Null until initViewModels runs; fastViewModel is set later, in observeViewModels.
     */
    private CoreServiceViewModel coreServiceViewModel = null;
    private CountryViewModel countryViewModel = null;
    private ServerViewModel serverViewModel = null;
    private FastServerViewModel fastViewModel = null;

    private void initViewModels() {
        coreServiceViewModel = ViewModelProviders.of(this).get(CoreServiceViewModel.class);
        countryViewModel = ViewModelProviders.of(this).get(CountryViewModel.class);
        serverViewModel = ViewModelProviders.of(this).get(ServerViewModel.class);
    }

    /**
     * Passes the country value unchanged to loadToolbarImage as the image source.
     */
    private class CountryObserver implements Observer<String> {
        @Override
        public void onChanged(@Nullable String country) {
            onCountryChanged(country);
        }

        public void onCountryChanged(@Nullable String country) {
            loadToolbarImage(country);
        }
    }

    /**
     * A single instance is kept so removeObserver matches the object that was added.
     */
    private CountryObserver countryObserver = new CountryObserver();

    private class ServerObserver implements Observer<VPNServer> {
        @Override
        public void onChanged(@Nullable VPNServer server) {
            onServerChanged(server);
        }

        /**
         * A null server leaves the current toolbar image in place.
         */
        public void onServerChanged(@Nullable VPNServer server) {
            if (server == null) return;

            loadToolbarImage(server.getFlagUrl());
        }
    }

    private ServerObserver serverObserver = new ServerObserver();

    /**
     * Each call starts its own thread to load the bitmap and posts the result to the UI thread. A
     * missing loader or a null bitmap leaves the image unchanged.
     */
    private void loadToolbarImage(@Nullable String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ImageLoader imageLoader = ImageLoader.getInstance(HomeActivity.this);
                if (imageLoader == null) return;

                final Bitmap bmp = imageLoader.loadBitmap(url);
                if (bmp == null) return;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setToolBarRightActionImage(bmp, 50.0F);
                    }
                });
            }
        }).start();
    }

    /**
     * A state that matches none of these checks leaves the button and background as they are.
     */
    private void onCoreStateChanged(int state, int errorCode, int level) {
        if (CoreStateUtils.isDisconnected(state)) {
            showErrorState(errorCode);
        } else if (CoreStateUtils.isPreparing(state)) {
            showProgress(level);
        } else if (CoreStateUtils.isConnecting(state)) {
            showConnectingProgress();
        } else if (CoreStateUtils.isConnected(state)) {
            showConnectedState();
        } else if (CoreStateUtils.isDisconnecting(state)) {
            showDisconnectingProgress();
        }
    }

    /**
     * Switches to determinate mode and shows the level reported with the preparing state.
     */
    private void showProgress(int progress) {
        if (operatorButton.isIndeterminateProgressMode()) {
            operatorButton.setIndeterminateProgressMode(false);
        }
        operatorButton.setProgress(progress);
    }

    /**
     * Connecting and disconnecting share the same indeterminate mode at value 50.
     */
    private void showConnectingProgress() {
        if (!operatorButton.isIndeterminateProgressMode()) {
            operatorButton.setIndeterminateProgressMode(true);
        }
        operatorButton.setProgress(50);
    }

    /**
     * Connected turns the background green and the button to 100.
     */
    private void showConnectedState() {
        rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.green));
        operatorButton.setProgress(100);
    }

    private void showDisconnectingProgress() {
        if (!operatorButton.isIndeterminateProgressMode()) {
            operatorButton.setIndeterminateProgressMode(true);
        }
        operatorButton.setProgress(50);
    }

    /**
     * Disconnected turns the background white. NO_ERROR sets the button to 0; any other code sets
     * it to -1 and shows a dialog chosen by the code, and unlisted codes get the common message
     * with the code number filled in.
     */
    private void showErrorState(int errorCode) {
        rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        if (errorCode == CoreErrorCodes.NO_ERROR) {
            operatorButton.setProgress(0);
        } else {
            operatorButton.setProgress(-1);

            if (errorCode == CoreErrorCodes.ERROR_CONNECTION_TIMEOUT || errorCode == CoreErrorCodes.ERROR_TIMEOUT) {
                showErrorDialog(getString(R.string.core_service_error_dialog_tips_connection_timeout));
            } else if (errorCode == CoreErrorCodes.ERROR_PROCESS_EXIT) {
                showErrorDialog(getString(R.string.core_service_error_dialog_tips_process_exit_exception));
            } else if (errorCode == CoreErrorCodes.ERROR_REBOOT_REQUIRED || errorCode == CoreErrorCodes.ERROR_DEVICE_REBOOT_REQUIRED) {
                showErrorDialog(getString(R.string.core_service_error_dialog_tips_need_to_reboot_device));
            } else if (errorCode == CoreErrorCodes.ERROR_NOT_SUPPORTED) {
                showErrorDialog(getString(R.string.core_service_error_dialog_tips_not_support));
            } else {
                showErrorDialog(getString(R.string.core_service_error_dialog_tips_common, errorCode));
            }
        }
    }

    /**
     * The builder is created once and reused. The dialog is kept so a new one replaces it and
     * onDestroy can dismiss it.
     */
    private AlertDialog.Builder dialogBuilder = null;
    private AlertDialog dialog = null;

    private void showErrorDialog(String message) {
        if (dialogBuilder == null) {
            dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setCancelable(true);
            dialogBuilder.setTitle(R.string.core_service_error_dialog_title);
            dialogBuilder.setPositiveButton("Got it", null);
        }

        // Dismissing first keeps at most one error dialog on screen.
        if (dialog != null) dialog.dismiss();
        dialogBuilder.setMessage(message);
        dialog = dialogBuilder.show();
    }

    private LoadingDialog loadingDialog;

    /**
     * The listener shows at most one loading dialog at a time and creates a new one only after the
     * previous one has stopped showing.
     */
    private void showOverlayDialog() {
        LoadingEvent.setListener(new LoadingEvent.Listener() {
            @Override
            public void onShow() {
                if (loadingDialog != null && loadingDialog.isShowing()) return;

                loadingDialog = new LoadingDialog(HomeActivity.this, true);
                loadingDialog.show();
            }
        });
    }

    /**
     * Read from CompatConfig when the activity is constructed, before onCreate; it may be null.
     */
    private FastServerManager fastServerManager = CompatConfig.getFastServerManager();
}
