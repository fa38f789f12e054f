package androidx.core;

import androidx.annotation.NonNull;

public class hk1 extends sa2 {
    @Override
    public void wwwwwwwwwwwwwwwwwwww(@NonNull eq1 path, float angle, float scale, float size) {
        path.wwwwww(0.0f, size * scale, 180.0f, 180.0f - angle);
        float diameter = size * 2.0f * scale;
        path.w(0.0f, 0.0f, diameter, diameter, 180.0f, angle);
    }
}
