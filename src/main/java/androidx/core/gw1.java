package androidx.core;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velratix.video.ui.activity.BookmarksActivity;
import com.velratix.video.ui.activity.DetailActivity;

import java.util.Objects;

/**
 * Click handler whose behaviour is picked by the type given at construction; the target object
 * must match the cast used for that type.
 */
public final class gw1 implements View.OnClickListener {

    public final int w;
    public final Object wwwwwwwwwwwww;

    public gw1(Object target, int type) {
        this.w = type;
        this.wwwwwwwwwwwww = target;
    }

    @Override
    public final void onClick(View view) {
        switch (w) {
            // Types 0 and 1 were ExoPlayer UI StyledPlayerControlView settings/track row clicks (private holders and members); nothing here builds them.
            case 2:
                ((DetailActivity) wwwwwwwwwwwww).binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE);
                break;
      default:
        // Any type other than 2 falls through here and starts the bookmarks screen from
        // the fragment.
        Fragment fragment = (HomeFragment) wwwwwwwwwwwww;
        // Throws if the target is null, before an intent is built.
        Objects.requireNonNull(fragment);
        fragment.startActivity(new Intent(fragment.getActivity(), BookmarksActivity.class));
        break;
        }
    }
}
