/*
 * Saves and restores handle state through the registry vl1 under a fixed key. restoreState reads
 * that bundle once and forces the lazy tl1 to be built. w merges the restored bundle with each
 * provider's current state and clears isRestored, so a later restoreState reads again.
 */
package androidx.core

import android.os.Bundle

class SavedStateHandlesProvider(
    val savedStateRegistry: vl1,
    owner: wc2,
) : vl1.ww {
    val handlesProvider = lazy {
        rl1.ww(owner)
    }

    var restoredState: Bundle? = null
    var isRestored: Boolean = false

    override fun w(): Bundle {
        val result = Bundle()

        restoredState?.let { result.putAll(it) }

        // Add any changes since restore
        for ((key, provider) in (handlesProvider.value as tl1).wwww) {
            val savedState = provider.wwwww.w()
            // Bundle.EMPTY is matched by reference, so only that shared instance is skipped.
            if (savedState != Bundle.EMPTY) {
                result.putBundle(key, savedState)
            }
        }

        isRestored = false
        return result
    }

    fun restoreState() {
        if (isRestored) return

        restoredState = savedStateRegistry.w(KEY)
        isRestored = true
        // Creates the view model right away
        (handlesProvider.value as tl1)
    }

    private companion object {
        private const val KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider"
    }
}
