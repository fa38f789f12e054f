/*
 * One class implements many single-method callback interfaces, so one shared instance can stand in
 * for any of them. The static instances differ only in kind, and only accept reads it; every other
 * method behaves the same for every instance. The methods are unrelated: calling release on a
 * wrapped object, filtering text size spans, reading a long from a cursor, parsing a thread record
 * from JSON, scoring codecs, reading the installer package name, and creating stream extractors.
 */
package androidx.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public final class KindDispatcher implements EventStore.Function, ItemConsumer, Predicate, ExtractorProvider, CodecUtil.Scorer, ItemHandler, VersionSource.Extractor, DispatchSource.Receiver, FrameParser.JsonHandler {
    public static final KindDispatcher KIND_0;
    public static final KindDispatcher KIND_1;
    public static final KindDispatcher KIND_2;
    public static final KindDispatcher KIND_5;
    public static final KindDispatcher KIND_6;
    public static final KindDispatcher KIND_7;
    public static final KindDispatcher KIND_8;
    public static final KindDispatcher KIND_9;
    /**
     * Set at construction; only accept switches on it.
     */
    public final int kind;

    static {
        KIND_0 = new KindDispatcher(0);
        KIND_1 = new KindDispatcher(1);
        KIND_2 = new KindDispatcher(2);
        KIND_5 = new KindDispatcher(5);
        KIND_6 = new KindDispatcher(6);
        KIND_7 = new KindDispatcher(7);
        KIND_8 = new KindDispatcher(8);
        KIND_9 = new KindDispatcher(9);
    }

    public KindDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        // Kind 2 casts to the exoplayer2 www type and every other kind to the exoplayer3 www type;
        // both then call release on the ww field, and an argument of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 2:
                ((com.google.android.exoplayer2.source.wwwwwwwwwwwwww.www) obj).ww.release();
                return;
            default:
                ((com.google.android.exoplayer3.source.wwwwwwwwwwwwww.www) obj).ww.release();
                return;
        }
    }

    @Override
    public boolean test(Object object) {
        // Accepts absolute and relative text size spans; null and any other object give false.
        return object instanceof AbsoluteSizeSpan || object instanceof RelativeSizeSpan;
    }

    @Override
    public final Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        StoreValue value = EventStore.DEFAULT_VALUE;
        // Only the first row is read, an empty cursor yields null rather than a number, and the
        // cursor is not closed here.
        if (!cursor.moveToNext()) {
            return null;
        }
        // Column 0 of that row is returned boxed as a Long.
        return Long.valueOf(cursor.getLong(0));
    }

    @Override
    public final void onReceive(EventData source) {
        int mode = StaticConfig.MODE;
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {

        JsonOptions options = FrameParser.OPTIONS;
        // Expects the reader to be at the start of an object. Keys may come in any order, a
        // repeated key keeps its last value, and unknown keys are skipped whole.
        jsonReader.beginObject();
        Integer importance = null;
        String name = null;
        WrappedList frames = null;
        while (jsonReader.hasNext()) {
            switch (JsonUtil.nextName(jsonReader)) {
                // Each element of the frames array goes through FrameParser.parseFrame, and the
                // list is wrapped once the array closes.
                case "frames": {
                    ArrayList arrayList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        arrayList.add(FrameParser.parseFrame(jsonReader));
                    }
                    jsonReader.endArray();
                    frames = new WrappedList<>(arrayList);
                    continue;
                }
                case "name": {
                    String nextString = jsonReader.nextString();
                    Objects.requireNonNull(nextString, "Null name");
                    name = nextString;
                    continue;
                }
                case "importance":
                    importance = jsonReader.nextInt();
                    continue;
                default:
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Each absent property adds its name with a leading space, so the error reports every
        // missing field at once instead of failing on the first. The record is built only when
        // none is absent.
        String missing = "";
        if (name == null) {
            missing = " name";
        }
        if (importance == null) {
            missing = StringUtil.concat(missing, " importance");
        }
        if (frames == null) {
            missing = StringUtil.concat(missing, " frames");
        }
        if (missing.isEmpty()) {
            // The fourth ThreadRecord argument is always null here.
            return new ThreadRecord(name, importance, frames, null);
        }
        throw new IllegalStateException(StringUtil.concat("Missing required properties:", missing));
    }

    @Override
    public int getScore(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecUtil.NAME_PATTERN;
        String codecName = codecInfo.name;
        // Names starting with OMX.google or c2.android score 1. Everything else scores 0, except
        // OMX.MTK.AUDIO.DECODER.RAW below SDK level 26, which scores -1. For example, that MTK
        // codec gets -1 on level 25 and 0 on level 26.
        if (codecName.startsWith("OMX.google") || codecName.startsWith("c2.android")) {
            return 1;
        }
        return (Build2.SDK_INT >= 26 || !codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public String extract(Object context) {
        Context context2 = (Context) context;
        // Asks the package manager which package installed this app. When none is recorded the
        // result is the empty string; otherwise it is whatever FirebaseCommonRegistrar.w returns
        // for that name.
        String installerPackageName = context2.getPackageManager().getInstallerPackageName(context2.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.w(installerPackageName) : "";
    }

    public StreamExtractor[] createExtractors() {
        // Each call returns a new array holding one new BasicExtractor(0).
        return new StreamExtractor[]{new BasicExtractor(0)};
    }

    @Override
    public StreamExtractor[] createExtractors(Uri uri, Map map) {
        // The Uri and map are ignored.
        return createExtractors();
    }
}
