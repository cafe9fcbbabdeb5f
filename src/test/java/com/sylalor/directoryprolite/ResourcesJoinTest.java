/*
 * Checks that the navigation graphs, menus, raw sounds and video, and map pin drawables the app
 * looks up by id or by name exist and agree with each other. One FragmentActivity per test
 * instance hosts every lookup. graph() turns a navigation XML into a NavGraph, and menuIds() turns
 * a menu XML into its ordered item ids. Each test then compares what it gets against the ids and
 * class names the app's handlers use.
 */
package com.sylalor.directoryprolite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.VectorDrawable;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The menus, graphs, sounds and pins the code reaches by id or by name are there and agree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesJoinTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity, already
     * created, started and resumed.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private NavGraph graph(int res) {
        NavController nav = new NavController(activity);
        // Inflating a graph with fragment destinations needs a navigator registered under the
        // fragment name first, or inflation fails. Nothing navigates here, so the container these
        // fragments would go into is never used.
        nav.getNavigatorProvider().addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), 1));
        return nav.getNavInflater().inflate(res);
    }

    private List<Integer> menuIds(int res) {
        // The PopupMenu is only a source of an empty Menu to inflate into, so it needs no anchor.
        // The loop reads the top-level items in XML order; items inside a submenu are not listed.
        Menu menu = new PopupMenu(activity, null).getMenu();
        new MenuInflater(activity).inflate(res, menu);
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) ids.add(menu.getItem(i).getItemId());
        return ids;
    }

    @Test
    public void everyBottomTabIsAFragmentOfTheMainGraphAndTheActionsLeadToTabs() {
        NavGraph graph = graph(R.navigation.mobile_navigation);
        assertEquals(R.id.nav_home, graph.getStartDestination());
        List<Integer> tabs = menuIds(R.menu.bottom_nav_menu);
        assertEquals(Arrays.asList(R.id.nav_home, R.id.navigation_search, R.id.navigation_view_payer, R.id.navigation_qbila,
                R.id.navigation_dua), tabs);
        // A tab id with no fragment node in the main graph makes findNode return null, and the
        // instanceof check fails.
        for (int tab : tabs) assertTrue(graph.findNode(tab) instanceof FragmentNavigator.Destination);
        NavDestination home = graph.findNode(R.id.nav_home);
        assertEquals(R.id.navigation_view_payer, home.getAction(R.id.nav_home_to_prayer).getDestinationId());
        assertEquals(R.id.navigation_dua, home.getAction(R.id.nav_home_to_dua).getDestinationId());
        // findNode returns null for an id outside the graph, so this fails if the action out of
        // dua points to a destination the graph lacks.
        assertNotNull(graph.findNode(graph.findNode(R.id.navigation_dua).getAction(R.id.action_dua_to_dua_type).getDestinationId()));
        // The cast throws if nav_contact is declared as anything other than an activity
        // destination.
        ActivityNavigator.Destination contact = (ActivityNavigator.Destination) graph.findNode(R.id.nav_contact);
        assertEquals("com.sylalor.directoryprolite.ui.ui.contactuss.ContactUsActivity", contact.getComponent().getClassName());
        assertTrue(graph(R.navigation.walkthrough_navigation).findNode(R.id.walk_one) instanceof FragmentNavigator.Destination);
    }

    @Test
    public void menusHoldTheIdsTheirHandlersCheck() {
        // containsAll checks only that these ids are present; order and any extra drawer items are
        // not checked.
        assertTrue(menuIds(R.menu.activity_main_drawer).containsAll(Arrays.asList(R.id.nav_login, R.id.nav_near_me, R.id.nav_home,
                R.id.nav_add_place, R.id.nav_contact, R.id.nav_hirji, R.id.nav_mydua, R.id.nav_setting, R.id.nav_rate,
                R.id.nav_share, R.id.nav_our_promise, R.id.couponIcon, R.id.eula, R.id.privacyTxt, R.id.nav_appversion)));
        // These menus are compared as exact ordered lists, so an added, missing or reordered item
        // fails.
        assertEquals(Arrays.asList(R.id.menu_read, R.id.menu_delete), menuIds(R.menu.menu_notification_options));
        assertEquals(Arrays.asList(R.id.action_settings), menuIds(R.menu.settings));
        assertEquals(Arrays.asList(R.id.action_settings), menuIds(R.menu.settings_miles_options));
    }

    @Test
    public void adhanSoundsAndIntroVideoResolveByName() throws Exception {
        for (String name : Arrays.asList("fajrazan", "hamzalmajalefull1", "adhamalsharqawe1", "abdurrahmankasab",
                "zaydalaatyafull", "abdurrahmanalarake", "mevlankurtishi", "adhanmadinanew", "intro")) {
            // getIdentifier returns 0 when no raw resource has that name, and that case is
            // reported with the name.
            int id = activity.getResources().getIdentifier(name, "raw", activity.getPackageName());
            assertNotEquals(name, 0, id);
            try (InputStream in = activity.getResources().openRawResource(id)) {
                // read() returns -1 for an empty file, so this requires at least one byte.
                assertTrue(name, in.read() >= 0);
            }
        }
    }

    @Test
    public void mapPinsAreVectorDrawables() {
        for (int pin : new int[] {R.drawable.ic_map_masjid, R.drawable.ic_map_restaurants, R.drawable.ic_map_pin, R.drawable.ic_pins}) {
            // The cast throws if a pin resolves to any other kind of drawable, such as a bitmap.
            VectorDrawable d = (VectorDrawable) ContextCompat.getDrawable(activity, pin);
            assertTrue(d.getIntrinsicWidth() > 0);
        }
    }
}
