/*
 * Holds small stateless helpers: Paint join and state-name lookups, StringBuilder shortcuts, and
 * integer arithmetic. It also implements three provider interfaces: a pass-through mapper, a
 * component provider that pairs the contributions with a lazily created shared registry, and a
 * file lister that delegates to ListQuery.
 */
package androidx.core;

import android.graphics.Paint;

import java.util.List;
import java.util.Set;

public final class MiscHelpers implements ComponentProvider, ListProvider, Mapper {
    public static final MiscHelpers DEFAULT = new MiscHelpers();
    public static final MiscHelpers ALTERNATE = new MiscHelpers();
    public static final MiscHelpers FALLBACK = new MiscHelpers();

    /**
     * Returns the input unchanged, but the cast throws ClassCastException for anything that is not
     * a Result.
     */
    @Override // androidx.core.Mapper
    public Object apply(Object obj) {
        Result result = (Result) obj;
        int i = SharedValues.value;
        return result;
    }

    /**
     * Codes are 1-based: 1 gives MITER, 2 gives ROUND, 3 gives BEVEL, and other nonzero values
     * give null. Code 0 throws NullPointerException.
     */
    public static Paint.Join toPaintJoin(int i) {
        if (i == 0) {
            throw null;
        }
        int i2 = i - 1;
        if (i2 == 0) {
            return Paint.Join.MITER;
        }
        if (i2 != 1) {
            return i2 != 2 ? null : Paint.Join.BEVEL;
        }
        return Paint.Join.ROUND;
    }

    public static int[] createFiveSlotArray() {
        return ByteUtils.ordinals(5);
    }

    public static int[] createThreeSlotArray() {
        return ByteUtils.ordinals(3);
    }

    /**
     * The registry uses double-checked locking on the class monitor, so concurrent first calls
     * create only one SharedRegistry.
     */
    @Override // androidx.core.ComponentProvider
    public Object provideComponent(DependencyContainer container) {
        Set contributions = ((DependencyResolver) container).setOf(Contribution.class);
        SharedRegistry registry = SharedRegistry.instance;
        if (registry == null) {
            synchronized (SharedRegistry.class) {
                registry = SharedRegistry.instance;
                if (registry == null) {
                    registry = new SharedRegistry();
                    SharedRegistry.instance = registry;
                }
            }
        }
        return new ContributionSet(contributions, registry);
    }

    /**
     * Subtracts all three from i, for example 100 − 10 − 20 − 30 = 40. Overflow wraps silently.
     */
    public static int computeRemainder(int i, int i2, int i3, int i4) {
        return i - i2 - i3 - i4;
    }

    /**
     * Unboxing makes a null bool throw NullPointerException. The result is
     * CodedOutputStream.sizeOf(i) plus i2 and i3.
     */
    public static int computeFieldSize(Boolean bool, int i, int i2, int i3) {
        bool.booleanValue();
        return CodedOutputStream.sizeOf(i) + i2 + i3;
    }

    /**
     * i only sets the initial capacity. For example, (16, "id=", 7) gives "id=7".
     */
    public static String buildString(int i, String str, int i2) {
        StringBuilder sb = new StringBuilder(i);
        sb.append(str);
        sb.append(i2);
        return sb.toString();
    }

    /**
     * Mutates the caller's builder and returns its whole contents, not just the class name.
     */
    public static String appendClassName(Class cls, StringBuilder sb) {
        sb.append(cls.getName());
        return sb.toString();
    }

    public static StringBuilder newStringBuilderFive(int i, String str, int i2, String str2, int i3) {
        StringBuilder sb = new StringBuilder(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
        sb.append(i3);
        return sb;
    }

    public static StringBuilder newStringBuilderFour(int i, String str, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb;
    }

    /**
     * Codes other than 1 and 2 return the four-letter string "null", not a null reference.
     */
    public static String describeWorkRequestAction(int i) {
        return i == 1 ? "RUN_AS_NON_EXPEDITED_WORK_REQUEST" : i == 2 ? "DROP_WORK_REQUEST" : "null";
    }

    /**
     * Codes 1 to 5 map to names; anything else gives the string "null".
     */
    public static String describeRegistrationState(int i) {
        if (i == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (i == 2) {
            return "NOT_GENERATED";
        }
        if (i == 3) {
            return "UNREGISTERED";
        }
        if (i == 4) {
            return "REGISTERED";
        }
        return i != 5 ? "null" : "REGISTER_ERROR";
    }

    @Override // androidx.core.ListProvider
    public List listFiles(String str, boolean z, boolean z2) throws ListQuery.QueryException {
        return ListQuery.query(str, z, z2);
    }
}
