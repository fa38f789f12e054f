/*
 * Click listener bound to one UrlEntity and its list position. On each click it forwards both to
 * the IndexedCallback held in the host's www field.
 */
package androidx.core;

import android.view.View;

import com.velratix.video.model.UrlEntity;

public final class ItemClickListener2 implements View.OnClickListener {
    public final so1 host;

    @Override
    public final void onClick(View view) {
        so1 host = this.host;
        UrlEntity entity = this.entity;
        int position = this.position;
        IndexedCallback listener = host.www;
        // When no callback is set, the click is ignored.
        if (listener != null) {
            listener.onItem(entity, position);
        }
    }

    public ItemClickListener2(so1 host, UrlEntity entity, int position) {
        this.host = host;
        this.entity = entity;
        this.position = position;
    }

    public final UrlEntity entity;
    public final int position;
}
