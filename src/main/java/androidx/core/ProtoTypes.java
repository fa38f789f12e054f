package androidx.core;

/**
 * Message types nested in TextPayload.
 */
public final class ProtoTypes {
    /** The sub-message of TextPayload (field 2); it has no known fields. */
    public static final class SubMessage extends ProtoMessage2<SubMessage> {
        @Override
        public SubMessage clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
