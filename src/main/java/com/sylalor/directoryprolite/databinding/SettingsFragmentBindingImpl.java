/*
 * Connects the settings screen layout to the view fields that its parent binding class declares,
 * and has no variables or binding expressions. A static table gives each view ID in the layout a
 * slot number. The public constructor passes that table to mapBindings, which walks the view tree
 * under root and fills an array of 146 slots. The private constructor then casts each slot to its
 * widget type and hands them to the superclass in a fixed argument order. A single dirty-flag long
 * records whether a rebind is pending: construction sets it through invalidateAll, and
 * executeBindings clears it without touching any view. setVariable and onFieldChange never set it
 * again, so within this class the flag is only raised by invalidateAll.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylalor.directoryprolite.R;

/**
 * Concrete binding for the settings layout. The superclass holds the public view fields that the
 * constructor fills. Because there are no variables, all rebinding work here comes down to setting
 * and clearing one dirty flag.
 */
public class SettingsFragmentBindingImpl extends SettingsFragmentBinding  {

    /**
     * Stays null because the layout declares no included layouts, so mapBindings has no include
     * entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's R.id value to the index of its slot in the bindings array. Slot 0 is not in
     * this table because it holds the root layout. Slots 1 through 145 belong to the IDs listed
     * below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set inside the static block so the table is built once per class load and shared by
        // every instance.
        sIncludes = null;
        // Every view that the superclass exposes as a field needs an entry here, including plain
        // divider views and unnamed text views. Without an entry, mapBindings leaves that slot
        // null, and the matching superclass field would be null.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: cardPrayerTimeConvention gets slot 1, and the private constructor later reads
        // bindings[1] and casts it to CardView. If an index here changes, the matching bindings[n]
        // cast below must change with it, or a view lands in the wrong field or fails its cast.
        sViewsWithIds.put(R.id.cardPrayerTimeConvention, 1);
        sViewsWithIds.put(R.id.imagePrayerTimeConvention, 2);
        sViewsWithIds.put(R.id.tvSettingsName, 3);
        sViewsWithIds.put(R.id.ivChoosenSettingsPic, 4);
        sViewsWithIds.put(R.id.tvChoosenPrayerTime, 5);
        sViewsWithIds.put(R.id.childPrayerCard, 6);
        sViewsWithIds.put(R.id.tvSettingsOptionTitle, 7);
        sViewsWithIds.put(R.id.tvSettingsOptionName, 8);
        sViewsWithIds.put(R.id.checkAutoDetect, 9);
        // Slot 10 goes to a view that is passed up as a plain android.view.View, so any view type
        // is accepted for this slot.
        sViewsWithIds.put(R.id.view8, 10);
        sViewsWithIds.put(R.id.textView27, 11);
        sViewsWithIds.put(R.id.textView28, 12);
        sViewsWithIds.put(R.id.checkShia, 13);
        sViewsWithIds.put(R.id.view9, 14);
        sViewsWithIds.put(R.id.textView29, 15);
        sViewsWithIds.put(R.id.textView30, 16);
        sViewsWithIds.put(R.id.checkIslamic, 17);
        sViewsWithIds.put(R.id.view19, 18);
        sViewsWithIds.put(R.id.textView54, 19);
        sViewsWithIds.put(R.id.checkMWL, 20);
        sViewsWithIds.put(R.id.view20, 21);
        sViewsWithIds.put(R.id.textView55, 22);
        sViewsWithIds.put(R.id.checkMakkah, 23);
        sViewsWithIds.put(R.id.view21, 24);
        sViewsWithIds.put(R.id.textView57, 25);
        sViewsWithIds.put(R.id.textView58, 26);
        sViewsWithIds.put(R.id.textView59, 27);
        sViewsWithIds.put(R.id.checkEgypt, 28);
        sViewsWithIds.put(R.id.textView60, 29);
        sViewsWithIds.put(R.id.view22, 30);
        sViewsWithIds.put(R.id.textView61, 31);
        sViewsWithIds.put(R.id.checkTehran, 32);
        sViewsWithIds.put(R.id.textView62, 33);
        // Slot 34 is the first card handed to the superclass constructor. The argument order
        // follows the superclass's parameter list, not the order of the slot numbers.
        sViewsWithIds.put(R.id.cardASR, 34);
        sViewsWithIds.put(R.id.imageView11, 35);
        sViewsWithIds.put(R.id.labelAsrCalculation, 36);
        sViewsWithIds.put(R.id.imageView12, 37);
        sViewsWithIds.put(R.id.tvChosenAsr, 38);
        sViewsWithIds.put(R.id.childASRCard, 39);
        sViewsWithIds.put(R.id.textView32, 40);
        sViewsWithIds.put(R.id.checkShafii, 41);
        sViewsWithIds.put(R.id.view15, 42);
        sViewsWithIds.put(R.id.textView34, 43);
        sViewsWithIds.put(R.id.checkHanafi, 44);
        sViewsWithIds.put(R.id.cardDaylight, 45);
        sViewsWithIds.put(R.id.imageView13, 46);
        sViewsWithIds.put(R.id.textView33, 47);
        sViewsWithIds.put(R.id.imageView14, 48);
        sViewsWithIds.put(R.id.tvChosenDaylight, 49);
        sViewsWithIds.put(R.id.childDayCard, 50);
        sViewsWithIds.put(R.id.textView37, 51);
        sViewsWithIds.put(R.id.checkMinus, 52);
        sViewsWithIds.put(R.id.view11, 53);
        sViewsWithIds.put(R.id.textView39, 54);
        sViewsWithIds.put(R.id.checkAutoDayLight, 55);
        sViewsWithIds.put(R.id.view12, 56);
        sViewsWithIds.put(R.id.textView40, 57);
        sViewsWithIds.put(R.id.checkOne, 58);
        sViewsWithIds.put(R.id.cardCalendar, 59);
        sViewsWithIds.put(R.id.imageView15, 60);
        sViewsWithIds.put(R.id.textView41, 61);
        sViewsWithIds.put(R.id.imageView16, 62);
        sViewsWithIds.put(R.id.tvChosenCal, 63);
        sViewsWithIds.put(R.id.childCalendarCard, 64);
        sViewsWithIds.put(R.id.textView35, 65);
        // radioISNA, and later radioChicogo at 69, are cast to AppCompatRadioButton rather than
        // AppCompatCheckBox. The widget type declared in the layout has to match the cast used
        // below.
        sViewsWithIds.put(R.id.radioISNA, 66);
        sViewsWithIds.put(R.id.view10, 67);
        sViewsWithIds.put(R.id.textView36, 68);
        sViewsWithIds.put(R.id.radioChicogo, 69);
        sViewsWithIds.put(R.id.cardHijiriCorrection, 70);
        sViewsWithIds.put(R.id.imageView13H, 71);
        sViewsWithIds.put(R.id.textView33H, 72);
        sViewsWithIds.put(R.id.imageView14H, 73);
        sViewsWithIds.put(R.id.tvChosenHijiriCorrection, 74);
        sViewsWithIds.put(R.id.childHijriCard, 75);
        sViewsWithIds.put(R.id.textView37H, 76);
        // The Hijri correction options at slots 77, 80 and 83 are radio buttons, while the
        // daylight options at 52, 55 and 58 are checkboxes. Their casts differ even though the two
        // groups sit in parallel cards.
        sViewsWithIds.put(R.id.checkHijriMinus1, 77);
        sViewsWithIds.put(R.id.view11H, 78);
        sViewsWithIds.put(R.id.textView39H, 79);
        sViewsWithIds.put(R.id.checkHijriAuto1, 80);
        sViewsWithIds.put(R.id.view12H, 81);
        sViewsWithIds.put(R.id.textView40H, 82);
        sViewsWithIds.put(R.id.checkHijriOne1, 83);
        sViewsWithIds.put(R.id.cardAdhan, 84);
        sViewsWithIds.put(R.id.imageView17, 85);
        sViewsWithIds.put(R.id.textView43, 86);
        sViewsWithIds.put(R.id.imageView18, 87);
        sViewsWithIds.put(R.id.tvChosenSound, 88);
        sViewsWithIds.put(R.id.childAdhanCard, 89);
        sViewsWithIds.put(R.id.textView45, 90);
        sViewsWithIds.put(R.id.ivPlayDefault, 91);
        sViewsWithIds.put(R.id.radioDefaultAdhan, 92);
        sViewsWithIds.put(R.id.view13, 93);
        sViewsWithIds.put(R.id.textView46, 94);
        sViewsWithIds.put(R.id.ivPlayAdhan1, 95);
        sViewsWithIds.put(R.id.radioAlFajir, 96);
        sViewsWithIds.put(R.id.view14, 97);
        sViewsWithIds.put(R.id.view23, 98);
        sViewsWithIds.put(R.id.textView63, 99);
        sViewsWithIds.put(R.id.ivPlayAdhanMakkah, 100);
        sViewsWithIds.put(R.id.radioAhanMakkah, 101);
        sViewsWithIds.put(R.id.view24, 102);
        sViewsWithIds.put(R.id.textView49, 103);
        sViewsWithIds.put(R.id.radioAlAqsa, 104);
        sViewsWithIds.put(R.id.ivPlayAlAqsa, 105);
        sViewsWithIds.put(R.id.view25, 106);
        sViewsWithIds.put(R.id.textView50, 107);
        sViewsWithIds.put(R.id.radioAdhanPakistan, 108);
        sViewsWithIds.put(R.id.ivPlayPakistan, 109);
        sViewsWithIds.put(R.id.view26, 110);
        sViewsWithIds.put(R.id.cardDistance, 111);
        sViewsWithIds.put(R.id.imageViewD17, 112);
        sViewsWithIds.put(R.id.textView44, 113);
        sViewsWithIds.put(R.id.imageViewD18, 114);
        sViewsWithIds.put(R.id.tvChosenDistance, 115);
        sViewsWithIds.put(R.id.childcardDistance, 116);
        sViewsWithIds.put(R.id.textViewD35, 117);
        sViewsWithIds.put(R.id.radioKM, 118);
        sViewsWithIds.put(R.id.viewD10, 119);
        sViewsWithIds.put(R.id.textViewD36, 120);
        sViewsWithIds.put(R.id.radioM, 121);
        sViewsWithIds.put(R.id.cardSearchDistance, 122);
        sViewsWithIds.put(R.id.imageView20, 123);
        sViewsWithIds.put(R.id.textView48, 124);
        sViewsWithIds.put(R.id.imageView21, 125);
        sViewsWithIds.put(R.id.tvChosenSearchDistance, 126);
        sViewsWithIds.put(R.id.childSearchDistanceCard, 127);
        sViewsWithIds.put(R.id.tvFive, 128);
        sViewsWithIds.put(R.id.checkFive, 129);
        sViewsWithIds.put(R.id.view16, 130);
        sViewsWithIds.put(R.id.textView51, 131);
        sViewsWithIds.put(R.id.checkTen, 132);
        sViewsWithIds.put(R.id.view17, 133);
        sViewsWithIds.put(R.id.textView52, 134);
        sViewsWithIds.put(R.id.checkTwenty, 135);
        sViewsWithIds.put(R.id.view18, 136);
        sViewsWithIds.put(R.id.textView53, 137);
        sViewsWithIds.put(R.id.checkFifty, 138);
        sViewsWithIds.put(R.id.cardLocation, 139);
        sViewsWithIds.put(R.id.imageLocation, 140);
        sViewsWithIds.put(R.id.labelLocation, 141);
        sViewsWithIds.put(R.id.childCardLocation, 142);
        sViewsWithIds.put(R.id.selectManualLocation, 143);
        sViewsWithIds.put(R.id.divEnableLoc, 144);
        // 145 is the highest slot. The array size passed to mapBindings must be at least the
        // highest slot plus one, which is 146, or writing this slot would run past the end of the
        // array.
        sViewsWithIds.put(R.id.tvEnableGpsLocation, 145);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point used when the layout is inflated. mapBindings does the single walk of the view
     * tree and returns the filled array, so the views are looked up once here rather than on each
     * access.
     */
    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 146 covers slot 0 for the root plus slots 1 through 145 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 146, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already mapped array, so each bindings[n] below refers to the slot given to that
     * ID in the static table.
     */
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. It matches onFieldChange, which has
        // nothing to react to. Each cast must match both the view's class in the layout and the
        // superclass parameter type at that position; a mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[84]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[111]
            , (androidx.cardview.widget.CardView) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[139]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[122]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[55]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[138]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[129]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[44]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[80]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[77]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[83]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[52]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[58]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[41]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[132]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[135]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[89]
            , (androidx.cardview.widget.CardView) bindings[64]
            , (androidx.cardview.widget.CardView) bindings[142]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[75]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[127]
            , (androidx.cardview.widget.CardView) bindings[116]
            , (android.view.View) bindings[144]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[140]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[85]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[87]
            , (android.widget.ImageView) bindings[123]
            , (android.widget.ImageView) bindings[125]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[112]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[114]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[100]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[105]
            , (android.widget.ImageView) bindings[91]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[109]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[141]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[108]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[101]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[104]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[96]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[69]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[92]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[66]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[118]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[121]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[143]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[113]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[107]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[131]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[134]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[137]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[120]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[115]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[126]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[145]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[128]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[97]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[130]
            , (android.view.View) bindings[133]
            , (android.view.View) bindings[136]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[98]
            , (android.view.View) bindings[102]
            , (android.view.View) bindings[106]
            , (android.view.View) bindings[110]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[119]
            );
        // Slot 0 is the layout's root. mapBindings fills it without needing an entry in
        // sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view. The next line then places this binding as the root's
        // tag instead.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be retrieved from the
        // view itself, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction even though there is nothing to bind.
        invalidateAll();
    }

    /**
     * Resets the flags to the single bit this class uses, then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // may reach from different threads.
        synchronized(this) {
                // 0x1L is enough because no variables exist, so only one "everything" bit is
                // needed.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so scheduling the rebind does not hold the lock
        // on this binding.
        requestRebind();
    }

    /**
     * Returns true from construction, or from any invalidateAll call, until the next
     * executeBindings clears the flags. The initial all-ones value also counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial all-ones state and the 0x1L set by
            // invalidateAll report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and stores nothing. It returns true for every id, so callers are told
     * the variable was handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Because nothing is stored, setting a variable never marks the binding dirty and
            // never triggers executeBindings.
            return variableSet;
    }

    /**
     * No observable fields are registered (the superclass got a count of 0), so no change is ever
     * reported and nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so the only work is clearing the dirty flags. After
     * this runs, hasPendingBindings returns false until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
