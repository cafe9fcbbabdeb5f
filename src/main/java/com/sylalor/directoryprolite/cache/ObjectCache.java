package com.sylalor.directoryprolite.cache;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Simple cache for serializable objects
 */

public class ObjectCache {

    public static String KEY_LOCATION = "key_location";

    /**
     * Writes Object to cache
     *
     * @param context  the context
     * @param object   the object to be written
     * @param fileName the cache file name
     * @return true if written, false otherwise
     */
    public static boolean write(Context context, Object object, String fileName) {
        // A null object is never written and any existing file for this name is left in place, so
        // read can only return null for a missing or unreadable file.
        if (object == null) {
            String.valueOf(object);
            return false;
        }

        ObjectOutputStream objectOut = null;
        FileOutputStream fos = null;

        boolean state = false;

        try {
            // The application context keeps the file in app-private internal storage whatever
            // context the caller passes. MODE_PRIVATE replaces any earlier file of the same name.
            fos = context.getApplicationContext().openFileOutput(fileName, Context.MODE_PRIVATE);
            objectOut = new ObjectOutputStream(fos);
            objectOut.writeObject(object);
            fos.getFD().sync();

            state = true;

        } catch (Exception e) {
            // Any failure, including an object that is not serializable, removes the partly
            // written file so a later read does not hit a truncated entry.
            delete(context, fileName);

        } finally {
            // Close errors are ignored and do not change the returned state.
            try {
                if (objectOut != null) {
                    objectOut.close();
                }
            } catch (IOException e) {
            }

            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }
        }

        return state;
    }

    /**
     * Reads the cached object from cache
     *
     * @param context  the context
     * @param filename the cache file name
     * @return an Object, or null if not in cache.
     */
    public static Object read(Context context, String filename) {
        ObjectInputStream inputStream = null;
        FileInputStream fis = null;
        Object obj = null;
        try {
            fis = context.getApplicationContext().openFileInput(filename);
            inputStream = new ObjectInputStream(fis);
            obj = inputStream.readObject();
            if (true) {
                String.valueOf(obj.toString());
            }
        } catch (FileNotFoundException fnfe) {
            // not in cache, nothing to delete
        } catch (Exception ex) {
            // Corrupt or incompatible data deletes the file, so the next read fails fast as "not
            // in cache" instead of repeating the error. The result is null.
            delete(context, filename);

        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
            }

            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
            }
        }
        return obj;
    }

    /**
     * Deletes stored cached file
     *
     * @param context  the context
     * @param fileName the cache file name
     * @return true if deleted, false otherwise
     */
    public static boolean delete(Context context, String fileName) {
        // Also returns false when no such file existed.
        return context.getApplicationContext().deleteFile(fileName);
    }

    /**
     * Determines if a particular filename exist in cache
     *
     * @param context  the context
     * @param fileName the cache file name
     * @return true if exists, false otherwise
     */
    public static boolean exists(Context context, String fileName) {
        try {
            // This only checks that the file can be opened, not that its contents deserialize. Any
            // exception, including a missing file, counts as absent.
            context.getApplicationContext().openFileInput(fileName).close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
