package androidx.core;

/** MainActivity's update dialog holder. Written least for issue 5 (the update issue owns it). */
public class __________________________________________________________________ {
}
