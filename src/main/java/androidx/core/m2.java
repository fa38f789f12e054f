/*
 * Supplies SmartRefreshLayout's default footer: each refresh layout that asks for one gets a new
 * ClassicsFooter built for its context.
 */
package androidx.core;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

/** SmartRefreshLayout's default footer creator, set by MyApp: SmartRefresh's classic footer. */
public final class m2 implements DefaultRefreshFooterCreator {
    /**
     * One shared stateless instance, while a new footer is still made for every layout.
     */
    public static final m2 wwwwwwwwwwwwwwwwwwwwwww = new m2();

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
