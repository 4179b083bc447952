// Stand-in for the VPN framework's HTTP client: GETs a {"code","data","iv"} body on a background
// thread, decrypts data with InfoCipher, parses it into the given class and calls back on the main thread.
package cloud.freevpn.common.network;

import android.content.Context;

import cloud.freevpn.base.handler.MainHandler;
import cloud.freevpn.common.init.InfoCipher;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpClient {
    public interface Callback<T> {
        void onResult(boolean success, int code, T entity, String data, String iv);
    }

    private static HttpClient instance;

    private final Context context;

    private HttpClient(Context context) {
        this.context = context;
    }

    public static synchronized HttpClient getInstance(Context context) {
        if (instance == null) {
            instance = new HttpClient(context);
        }
        return instance;
    }

    public <T> void request(String url, Callback<T> callback, Class<T> cls, Map<String, String> params) {
        new Thread(() -> {
            try {
                StringBuilder fullUrl = new StringBuilder(url);
                for (Map.Entry<String, String> param : params.entrySet()) {
                    fullUrl.append('&').append(URLEncoder.encode(param.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(fullUrl.toString()).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    post(callback, false, status, null, null, null);
                    return;
                }
                JsonObject body;
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    body = JsonParser.parseReader(reader).getAsJsonObject();
                }
                String data = body.has("data") ? body.get("data").getAsString() : null;
                String iv = body.has("iv") ? body.get("iv").getAsString() : null;
                String plain = data == null || iv == null ? null : InfoCipher.decrypt(context, data, iv);
                T entity = plain == null ? null : new Gson().fromJson(plain, cls);
                post(callback, true, body.get("code").getAsInt(), entity, data, iv);
            } catch (Exception e) {
                post(callback, false, -1, null, null, null);
            }
        }).start();
    }

    private static <T> void post(Callback<T> callback, boolean success, int code, T entity, String data, String iv) {
        MainHandler.get().post(() -> callback.onResult(success, code, entity, data, iv));
    }
}
