package androidx.core;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * Takes a video's M3U8 into the local proxy (manager w): writes its proxy playlist
 * "<md5>_proxy.m3u8", whose segment lines are relative proxy keys, saves video.info, readies the
 * cache task for the player's first segment request, lets the playlist be served and wakes the
 * requests waiting on lock ww, or marks the video failed when its M3U8 can't be read.
 */
public class hb2 implements bj0 {
    public final VideoProxyCacheManager w;
    public final Object ww;
    public final String www;
    public final Map<String, String> wwww;

    public hb2(VideoProxyCacheManager manager, Object lock, String md5, Map<String, String> headers) {
        this.w = manager;
        this.ww = lock;
        this.www = md5;
        this.wwww = headers;
        manager.failedMd5s.remove(md5);
    }

    @Override
    public void wwwwwwwwwww(MediaTrack m3u8, s92 item) {
        File dir = new File(item.wwwwwwwwwwwwwwwwww);
        String headers = ProxyCacheUtils.map2Str(wwww);
        try {
            EdgeTreatment.write(new File(dir, www + "_proxy.m3u8"), m3u8, segment -> ProxyCacheUtils.encodeUriWithBase64(segment.url + ProxyCacheUtils.SEP
                    + "ts" + ProxyCacheUtils.SEP + headers + ProxyCacheUtils.SEP + item.w + ProxyCacheUtils.SEP + "/" + www + "/" + segment.getSegmentFileName()));
        } catch (IOException e) {
            ww(new VideoInfoParseException(e.getMessage()), item);
            return;
        }
        item.wwwwwwwwwwwww = 1;
        item.segmentCount = m3u8.segments.size();
        VideoInfoStore.saveVideoInfo(item, dir);
        VideoInfoParseManager.getInstance().wwww = m3u8;
        w.startCache(item, m3u8, wwww);
        w.wwwwwwww.add(www);
        wake();
    }

    @Override
    public void ww(VideoInfoParseException error, s92 item) {
        error.printStackTrace();
        w.failedMd5s.add(www);
        wake();
    }

    @Override
    public void wwwww(VideoInfoParseException error, s92 item) {
        ww(error, item);
    }

    /** Not an M3U8: kept as such; this proxy caches M3U8 videos only. */
    @Override
    public void wwwwwwwww(s92 item) {
        item.wwwwwwwwwwwww = 2;
        VideoInfoStore.saveVideoInfo(item, new File(item.wwwwwwwwwwwwwwwwww));
        wake();
    }

    private void wake() {
        synchronized (ww) {
            ww.notifyAll();
        }
    }
}
