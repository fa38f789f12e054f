/*
 * Abstract two-stage check over a ParsableByteArray, bound to a TrackOutput: matches runs
 * checkItem first and calls checkItemTimed with the timestamp only when that passes, so the timed
 * stage runs only on data that passed the untimed one. Either stage may throw ParserException,
 * including the nested ValidationException.
 */
package androidx.core;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

public abstract class FilterBase {

    public final TrackOutput context;

    public FilterBase(TrackOutput output) {
        this.context = output;
    }

    public final boolean matches(ParsableByteArray data, long time) throws ParserException {
        return checkItem(data) && checkItemTimed(data, time);
    }

    public abstract boolean checkItem(ParsableByteArray data) throws ParserException;

    public abstract boolean checkItemTimed(ParsableByteArray data, long time) throws ParserException;

    public static final class ValidationException extends ParserException {
        public ValidationException(String message) {
            super(message);
        }
    }
}
