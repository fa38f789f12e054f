/*
 * Runs one of several small deferred actions, chosen by w (the constructor's type argument), on
 * two untyped objects whose meaning depends on that type. Type 1 shows a downloaded video file to
 * the media scanner; 0 passes a typeface to a font callback; 2 marks a scheduler job finished; 4
 * tells a renderer listener its decoder was released; any other value saves a bitmap as the
 * browser tab's cached icon. Each case casts its objects, so a wrong type and object pair throws
 * ClassCastException when run.
 */
package androidx.core;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.lanlato.downloader.model.VideoTaskItem;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.velratix.video.utils.MyApp;

import java.io.File;
import java.net.URL;
import java.util.Objects;

public final class hj1 implements Runnable {
    public final int w;
    public final Object wwwwwwwwwwwww;
    public final Object wwwwwwwwwwwwww;

    public hj1(Object data, Object context, int type) {
        this.w = type;
        this.wwwwwwwwwwwww = data;
        this.wwwwwwwwwwwwww = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.w) {
            case 1:
                VideoTaskItem videoTaskItem = (VideoTaskItem) this.wwwwwwwwwwwww;
                Context context = (Context) this.wwwwwwwwwwwwww;
                // A null item, empty path or null context makes this case do nothing.
                if (videoTaskItem != null && !TextUtils.isEmpty(videoTaskItem.filePath) && context != null) {
                    File file = new File(videoTaskItem.filePath);
                    // scanFile runs through Android 10 and the scan broadcast only through Android
                    // 9, so on Android 9 and below both run and on newer versions neither does.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && file.exists()) {
                        MediaScannerConnection.scanFile(context, new String[]{videoTaskItem.filePath}, null, null);
                    }
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && file.exists()) {
                        Uri uri = Uri.fromFile(file);
                        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                        return;
                    }
                    return;
                }
                return;
            case 0:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) this.wwwwwwwwwwwww).onFontRetrieved((Typeface) this.wwwwwwwwwwwwww);
                return;
            case 2:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.wwwwwwwwwwwww;
                JobParameters jobParameters = (JobParameters) this.wwwwwwwwwwwwww;
                // Passing false tells the scheduler the job does not need rescheduling.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            // Case 3 was an ExoPlayer audio renderer EventDispatcher error lambda (x1: no project copy; codec or sink error can't be told apart); nothing here builds case 3.
            case 4:
                RendererEventListener.EventDispatcher messageCallback = (RendererEventListener.EventDispatcher) this.wwwwwwwwwwwww;
                String message = (String) this.wwwwwwwwwwwwww;
                RendererEventListener messageOwner = messageCallback.listener;
                int k = com.google.android.exoplayer2.util.Util.SDK_INT;
                messageOwner.onDecoderReleased(message);
                return;
            default:
                SniffWebClient client = (SniffWebClient) this.wwwwwwwwwwwww;
                Bitmap bitmap = (Bitmap) this.wwwwwwwwwwwwww;
                // A null client fails here with NullPointerException before any directory work.
                Objects.requireNonNull(client);
                File iconDir = new File(client.fragment.getActivity().getExternalCacheDir(), "icons");
                if (!iconDir.exists()) {
                    iconDir.mkdir();
                }
                try {
                    // Icons are cached per host.
                    String host = new URL(client.fragment.currentUrl).getHost();
                    // Hashing the host gives a file name, so every page on one host maps to the
                    // same md5(host).png, which is written only the first time.
                    File iconFile = new File(iconDir, Md5Utils.md5(host) + ".png");
                    if (!iconFile.exists()) {
                        BitmapUtils.savePng(MyApp.getContext(), bitmap, iconFile.getAbsolutePath());
                    }
                    // Reached only when the URL parses and saving does not throw; otherwise the
                    // exception is printed and the tab keeps its previous icon.
                    client.fragment.tab.icon = iconFile.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
