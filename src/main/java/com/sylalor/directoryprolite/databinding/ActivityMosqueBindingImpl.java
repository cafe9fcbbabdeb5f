/*
 * Gives typed references to the views of the mosque screen layout through the AndroidX data
 * binding library, with no layout variables or binding expressions. A static table gives each view
 * resource id a slot number. The public constructor has mapBindings walk the root view and fill a
 * 110-slot array, and the private constructor casts each slot in the order the superclass
 * constructor expects. After that, one dirty-flag word drives the binding cycle: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings only clears
 * it. The flag is read and written under the instance lock.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * The superclass receives every view reference through its constructor. This class only finds
 * those views in the inflated hierarchy and runs a binding cycle that has nothing to evaluate.
 */
public class ActivityMosqueBindingImpl extends ActivityMosqueBinding {

    /**
     * Stays null because the layout has no include tags that need nested binding objects, so
     * mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id (key) to its slot in the bindings array (value). Slot 0 is never a
     * value here because it is kept for the root view, which ends up in mboundView0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs one resource id with one slot from 1 to 109. These numbers must match the
        // indices the private constructor reads. For example, R.id.toolbarMasjid goes to slot 2,
        // and that slot is cast to MaterialToolbar there. A new view needs a put with the next
        // free slot, a larger array size in the mapBindings call, and a cast of that slot in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.toolbarMasjid, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.cardMosque, 4);
        sViewsWithIds.put(R.id.navigate, 5);
        sViewsWithIds.put(R.id.nameLayout, 6);
        sViewsWithIds.put(R.id.mosqueName, 7);
        sViewsWithIds.put(R.id.cardFav, 8);
        sViewsWithIds.put(R.id.mosqueAddress, 9);
        sViewsWithIds.put(R.id.cardIconAll, 10);
        sViewsWithIds.put(R.id.callLayout, 11);
        sViewsWithIds.put(R.id.callicon, 12);
        sViewsWithIds.put(R.id.websiteLayout, 13);
        sViewsWithIds.put(R.id.websiteImage, 14);
        sViewsWithIds.put(R.id.mapLayout, 15);
        sViewsWithIds.put(R.id.mapImage, 16);
        sViewsWithIds.put(R.id.donateLayout, 17);
        sViewsWithIds.put(R.id.donateImage, 18);
        sViewsWithIds.put(R.id.groupContent, 19);
        sViewsWithIds.put(R.id.groupNoData, 20);
        sViewsWithIds.put(R.id.noDataIcon, 21);
        sViewsWithIds.put(R.id.noDataMessage, 22);
        sViewsWithIds.put(R.id.cardCall, 23);
        sViewsWithIds.put(R.id.iconCall, 24);
        sViewsWithIds.put(R.id.labelCall, 25);
        sViewsWithIds.put(R.id.mosquePhone, 26);
        sViewsWithIds.put(R.id.cardWebsite, 27);
        sViewsWithIds.put(R.id.iconWebSite, 28);
        sViewsWithIds.put(R.id.labelWebSite, 29);
        sViewsWithIds.put(R.id.mosqueWebsite, 30);
        sViewsWithIds.put(R.id.cardDonate, 31);
        sViewsWithIds.put(R.id.iconDonate, 32);
        sViewsWithIds.put(R.id.labelDonate, 33);
        sViewsWithIds.put(R.id.viewPrayer, 34);
        sViewsWithIds.put(R.id.viewPrayerDiv, 35);
        sViewsWithIds.put(R.id.prayerTimeTable, 36);
        sViewsWithIds.put(R.id.labelPrayer, 37);
        sViewsWithIds.put(R.id.labelBegins, 38);
        sViewsWithIds.put(R.id.labelIqamah, 39);
        sViewsWithIds.put(R.id.pin_fajar1, 40);
        sViewsWithIds.put(R.id.textView1, 41);
        sViewsWithIds.put(R.id.tvFajr, 42);
        sViewsWithIds.put(R.id.fajrIqamah, 43);
        sViewsWithIds.put(R.id.pin_sun, 44);
        sViewsWithIds.put(R.id.textView2, 45);
        sViewsWithIds.put(R.id.tvSunrise, 46);
        sViewsWithIds.put(R.id.pin_dhuhr, 47);
        sViewsWithIds.put(R.id.textView3, 48);
        sViewsWithIds.put(R.id.tvDhuhr, 49);
        sViewsWithIds.put(R.id.dhuhrIqamah, 50);
        sViewsWithIds.put(R.id.pin_asr, 51);
        sViewsWithIds.put(R.id.textView4, 52);
        sViewsWithIds.put(R.id.tvAsr, 53);
        sViewsWithIds.put(R.id.asrIqamah, 54);
        sViewsWithIds.put(R.id.pin_magarib, 55);
        sViewsWithIds.put(R.id.textView5, 56);
        sViewsWithIds.put(R.id.tvMaghrib, 57);
        sViewsWithIds.put(R.id.magribIqamah, 58);
        sViewsWithIds.put(R.id.pin_isha, 59);
        sViewsWithIds.put(R.id.textView6, 60);
        sViewsWithIds.put(R.id.tvIshaa, 61);
        sViewsWithIds.put(R.id.ishaIqamah, 62);
        sViewsWithIds.put(R.id.pin_juma1, 63);
        sViewsWithIds.put(R.id.textView7, 64);
        sViewsWithIds.put(R.id.jumaIqamah, 65);
        sViewsWithIds.put(R.id.pin_juma2, 66);
        sViewsWithIds.put(R.id.textView8, 67);
        sViewsWithIds.put(R.id.juma2Iqamah, 68);
        sViewsWithIds.put(R.id.pin_juma3, 69);
        sViewsWithIds.put(R.id.textView9, 70);
        sViewsWithIds.put(R.id.juma3Iqamah, 71);
        sViewsWithIds.put(R.id.viewNextPrayerBg, 72);
        sViewsWithIds.put(R.id.labelNext, 73);
        sViewsWithIds.put(R.id.prayerName, 74);
        sViewsWithIds.put(R.id.prayerTime, 75);
        sViewsWithIds.put(R.id.prayerTimer, 76);
        sViewsWithIds.put(R.id.editPrayerTime, 77);
        sViewsWithIds.put(R.id.imamSection, 78);
        sViewsWithIds.put(R.id.iconImam, 79);
        sViewsWithIds.put(R.id.staffProfileClick, 80);
        sViewsWithIds.put(R.id.imamListRecycler, 81);
        sViewsWithIds.put(R.id.card2, 82);
        sViewsWithIds.put(R.id.mosqueImage, 83);
        sViewsWithIds.put(R.id.progressBar, 84);
        sViewsWithIds.put(R.id.labelDetails, 85);
        sViewsWithIds.put(R.id.detailDiv, 86);
        sViewsWithIds.put(R.id.restDetails, 87);
        sViewsWithIds.put(R.id.labelAvailbleServices, 88);
        sViewsWithIds.put(R.id.serviceDiv, 89);
        sViewsWithIds.put(R.id.scrollController, 90);
        sViewsWithIds.put(R.id.checkboxContainer, 91);
        sViewsWithIds.put(R.id.parkingInstruction, 92);
        sViewsWithIds.put(R.id.labelPhotos, 93);
        sViewsWithIds.put(R.id.photosDiv, 94);
        sViewsWithIds.put(R.id.photosDetails, 95);
        sViewsWithIds.put(R.id.addMenuLayout, 96);
        sViewsWithIds.put(R.id.addMenu, 97);
        sViewsWithIds.put(R.id.photosList, 98);
        sViewsWithIds.put(R.id.cardYoutube, 99);
        sViewsWithIds.put(R.id.youtubeDiv, 100);
        sViewsWithIds.put(R.id.youtubeThumbnail, 101);
        sViewsWithIds.put(R.id.visitChannel, 102);
        sViewsWithIds.put(R.id.eventSection, 103);
        sViewsWithIds.put(R.id.eventsListrecycler, 104);
        sViewsWithIds.put(R.id.card3, 105);
        sViewsWithIds.put(R.id.actionSection, 106);
        sViewsWithIds.put(R.id.suggestEditAction, 107);
        sViewsWithIds.put(R.id.claimBusiness, 108);
        // Slot 109 is the highest slot used, so together with slot 0 the array needs 110 entries.
        sViewsWithIds.put(R.id.marqueeText, 109);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point when the layout has already been inflated. It collects the views first and then
     * hands the finished array to the private constructor.
     */
    public ActivityMosqueBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 110 is the array length: the root in slot 0 plus the 109 mapped ids. A smaller value
        // would leave the highest slots out of range for the index reads that follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 110, sIncludes, sViewsWithIds));
    }
    /**
     * Java requires the superclass constructor call to come first. That is why every array lookup
     * and cast is written inline in the argument list rather than assigned to locals beforehand.
     */
    private ActivityMosqueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding tracks, so onFieldChange is
        // never given anything to handle. The arguments after it follow the order of the
        // superclass constructor's parameters, not slot order: slot 106 (actionSection) comes
        // first, then 97 (addMenu). Each cast throws ClassCastException during construction if the
        // view with that id in the layout has a different type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[106]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[97]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.TextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[82]
            , (androidx.cardview.widget.CardView) bindings[105]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[99]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[108]
            , (android.view.View) bindings[86]
            , (android.widget.TextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[77]
            , (android.widget.LinearLayout) bindings[103]
            , (androidx.recyclerview.widget.RecyclerView) bindings[104]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[79]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[109]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[83]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
            , (android.view.View) bindings[94]
            , (androidx.recyclerview.widget.RecyclerView) bindings[98]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (android.widget.TableLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (android.widget.ProgressBar) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[87]
            , (android.widget.ScrollView) bindings[90]
            , (android.view.View) bindings[89]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[70]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[102]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[100]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[101]
            );
        // Slot 0 holds the root ConstraintLayout. It is kept in this class because none of the
        // superclass constructor's arguments is slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag so no value from the layout file remains on it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so code that later holds only the root can get
        // the binding back.
        setRootTag(root);
        // Sets the initial dirty state and schedules a first binding pass. That pass clears the
        // flags, which start as all ones.
        invalidateAll();
    }

    /**
     * Marks the whole binding as stale and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        // The lock is needed because the flags can be changed here and reset in executeBindings.
        // Those calls may come at different times or from different threads.
        synchronized(this) {
                // Only one bit is ever set here. Any nonzero value counts as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so the monitor is not held while the rebind is
        // requested.
        requestRebind();
    }

    /**
     * Returns whether a binding pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts. That covers the all-ones start value and the 0x1 set by
            // invalidateAll. Only executeBindings sets the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true without inspecting its arguments. No variable id is checked and no object is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Because the result is fixed at true, callers cannot use it to find out whether the given
        // variable id belongs to this layout.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable objects are registered, since the field count passed to the superclass is 0.
     * Returning false means a change notification never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so a pass changes no view. Text, images and visibility stay as the
     * activity code sets them through the view fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock ends the pending state. hasPendingBindings then returns
            // false until invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
