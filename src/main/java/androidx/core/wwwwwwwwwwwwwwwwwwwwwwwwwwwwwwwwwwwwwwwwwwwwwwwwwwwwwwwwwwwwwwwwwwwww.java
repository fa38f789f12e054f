package androidx.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;

/**
 * Binding of activity_offline_play: the player view, set once in the constructor and never
 * reassigned. It is typed FrameLayout until com.yc.video.player.VideoPlayer is built.
 */
public abstract class wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends ViewDataBinding {
  @NonNull
  public final FrameLayout videoView;

  public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }
}
