/*
 * Checks the SPUtils helpers against the Robolectric application's preferences. get returns the
 * default while a key is unset and the stored value once it has been put, typed like the default.
 * setObject and getObject round-trip a list of Serializable items under a name and a key.
 */
package com.fenvilia.wisdomstation.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** SPUtils: values come back with the type of the default; stored objects keep their element types. */
@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Item is Serializable so that setObject can store it; the test casts back to Item to show
     * that the element class survives, not just the list.
     */
    static class Item implements Serializable {
        String name;

        Item(String name) {
            this.name = name;
        }
    }

    @Test
    public void typedValuesAndDefaults() {
        // Each key is read before any put, so these three assertions show that the defaults come
        // back when nothing has been stored.
        assertEquals(true, SPUtils.get(context, "isFirst", true));
        assertEquals(0, SPUtils.get(context, "userId", 0));
        assertEquals("", SPUtils.get(context, "token", ""));
        SPUtils.put(context, "isFirst", false);
        SPUtils.put(context, "userId", 42);
        SPUtils.put(context, "token", "abc");
        assertEquals(false, SPUtils.get(context, "isFirst", true));
        assertEquals(42, SPUtils.get(context, "userId", 0));
        assertEquals("abc", SPUtils.get(context, "token", ""));
    }

    @Test
    public void objectsKeepElementTypes() {
        ArrayList<Item> list = new ArrayList<>();
        list.add(new Item("武汉"));
        SPUtils.setObject(context, "allCity", "stations", list);
        List<?> back = SPUtils.getObject(context, "allCity", "stations", List.class);
        assertEquals("武汉", ((Item) back.get(0)).name);
        // A name that was never written gives null from the three-argument getObject rather than
        // throwing.
        assertNull(SPUtils.getObject(context, "missing", List.class));
    }
}
