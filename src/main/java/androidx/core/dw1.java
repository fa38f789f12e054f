package androidx.core;

import android.view.View;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Merged click listener (ClickHandler's obfuscated name); kind picks the target's type and the
 * action. 3: DownloadingFragment's delete asks to confirm, then DeleteConfirmListener deletes the
 * ticked tasks (ClickHandler's default, which waits on the screens of its other cases).
 */
public final class dw1 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public dw1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                DownloadingFragment fragment = (DownloadingFragment) target;
                // The dialog is shown before its message and button text are set.
                ConfirmDialog dialog = new ConfirmDialog(fragment.getActivity(), new DeleteConfirmListener(fragment));
                dialog.show();
                dialog.setMessage(fragment.getString(R.string.confirm_delete));
                dialog.setConfirmText(fragment.getString(R.string.delete));
                return;
            }
            default:
                return;
        }
    }
}
