/*
 * Static helpers that build strings, compute a protobuf long field size and map small codes to
 * names.
 */
package androidx.core;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;

import java.util.List;

public final class ValueFormatter
{

    /**
     * Returns the encoded size of field i holding value, added to the running total j.
     */
    public static int computeLongFieldSize(Long value, int i, int j)
    {
        return CodedOutputStream.computeLongSize(i, value) + j;
    }

    /**
     * Calls zzh.zzh with the constant's name, i and the list, then returns the list element at
     * index j.
     */
    public static Object invokeNamed(zzbl zzbl, int i, List list, int j)
    {
        zzh.zzh(zzbl.name(), i, list);
        return list.get(j);
    }

    /**
     * i only sets the builder's initial capacity; the text is j followed by s.
     */
    public static String buildString(int i, int j, String s)
    {
        return new StringBuilder(i).append(j).append(s).toString();
    }

    /**
     * i sets the initial capacity; the result is s, j, s1 and k joined in that order.
     */
    public static String buildFormatted(int i, String s, int j, String s1, int k)
    {
        return (new StringBuilder(i)).append(s).append(j).append(s1).append(k).toString();
    }

    /**
     * Appends the view, its adapter, its layout manager and its context to the caller's builder,
     * which is left changed, and returns the builder's whole contents.
     */
    public static String appendViewDescription(RecyclerView recyclerview, StringBuilder stringbuilder)
    {
        stringbuilder.append(" " + recyclerview + ", adapter:" + recyclerview.getAdapter() + ", layout:" + recyclerview.getLayoutManager() + ", context:" + recyclerview.getContext());
        return stringbuilder.toString();
    }

    public static String concatWithInt(String s, int i, String s1)
    {
        return (new StringBuilder()).append(s).append(i).append(s1).toString();
    }

    public static String concatWithClass(String s, Class class1)
    {
        return (new StringBuilder()).append(s).append(class1).toString();
    }

    public static StringBuilder concatStrings(String s, String s1, String s2)
    {
        return (new StringBuilder()).append(s).append(s1).append(s2);
    }

    /**
     * Codes 1 to 3 map to names; any other code gives the four-letter string "null", not a null
     * reference.
     */
    public static String messageTypeName(int i)
    {
        if(i == 1)
        {
            return "INITIALIZE";
        }
        if(i == 2)
        {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        return i != 3 ? "null" : "DECODE_DATA";
    }

    /**
     * Same pattern: 1, 2 and 3 give OK, BAD_CONFIG and AUTH_ERROR, and any other code gives the
     * string "null".
     */
    public static String statusName(int i)
    {
        if(i == 1)
        {
            return "OK";
        }
        if(i == 2)
        {
            return "BAD_CONFIG";
        }
        return i != 3 ? "null" : "AUTH_ERROR";
    }

}
