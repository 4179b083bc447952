/*
 * Tests how CloudInfoDataManager fetches the info payload over HTTP, stores it in preferences with
 * its update time and IV, and serves it back after a restart. Each test points the api.host system
 * property at a local server on a free port, and stopServer puts a bare loopback host back. The
 * stored update time gates refreshes: refreshIfStale only asks the server once that time is more
 * than two hours old. Failed fetches leave the time at 0, so the next call asks again.
 */
package co.belvodex;

import static org.junit.Assert.*;

import cloud.freevpn.common.prefs.PrefsUtil;
import cloud.freevpn.core.settings.KeySettings;

import co.belvodex.ads.CloudInfoDataManager;
import co.belvodex.infocache.bean.InfoResponse;

import com.sun.net.httpserver.HttpServer;
import com.yoadx.yoadx.settings.AdConfigSettings;

import infoserver.InfoServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;

public class CloudInfoTest extends AppTestBase {
    private static final String TIME_KEY = "key_for_info_response_update_time";
    /**
     * Two hours in milliseconds: 2 * 60 * 60 * 1000 = 7,200,000.
     */
    private static final long TWO_HOURS = 2 * 60 * 60 * 1000L;

    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
        // The property is reset even when no server ran, so a port from one test never reaches the
        // next.
        System.setProperty("api.host", "127.0.0.1");
    }

    /**
     * A launch must fetch and store a payload. freshApp then empties memory, so every value
     * checked below is read back from preferences, and the same values must also reach
     * AdConfigSettings.config.
     */
    @Test
    public void launchFetchesStoresAndReadsBack() throws Exception {
        server = InfoServer.start(0, "stubs/infoserver/info.json", KeySettings.keys[0]);
        pointAt(server);

        launchHome(null);
        // The update time only becomes positive once a fetch has been stored, so it serves as the
        // completion signal.
        waitFor(() -> PrefsUtil.getLong(TIME_KEY) > 0);
        assertFalse(PrefsUtil.getString("key_info_iv_str").isEmpty());

        freshApp(); // nothing in memory: the app's start reads the stored copy back
        InfoResponse info = CloudInfoDataManager.getInstance().getInfo(app);
        assertEquals(2, info.getConnectAdCloud().size());
        assertEquals(1, info.getVideoAdCloud().size());
        assertEquals(3, info.getShowAdDelay());
        assertEquals(5, info.getVideoTimes());
        assertEquals("20", info.getTaskCredit());
        assertEquals(29700, info.getUpdateVerSuggest());
        assertEquals(29000, info.getUpdateVerForce());
        assertEquals(3, AdConfigSettings.config.showAdDelay);
        assertEquals(2, AdConfigSettings.config.nativeAdCloud.size());
        assertEquals(1, AdConfigSettings.config.splashAdCloud.size());
        assertEquals(2, AdConfigSettings.config.adCloud.size());
    }

    @Test
    public void asksOnlyWhenOlderThanTwoHours() throws Exception {
        // Any request would count as a hit, whatever status the server returns, so the count alone
        // shows whether the server was asked.
        AtomicInteger hits = serve(500, "");
        // One minute younger than two hours should bring no request, and one minute older, set
        // next, should bring exactly one.
        PrefsUtil.putLong(TIME_KEY, System.currentTimeMillis() - TWO_HOURS + 60_000);
        CloudInfoDataManager.getInstance().refreshIfStale(app);
        Thread.sleep(300);
        assertEquals(0, hits.get());

        PrefsUtil.putLong(TIME_KEY, System.currentTimeMillis() - TWO_HOURS - 60_000);
        CloudInfoDataManager.getInstance().refreshIfStale(app);
        waitFor(() -> hits.get() == 1);
        assertEquals(1, hits.get());
    }

    @Test
    public void failuresStoreNothingAndAskAgain() throws Exception {
        // No cache: the bundled payload is tried, does not decode with the protocol cipher, and is not stored.
        assertNull(CloudInfoDataManager.getInstance().getInfo(app));
        assertEquals("", PrefsUtil.getString("key_info_decoded_str"));

        // An empty 500 reply and a 200 reply whose data does not decode both count as failures.
        // Each round refreshes twice to show the failure stores nothing and the second call asks
        // again at once.
        String[] bodies = {"", "{\"code\":5,\"data\":\"AAAA\",\"iv\":\"0123456789abcdef\"}"};
        int[] statuses = {500, 200};
        for (int i = 0; i < bodies.length; i++) {
            AtomicInteger hits = serve(statuses[i], bodies[i]);
            CloudInfoDataManager.getInstance().refreshIfStale(app);
            waitFor(() -> hits.get() == 1);
            CloudInfoDataManager.getInstance().refreshIfStale(app);
            waitFor(() -> hits.get() == 2);
            // The extra sleep and idle give a stray third request time to arrive before the count
            // is checked.
            Thread.sleep(100);
            idle(0);
            assertEquals(2, hits.get());
            assertEquals(0, PrefsUtil.getLong(TIME_KEY));
            assertEquals("", PrefsUtil.getString("key_info_iv_str"));
            // Stopping the server leaves its port in api.host with nothing listening, which the
            // server-down case below relies on.
            server.stop(0);
        }

        CloudInfoDataManager.getInstance().refreshIfStale(app); // server down
        Thread.sleep(300);
        idle(0);
        assertEquals(0, PrefsUtil.getLong(TIME_KEY));
    }

    private AtomicInteger serve(int status, String body) throws Exception {
        AtomicInteger hits = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // sendResponseHeaders takes -1 for no body and the byte length otherwise, while 0
            // would mean a chunked body.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            // The hit is counted only after the exchange is closed, so a waitFor on the count sees
            // a fully sent reply.
            hits.incrementAndGet();
        });
        server.start();
        pointAt(server);
        return hits;
    }

    private static void pointAt(HttpServer server) {
        System.setProperty("api.host", "127.0.0.1:" + server.getAddress().getPort());
    }
}
