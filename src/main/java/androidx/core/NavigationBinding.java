/*
 * Holds typed references to the views of a bottom navigation layout, so callers can reach them
 * without looking them up by id. A subclass finds the views and passes them to the constructor.
 * The constructor hands the binding component, root view and local field count to ViewDataBinding,
 * then assigns each public final field once. Four navigation entries (home, rank, film and me)
 * each expose a container, an icon and a label, alongside the content frame, a divider view and
 * the root layout.
 */
package androidx.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NavigationBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final android.widget.ImageView ivNavFilm;
    @NonNull
    public final android.widget.ImageView ivNavHome;
    @NonNull
    public final android.widget.ImageView ivNavMe;
    @NonNull
    public final android.widget.ImageView ivNavRank;
    @NonNull
    public final View line;
    @NonNull
    public final android.widget.LinearLayout navFilm;
    @NonNull
    public final android.widget.LinearLayout navHome;
    @NonNull
    public final android.widget.LinearLayout navMe;
    @NonNull
    public final android.widget.LinearLayout navRank;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final android.widget.TextView tvNavFilm;
    @NonNull
    public final android.widget.TextView tvNavHome;
    @NonNull
    public final android.widget.TextView tvNavMe;
    @NonNull
    public final android.widget.TextView tvNavRank;

    /**
     * Parameter order is the contract with subclasses: each argument is matched by position, so a
     * subclass that passes views in a different order would store the wrong view in a field of a
     * compatible type.
     */
    public NavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
 , android.widget.LinearLayout bottom
 , FrameLayout frame
 , android.widget.ImageView ivNavDownload
 , android.widget.ImageView ivNavFilm
 , android.widget.ImageView ivNavHome
 , android.widget.ImageView ivNavMe
 , android.widget.ImageView ivNavRank
 , View line
 , android.widget.LinearLayout navDownload
 , android.widget.LinearLayout navFilm
 , android.widget.LinearLayout navHome
 , android.widget.LinearLayout navMe
 , android.widget.LinearLayout navRank
 , ConstraintLayout root
 , android.widget.TextView tvNavDownload
 , android.widget.TextView tvNavFilm
 , android.widget.TextView tvNavHome
 , android.widget.TextView tvNavMe
 , android.widget.TextView tvNavRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.ivNavFilm = ivNavFilm;
        this.ivNavHome = ivNavHome;
        this.ivNavMe = ivNavMe;
        this.ivNavRank = ivNavRank;
        this.line = line;
        this.navFilm = navFilm;
        this.navHome = navHome;
        this.navMe = navMe;
        this.navRank = navRank;
        this.root = root;
        this.tvNavFilm = tvNavFilm;
        this.tvNavHome = tvNavHome;
        this.tvNavMe = tvNavMe;
        this.tvNavRank = tvNavRank;
    }
}
