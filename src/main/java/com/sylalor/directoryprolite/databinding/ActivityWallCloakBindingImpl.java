/*
 * Fills the abstract binding's view fields from one scan of the inflated tree and tracks rebinds
 * with a single dirty-flag word. The static table maps each resource id to a slot, mapBindings
 * fills a 64-entry array from it, and the private constructor casts each slot into the matching
 * superclass parameter. No variables or observable fields are bound, so a rebind only clears the
 * flag.
 */
package com.sylalor.directoryprolite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

public class ActivityWallCloakBindingImpl extends ActivityWallCloakBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.connectDisconnect, 27);
        sViewsWithIds.put(R.id.newLeft, 28);
        sViewsWithIds.put(R.id.settingsImage, 29);
        sViewsWithIds.put(R.id.refreshImage, 30);
        sViewsWithIds.put(R.id.notificationLayout, 31);
        // This slot, 32, is passed where tvCountNotifications is expected, so an underscore id
        // still fills a camel-case field.
        sViewsWithIds.put(R.id.tv_count_notifications, 32);
        sViewsWithIds.put(R.id.hijraImage, 33);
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
        sViewsWithIds.put(R.id.trialMessageleft, 56);
        sViewsWithIds.put(R.id.locationTxtleft, 57);
        sViewsWithIds.put(R.id.txtFajrTimeleft, 58);
        sViewsWithIds.put(R.id.txtDuhrTimeleft, 59);
        sViewsWithIds.put(R.id.txtAsrTimeleft, 60);
        sViewsWithIds.put(R.id.txtMaghrTimeleft, 61);
        sViewsWithIds.put(R.id.txtIshaTimeleft, 62);
        sViewsWithIds.put(R.id.PurchaseButton, 63);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityWallCloakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 64 covers slot 0 plus the 63 id slots and must stay above the largest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityWallCloakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; each index and cast
        // must match its parameter. Example: the second argument, bindings[8], becomes ampmTxt
        // because R.id.ampmTxt is stored under 8. The 0 is the local field count, consistent with
        // onFieldChange having nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[63]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[27]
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
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[30]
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
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[32]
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
        // Slot 0 holds the root ScrollView; its tag is cleared after mapping.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Marks root with this binding so later lookups from the view can return this instance.
        setRootTag(root);
        // Called last, once every final field is set; it sets the dirty flag to 1 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this because hasPendingBindings and executeBindings read and clear the same
        // flag.
        synchronized(this) {
                // Only bit 0 is used: 1 means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered for observation, so no change asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind here; no view is written, since nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
