/*
 * Runs one of two actions, chosen by type. Type 2 reads the observer's current network type and
 * passes it to the listener. Type 0 decides whether a video request is an M3U8 stream and sends it
 * to configManager.ww if so, or to another configManager handler otherwise. When configManager.www
 * holds "UNKNOWN", the decision uses the URL text first, then the extension of the last path
 * segment, and only then a content type fetched over the network. Lookup failures go to
 * configManager.w.wwwww and nothing is routed.
 */
package androidx.core;

import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.NetworkTypeObserver;

import java.net.HttpURLConnection;
import java.util.Map;

public final class pa2 implements Runnable {
    public final   Object payload;
    public final   Object target;
    public final   int    type;
    
    public pa2(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void run() {
        String contentType;
        int  networkType;
        // Types other than 0 and 2 do nothing.
        switch (this.type) {
            case 2 /*2*/:
                NetworkTypeObserver networkTypeObserver =
                        (NetworkTypeObserver) this.target;
                NetworkTypeObserver.Listener listener =
                        (NetworkTypeObserver.Listener) this.payload;
                networkType = networkTypeObserver.getNetworkType();
                listener.onNetworkTypeChanged(networkType);
                return;
            case 0 /*0*/:
                VideoInfoParseManager configManager = (VideoInfoParseManager) this.target;
                s92 request = (s92) this.payload;
                // This flag picks between two strategies: when set, non-M3U8 requests go to wwwww
                // and the content type comes from the p61 resolver cache; otherwise they go to
                // www, or to wwww along with the open connection when probed.
                if (ProxyCacheUtils.config.wwwwww) {
                    if (TextUtils.equals("UNKNOWN", configManager.www)) {
                        String url = request.w;
                        if (url.contains("m3u8")) {
                            configManager.ww(request);
                        } else {
                            String lastPathSegment = Uri.parse(url).getLastPathSegment();
                            if (!TextUtils.isEmpty(lastPathSegment)) {
                                if (lastPathSegment.toLowerCase().endsWith(".m3u8")) {
                                    configManager.ww(request);
                                } else {
                                    configManager.wwwww(request);
                                }
                            } else {
                                try {
                                    p61 resolver = p61.getInstance();
                                    Map<String, String> headers = configManager.ww;
                                    // Reuse a cached entry for this url, otherwise create and cache one
                                    if (resolver.www.containsKey(url)) {
                                        n61 entry = resolver.www.get(url);
                                        if (entry != null) {
                                            contentType = entry.ww();
                                        } else {
                                            n61 created = resolver.w(url, headers, true);
                                            resolver.www.put(url, created);
                                            contentType = created.ww();
                                        }
                                    } else {
                                        n61 entry = resolver.w(url, headers, true);
                                        resolver.www.put(url, entry);
                                        contentType = entry.ww();
                                    }
                                } catch (VideoInfoParseException e) {
                                    // A resolver failure is reported and ends the run without
                                    // routing the request.
                                    configManager.w.wwwww(e,
                                            request);
                                    return;
                                }
                                // A null or empty content type is reported as a VideoInfoParseException error instead
                                // of being routed.
                                if (TextUtils.isEmpty(contentType)) {
                                    // Reporting here instead of routing keeps an undecided request
                                    // away from both handlers.
                                    configManager.w.wwwww(new VideoInfoParseException("ContentType is null"), request);
                                } else if (ProxyCacheUtils.isM3U8Mimetype(contentType.toLowerCase())) {
                                    configManager.ww(request);
                                } else {
                                    configManager.wwwww(request);
                                }
                            }
                        }
                    } else if (ProxyCacheUtils.isM3U8Mimetype(configManager.www)) {
                        configManager.ww(request);
                    } else {
                        configManager.wwwww(request);
                        return;
                    }
                } else if (TextUtils.equals("UNKNOWN", configManager.www)) {
                    HttpURLConnection httpURLConnection = null;

                    String url = request.w;
                    if (url.contains("m3u8")) {
                        configManager.ww(request);
                    } else {
                        String lastPathSegment = Uri.parse(url).getLastPathSegment();
                        if (!TextUtils.isEmpty(lastPathSegment)) {
                            if (lastPathSegment.toLowerCase().endsWith(".m3u8")) {
                                configManager.ww(request);
                            } else {
                                // On this path non-M3U8 requests go to www, not to wwwww as on the
                                // flagged path.
                                configManager.www(request);
                            }
                        } else {
                            try {
                                try {
                                    // The content type comes from the live HTTP response, which
                                    // costs a network round trip on the calling thread.
                                    httpURLConnection = HttpUtils.openConnection(request.w, configManager.ww);
                                    if (ProxyCacheUtils.isM3U8Mimetype(httpURLConnection.getContentType())) {
                                        configManager.ww(request);
                                    } else {
                                        // The connection is disconnected in the finally block as
                                        // soon as wwww returns, so wwww must finish reading from
                                        // it before returning.
                                        configManager.wwww(request,
                                                httpURLConnection);
                                    }
                                } catch (Exception e) {
                                    // Any failure is reported to configManager.w as a VideoInfoParseException
                                    // carrying the original message.
                                    configManager.w.wwwww(new VideoInfoParseException(e.getMessage()), request);
                                }
                            } finally {
                                if (httpURLConnection != null) {
                                    httpURLConnection.disconnect();
                                }
                            }

                        }
                    }
                } else {
                    if (ProxyCacheUtils.isM3U8Mimetype(configManager.www)) {
                        configManager.ww(request);
                    } else {
                        configManager.www(request);
                        return;
                    }
                }
        }
    }
}
