/*
 * Holds the six entries of the mine page as final TextView fields, so the page's code can reach
 * them without looking them up.
 */
package androidx.core;

import android.view.View;
import android.widget.TextView;

/** Views of fragment_my (impl i90): the mine page's entries. */
public abstract class FragmentMyBinding extends PlainBinding {
    public final TextView history;
    public final TextView bookmarks;
    public final TextView downloads;
    public final TextView feedback;
    public final TextView update;
    public final TextView settings;

    /**
     * Protected, so only subclasses build it. The local field count is fixed at 0, and the six
     * views are stored in the order they are given.
     */
    protected FragmentMyBinding(Object bindingComponent, View root, TextView history, TextView bookmarks, TextView downloads,
            TextView feedback, TextView update, TextView settings) {
        super(bindingComponent, root, 0);
        this.history = history;
        this.bookmarks = bookmarks;
        this.downloads = downloads;
        this.feedback = feedback;
        this.update = update;
        this.settings = settings;
    }
}
