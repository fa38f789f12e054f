package androidx.core;

import android.content.Context;
import android.text.TextUtils;

import com.lanlato.base.BaseApplication;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The layer's network client (RequestManager.client): turns a g5 into an OkHttp call on JsonHttpClient's client and
 * hands the answer to JsonHttpClient, which posts the callbacks to the main thread. An encoded host
 * and path are decoded here, at run time, by StringDecryptor. The "api_host" string of the "app"
 * preferences, when set, replaces scheme, host and port of every request; path and query stay.
 */
public final class d71 {

    public final void w(final g5 request) {
        final JsonHttpClient client = JsonHttpClient.INSTANCE;
        Request.Builder builder = client.buildRequest(request);
        HttpUrl.Builder url;
        try {
            url = ww(request);
        } catch (IllegalArgumentException e) {
            // The message would carry the decoded URL, so it is not passed on.
            client.notifyFailure(request, new IllegalArgumentException("unusable request url"), -1);
            return;
        }
        String apiHost = BaseApplication.instance.getSharedPreferences("app", Context.MODE_PRIVATE).getString("api_host", null);
        if (!TextUtils.isEmpty(apiHost)) {
            HttpUrl local = HttpUrl.get(apiHost);
            url.scheme(local.scheme()).host(local.host()).port(local.port());
        }
        if (request.w == 1) {
            builder.post(request.wwwwww != null
                    ? RequestBody.create(request.wwwwww, MediaType.get("application/json; charset=utf-8"))
                    : client.buildFormBody(request.wwww));
        } else if (request.wwww != null) {
            for (Map.Entry<String, String> entry : request.wwww.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    url.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        builder.url(url.build());
        client.httpClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                client.notifyFailure(request, e, -1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A refusal (any status outside 2xx) goes to the failure callback with its status.
                if (!response.isSuccessful()) {
                    int code = response.code();
                    response.close();
                    client.notifyFailure(request, new IOException("HTTP " + code), code);
                    return;
                }
                JsonHttpClient.doRequest(client, call, response, request);
            }
        });
    }

    /** Host and path, decoded when the request says they are encoded, joined with one slash. */
    public static HttpUrl.Builder ww(g5 request) {
        String host = request.ww;
        String path = request.wwwwwwwwww;
        if (request.wwwwwww) {
            host = StringDecryptor.decrypt(host, request.wwwwwwww);
            if (request.wwwwwwwww != null) {
                path = StringDecryptor.decrypt(request.wwwwwwwww, request.wwwwwwww);
            }
        }
        if (host == null) {
            throw new IllegalArgumentException();
        }
        if (!TextUtils.isEmpty(path)) {
            boolean hostSlash = host.endsWith("/");
            boolean pathSlash = path.startsWith("/");
            if (hostSlash && pathSlash) {
                path = path.substring(1);
            } else if (!hostSlash && !pathSlash) {
                path = "/" + path;
            }
            host = host + path;
        }
        return HttpUrl.get(host).newBuilder();
    }
}
