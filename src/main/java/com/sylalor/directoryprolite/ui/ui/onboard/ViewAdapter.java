/*
 * Feeds a ViewPager its onboarding pages, where each page index selects the entry at that position
 * in three parallel arrays of image, title and description resource ids. instantiateItem inflates
 * a page, fills it, adds it to the pager and returns the view itself as the page's key object.
 * isViewFromObject matches pages by identity against that key, and destroyItem removes the same
 * view. The context given to the constructor supplies both the layout inflater and the string
 * lookups.
 */
package com.sylalor.directoryprolite.ui.ui.onboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylalor.directoryprolite.R;

public class ViewAdapter extends PagerAdapter {

    private final Context context;
    /**
     * getCount uses this array's length, so title and subTitle must hold at least as many entries;
     * all three have four, giving pages 0 to 3.
     */
    private final Integer[] images = new Integer[]{R.drawable.on_board1, R.drawable.on_board2, R.drawable.on_board3, R.drawable.on_board4};
    private final Integer[] title = new Integer[]{R.string.app_name, R.string.read_400_dua_s, R.string.find_masjids, R.string.halal_restaurants
    };
    private final Integer[] subTitle = new Integer[]{R.string.onboard_text1, R.string.onboard_text2, R.string.onboard_text3, R.string.onboard_text4
    };

    public ViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with no parent, so it is not yet attached; addView below attaches
        // it to the pager.
        @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.item_on_board, null);

        ImageView image = view.findViewById(R.id.image);
        TextView onBoardTitle = view.findViewById(R.id.onBoardTitle);
        TextView desc = view.findViewById(R.id.description);

        // Position comes from the pager within 0 to getCount() - 1. For example, position 2 shows
        // on_board3 with find_masjids and onboard_text3.
        image.setImageResource(images[position]);
        onBoardTitle.setText(context.getString(title[position]));
        desc.setText(context.getString(subTitle[position]));

        ViewPager viewPager = (ViewPager) container;
        // The adapter must attach the page itself. Returning the same view is what lets
        // isViewFromObject pair it by identity.
        viewPager.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewPager viewPager = (ViewPager) container;
        // The object is the view returned from instantiateItem, so this cast holds.
        View view = (View) object;
        viewPager.removeView(view);
    }
}
