package androidx.core;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;

import java.util.Map;

/**
 * A player kernel: the engine that decodes one source, driven by a VideoPlayer and reporting to
 * it through w.
 */
public abstract class x60 {
    public cb2 w;

    /** Buffered percentage, 0 to 100. */
    public abstract int w();

    public abstract long ww();

    public abstract long www();

    public abstract float wwww();

    public abstract long wwwww();

    /** Creates the engine; called once before a data source is set. */
    public abstract void wwwwwww();

    public abstract boolean wwwwwwww();

    /** Pause. */
    public abstract void wwwwwwwwwww();

    /** Prepare asynchronously. */
    public abstract void wwwwwwwwwwwww();

    /** Release the engine. */
    public abstract void wwwwwwwwwwwwww();

    /** Reset, ready for another data source. */
    public abstract void wwwwwwwwwwwwwww();

    public abstract void wwwwwwwwwwwwwwwww(long time);

    public abstract void wwwwwwwwwwwwwwwwwww(AssetFileDescriptor fd);

    public abstract void wwwwwwwwwwwwwwwwwwww(String path, Map<String, String> headers);

    public abstract void wwwwwwwwwwwwwwwwwwwww(boolean looping);

    public abstract void wwwwwwwwwwwwwwwwwwwwwww(cb2 listener);

    public abstract void wwwwwwwwwwwwwwwwwwwwwwww(float speed);

    public abstract void wwwwwwwwwwwwwwwwwwwwwwwwww(Surface surface);

    public abstract void wwwwwwwwwwwwwwwwwwwwwwwwwwwww(float left, float right);

    /** Start or resume. */
    public abstract void wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
}
