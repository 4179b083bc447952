/*
 * Keeps one in-memory InfoResponse configuration and refreshes it from the network. getInfo first
 * decrypts the copy stored in preferences, then falls back to the encrypted payload bundled in
 * AdConfig, and keeps the first result that parses with code 0. loadDefaultInfo writes the bundled
 * ciphertext and IV under the same keys that loadCachedInfo reads, so later launches treat them as
 * the stored copy. refreshIfStale requests new data only after two hours have passed.
 * onFetchResult stores the new ciphertext, IV and timestamp, then passes the result to listeners,
 * which also receive an InfoResponse carrying an error code on each failure path.
 */
package co.belvodex.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cloud.freevpn.base.util.LogUtil;
import cloud.freevpn.common.api.ApiConfig;
import cloud.freevpn.common.init.InfoCipher;
import cloud.freevpn.common.network.HttpClient;
import cloud.freevpn.common.network.UrlBuilder;
import cloud.freevpn.common.prefs.PrefsUtil;

import co.belvodex.infocache.bean.InfoResponse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yoadx.yoadx.util.RequestUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * InfoResponse 数据管理
 */
public class CloudInfoDataManager {

    private final String TAG = "CloudInfoDataManager";

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and the JVM's
     * class initialisation makes that happen once.
     */
    private static class SingletonHolder {
        private static final CloudInfoDataManager INSTANCE = new CloudInfoDataManager();
    }

    private CloudInfoDataManager() {

    }

    public static CloudInfoDataManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Filled lazily by getInfo. It stays null when both sources fail, so the next getInfo call
     * tries both again. onFetchResult does not assign it, so a fetched payload is only read back
     * from preferences when this field is next null.
     */
    private InfoResponse infoCache;

    /**
     * Tries the stored copy first and the bundled payload second. Returns null when context is
     * null or neither source yields a code-0 response, so callers must handle null.
     */
    public InfoResponse getInfo(Context context) {
        if (infoCache == null) {
            infoCache = loadCachedInfo(context);
        }

        if (infoCache == null) {
            infoCache = loadDefaultInfo(context);
        }

        return infoCache;
    }

    /**
     * The timestamp is written only after a successful fetch, so a failed request leaves the check
     * due and the next call tries again.
     */
    public void refreshIfStale(Context context) {
        if (!isUpdateDue()) { // 未到点，直接返回
            return;
        }

        fetchRemote(context, ApiConfig.INFO_API);
    }

    @Nullable
    private InfoResponse loadCachedInfo(Context context) {
        // The stored ciphertext and IV are only usable together; if either is empty this returns
        // null and getInfo falls back to loadDefaultInfo.
        if (context == null) return null;

        String encryptedStr = getStoredInfoJson();
        if (TextUtils.isEmpty(encryptedStr)) return null;
        String ivStr = getStoredIv();
        if (TextUtils.isEmpty(ivStr)) return null;

        String decryptedStr = InfoCipher.decrypt(context, encryptedStr, ivStr);
        // An empty decrypted string is treated the same as no stored copy.
        if (TextUtils.isEmpty(decryptedStr)) return null;

        Gson gson = new GsonBuilder().serializeNulls().create();
        try {
            InfoResponse infoResponse = gson.fromJson(decryptedStr, InfoResponse.class);
            // A parsed response counts only with code 0; any other code, or an exception from
            // Gson, ends in null.
            if (infoResponse != null && infoResponse.getCode() == 0) {
                return infoResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Nullable
    private InfoResponse loadDefaultInfo(Context context) {
        if (context == null) return null;

        String encryptedStr = AdConfig.getEncryptedPayload();
        String ivStr = AdConfig.getIvValue();

        String decryptedStr = InfoCipher.decrypt(context, encryptedStr, ivStr);
        if (TextUtils.isEmpty(decryptedStr)) return null;

        // The pair is saved after decryption succeeds but before parsing, so it becomes the stored
        // copy even if the JSON then fails the code check.
        saveInfoJson(encryptedStr);
        saveIv(ivStr);

        Gson gson = new GsonBuilder().serializeNulls().create();
        try {
            InfoResponse infoResponse = gson.fromJson(decryptedStr, InfoResponse.class);
            if (infoResponse != null && infoResponse.getCode() == 0) {
                return infoResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * While this is null, notifyListeners returns without calling anyone.
     */
    private List<ResultCallback<InfoResponse>> listeners = null;

    /**
     * Each guard failure sends listeners a new InfoResponse with code -1 and makes no request, so
     * callers hear a failure instead of nothing.
     */
    private void fetchRemote(Context context, Pair<String, Integer> requestInfo) {
        if (context == null || requestInfo == null || TextUtils.isEmpty(requestInfo.first)) {
            LogUtil.warn(TAG, "fetch fail");
            InfoResponse infoResponse = new InfoResponse();
            infoResponse.setCode(-1);
            notifyListeners(infoResponse);
            return;
        }

        HttpClient client = HttpClient.getInstance(context.getApplicationContext());
        if (client == null) {
            InfoResponse infoResponse = new InfoResponse();
            infoResponse.setCode(-1);
            notifyListeners(infoResponse);
            return;
        }

        Map<String, String> params = new HashMap<>();

        // The URL comes from the (address, integer) pair plus RequestUtil's parameters. The
        // callback forwards the success flag, code, parsed entity, raw ciphertext and IV to
        // onFetchResult.
        client.request(UrlBuilder.build(requestInfo, RequestUtil.getRequestParam()), (success, code, entity, encryptedStr, ivStr) ->
                onFetchResult(success, code, entity, encryptedStr, ivStr), InfoResponse.class, params);
    }

    /**
     * A result fails if the request failed, the code is not 0, or no ciphertext arrived. A null
     * entity is replaced so listeners never get null, and the request's code overwrites the
     * entity's own code.
     */
    private void onFetchResult(boolean success, int code, InfoResponse entity, String encryptedStr, String ivStr) {
        if (!success || code != 0 || TextUtils.isEmpty(encryptedStr)) { // 请求失败
            LogUtil.debug(TAG, "fetch fail");

            if (entity == null) {
                entity = new InfoResponse();
            }

            entity.setCode(code);
            notifyListeners(entity);
            return;
        }

        // This is the value isUpdateDue reads, so it starts the next two-hour wait.
        PrefsUtil.putLong(UPDATE_TIME_KEY, System.currentTimeMillis());

        // IV and ciphertext are replaced together, overwriting the bundled or earlier pair that
        // loadCachedInfo will decrypt.
        saveIv(ivStr);
        saveInfoJson(encryptedStr);

        notifyListeners(entity);
    }

    /**
     * Holds the still-encrypted payload written by saveInfoJson; only loadCachedInfo decrypts it.
     */
    private String getStoredInfoJson() {
        return PrefsUtil.getString("key_info_decoded_str");
    }

    private void saveInfoJson(String encryptedPayload) {
        PrefsUtil.putString("key_info_decoded_str", encryptedPayload);
    }

    private void saveIv(String ivValue) {
        PrefsUtil.putString("key_info_iv_str", ivValue);
    }

    private String getStoredIv() {
        return PrefsUtil.getString("key_info_iv_str");
    }

    private final String UPDATE_TIME_KEY = "key_for_info_response_update_time";
    /**
     * 2 × 1000 × 60 × 60 = 7,200,000 ms, which is two hours. It is computed as an int and then
     * widened to double.
     */
    private final double UPDATE_INTERVAL_MS = 2 * 1000 * 60 * 60;

    /**
     * The comparison is strict. With a last update at 1,000,000 and now at 8,200,000, the
     * difference equals the interval exactly, so this returns false; one millisecond later it
     * returns true.
     */
    private boolean isUpdateDue() {
        double curTimeMs = System.currentTimeMillis();
        double lastUpdateTimeMs = PrefsUtil.getLong(UPDATE_TIME_KEY);

        return curTimeMs - lastUpdateTimeMs > UPDATE_INTERVAL_MS;
    }

    /**
     * Every success and failure path of a fetch ends here, and listeners are called in list order.
     */
    private void notifyListeners(@NonNull InfoResponse infoResponse) {
        if (listeners == null) return;

        for (ResultCallback<InfoResponse> listener : listeners) {
            listener.onResult(infoResponse);
        }
    }

}
