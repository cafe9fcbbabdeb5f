package com.sylalor.directoryprolite.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.models.business.Post;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every non-activity layout of the program in each screen variant and binds it with its
 * binding class, so a missing id, a missing binding tag or a view of the wrong type fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NonActivityLayoutsTest {

    private static final String PHONE = "sw360dp-w360dp-h640dp-port";
    private static final String TABLET = "sw600dp-w600dp-h960dp-port";
    private static final String LAND = "sw360dp-w640dp-h360dp-land";

    private Context context(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
    }

    private View inflate(Context context, int layout) {
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    /** Inflates the layout, checks its root tag and builds the Impl the mapper would build for it. */
    private ViewDataBinding bind(String qualifiers, int layout, String tag, Class<? extends ViewDataBinding> impl,
            String... nullable) throws Exception {
        View root = inflate(context(qualifiers), layout);
        assertEquals(tag, root.getTag());
        ViewDataBinding binding = impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
        assertFields(binding, impl.getSuperclass(), nullable);
        return binding;
    }

    private void assertFields(Object binding, Class<?> type, String... nullable) throws Exception {
        List<String> mayBeNull = java.util.Arrays.asList(nullable);
        for (Field f : type.getDeclaredFields()) {
            if (Modifier.isPublic(f.getModifiers()) && View.class.isAssignableFrom(f.getType())
                    && !mayBeNull.contains(f.getName())) {
                assertNotNull(type.getSimpleName() + "." + f.getName(), f.get(binding));
            }
        }
    }

    @Test
    public void dataBindingLayoutsMapEveryView() throws Exception {
        bind(PHONE, R.layout.adap_noti_title, "layout/adap_noti_title_0", AdapNotiTitleBindingImpl.class);
        bind(PHONE, R.layout.adap_notification, "layout/adap_notification_0", AdapNotificationBindingImpl.class);
        bind(TABLET, R.layout.adap_notification, "layout-sw600dp/adap_notification_0", AdapNotificationBindingSw600dpImpl.class);
        bind(PHONE, R.layout.adapter_businesslist_coupons, "layout/adapter_businesslist_coupons_0", AdapterBusinesslistCouponsBindingImpl.class);
        bind(PHONE, R.layout.adapter_category, "layout/adapter_category_0", AdapterCategoryBindingImpl.class);
        bind(TABLET, R.layout.adapter_category, "layout-sw600dp/adapter_category_0", AdapterCategoryBindingSw600dpImpl.class);
        bind(PHONE, R.layout.adapter_coupons, "layout/adapter_coupons_0", AdapterCouponsBindingImpl.class);
        bind(PHONE, R.layout.adapter_dua_dashboard, "layout/adapter_dua_dashboard_0", AdapterDuaDashboardBindingImpl.class);
        bind(TABLET, R.layout.adapter_dua_dashboard, "layout-sw600dp/adapter_dua_dashboard_0", AdapterDuaDashboardBindingSw600dpImpl.class);
        bind(PHONE, R.layout.adapter_dua_details, "layout/adapter_dua_details_0", AdapterDuaDetailsBindingImpl.class);
        bind(TABLET, R.layout.adapter_dua_details, "layout-sw600dp/adapter_dua_details_0", AdapterDuaDetailsBindingSw600dpImpl.class);
        bind(PHONE, R.layout.adapter_dua_search, "layout/adapter_dua_search_0", AdapterDuaSearchBindingImpl.class);
        bind(PHONE, R.layout.adapter_events_layout, "layout/adapter_events_layout_0", AdapterEventsLayoutBindingImpl.class);
        bind(PHONE, R.layout.adapter_home_category_list, "layout/adapter_home_category_list_0", AdapterHomeCategoryListBindingImpl.class);
        bind(TABLET, R.layout.adapter_home_category_list, "layout-sw600dp/adapter_home_category_list_0", AdapterHomeCategoryListBindingSw600dpImpl.class);
        bind(PHONE, R.layout.adapter_image, "layout/adapter_image_0", AdapterImageBindingImpl.class);
        bind(PHONE, R.layout.adapter_imam_details, "layout/adapter_imam_details_0", AdapterImamDetailsBindingImpl.class);
        bind(PHONE, R.layout.adapter_important_days, "layout/adapter_important_days_0", AdapterImportantDaysBindingImpl.class);
        bind(TABLET, R.layout.adapter_important_days, "layout-sw600dp/adapter_important_days_0", AdapterImportantDaysBindingSw600dpImpl.class);
        bind(LAND, R.layout.adapter_important_days, "layout-land/adapter_important_days_0", AdapterImportantDaysBindingLandImpl.class);
        bind(PHONE, R.layout.adapter_loading, "layout/adapter_loading_0", AdapterLoadingBindingImpl.class);
        bind(PHONE, R.layout.adapter_mosque_list, "layout/adapter_mosque_list_0", AdapterMosqueListBindingImpl.class);
        bind(TABLET, R.layout.adapter_mosque_list, "layout-sw600dp/adapter_mosque_list_0", AdapterMosqueListBindingSw600dpImpl.class);
        bind(PHONE, R.layout.adapter_near_me, "layout/adapter_near_me_0", AdapterNearMeBindingImpl.class);
        bind(TABLET, R.layout.adapter_near_me, "layout-sw600dp/adapter_near_me_0", AdapterNearMeBindingSw600dpImpl.class);
        bind(PHONE, R.layout.adapter_restaurant_list, "layout/adapter_restaurant_list_0", AdapterRestaurantListBindingImpl.class);
        bind(PHONE, R.layout.adapter_reviews, "layout/adapter_reviews_0", AdapterReviewsBindingImpl.class);
        bind(TABLET, R.layout.adapter_reviews, "layout-sw600dp/adapter_reviews_0", AdapterReviewsBindingSw600dpImpl.class);
        bind(PHONE, R.layout.adapter_search_business, "layout/adapter_search_business_0", AdapterSearchBusinessBindingImpl.class);
        bind(TABLET, R.layout.adapter_search_business, "layout-sw600dp/adapter_search_business_0", AdapterSearchBusinessBindingSw600dpImpl.class);
        bind(PHONE, R.layout.adapter_view_all, "layout/adapter_view_all_0", AdapterViewAllBindingImpl.class);
        bind(TABLET, R.layout.adapter_view_all, "layout-sw600dp/adapter_view_all_0", AdapterViewAllBindingSw600dpImpl.class);
        bind(PHONE, R.layout.contact_us_fragment, "layout/contact_us_fragment_0", ContactUsFragmentBindingImpl.class);
        bind(PHONE, R.layout.dialog_choose_location, "layout/dialog_choose_location_0", DialogChooseLocationBindingImpl.class);
        bind(PHONE, R.layout.dialog_forgot_password, "layout/dialog_forgot_password_0", DialogForgotPasswordBindingImpl.class);
        bind(PHONE, R.layout.dialog_write_review, "layout/dialog_write_review_0", DialogWriteReviewBindingImpl.class);
        bind(PHONE, R.layout.donate_fragment, "layout/donate_fragment_0", DonateFragmentBindingImpl.class);
        bind(PHONE, R.layout.dua_fragment, "layout/dua_fragment_0", DuaFragmentBindingImpl.class);
        bind(PHONE, R.layout.edit_prayer_times_fragment, "layout/edit_prayer_times_fragment_0", EditPrayerTimesFragmentBindingImpl.class);
        bind(TABLET, R.layout.edit_prayer_times_fragment, "layout-sw600dp/edit_prayer_times_fragment_0", EditPrayerTimesFragmentBindingSw600dpImpl.class);
        bind(PHONE, R.layout.organization_details_fragment, "layout/organization_details_fragment_0", OrganizationDetailsFragmentBindingImpl.class);
        bind(PHONE, R.layout.qbila_fragment, "layout/qbila_fragment_0", QbilaFragmentBindingImpl.class);
        bind(TABLET, R.layout.qbila_fragment, "layout-sw600dp/qbila_fragment_0", QbilaFragmentBindingSw600dpImpl.class);
        bind(PHONE, R.layout.recycler_view_header_item, "layout/recycler_view_header_item_0", RecyclerViewHeaderItemBindingImpl.class);
        bind(PHONE, R.layout.search_fragment, "layout/search_fragment_0", SearchFragmentBindingImpl.class);
        bind(TABLET, R.layout.search_fragment, "layout-sw600dp/search_fragment_0", SearchFragmentBindingSw600dpImpl.class);
        bind(PHONE, R.layout.settings_fragment, "layout/settings_fragment_0", SettingsFragmentBindingImpl.class);
        bind(PHONE, R.layout.view_all_map_fragment, "layout/view_all_map_fragment_0", ViewAllMapFragmentBindingImpl.class);
        bind(PHONE, R.layout.view_edit_prayer_fragment, "layout/view_edit_prayer_fragment_0", ViewEditPrayerFragmentBindingImpl.class);
        bind(PHONE, R.layout.view_prayer_fragment, "layout/view_prayer_fragment_0", ViewPrayerFragmentBindingImpl.class, "scrollViewLayout");
        bind(TABLET, R.layout.view_prayer_fragment, "layout-sw600dp/view_prayer_fragment_0", ViewPrayerFragmentBindingSw600dpImpl.class, "monthlyPrayerTimeTxt");
    }

    /** Layouts whose bindings wait for their screens' adapters: they inflate with their tags and lists. */
    @Test
    public void layoutsOfBindingsStillLeftOutInflate() {
        Object[][] layouts = {
                {PHONE, R.layout.dua_dash_board_fragment, "layout/dua_dash_board_fragment_0", R.id.duaList},
                {TABLET, R.layout.dua_dash_board_fragment, "layout-sw600dp/dua_dash_board_fragment_0", R.id.duaList},
                {PHONE, R.layout.hijri_calender_fragment, "layout/hijri_calender_fragment_0", R.id.importantDaysList},
                {PHONE, R.layout.near_me_fragment, "layout/near_me_fragment_0", R.id.categoryList},
                {TABLET, R.layout.near_me_fragment, "layout-sw600dp/near_me_fragment_0", R.id.categoryList},
                {PHONE, R.layout.restaurant_details_fragment, "layout/restaurant_details_fragment_0", R.id.reviews},
                {PHONE, R.layout.search_result_fragment, "layout/search_result_fragment_0", R.id.searchList},
                {PHONE, R.layout.view_all_masjid_fragment, "layout/view_all_masjid_fragment_0", R.id.allMasjid},
                {PHONE, R.layout.view_all_restaurent_fragment, "layout/view_all_restaurent_fragment_0", R.id.allMasjid},
        };
        for (Object[] l : layouts) {
            View root = inflate(context((String) l[0]), (Integer) l[1]);
            assertEquals(l[2], root.getTag());
            assertEquals("binding_1", root.findViewById((Integer) l[3]).getTag());
        }
    }

    @Test
    public void viewBindingLayoutsFindEveryView() throws Exception {
        Context c = context(PHONE);
        List<ViewBinding> all = new ArrayList<>();
        all.add(AdapAlarmInfoBinding.bind(inflate(c, R.layout.adap_alarm_info)));
        all.add(CustomLayoutSuccessMsgBinding.bind(inflate(c, R.layout.custom_layout_success_msg)));
        all.add(FragmentBlank1Binding.bind(inflate(c, R.layout.fragment_blank1)));
        all.add(FragmentBlank2Binding.bind(inflate(c, R.layout.fragment_blank2)));
        all.add(FragmentHomeBinding.inflate(LayoutInflater.from(c)));
        all.add(FragmentWalkOneBinding.bind(inflate(c, R.layout.fragment_walk_one)));
        all.add(ItemOnBoardBinding.bind(inflate(c, R.layout.item_on_board)));
        all.add(LayoutAddCouponsBinding.bind(inflate(c, R.layout.layout_add_coupons)));
        all.add(LayoutNoiquamaDilogueBinding.bind(inflate(c, R.layout.layout_noiquama_dilogue)));
        all.add(LayoutNotificationCountBinding.bind(inflate(c, R.layout.layout_notification_count)));
        all.add(LayoutPopupNotificationBinding.bind(inflate(c, R.layout.layout_popup_notification)));
        all.add(LayoutWallSettingsBinding.bind(inflate(c, R.layout.layout_wall_settings)));
        all.add(NavHeaderMainBinding.bind(inflate(c, R.layout.nav_header_main)));
        all.add(SimpleSpinnerItemBinding.bind(inflate(c, R.layout.simple_spinner_item)));
        all.add(PrayerTimeWidgetBinding.bind(inflate(c, R.layout.prayer_time_widget)));
        all.add(SmallWidgetBinding.bind(inflate(c, R.layout.small_widget)));
        all.add(LargeWidgetBinding.bind(inflate(c, R.layout.large_widget)));
        for (ViewBinding b : all) {
            assertFields(b, b.getClass());
        }
        // The home screen's root is its own container field, as the binding class expects.
        assertEquals(R.id.container, ((FragmentHomeBinding) all.get(4)).container.getId());
    }

    @Test
    public void widgetLayoutsApplyAsRemoteViewsWithTheIdsTheWidgetsSet() {
        Context c = context(PHONE);
        ViewGroup parent = new FrameLayout(c);
        RemoteViews small = new RemoteViews(c.getPackageName(), R.layout.small_widget);
        small.setTextViewText(R.id.PrayerName, "Asr");
        small.setTextViewText(R.id.prayerTime, "15:42");
        small.setImageViewResource(R.id.prayerImage, android.R.drawable.ic_lock_idle_alarm);
        View shown = small.apply(c, parent);
        assertEquals("Asr", ((TextView) shown.findViewById(R.id.PrayerName)).getText().toString());
        assertEquals("15:42", ((TextView) shown.findViewById(R.id.prayerTime)).getText().toString());

        RemoteViews main = new RemoteViews(c.getPackageName(), R.layout.prayer_time_widget);
        main.setTextViewText(R.id.hijriDate, "Ramadan 1 1446");
        shown = main.apply(c, parent);
        assertEquals("Ramadan 1 1446", ((TextView) shown.findViewById(R.id.hijriDate)).getText().toString());
        assertNotNull(shown.findViewById(R.id.refreshWidget));

        RemoteViews large = new RemoteViews(c.getPackageName(), R.layout.large_widget);
        large.setTextViewText(R.id.ishaTime, "20:10");
        shown = large.apply(c, parent);
        assertEquals("20:10", ((TextView) shown.findViewById(R.id.ishaTime)).getText().toString());
        assertEquals(R.id.container, shown.getId());
    }

    @Test
    public void boundRowsShowTheirVariables() throws Exception {
        AdapterViewAllBinding row = (AdapterViewAllBinding) bind(PHONE, R.layout.adapter_view_all,
                "layout/adapter_view_all_0", AdapterViewAllBindingImpl.class);
        row.setListItem(new Post(null, "Al-Noor Mosque", "12 Elm Street", null, null, null, null, null, null,
                null, null, null, null, null));
        row.executePendingBindings();
        assertTrue(texts(row.getRoot()).contains("Al-Noor Mosque"));
        assertTrue(texts(row.getRoot()).contains("12 Elm Street"));

        AdapterLoadingBinding footer = (AdapterLoadingBinding) bind(PHONE, R.layout.adapter_loading,
                "layout/adapter_loading_0", AdapterLoadingBindingImpl.class);
        footer.setVisibl(false);
        footer.executePendingBindings();
        assertEquals(View.GONE, ((ViewGroup) footer.getRoot()).getChildAt(0).getVisibility());
        footer.setVisibl(true);
        footer.executePendingBindings();
        assertEquals(View.VISIBLE, ((ViewGroup) footer.getRoot()).getChildAt(0).getVisibility());
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
