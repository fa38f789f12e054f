package androidx.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;

/**
 * Shared client. Every listener callback is posted to the main thread through handler.
 */
public class JsonHttpClient {
    public static final JsonHttpClient INSTANCE = new JsonHttpClient();
    public HttpConfig commonParams;
    public HttpInterceptor interceptor;
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Common headers are added first, then the request's own. Entries with a null or empty key or
     * value are skipped in both.
     */
    public final <E> RequestSpec.Builder buildRequest(HttpRequest<E> request) {
        RequestSpec.Builder requestBuilder = new RequestSpec.Builder();
        if (commonParams != null) {
            Map<String, String> headers = commonParams.headers;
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
        }
        Map<String, String> headers = request.headers;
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
        requestBuilder.tags.remove(Object.class);
        return requestBuilder;
    }

    /**
     * Does nothing when the request has no error listener. A null exception is reported as
     * "UNKNOW". The callback always runs on the main looper.
     */
    public final <E> void notifyFailure(HttpRequest<E> request, final Exception e, final int code) {
        if (request.onErrorListener != null) {
            final HttpRequest finalRequest1 = request;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Exception e2 = e;
                    if (e2 == null) {
                        e2 = new Exception("UNKNOW");
                    }
                    finalRequest1.onErrorListener.onFailure(e2, code, null);
                }
            });
        }
    }

    /**
     * Reads the whole body as one string and closes the source before any listener is posted.
     */
    public static void doRequest(JsonHttpClient client, HttpCall call, HttpResponse response, final HttpRequest request) {
        try {
            HttpResponseBody body = response.body;
            ByteSource source = body.source();
            String responseString;
            try {
                ContentType contentType = body.contentType();
                Charset charset;
                // Falls back to DEFAULT when there is no content type or it names no charset.
                if (contentType == null || (charset = contentType.charset(CharsetDefaults.DEFAULT)) == null) {
                    charset = CharsetDefaults.DEFAULT;
                }
                responseString = source.readString(SourceUtil.readBomAsCharset(source, charset));
            } catch (Throwable t) {
                // close the source without hiding the original failure
                try {
                    throw t;
                } finally {
                    CloseableUtil.closeFinally(source, t);
                }
            }
            // The success path closes the source with no pending failure to attach.
            CloseableUtil.closeFinally(source, null);
            final HttpRequest finalRequest1 = request;
            if (finalRequest1.onGetStringListener != null) {
                // The string listener is posted before JSON parsing, so it still fires when
                // parsing later fails.
                client.handler.post(new StringResponseTask(client, request, responseString));
            }
            final HttpRequest finalRequest2 = request;
            if (finalRequest2.onGetObjectListener != null) {
                Object result;
                try {
                    // The result type comes from request.type. A JSONException is reported with
                    // code -1, and the object listener is never called.
                    result = JSON.parseObject(responseString, request.type);
                } catch (JSONException e) {
                    client.notifyFailure(request, e, -1);
                    return;
                }
                client.handler.post(new ObjectResponseTask(client, request, result));
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            // Only IOException is caught here and reported with code -1. Other exceptions
            // propagate to the caller.
            client.notifyFailure(request, e2, -1);
        }
    }

    /**
     * A null map gives an empty form. Names and values are added in pairs, so their indexes stay
     * aligned.
     */
    public final HttpBody buildFormBody(Map<String, String> map) {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    WebAddress.Encoder encoder = WebAddress.ENCODER;
                    // Names and values are encoded with the same character set and flags.
                    names.add(WebAddress.Encoder.canonicalize(encoder, key, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
                    values.add(WebAddress.Encoder.canonicalize(encoder, value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
                }
            }
        }
        return new FormHttpBody(names, values);
    }
}
