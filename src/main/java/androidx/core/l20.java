package androidx.core;

import android.content.Context;
import android.view.TextureView;

import com.yc.video.player.VideoPlayer;

/**
 * The render view factory MyApp puts into the player config: the surface a kernel draws on.
 */
public class l20 {
    public TextureView w(Context context) {
        return new VideoPlayer.RenderView(context);
    }
}
