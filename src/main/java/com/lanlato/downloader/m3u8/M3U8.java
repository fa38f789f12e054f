package com.lanlato.downloader.m3u8;

import androidx.core.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed media playlist (PlaylistParser.parse): its header values and its segments in order.
 * defaultKeyData and defaultIv decrypt the segments that carry no key of their own.
 */
public class M3U8 {
    public int version = 3;
    public long mediaSequence;
    public int targetDuration;
    public final List<VideoInfo> segments = new ArrayList<>();
    public byte[] defaultKeyData;
    public String defaultIv;
}
