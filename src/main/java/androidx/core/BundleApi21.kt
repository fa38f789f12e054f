/*
 * Wraps the Bundle Size and SizeF setters, available from API 21, so callers must check the SDK
 * level before calling them.
 */
package androidx.core

import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(21)
object BundleApi21 {

    @DoNotInline
    @JvmStatic
    fun putSize(bundle: Bundle, key: String, size: Size?) {
        bundle.putSize(key, size)
    }

    @DoNotInline
    @JvmStatic
    fun putSizeF(bundle: Bundle, key: String, sizeF: SizeF?) {
        bundle.putSizeF(key, sizeF)
    }
}
