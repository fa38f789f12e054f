/*
 * Builds OkHttp requests and form bodies and turns responses into callbacks on a g5 request.
 * buildRequest adds the commonParams headers first and then the request's own www map. doRequest
 * decodes the body as text and, for each listener that is set, posts either the raw string or the
 * object parsed into class wwwww to the main-thread handler. Read and parse errors go through
 * notifyFailure, which also posts on that handler.
 */
package androidx.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.io.CloseableKt;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.BufferedSource;

/**
 * Shared client of the request layer (RequestManager, g5, d71). MyApp sets the common headers and the OkHttp
 * client. Every listener callback is posted to the main thread through handler.
 */
public class JsonHttpClient {
    public static final JsonHttpClient INSTANCE = new JsonHttpClient();
    /**
     * May be null; buildRequest then adds only the request's own headers.
     */
    public b5 commonParams;
    public Interceptor interceptor;
    public OkHttpClient httpClient;
    /**
     * Bound to the main looper, so every Runnable posted here runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * addHeader keeps duplicates, so a header name present in both commonParams and the request's
     * map is sent twice, common value first.
     */
    public final Request.Builder buildRequest(g5 request) {
        Request.Builder requestBuilder = new Request.Builder();
        if (commonParams != null) {
            Map<String, String> headers = commonParams.headers;
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    // Null entries, and entries whose key or value is null or empty, are skipped
                    // so they never reach addHeader.
                    if (entry == null) {
                        continue;
                    }
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        requestBuilder.addHeader(key, value);
                    }
                }
            }
        }
        // request itself must not be null; a null www map only means there are no per-request
        // headers.
        Map<String, String> headers = request.www;
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    requestBuilder.addHeader(key, value);
                }
            }
        }
        // drop the untyped tag
        requestBuilder.tag(null);
        return requestBuilder;
    }

    /**
     * Does nothing when wwwwwwwwwwwww is null. Otherwise that listener gets the exception, or a
     * generic one if it is null, plus the code and a null third argument, on the main thread.
     */
    public final void notifyFailure(g5 request, final Exception e, final int code) {
        if (request.wwwwwwwwwwwww != null) {
            final g5 finalRequest1 = request;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Exception e2 = e;
                    if (e2 == null) {
                        e2 = new Exception("UNKNOW");
                    }
                    finalRequest1.wwwwwwwwwwwww.onFailure(e2, code, null);
                }
            });
        }
    }

    /**
     * Reads the whole body into one string shared by both listeners. The string listener is posted
     * before parsing starts, so it can still be called when parsing then fails.
     */
    public static void doRequest(JsonHttpClient client, Call call, Response response, final g5 request) {
        try {
            ResponseBody body = response.body();
            BufferedSource source = body.source();
            String responseString;
            try {
                MediaType contentType = body.contentType();
                Charset charset;
                // Falls back to UTF-8 when there is no content type or it names no charset.
                if (contentType == null || (charset = contentType.charset(StandardCharsets.UTF_8)) == null) {
                    charset = StandardCharsets.UTF_8;
                }
                // readBomAsCharset lets a byte-order mark at the start of the body override the
                // charset chosen above.
                responseString = source.readString(Util.readBomAsCharset(source, charset));
            } catch (Throwable t) {
                // close the source without hiding the original failure
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(source, t);
                }
            }
            // On success the source is closed here, before any callback is posted.
            CloseableKt.closeFinally(source, null);
            final g5 finalRequest1 = request;
            if (finalRequest1.wwwwwwwwwwww != null) {
                // StringResponseTask carries the raw text to the string listener wwwwwwwwwwww on
                // the main thread.
                client.handler.post(new StringResponseTask(client, request, responseString));
            }
            final g5 finalRequest2 = request;
            if (finalRequest2.wwwwwwwwwww != null) {
                Object result;
                try {
                    // The result type comes from request.wwwww. A JSONException is reported with
                    // code -1, and the object listener is never called.
                    result = JSON.parseObject(responseString, request.wwwww);
                } catch (JSONException e) {
                    client.notifyFailure(request, e, -1);
                    return;
                }
                client.handler.post(new ObjectResponseTask(client, request, result));
            }
        } catch (IOException e2) {
            // An IOException from reading the body is printed and then reported with code -1, the
            // same code as a parse failure.
            e2.printStackTrace();
            client.notifyFailure(request, e2, -1);
        }
    }

    /**
     * Builds a URL-encoded form from map, dropping null entries and blank keys or values; a null
     * or empty map gives a form with no fields.
     */
    public final RequestBody buildFormBody(Map<String, String> map) {
        FormBody.Builder form = new FormBody.Builder();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    // FormBody encodes names and values with the same character set and flags.
                    form.add(key, value);
                }
            }
        }
        return form.build();
    }
}
