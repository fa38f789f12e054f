/*
 * Receives SurfaceTexture frame callbacks and reposts them to a Handler, whose thread then latches
 * the newest frame with updateTexImage. EGL display, surface, context and a one-element texture id
 * array are kept beside the texture. run does nothing until surfaceTexture is assigned.
 */
package androidx.core;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(17)
public final class TextureFrameListener implements SurfaceTexture.OnFrameAvailableListener, Runnable {

  /**
   * EGL config request of RGBA 8 bits each, no depth buffer, no caveat, window surfaces and ES 2
   * rendering, as key/value pairs; the last EGL_NONE ends the list.
   */
  public static final int[] EGL_CONFIG_ATTRIBS = new int[] {
          EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
          EGL14.EGL_RED_SIZE, 8,
          EGL14.EGL_GREEN_SIZE, 8,
          EGL14.EGL_BLUE_SIZE, 8,
          EGL14.EGL_ALPHA_SIZE, 8,
          EGL14.EGL_DEPTH_SIZE, 0,
          EGL14.EGL_CONFIG_CAVEAT, EGL14.EGL_NONE,
          EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT,
          EGL14.EGL_NONE
  };

  public final Handler handler;
  public final int[] textureId;

  @Nullable
  public SurfaceTexture surfaceTexture;
  @Nullable
  public EGLDisplay eglDisplay;
  @Nullable
  public EGLSurface eglSurface;
  @Nullable
  public EGLContext eglContext;

  public TextureFrameListener(Handler handler) {
    this.handler = handler;
    textureId = new int[1];
  }

  @Override
  public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    // Posting moves updateTexImage onto the handler's thread, which must be the thread where the
    // texture's GL context is current.
    handler.post(this);
  }

  @Override
  public void run() {
    if (surfaceTexture == null) {
      return;
    }

    // A RuntimeException from updateTexImage is caught and ignored, so that frame is skipped and
    // the next callback tries again.
    try {
      surfaceTexture.updateTexImage();
    } catch (RuntimeException e) {
    }
  }

  public static final class GlException extends RuntimeException {

      public GlException(String str) {
        super(str);
      }
  }
}
