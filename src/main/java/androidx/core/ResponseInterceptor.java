/*
 * OkHttp interceptor that forwards the request down the chain, then rebuilds the response with
 * only its body replaced by a ResponseBody tagged with the request URL and the shared empty
 * listener. Status, protocol, message, handshake, headers, linked responses, timestamps and
 * exchange are copied from the original. Before building, it throws IllegalStateException for a
 * negative code or a missing request, protocol or message.
 */
package androidx.core;

import java.io.IOException;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public final class ResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Runs the rest of the chain; any IOException from it propagates out of intercept.
        Response response = chain.proceed(request);
        // The response's own request is used, which may differ from the one this interceptor sent.
        Request responseRequest = response.request();
        Protocol protocol = response.protocol();
        int code = response.code();
        String message = response.message();
        Handshake handshake = response.handshake();
        // Headers are copied into a builder and rebuilt unchanged for the new response.
        Headers.Builder builder = response.headers().newBuilder();
        // The original body is wrapped together with the request URL
        ResponseBody body = new ResponseBody(
                request.url().toString(),
                SharedRegistry.emptyListener,
                response.body()
        );
        // Validation happens after the body is wrapped but before the new Response is built.
        if (code < 0) {
            String s = StringHelper.concat("code < 0: ", code);
            throw new IllegalStateException(s);
        }
        if (responseRequest == null) {
            throw new IllegalStateException("request == null");
        }
        if (protocol == null) {
            throw new IllegalStateException("protocol == null");
        }
        if (message == null) {
            throw new IllegalStateException("message == null");
        }

        return new Response(
                responseRequest,
                protocol,
                message,
                code,
                handshake,
                builder.build(),
                body,
                response.networkResponse(),
                response.cacheResponse(),
                response.priorResponse(),
                response.sentRequestAtMillis(),
                response.receivedResponseAtMillis(),
                response.exchange());
    }
}
