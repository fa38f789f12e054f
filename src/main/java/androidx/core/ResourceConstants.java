package androidx.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class ResourceConstants {

    /**
     * Key order matters: a matched name resolves to its position, 0 to 4.
     */
    public static JsonReader.Options keys = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

}
