/*
 * Gives TextFragment typed access to a web tab's search panel. Its search input is what
 * FailureCallback reads, trimmed, to decide whether a suggestion answer still matches the typed
 * text.
 */
package androidx.core;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of home_inputing (the search panel of a web tab) that TextFragment reads.
 */
public abstract class HomeInputingBinding extends PlainBinding {
    public final ImageView clearButton;
    public final ConstraintLayout constraintBottom;
    public final ConstraintLayout constraintTop;
    public final LinearLayout emptyView;
    public final RecyclerView historyRecyclerView;
    /**
     * Read each time a suggestion answer arrives. If the text has changed since the request, that
     * answer is dropped.
     */
    public final EditText searchInput;

    /**
     * Six views in layout order, each kept as a final field. PlainBinding keeps the component,
     * root and local field count.
     */
    public HomeInputingBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView clearButton,
            ConstraintLayout constraintBottom,
            ConstraintLayout constraintTop,
            LinearLayout emptyView,
            RecyclerView historyRecyclerView,
            EditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.clearButton = clearButton;
        this.constraintBottom = constraintBottom;
        this.constraintTop = constraintTop;
        this.emptyView = emptyView;
        this.historyRecyclerView = historyRecyclerView;
        this.searchInput = searchInput;
    }
}
