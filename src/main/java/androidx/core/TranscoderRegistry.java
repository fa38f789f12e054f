/*
 * Registry of Glide transcoder entries, each converting a data class to a transcode class.
 * getTranscodeClasses reports which output classes a resource class can reach, holding the
 * registry's lock while it scans.
 */
package androidx.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public final List<Entry<?, ?>> entries = new ArrayList();

    public static final class Entry<Z, R> {
        public final Class<Z> dataClass;
        public final ResourceTranscoder<Z, R> transcoder;
        public final Class<R> transcodeClass;

        public Entry(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass, @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }

        /**
         * Matches when the input class accepts fromClass and the output fits toClass; Bitmap to
         * BitmapDrawable thus matches a Bitmap-to-Drawable request.
         */
        public boolean getTranscodeClasses(@NonNull Class<?> fromClass, @NonNull Class<?> toClass) {
            return this.dataClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.transcodeClass);
        }
    }

    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(@NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // A resource already of the requested type yields that class once; otherwise it is added
        // per matching entry, so several matches give duplicates and none gives an empty list.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            arrayList.add(transcodeClass);
        } else {
            for (Entry<?, ?> entry : this.entries) {
                if (entry.getTranscodeClasses(resourceClass, transcodeClass)) {
                    arrayList.add(transcodeClass);
                }
            }
        }
        return arrayList;
    }
}
