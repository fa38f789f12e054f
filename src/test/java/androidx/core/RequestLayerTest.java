package androidx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.lanlato.update.model.UpdateModel;
import com.velratix.video.model.AdConfigModel;
import com.velratix.video.model.AppConfigModel;
import com.velratix.video.model.TypesModel;
import com.velratix.video.model.VideoInfoEntity;
import com.velratix.video.model.VideoListModel;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The request layer (RequestManager/g5/d71 on JsonHttpClient) against the stand-in server, api_host set. */
@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {
    /**
     * Passed unchanged as the host argument of every call; the second test shows the calls still
     * follow api_host, since moving api_host to a closed port makes the same call fail.
     */
    private static final String HOST = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
    private Context context;
    private final List<Object> results = new ArrayList<>();
    /**
     * Sticky: record ORs into it, so one callback off the main looper anywhere in a test fails the
     * final check.
     */
    private boolean offMain;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        setApiHost(StandInServer.start());
        // What MyApp.onCreate sets up for the layer; this client refuses any host but this machine.
        RequestManager.getInstance().client = new d71();
        JsonHttpClient.INSTANCE.httpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            if (!chain.request().url().host().equals("127.0.0.1")) {
                throw new IOException("not this machine");
            }
            return chain.proceed(chain.request());
        }).build();
    }

    private void setApiHost(String url) {
        // commit writes synchronously, so the new host is stored before the next request is built.
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("api_host", url).commit();
    }

    private void record(Object result) {
        // Looper.myLooper() is null on a thread with no looper, and that also counts as off main.
        offMain |= Looper.myLooper() != Looper.getMainLooper();
        results.add(result);
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of 10 ms, about 10 s of wall clock; each round runs whatever the
        // network threads have posted to the main looper, and a condition already true skips the
        // loop.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no callback", done.getAsBoolean());
    }

    @Test
    public void updateCheckGetsAndStoresTheServersInfo() throws Exception {
        AppUpdateChecker.checkUpdate(context, HOST, "kanju", this::record);
        await(() -> results.size() == 1);
        assertTrue(!offMain);
        assertEquals("kanju.movie.video.tv.film.zhuiju", ((UpdateModel) results.get(0)).id);
        // The check also writes the server's answer as JSON under app_update_info; parsing it back
        // with fastjson shows a positive time was stored with it.
        UpdateModel stored = JSON.parseObject(context.getSharedPreferences("app", Context.MODE_PRIVATE).getString("app_update_info", null), UpdateModel.class);
        assertTrue(stored.time > 0);
    }

    @Test
    public void updateCheckRefusedOrServerDownReachesTheFailureCallback() throws Exception {
        // The server's answer for this source reaches the callback as null, the same as the
        // network failure below.
        AppUpdateChecker.checkUpdate(context, HOST, "nobody", this::record);
        await(() -> results.size() == 1);
        int closedPort;
        // Port 0 binds a free port; closing the socket at the end of the try block leaves nothing
        // listening there, so the next call's connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        setApiHost("http://127.0.0.1:" + closedPort);
        AppUpdateChecker.checkUpdate(context, HOST, "kanju", this::record);
        await(() -> results.size() == 2);
        assertTrue(!offMain);
        assertNull(results.get(0));
        assertNull(results.get(1));
        assertNull(context.getSharedPreferences("app", Context.MODE_PRIVATE).getString("app_update_info", null));
    }

    /** The requests as SplashActivity, DetailActivity and SearchActivity set them up. */
    @Test
    public void splashDetailAndSearchRequestsGetParsedModels() throws Exception {
        // Types request: with the callback in wwwwwwwwwwww and no class in wwwww, its result
        // arrives as a raw String, which the loop below parses itself.
        g5.w types = RequestManager.getInstance().newRequest(0);
        types.w_5.wwwwwww = true;
        types.w_5.wwwwwwww = -3;
        types.w_5.ww = HOST;
        types.w_5.wwwwwwwwww = "/video/types";
        types.w_5.wwwwwwwwwwww = this::record;
        types.w();

        HashMap<String, String> params = new HashMap<>();
        params.put("source", "kanju");
        params.put("versioncode", "1");
        g5.w config = RequestManager.getInstance().newRequest(0);
        config.w_5.wwwwwww = true;
        config.w_5.wwwwwwww = -3;
        config.w_5.ww = HOST;
        // Unlike the other requests, config gives an encoded literal through wwwwwwwww rather than
        // a path through wwwwwwwwww, and its parameters through wwww.
        config.w_5.wwwwwwwww = "O5IzfJQyep]s]z@@";
        config.w_5.wwww = params;
        config.w_5.wwwwwwwwwww = this::record;
        config.w_5.wwwww = AppConfigModel.class;
        config.w();

        // The ad request alone is built with newRequest(1).
        g5.w ads = RequestManager.getInstance().newRequest(1);
        ads.w_5.wwww = params;
        ads.w_5.wwwwwww = true;
        ads.w_5.wwwwwwww = -3;
        ads.w_5.ww = HOST;
        // SplashActivity decodes this Base64 literal with CommonUtils.decodeBase64: the same as key 0.
        ads.w_5.wwwwwwwwww = StringDecryptor.decrypt("L2FkY29uZmln", 0);
        ads.w_5.wwwwwwwwwww = this::record;
        ads.w_5.wwwww = AdConfigModel.class;
        ads.w();
        // The first three requests run together, so their results can come in any order; only the
        // count is awaited here.
        await(() -> results.size() == 3);

        g5.w detail = RequestManager.getInstance().newRequest(0);
        detail.w_5.wwwwwww = true;
        detail.w_5.wwwwwwww = -3;
        detail.w_5.ww = HOST;
        detail.w_5.wwwwwwwwww = "/video/detail?id=201";
        detail.w_5.wwwwwwwwwww = this::record;
        detail.w_5.wwwww = VideoInfoEntity.class;
        detail.w();
        // Detail and search are each awaited alone, which fixes their indexes at 3 and 4.
        await(() -> results.size() == 4);

        g5.w search = RequestManager.getInstance().newRequest(0);
        search.w_5.wwwwwww = true;
        search.w_5.wwwwwwww = -3;
        search.w_5.ww = HOST;
        search.w_5.wwwwwwwwww = "/video/search?keyword=tom&page=0&limit=20";
        // Search passes the same parameters through www, not the wwww field that config and ads
        // use.
        search.w_5.www = params;
        search.w_5.wwwwwwwwwww = this::record;
        search.w_5.wwwww = VideoListModel.class;
        search.w();
        await(() -> results.size() == 5);

        assertTrue(!offMain);
        TypesModel typesModel = null;
        AppConfigModel appConfig = null;
        AdConfigModel adConfig = null;
        // Sorts the three unordered results by type: the String is the types answer, an
        // AppConfigModel is config, and anything else is cast as the ad config.
        for (Object o : results.subList(0, 3)) {
            if (o instanceof String) {
                typesModel = JSON.parseObject((String) o, TypesModel.class);
            } else if (o instanceof AppConfigModel) {
                appConfig = (AppConfigModel) o;
            } else {
                adConfig = (AdConfigModel) o;
            }
        }
        assertEquals(4, typesModel.list.size());
        assertEquals(0, appConfig.verify);
        assertEquals("standin-splash", adConfig.splash_id);
        VideoInfoEntity film = (VideoInfoEntity) results.get(3);
        assertEquals("The Jade Court", film.name);
        assertEquals(4, film.url.get(0).list.size());
        // url.get(1).list.get(2) ends in /media/201/1/2.mp4: film 201, source index 1, entry index
        // 2.
        assertTrue(film.url.get(1).list.get(2).url.endsWith("/media/201/1/2.mp4"));
        List<VideoInfoEntity> hits = ((VideoListModel) results.get(4)).list;
        assertEquals(2, hits.size());
        assertNotNull(hits.get(0).class_a);
    }
}
