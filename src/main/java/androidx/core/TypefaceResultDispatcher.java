/*
 * Hands a font-load result to the callback on the given handler's thread: resultCode 0 posts a
 * task carrying the loaded typeface, any other code posts one carrying that code.
 */
package androidx.core;

import android.graphics.Typeface;
import android.os.Handler;

import androidx.annotation.NonNull;

public class TypefaceResultDispatcher {
    @NonNull
    public final Callback callback;
    @NonNull
    public final Handler handler;

    public TypefaceResultDispatcher(@NonNull Callback callback, @NonNull Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public void onFontResult(@NonNull FontLoader.FontRequestResult fontRequestResult) {
        // Only 0 is success; the typeface is read only on that path, and any other code is
        // forwarded unchanged.
        boolean z = fontRequestResult.resultCode == 0;
        if (z) {
            Typeface typeface = fontRequestResult.typeface;
            Callback callback = this.callback;
            this.handler.post(new TypefaceCallbackRunnable(this, callback, typeface));
            return;
        }
        int i = fontRequestResult.resultCode;
        Callback callback2 = this.callback;
        this.handler.post(new IntCallbackTask(this, callback2, i));
    }
}
