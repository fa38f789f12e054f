package androidx.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stand-in for the interceptor that MyApp adds to the request layer's client. Its one caller tells
 * nothing of its work, so it passes each request on unchanged.
 */
public final class mg1 implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
