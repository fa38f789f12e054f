package androidx.core;

import java.io.IOException;

/**
 * Rebuilds the response from the chain with a wrapped body, passing every other field through.
 */
public final class ResponseInterceptor implements Interceptor {
    @Override
    public HttpResponse intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request;
        HttpResponse response = realChain.proceed(request);
        Request responseRequest = response.request;
        Protocol protocol = response.protocol;
        int code = response.code;
        String message = response.message;
        Handshake handshake = response.handshake;
        // Headers are copied through a fresh builder into the new response.
        Headers.Builder builder = response.headers.newBuilder();
        // The original body is wrapped together with the request URL
        ResponseBody body = new ResponseBody(
                request.url.urlString,
                SharedRegistry.emptyListener,
                response.bodySource
        );
        // Checks run after proceed: a negative code, or a null request, protocol or message,
        // throws IllegalStateException instead of being returned.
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

        return new HttpResponse(
                responseRequest,
                protocol,
                message,
                code,
                handshake,
                builder.build(),
                body,
                response.networkResponse,
                response.cacheResponse,
                response.priorResponse,
                response.sentRequestAtMillis,
                response.receivedResponseAtMillis,
                response.exchange);
    }
}
