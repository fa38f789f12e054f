/*
 * Immutable holder for a list of glyph shape groups together with a separator character, size,
 * name and style tag. Its hash comes from only the separator, style tag and name, via Lottie's
 * FontCharacter.hashFor; size and entries do not affect it.
 */
package androidx.core;

import androidx.annotation.RestrictTo;

import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TextKey {

    public final char separator;
    public final List<ShapeGroup> entries;
    public final double size;
    public final String name;
    public final String styleTag;

    public TextKey(List<ShapeGroup> entries, char separator, double weight, double size, String name, String styleTag) {
        this.entries = entries;
        this.separator = separator;
        this.size = size;
        this.name = name;
        this.styleTag = styleTag;
    }

    /**
     * Takes the same three values hashCode uses, so a key's hash can be computed before any
     * instance exists.
     */
    public static int hashOf(char separator, String styleTag, String name) {
        return FontCharacter.hashFor(separator, styleTag, name);
    }

    @Override
    public int hashCode() {
        return hashOf(this.separator, this.styleTag, this.name);
    }
}
