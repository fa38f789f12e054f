/*
 * Message type that declares no instance fields of its own and is built around one shared default
 * instance and a parser made on first use. Its one override answers sk2's requests by the ordinal
 * of the sk2.wwww value passed in.
 */
package androidx.core;

public final class hk2 extends sk2<hk2, hk2.w> implements xl2 {
    public static final hk2 wwwwwwwwwwwwwwww;
    public static volatile dm2<hk2> wwwwwwwwwwwwwwwww;

    public static final class w extends sk2.w<hk2, hk2.w> implements xl2 {
        public w(byte b) {
            this();
        }

        public w() {
            super(hk2.wwwwwwwwwwwwwwww);
        }
    }

    static {
        hk2 defaultInstance = new hk2();
        wwwwwwwwwwwwwwww = defaultInstance;
        sk2.wwwwwwwwwwwwwwww(hk2.class, defaultInstance);
    }

    @Override
    public final Object wwwwwwwwwww(sk2.wwww methodToInvoke, Object argument, Object extra) {
        // Ordinal 0 returns 1, 3 a new instance, 4 a new builder, 5 the shared default instance
        // and 6 the parser; any ordinal above 6 throws UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new hm2(wwwwwwwwwwwwwwww, "", new Object[]{"", "", xi2.w, "", "", "", "", "", wi2.w, "", ""});
            case 3:
                return new hk2();
            case 4:
                return new w((byte) 0);
            case 5:
                return wwwwwwwwwwwwwwww;
            case 6:
                // Double-checked locking: the volatile field is read first without a lock, then
                // read again under the class lock, so only one dj2 parser is ever stored.
                dm2<hk2> parser = wwwwwwwwwwwwwwwww;
                if (parser == null) {
                    synchronized (hk2.class) {
                        parser = wwwwwwwwwwwwwwwww;
                        if (parser == null) {
                            parser = new dj2<>(wwwwwwwwwwwwwwww);
                            wwwwwwwwwwwwwwwww = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
