/*
 * Tests ObjectCache, which stores objects in the app's private files under a string key through
 * static write, read, exists and delete calls. One test follows a Serializable list through a
 * round trip and a delete. The other covers a null object, a non-Serializable object and a file
 * with bytes that do not deserialize, and checks that none of them leaves an entry.
 */
package com.sylalor.directoryprolite.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** The Java generation's object cache: what is written reads back; what can't be written or read leaves no file. */
@RunWith(RobolectricTestRunner.class)
public class ObjectCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aSerializableObjectReadsBackUntilDeleted() {
        ArrayList<String> place = new ArrayList<>(Arrays.asList("Chicago", "Illinois", "41.8781"));
        assertTrue(ObjectCache.write(context, place, "LOCATION_DATA"));
        // assertEquals compares with equals, so the list that is read back only has to hold the
        // same three strings.
        assertEquals(place, ObjectCache.read(context, "LOCATION_DATA"));
        assertTrue(ObjectCache.exists(context, "LOCATION_DATA"));
        assertTrue(ObjectCache.delete(context, "LOCATION_DATA"));
        assertNull(ObjectCache.read(context, "LOCATION_DATA"));
        assertFalse(ObjectCache.exists(context, "LOCATION_DATA"));
    }

    @Test
    public void nullOrUnserializableObjectsAndCorruptFilesLeaveNoEntry() throws Exception {
        assertFalse(ObjectCache.write(context, null, "A"));
        assertFalse(ObjectCache.exists(context, "A"));
        // A plain Object is not Serializable, so write returns false and no file for key B may
        // remain.
        assertFalse(ObjectCache.write(context, new Object(), "B"));
        assertFalse(ObjectCache.exists(context, "B"));
        // Writes three bytes under key C that do not form a serialized object, so read must return
        // null and leave C gone.
        try (FileOutputStream out = context.openFileOutput("C", Context.MODE_PRIVATE)) {
            out.write(new byte[] {1, 2, 3});
        }
        assertNull(ObjectCache.read(context, "C"));
        assertFalse(ObjectCache.exists(context, "C"));
    }
}
