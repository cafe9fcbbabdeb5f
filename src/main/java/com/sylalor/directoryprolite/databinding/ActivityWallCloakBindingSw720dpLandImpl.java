/*
 * Wires the views of a RelativeLayout-rooted layout into the typed fields of
 * ActivityWallCloakBinding, with no layout variables or binding expressions. Construction has two
 * steps. The public constructor lets mapBindings scan the view tree into a 64-entry array, using
 * sViewsWithIds to place each id, with entry 0 for the root. The private constructor then casts
 * every entry and passes it upward. A lone dirty bit links invalidateAll, hasPendingBindings and
 * executeBindings: set, then report pending, then clear.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylalor.directoryprolite.R;

public class ActivityWallCloakBindingSw720dpLandImpl extends ActivityWallCloakBinding  {

    /**
     * No included layouts are declared, so mapBindings takes every entry from views that sit
     * directly in the scanned tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its index in the bindings array. Index 0 is left out because the root
     * always occupies it. Views whose ids are not listed are skipped by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The entries that follow fill indexes 1 to 63 with no gaps, which is why the array size
        // passed below is 64.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtBackground, 1);
        sViewsWithIds.put(R.id.firstSectionImage, 2);
        sViewsWithIds.put(R.id.currentDate, 3);
        sViewsWithIds.put(R.id.todayHDate, 4);
        sViewsWithIds.put(R.id.sunRiseTxt, 5);
        sViewsWithIds.put(R.id.timeTxt, 6);
        sViewsWithIds.put(R.id.currentTime, 7);
        sViewsWithIds.put(R.id.ampmTxt, 8);
        sViewsWithIds.put(R.id.sunSetTxt, 9);
        sViewsWithIds.put(R.id.duaArabicText, 10);
        sViewsWithIds.put(R.id.duaEngText, 11);
        sViewsWithIds.put(R.id.prayerImageField, 12);
        sViewsWithIds.put(R.id.nextPrayerLabel, 13);
        sViewsWithIds.put(R.id.nextPrayerTime, 14);
        sViewsWithIds.put(R.id.nextPrayerRemaining, 15);
        sViewsWithIds.put(R.id.txtTimings, 16);
        sViewsWithIds.put(R.id.fajarLayout, 17);
        sViewsWithIds.put(R.id.txtFajrTime, 18);
        sViewsWithIds.put(R.id.duharLayout, 19);
        sViewsWithIds.put(R.id.txtDuhrTime, 20);
        sViewsWithIds.put(R.id.asrLayout, 21);
        sViewsWithIds.put(R.id.txtAsrTime, 22);
        sViewsWithIds.put(R.id.mahribLayout, 23);
        sViewsWithIds.put(R.id.txtMaghrTime, 24);
        sViewsWithIds.put(R.id.ishaLayout, 25);
        sViewsWithIds.put(R.id.txtIshaTime, 26);
        sViewsWithIds.put(R.id.newLeft, 27);
        sViewsWithIds.put(R.id.refreshImage, 28);
        sViewsWithIds.put(R.id.settingsImage, 29);
        sViewsWithIds.put(R.id.notificationLayout, 30);
        sViewsWithIds.put(R.id.tv_count_notifications, 31);
        sViewsWithIds.put(R.id.hijraImage, 32);
        sViewsWithIds.put(R.id.connectDisconnect, 33);
        sViewsWithIds.put(R.id.locationTxt, 34);
        sViewsWithIds.put(R.id.trialMessage, 35);
        sViewsWithIds.put(R.id.leftToRight, 36);
        sViewsWithIds.put(R.id.secondSectionImage, 37);
        sViewsWithIds.put(R.id.currentDateleft, 38);
        sViewsWithIds.put(R.id.todayHDateleft, 39);
        sViewsWithIds.put(R.id.timeTxtleft, 40);
        sViewsWithIds.put(R.id.currentTimeleft, 41);
        sViewsWithIds.put(R.id.ampmTxtleft, 42);
        sViewsWithIds.put(R.id.prayerImageFieldleft, 43);
        sViewsWithIds.put(R.id.nextPrayerLabelleft, 44);
        sViewsWithIds.put(R.id.nextPrayerTimeleft, 45);
        sViewsWithIds.put(R.id.nextPrayerRemainingleft, 46);
        sViewsWithIds.put(R.id.sunRiseTxtleft, 47);
        sViewsWithIds.put(R.id.sunSetTxtleft, 48);
        sViewsWithIds.put(R.id.rightArrow, 49);
        sViewsWithIds.put(R.id.refreshImageleft, 50);
        sViewsWithIds.put(R.id.settingsImageleft, 51);
        sViewsWithIds.put(R.id.notificationLayoutleft, 52);
        sViewsWithIds.put(R.id.tv_count_notificationsleft, 53);
        sViewsWithIds.put(R.id.hijraImageleft, 54);
        sViewsWithIds.put(R.id.connectDisconnectleft, 55);
        sViewsWithIds.put(R.id.locationTxtleft, 56);
        sViewsWithIds.put(R.id.trialMessageleft, 57);
        sViewsWithIds.put(R.id.txtFajrTimeleft, 58);
        sViewsWithIds.put(R.id.txtDuhrTimeleft, 59);
        sViewsWithIds.put(R.id.txtAsrTimeleft, 60);
        sViewsWithIds.put(R.id.txtMaghrTimeleft, 61);
        sViewsWithIds.put(R.id.txtIshaTimeleft, 62);
        // Index 63 holds the Button that comes first after the field count in the super call. A
        // new view needs an entry here, a larger array size below and a cast in the matching
        // parameter position.
        sViewsWithIds.put(R.id.PurchaseButton, 63);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * Takes a view tree that is already inflated. The array of found views is computed inside the
     * this(...) call because a Java constructor must delegate before any other statement.
     */
    public ActivityWallCloakBindingSw720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.currentDate maps to index 3, and index 3 is cast to TextView as the
        // seventh view argument of the super call. A missing view leaves null at its index, and
        // the cast passes that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the layout uses that exact widget class. A mismatch throws a
     * ClassCastException while the binding is being built.
     */
    private ActivityWallCloakBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that there are no observable fields to register. This is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[63]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[60]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Entry 0 of the array is taken as the root and cast to RelativeLayout. Another root class
        // would fail here.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag the root carried from inflation.
        this.rootView.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Comes after every field assignment so that the scheduled first pass runs against a fully
        // built object.
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock, then requests a pass. Calling this several times before
     * the pass runs still leaves only the single bit set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones starting value, so from here on bit 0 is the
                // only bit that ever matters.
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to be scheduled instead of calling it directly.
        requestRebind();
    }

    /**
     * True whenever any flag bit is set, which holds from construction or invalidateAll until a
     * pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist in this layout, so nothing is stored and true is reported for every
     * variableId and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, because no observable fields are registered and so no field change can mark
     * the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass has no expressions to evaluate and no views to update. It exists only to clear the
     * dirty bit that invalidateAll set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock as every other access, so hasPendingBindings cannot see
            // a value that is only partly written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
