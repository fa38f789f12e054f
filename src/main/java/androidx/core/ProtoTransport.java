package androidx.core;

/**
 * The transport message of ClientOptions (field 15); it has no known fields.
 */
public final class ProtoTransport extends ProtoMessage2<ProtoTransport> {
    @Override
    public ProtoTransport clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
