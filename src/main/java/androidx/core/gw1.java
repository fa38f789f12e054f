package androidx.core;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer3.trackselection.DefaultTrackSelector;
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
      case 0:
        com.google.android.exoplayer2.ui.StyledPlayerControlView.wwwwwww subSettingsViewHolder =
            (com.google.android.exoplayer2.ui.StyledPlayerControlView.wwwwwww) wwwwwwwwwwwww;
        com.google.android.exoplayer2.ui.StyledPlayerControlView settingsView = subSettingsViewHolder.this$0;
          final int position = subSettingsViewHolder.getAdapterPosition();
        // Positions 0 and 1 open a sub-settings view; any other row just closes the popup.
        if (position == 0) {
          settingsView.wwwwww(settingsView.Www);
        } else if (position == 1) {
          settingsView.wwwwww(settingsView.Wwwwwwwww);
        } else {
          settingsView.Wwww.dismiss();
        }
            break;
      case 1:
        com.google.android.exoplayer3.ui.StyledPlayerControlView.wwwwwwwwww trackSettingsViewHolder =
            (com.google.android.exoplayer3.ui.StyledPlayerControlView.wwwwwwwwww) wwwwwwwwwwwww;
        // With no track selector, the click does nothing and the popup stays open.
        DefaultTrackSelector trackSelector = trackSettingsViewHolder.this$0$.Wwwwwwwwww;
        if (trackSelector != null) {
          DefaultTrackSelector.ParametersBuilder builder = trackSelector.wwwww().ww();
          // Every group index in the holder's list is passed to both builder calls before one
          // parameters update is applied.
          for (int i = 0; i < trackSettingsViewHolder.w.size(); i++) {
            int group = trackSettingsViewHolder.w.get(i);
            builder.www(group);
            builder.wwwww(group, true);
          }
          DefaultTrackSelector track = trackSettingsViewHolder.this$0$.Wwwwwwwwww;
          Objects.requireNonNull(track);
          track.wwwwwwwwww(builder);
          trackSettingsViewHolder.this$0$.Wwwwwww.dismiss();
        }
        break;
            case 2:
                ((DetailActivity) wwwwwwwwwwwww).binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE);
                break;
      default:
        // Any type other than 0, 1 or 2 falls through here and starts the bookmarks screen from
        // the fragment.
        Fragment fragment = (lg0) wwwwwwwwwwwww;
        int initialPosition = lg0.wwwwwwwwwwwwwww;
        // Throws if the target is null, before an intent is built.
        Objects.requireNonNull(fragment);
        fragment.startActivity(new Intent(fragment.getActivity(), BookmarksActivity.class));
        break;
        }
    }
}
