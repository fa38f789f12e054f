/*
 * Checks the data binding mapper against the app's layouts. For each entry in
 * DataBinderMapperImpl.layoutIds it inflates the layout through DataBindingUtil and compares the
 * binding class's simple name with the expected name at the mapper's index. It also checks that
 * the root carries no tag and maps back to the same binding. assertViewsFound then walks the
 * binding's class chain by reflection and requires every view field and nested binding field to be
 * set.
 */
package com.velratix.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.regex.Pattern;

import kanju.movie.video.tv.film.zhuiju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout of the app mapper inflates through DataBindingUtil into the binding class the mapper
 * names, with every view field of that binding (and of its included bindings) found.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    // In the mapper's order (index 1 to 46); a run of n letters w is written w{n}.
    private static final String[] BINDINGS = {
        "w{49}", "w{55}", "w{57}", "ActivityEditTaskBindingImpl", "SearchBindingImpl", "NavigationBindingImpl",
        "w{66}", "w{68}", "w{70}", "m", "m{14}", "SelectDeleteBinding", "v80", "HomeOtherBinding",
        "MainLayoutBinding", "b90", "i90", "k90", "n90", "p90", "aa0", "ca0", "ng0", "HomeBinding", "km0", "mm0",
        "om0", "qm0", "sm0", "um0", "wm0", "ym0", "an0", "cn0", "dn0", "fn0", "hn0", "jn0", "ln0", "nn0", "pn0",
        "VideoItemBinding", "tn0", "vn0", "xn0", "RelativeTextBinding"};
    /**
     * Matches a w or m followed by at least twelve more of the same letter, so runs of 13 or more
     * collapse to letter{n}. A name of 49 w's becomes w{49}, while short runs such as mm0 stay as
     * written.
     */
    private static final Pattern RUN = Pattern.compile("([wm])\\1{12,}");

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // Themed with AppTheme so layouts that use theme attributes can inflate.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each mapped layout needs one expected name, so a layout added to the mapper needs a new
        // BINDINGS entry.
        assertEquals(BINDINGS.length, DataBinderMapperImpl.layoutIds.size());
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIds.keyAt(i);
            int index = DataBinderMapperImpl.layoutIds.valueAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            // Inflated against a FrameLayout parent but not attached to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
            assertNotNull(name, binding);
            String simple = RUN.matcher(binding.getClass().getSimpleName())
                    .replaceAll(m -> m.group(1) + "{" + m.group().length() + "}");
            // Mapper indices start at 1, hence index - 1.
            assertEquals(name, BINDINGS[index - 1], simple);
            assertNull(name + " keeps its layout tag", binding.getRoot().getTag());
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            assertViewsFound(name, binding);
        }
    }

    private static void assertViewsFound(String name, ViewDataBinding binding) throws Exception {
        // Stops before ViewDataBinding, so fields declared in every generated class between the
        // concrete binding and it are checked, but not ViewDataBinding's own.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                boolean view = View.class.isAssignableFrom(field.getType());
                // Fields of any other type are skipped.
                if (!view && !ViewDataBinding.class.isAssignableFrom(field.getType())) continue;
                field.setAccessible(true);
                Object value = field.get(binding);
                assertNotNull(name + "." + field.getName(), value);
                // Nested bindings are checked the same way, with a dotted field path in the
                // failure message.
                if (!view) assertViewsFound(name + "." + field.getName(), (ViewDataBinding) value);
            }
        }
    }
}
