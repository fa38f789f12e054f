package androidx.core;

import java.io.IOException;

/**
 * The extension message of ClientOptions (field 16). It has no known fields: parsing skips what
 * it reads, and merging two gives an empty one.
 */
public final class ProtoExtension {
    public static final ProtoExtension DEFAULT_INSTANCE = new ProtoExtension();

    private static final CodedInputStream.Parser<ProtoExtension> PARSER = in -> {
        int tag;
        while ((tag = in.readTag()) != 0 && in.skipField(tag)) {
        }
        return new ProtoExtension();
    };

    public CodedInputStream.Parser<ProtoExtension> getParser() {
        return PARSER;
    }

    public int getSerializedSize() {
        return 0;
    }

    public Object toBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder merge(ProtoExtension other) {
            return this;
        }

        public Object build() {
            return new ProtoExtension();
        }
    }
}
