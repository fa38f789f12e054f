/*
 * Gathers small callback implementations together with string, time and extractor helpers. The
 * seven static instances are the same stateless class under different names, so each interface
 * method behaves identically whichever instance receives it. The static helpers need no instance.
 */
package androidx.core;

import android.net.Uri;

import com.google.android.exoplayer3.Format;
import com.google.android.gms.measurement.internal.zzgi;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class CommonHelpers implements RequestCallback, LockingStore.Function,
        ListenerSet.Consumer, ExtractorsProvider, ExtractorSource, ErrorListener {
    public static final CommonHelpers TIMEOUT_HANDLER = new CommonHelpers();
    public static final CommonHelpers PLAYER_ERROR_HANDLER = new CommonHelpers();
    public static final CommonHelpers REQUEST_FAILURE_HANDLER = new CommonHelpers();
    public static final CommonHelpers EXTRACTOR_FACTORY = new CommonHelpers();
    public static final CommonHelpers ERROR_LOGGER = new CommonHelpers();
    public static final CommonHelpers EXCEPTION_HANDLER = new CommonHelpers();
    public static final CommonHelpers DEFAULT_INSTANCE = new CommonHelpers();

    /**
     * Never returns: the cause is wrapped in a LockException with a fixed timeout message and
     * thrown.
     */
    @Override
    public Object apply(Object obj) {
        Throwable cause = (Throwable) obj;
        Encoding encoding = LockingStore.DEFAULT_ENCODING;
        throw new LockException("Timed out while trying to acquire the lock.", cause);
    }

    /**
     * Casts the argument to a player listener and reports a fixed source error to it; an object of
     * another type fails the cast with ClassCastException.
     */
    @Override
    public void reportPlayerError(Object obj) {
        ((com.google.android.exoplayer2.wwwwwwwwwwwwwwwwww.www) obj).onPlayerError(PlaybackError.create(new SourceError(1), 1003));
    }

    /**
     * Ignores the URI and map and returns one default legacy extractor.
     */
    @Override
    public LegacyExtractor[] createExtractors(Uri uri, Map map) {
        return createAudioExtractors();
    }

    public LegacyExtractor[] createAudioExtractors() {
        return new LegacyExtractor[]{new DefaultLegacyExtractor(0)};
    }

    public Extractor[] createVideoExtractors() {
        return new Extractor[]{new DefaultExtractor(0)};
    }

    /**
     * Errors reported here are swallowed.
     */
    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onRequestFailed(Exception exc, int i, String str) {
        ToastUtil.showToast("requst fail");
    }

    /**
     * Ignores its arguments and returns the single default extractor from createVideoExtractors.
     */
    @Override
    public Extractor[] createSubtitleExtractors(Uri uri, Map map) {
        return createVideoExtractors();
    }

    /**
     * Multiplies before dividing, so truncation happens once: length 10, index 3, count 4 and
     * total 5 give 30 / 4 = 7, plus 5 is 12. A count of 0 throws ArithmeticException, and large
     * products overflow int.
     */
    public static int scaleAndOffset(int length, int index, int count, int total) {
        return (length * index / count) + total;
    }

    public static com.applovin.impl.sdk.c.b createMillisParam(TimeUnit unit, long duration, String key) {
        return com.applovin.impl.sdk.c.b.a(key, Long.valueOf(unit.toMillis(duration)));
    }

    public static Format.ww createFormat(int id) {
        Format.ww format1 = new Format.ww();
        format1.ww(id);
        return format1;
    }

    /**
     * Returns the builder's whole contents, including anything appended before this call.
     */
    public static String appendIntAndString(StringBuilder builder, int level, String message) {
        builder.append(level);
        builder.append(message);
        return builder.toString();
    }

    public static StringBuilder buildDescription(String tag, int id, String separator1, int id2, String separator2) {
        return new StringBuilder()
                .append(tag).append(id)
                .append(separator1).append(id2)
                .append(separator2);
    }

    /**
     * Returns an iterator over a fixed one-element list; any failure while building it is rethrown
     * as ServiceConfigurationError.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new ExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static void logDebug(zzgi analytics, String str) {
        analytics.zzaz().zzd().zza(str);
    }

    public static void appendParts(StringBuilder sb, String s1, char sep, String s2) {
        sb.append(s1);
        sb.append(sep);
        sb.append(s2);
    }
}
