/*
 * Holds a mutable, initially empty list of Glide image header parsers that callers add to and read
 * directly.
 */
package androidx.core;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {

    public final List<ImageHeaderParser> parsers = new ArrayList();
}
