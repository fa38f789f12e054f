package androidx.core;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlato.update.model.UpdateModel;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * The app's own update dialog (MainActivity, through TaskRunnable3 case 8): the server's notes of
 * the newer version and a button that hands on to the listener set after show(). Unless the
 * installed version must update (its code at or below force_version), a second button puts it off.
 */
public class __________________________________________________________________ extends Dialog {
    public final UpdateModel info;
    /** Told when the update button is clicked. */
    public View.OnClickListener wwwwwwwwwwwwwwwwww;

    public __________________________________________________________________(Activity activity, UpdateModel info) {
        super(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        this.info = info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // The theme alone lays the window out narrower than the notes and buttons.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final boolean forced = AppUtils.getVersionCode(getContext()) <= info.force_version;
        setCancelable(!forced);
        ((TextView) findViewById(R.id.update_notes)).setText(info.content);
        View later = findViewById(R.id.update_later);
        later.setVisibility(forced ? View.GONE : View.VISIBLE);
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.update_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wwwwwwwwwwwwwwwwww != null) {
                    wwwwwwwwwwwwwwwwww.onClick(v);
                }
                if (!forced) {
                    dismiss();
                }
            }
        });
    }
}
