package androidx.core;

import android.view.View;

import com.velratix.video.model.VideoInfoEntity;

/**
 * Captures the item, its position and the adapter when created. The callback reports those values
 * rather than the row's current state.
 */
public final class LongClickListener implements View.OnLongClickListener {
         public final int position;
         public final VideoInfoEntity video;
         public final RankAdapter owner;
         public LongClickListener(final RankAdapter owner, final VideoInfoEntity video, final int position)  {
            this.owner = owner;
            this.video = video;
            this.position = position;
        }
        /**
         * Called when a view has been clicked and held.
         *
         * @param v The view that was clicked and held.
         * @return true if the callback consumed the long click, false otherwise.
         */
        @Override
        public final boolean onLongClick(final View v)  {
            final VideoInfoEntity videoInfoEntity = this.video;
            final int n = this.position;
            final RankAdapter owner = this.owner;
            final ItemCallback dataListener = owner.dataListener;
            // When no listener is registered, the long click is silently ignored.
            if (dataListener != null)  {
                dataListener.onItemLongClick(videoInfoEntity, n);
            }
            // Always returns false, so the long click is never consumed and the view's own
            // long-press handling still runs.
            return false;
        }

}
