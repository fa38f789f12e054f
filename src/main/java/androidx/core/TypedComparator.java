/*
 * Comparator whose kind picks the ordering. Byte arrays compare by length and then by signed
 * bytes. Slow-motion segments compare by start, then end, then speed divisor. For any other kind
 * every pair counts as equal. Three shared instances cover kinds 0, 1 and 2.
 */
package androidx.core;

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Comparator;

public final class TypedComparator implements Comparator {
    public static final TypedComparator byteArrayComparator = new TypedComparator(0);
    public static final TypedComparator segmentComparator = new TypedComparator(1);
    public static final TypedComparator integerComparator = new TypedComparator(2);
    public final int kind;

    public TypedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                byte[] bArr = (byte[]) o1;
                byte[] bArr2 = (byte[]) o2;
                int i = 0;
                // Shorter arrays always sort first whatever their content; for example, {9} sorts
                // before {0, 0}.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                while (i < bArr.length) {
                    if (bArr[i] != bArr2[i]) {
                        // Bytes are signed, so a high byte sorts low; for example, {1, -128}
                        // against {1, 2} returns -130.
                        return bArr[i] - bArr2[i];
                    }
                    i++;
                }
                return 0;
            case 1:
                SlowMotionData.Segment segment = (SlowMotionData.Segment) o1;
                SlowMotionData.Segment segment2 = (SlowMotionData.Segment) o2;
                // Ties on start time fall through to end time and then to speed divisor. For
                // example, starts 100 and 100 with ends 200 and 300 give a negative sign.
                return ComparisonResult.EQUAL.compareLongs(segment.startTimeMs, segment2.startTimeMs)
                        .compareLongs(segment.endTimeMs, segment2.endTimeMs)
                        .compareInts(segment.speedDivisor, segment2.speedDivisor).getSign();
            default:
                Integer num = (Integer) o1;
                Integer num2 = (Integer) o2;
                return 0;
        }
    }
}
