package androidx.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.Surface;

import androidx.activity.ComponentActivity;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.exoplayer3.ui.PlayerControlView;

import java.nio.ByteBuffer;

/**
 * One Runnable type serves several targets; w_5 picks the branch and the target must be the type
 * that branch casts to, or run() throws ClassCastException.
 */
public final class dh implements Runnable {
    // Selects which action run() performs on the target object.
    public final int w_5;
    public final Object wwwwwwwwwwwww;

    public dh(Object target, int i) {
        this.w_5 = i;
        this.wwwwwwwwwwwww = target;
    }

    @Override
    public final void run() {
        switch (this.w_5) {
            case 0:
                ((ComponentActivity) this.wwwwwwwwwwwww).invalidateMenu();
                return;
            case 1: {
                androidx.emoji2.text.wwwwwww.ww loader = (androidx.emoji2.text.wwwwwww.ww) this.wwwwwwwwwwwww;
                // The callback is checked under the loader's lock; if it is already null, nothing
                // is loaded because no one would receive the result.
                synchronized (loader.wwww) {
                    if (loader.wwwwwwww == null) {
                        return;
                    }
                }
                try {
                    z70 request = loader.wwww();
                    int resultCode = request.wwwww;
                    if (resultCode == 2) {
                        synchronized (loader.wwww) {
                        }
                    }
                    // Any nonzero result code counts as failure. The exception goes to the outer
                    // catch, which reports it to the callback.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.wwwwwwww repo;
                    try {
                        int ignored = n22.w;
                        ((n22.w) null).w("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.wwwwwww.w fontHelper = loader.www;
                        Context context = loader.w;
                        fontHelper.getClass();
                        Typeface typeface = w52.w.ww(context, null, new z70[]{request}, 0);
                        ByteBuffer buffer = d62.wwww(loader.w, null, request.w);
                        // A missing typeface or font buffer is also a failure reported through the
                        // callback, not a silent return.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            ((n22.w) null).w("EmojiCompat.MetadataRepo.create");
                            repo = new androidx.emoji2.text.wwwwwwww(typeface, w01.w(buffer));
                        } catch (Throwable th) {
                            ((n22.w) null).ww();
                            throw th;
                        }
                        ((n22.w) null).ww();
                    } catch (Throwable th) {
                        ((n22.w) null).ww();
                        throw th;
                    }
                    ((n22.w) null).ww();
                    // The callback is read again under the lock because it may have been cleared
                    // while the font loaded. If it is now null, the repository is dropped.
                    synchronized (loader.wwww) {
                        androidx.emoji2.text.www.wwwwwwww callback = loader.wwwwwwww;
                        if (callback != null) {
                            callback.ww(repo);
                        }
                    }
                    // loader.ww() runs on both the success and the failure path.
                    loader.ww();
                } catch (Throwable error) {
                    synchronized (loader.wwww) {
                        androidx.emoji2.text.www.wwwwwwww callback = loader.wwwwwwww;
                        if (callback != null) {
                            callback.w(error);
                        }
                    }
                    loader.ww();
                }
                return;
            }
            case 2: {
                // Listeners receive the old surface before it is released. Both fields are cleared
                // afterwards, so a repeated run finds null and releases nothing twice.
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.wwwwwwwwwwwww;
                Surface surface = sphericalGLSurfaceView.wwwwwwwwwwwwwwwwwww;
                if (surface != null) {
                    for (SphericalGLSurfaceView.ww listener : sphericalGLSurfaceView.w) {
                        listener.wwwwwwww(surface);
                    }
                }
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.wwwwwwwwwwwwwwwwww;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                sphericalGLSurfaceView.wwwwwwwwwwwwwwwwww = null;
                sphericalGLSurfaceView.wwwwwwwwwwwwwwwwwww = null;
                return;
            }
            case 3: {
                com.google.android.exoplayer3.wwwwwwwwwwwwwwwwwwwww target = (com.google.android.exoplayer3.wwwwwwwwwwwwwwwwwwwww) this.wwwwwwwwwwwww;
                int ignored = ((com.google.android.exoplayer3.wwwwwwwwwwwwwwwwwwwww.www) null).ww;
                target.wwww();
                return;
            }
            case 4: {
                com.google.android.exoplayer3.drm.ww.wwwww task = (com.google.android.exoplayer3.drm.ww.wwwww) this.wwwwwwwwwwwww;
                // The flag makes this branch run at most once: the callback fires, the task leaves
                // its owner's collection, and later runs do nothing.
                if (!task.wwwwwwwwwwwwww) {
                    com.google.android.exoplayer3.drm.wwww callback = task.wwwwwwwwwwwww;
                    if (callback != null) {
                        callback.wwwww(task.w);
                    }
                    task.this$0.wwwwwwwwwwwwwww.remove(task);
                    task.wwwwwwwwwwwwww = true;
                }
                return;
            }
            case 5:
                ((bg0) (ig0.ww) this.wwwwwwwwwwwww).wwwwwwwwwwwwwwwwwwww();
                return;
            // Any w_5 value outside 0 to 5 treats the target as a PlayerControlView.
            default: {
                PlayerControlView playerControlView = (PlayerControlView) this.wwwwwwwwwwwww;
                int ignored = PlayerControlView.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                playerControlView.wwwwwwwwwwww();
                return;
            }
        }
    }
}
