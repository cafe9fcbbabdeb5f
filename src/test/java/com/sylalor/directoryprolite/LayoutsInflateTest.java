package com.sylalor.directoryprolite;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout file of the app (each src/main/res/layout folder) under its folder's
 * qualifiers, in an AppCompat activity with the app theme, the way the screens do: a data-bound
 * layout (root tag "folder/name_0") through DataBindingUtil into its variant's binding class, any
 * other layout through LayoutInflater and its view binding if it has one. A missing id or tag, a
 * view of the wrong type or an unreachable variant fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {
    private static final String PKG = "com.sylalor.directoryprolite";

    @Test
    public void everyLayoutInflatesAndBindsEveryView() throws Exception {
        Properties config = new Properties();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        File res = new File(config.getProperty("android_merged_manifest")).getParentFile().toPath().resolve("res").toFile();
        File[] folders = res.listFiles(f -> f.getName().startsWith("layout"));
        // "layout" first: setQualifiers replaces the whole configuration, so the default needs none.
        Arrays.sort(folders, Comparator.comparing((File f) -> f.getName().length()).thenComparing(File::getName));
        List<String> failures = new ArrayList<>();
        for (File folder : folders) {
            String qualifiers = folder.getName().replaceFirst("^layout-?", "");
            // A folder without a smallest width is for phones: without one, a large screen's width would pick an sw folder first.
            if (!qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers.startsWith("sw") ? qualifiers : "sw320dp-" + qualifiers);
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            controller.get().setTheme(RuntimeEnvironment.getApplication().getApplicationInfo().theme);
            AppCompatActivity activity = controller.create().get();
            // A nav host in a layout opens its graph's start screen; a blank fragment stands in for it,
            // since that screen is not part of the layout under test.
            activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
                @Override
                public Fragment instantiate(ClassLoader classLoader, String className) {
                    return className.startsWith(PKG) ? new Fragment() : super.instantiate(classLoader, className);
                }
            });
            File[] files = folder.listFiles();
            Arrays.sort(files);
            for (File file : files) {
                try {
                    inflate(activity, folder.getName(), file);
                } catch (Throwable e) {
                    Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                    failures.add(folder.getName() + "/" + file.getName() + ": " + cause);
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static void inflate(AppCompatActivity activity, String folder, File file) throws Exception {
        String name = file.getName().replace(".xml", "");
        int id = R.layout.class.getField(name).getInt(null);
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);
        String binding = camel(name) + "Binding";
        Object binder;
        if (new String(Files.readAllBytes(file.toPath())).contains("android:tag=\"" + folder + "/" + name + "_0\"")) {
            String impl = binding + camel(folder.replaceFirst("^layout", "")) + "Impl";
            ViewDataBinding b = DataBindingUtil.inflate(inflater, id, parent, false);
            if (!b.getClass().getSimpleName().equals(impl)) {
                throw new AssertionError("bound by " + b.getClass().getSimpleName() + ", not " + impl);
            }
            Field field = b.getClass().getDeclaredField("sViewsWithIds");
            field.setAccessible(true);
            SparseIntArray ids = (SparseIntArray) field.get(null);
            for (int i = 0; ids != null && i < ids.size(); i++) {
                if (b.getRoot().findViewById(ids.keyAt(i)) == null) {
                    throw new AssertionError("no view " + activity.getResources().getResourceName(ids.keyAt(i)));
                }
            }
            binder = b;
        } else {
            View view = inflater.inflate(id, parent, false);
            if (!exists(PKG + ".databinding." + binding)) return;
            binder = Class.forName(PKG + ".databinding." + binding).getMethod("bind", View.class).invoke(null, view);
        }
        // A field may stay null only for a view this layout leaves out (another variant has it).
        View root = (View) binder.getClass().getMethod("getRoot").invoke(binder);
        for (Field field : binder.getClass().getFields()) {
            if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())
                    && field.get(binder) == null) {
                for (String idName : new String[] {field.getName(), field.getName().replaceAll("([A-Z])", "_$1").toLowerCase()}) {
                    int viewId = activity.getResources().getIdentifier(idName, "id", PKG);
                    if (viewId != 0 && root.findViewById(viewId) != null) {
                        throw new AssertionError(binder.getClass().getSimpleName() + "." + field.getName() + " is null");
                    }
                }
            }
        }
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static String camel(String s) {
        StringBuilder out = new StringBuilder();
        for (String part : s.split("[_-]")) {
            if (!part.isEmpty()) out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
