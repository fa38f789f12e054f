package androidx.core;

/**
 * What p61 found out about one URL.
 */
public final class n61 {
    public final String w;
    private final String contentType;

    public n61(String url, String contentType) {
        this.w = url;
        this.contentType = contentType;
    }

    /**
     * The content type the server gave, or null if it gave none.
     */
    public String ww() {
        return contentType;
    }
}
