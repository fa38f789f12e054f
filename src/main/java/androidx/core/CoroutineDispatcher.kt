/*
 * Abstract dispatcher that also acts as a context element. get and minusKey match either ck.w.w
 * directly or a wwwwwwwww key that is this class's key or has it as its base. For such keys, the
 * key's w_5.w casts this element. Subclasses supply dispatch, and isDispatchNeeded is true except
 * for r62 instances.
 */
package androidx.core

public abstract class CoroutineDispatcher :
    wwwwwwww(ck.w.w), ck {

    public override fun <E : pk.w> get(key: pk.ww<E>): E? {
        if (key is wwwwwwwww<*, *>) {
            val ownKey = this.key
            // The key matches when it is this element's key or its topmost base key
            if (ownKey === key || key.wwwwwwwwwwwww === ownKey) {
                // A null from w_5.w means this element does not fit the subkey, so get returns
                // null.
                val element = key.w_5.w(this) as pk.w?
                @Suppress("UNCHECKED_CAST")
                return element as E?
            }
            return null
        }
        @Suppress("UNCHECKED_CAST")
        return if (ck.w.w === key) this as E else null
    }

    public override fun minusKey(key: pk.ww<*>): pk {
        if (key is wwwwwwwww<*, *>) {
            val ownKey = this.key
            // Removal yields pz.w only when the key matches and w_5.w accepts this element;
            // otherwise this is returned unchanged.
            if ((ownKey === key || key.wwwwwwwwwwwww === ownKey) && key.w_5.w(this) as pk.w? != null) {
                return pz.w
            }
        } else if (ck.w.w === key) {
            return pz.w
        }
        return this
    }

    public abstract fun dispatch(context: pk, block: Runnable)

    public open fun isDispatchNeeded(context: pk): Boolean = this !is r62

    public override fun toString(): String = "${javaClass.simpleName}@${dp.wwwwwwwwwwwwwwww(this)}"

    public companion object Key : wwwwwwwww<ck, CoroutineDispatcher>(
        ck.w.w,
        rk.w,
    )
}
