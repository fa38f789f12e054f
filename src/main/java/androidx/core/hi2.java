package androidx.core;

import java.util.Map;

public interface hi2 {
    d8 wwwwww(String text, r5 format, int width, int height, Map<xz, ?> hints) throws ii2;
}
