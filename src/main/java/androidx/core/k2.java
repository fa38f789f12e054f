/*
 * Supplies the refresh header a SmartRefreshLayout gets when none is set on it: a new classic
 * header on each call, built on the given context.
 */
package androidx.core;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/** SmartRefreshLayout's default header creator, set by MyApp: SmartRefresh's classic header. */
public final class k2 implements DefaultRefreshHeaderCreator {
    /**
     * One shared instance is enough, since the creator keeps no state.
     */
    public static final k2 wwwwwwwwwwwwwwwwwww = new k2();

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new ClassicsHeader(context);
    }
}
