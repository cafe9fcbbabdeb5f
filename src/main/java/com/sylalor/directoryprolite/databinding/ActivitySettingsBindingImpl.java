/*
 * Connects the settings screen's inflated view tree to the typed view fields of
 * ActivitySettingsBinding. A static table gives each view id a slot number. The public constructor
 * has mapBindings walk the root view and fill an array with one entry per slot. The private
 * constructor then casts each slot to its view type and passes them to the superclass in that
 * class's parameter order. No variables or observable fields are bound, so binding state is one
 * dirty-flag word: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears
 * it under the same lock without touching any view.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * Every view reference except the root is stored in superclass fields, each assigned once during
 * construction. This class keeps only the root layout and the dirty-flag word, and 0x1 is the only
 * nonzero value any method here writes to that word.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    /**
     * Null means the layout has no included layouts whose bindings would need creating; it is
     * passed unchanged to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are slot indexes into the array mapBindings builds. Lookup
     * is by id, so the order of the put calls does not matter. What matters is that each slot
     * number is unique and below the array size of 194 passed in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 belongs to the root ConstraintLayout. The constructor
        // reads the root from bindings[0], and it has no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgImage, 1);
        // For example, the toolbar id gets slot 2, and the private constructor later passes
        // bindings[2] cast to MaterialToolbar. If that cast type does not match the view's actual
        // class, construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.toolbarSettings, 2);
        // Most sections repeat one slot pattern, as seen from the casts in the constructor. Here
        // slot 3 is a CardView, slots 4 and 6 are AppCompatImageViews, slots 5 and 7 are
        // AppCompatTextViews, and slot 8 is a second CardView. The option rows follow that second
        // card.
        sViewsWithIds.put(R.id.cardPrayerTimeConvention, 3);
        sViewsWithIds.put(R.id.imagePrayerTimeConvention, 4);
        sViewsWithIds.put(R.id.tvSettingsName, 5);
        sViewsWithIds.put(R.id.ivChoosenSettingsPic, 6);
        sViewsWithIds.put(R.id.tvChoosenPrayerTime, 7);
        sViewsWithIds.put(R.id.childPrayerCard, 8);
        sViewsWithIds.put(R.id.tvSettingsOptionTitle, 9);
        sViewsWithIds.put(R.id.tvSettingsOptionName, 10);
        // Options in this section are RadioButtons, for example slots 11, 14, 19 and 23. Plain
        // View entries such as slot 12 sit between them and are cast only to android.view.View.
        sViewsWithIds.put(R.id.checkAutoDetect, 11);
        sViewsWithIds.put(R.id.viewTehran, 12);
        sViewsWithIds.put(R.id.labelSunniNorthAmerica, 13);
        sViewsWithIds.put(R.id.checkSunniNorthAmerica, 14);
        sViewsWithIds.put(R.id.sunniNorthAmerica, 15);
        sViewsWithIds.put(R.id.view8, 16);
        sViewsWithIds.put(R.id.textView27, 17);
        sViewsWithIds.put(R.id.textView28, 18);
        sViewsWithIds.put(R.id.checkShia, 19);
        sViewsWithIds.put(R.id.view9, 20);
        sViewsWithIds.put(R.id.textView29, 21);
        sViewsWithIds.put(R.id.textView30, 22);
        sViewsWithIds.put(R.id.checkIslamic, 23);
        sViewsWithIds.put(R.id.view19, 24);
        sViewsWithIds.put(R.id.textView54, 25);
        sViewsWithIds.put(R.id.checkMWL, 26);
        sViewsWithIds.put(R.id.view20, 27);
        sViewsWithIds.put(R.id.textView55, 28);
        sViewsWithIds.put(R.id.checkMakkah, 29);
        sViewsWithIds.put(R.id.view21, 30);
        sViewsWithIds.put(R.id.textView57, 31);
        sViewsWithIds.put(R.id.textView58, 32);
        sViewsWithIds.put(R.id.textView59, 33);
        sViewsWithIds.put(R.id.checkEgypt, 34);
        sViewsWithIds.put(R.id.textView60, 35);
        sViewsWithIds.put(R.id.view22, 36);
        sViewsWithIds.put(R.id.textView61, 37);
        sViewsWithIds.put(R.id.checkTehran, 38);
        sViewsWithIds.put(R.id.textView62, 39);
        // The next section restarts the same pattern at slot 40, with a CardView at 40 and its
        // inner CardView at 45. Each later section does the same, so slot numbers climb through
        // the whole screen without gaps.
        sViewsWithIds.put(R.id.cardASR, 40);
        sViewsWithIds.put(R.id.imageView11, 41);
        sViewsWithIds.put(R.id.labelAsrCalculation, 42);
        sViewsWithIds.put(R.id.imageView12, 43);
        sViewsWithIds.put(R.id.tvChosenAsr, 44);
        sViewsWithIds.put(R.id.childASRCard, 45);
        sViewsWithIds.put(R.id.textView32, 46);
        sViewsWithIds.put(R.id.checkShafii, 47);
        sViewsWithIds.put(R.id.view15, 48);
        sViewsWithIds.put(R.id.textView34, 49);
        sViewsWithIds.put(R.id.checkHanafi, 50);
        sViewsWithIds.put(R.id.cardDaylight, 51);
        sViewsWithIds.put(R.id.imageView13, 52);
        sViewsWithIds.put(R.id.textView33, 53);
        sViewsWithIds.put(R.id.imageView14, 54);
        sViewsWithIds.put(R.id.tvChosenDaylight, 55);
        sViewsWithIds.put(R.id.childDayCard, 56);
        sViewsWithIds.put(R.id.textView37, 57);
        sViewsWithIds.put(R.id.checkMinus, 58);
        sViewsWithIds.put(R.id.view11, 59);
        sViewsWithIds.put(R.id.textView39, 60);
        sViewsWithIds.put(R.id.checkAutoDayLight, 61);
        sViewsWithIds.put(R.id.view12, 62);
        sViewsWithIds.put(R.id.textView40, 63);
        sViewsWithIds.put(R.id.checkOne, 64);
        sViewsWithIds.put(R.id.cardCalendar, 65);
        sViewsWithIds.put(R.id.imageView15, 66);
        sViewsWithIds.put(R.id.textView41, 67);
        sViewsWithIds.put(R.id.imageView16, 68);
        sViewsWithIds.put(R.id.tvChosenCal, 69);
        sViewsWithIds.put(R.id.childCalendarCard, 70);
        sViewsWithIds.put(R.id.textView35, 71);
        sViewsWithIds.put(R.id.radioISNA, 72);
        sViewsWithIds.put(R.id.view10, 73);
        sViewsWithIds.put(R.id.textView36, 74);
        sViewsWithIds.put(R.id.radioChicogo, 75);
        sViewsWithIds.put(R.id.cardHijiriCorrection, 76);
        sViewsWithIds.put(R.id.imageView13H, 77);
        sViewsWithIds.put(R.id.textView33H, 78);
        sViewsWithIds.put(R.id.imageView14H, 79);
        sViewsWithIds.put(R.id.tvChosenHijiriCorrection, 80);
        sViewsWithIds.put(R.id.childHijriCard, 81);
        sViewsWithIds.put(R.id.textView37H, 82);
        sViewsWithIds.put(R.id.checkHijriMinus1, 83);
        sViewsWithIds.put(R.id.view11H, 84);
        sViewsWithIds.put(R.id.textView39H, 85);
        sViewsWithIds.put(R.id.checkHijriAuto1, 86);
        sViewsWithIds.put(R.id.view12H, 87);
        sViewsWithIds.put(R.id.textView40H, 88);
        sViewsWithIds.put(R.id.checkHijriOne1, 89);
        sViewsWithIds.put(R.id.cardAdhan, 90);
        sViewsWithIds.put(R.id.imageView17, 91);
        sViewsWithIds.put(R.id.textView43, 92);
        sViewsWithIds.put(R.id.imageView18, 93);
        sViewsWithIds.put(R.id.tvChosenSound, 94);
        sViewsWithIds.put(R.id.childAdhanCard, 95);
        sViewsWithIds.put(R.id.textView45, 96);
        // Play icons in this section are cast to two different types. Slots 97, 101 and 105 are
        // cast to ImageView, while slots 110, 114, 118, 122 and 126 are cast to
        // AppCompatImageView. Each cast must agree with the view's declared class in the layout.
        sViewsWithIds.put(R.id.ivPlayDefault, 97);
        sViewsWithIds.put(R.id.radioDefaultAdhan, 98);
        sViewsWithIds.put(R.id.view13, 99);
        sViewsWithIds.put(R.id.textView46, 100);
        sViewsWithIds.put(R.id.ivPlayAdhan1, 101);
        sViewsWithIds.put(R.id.radioAlFajir, 102);
        sViewsWithIds.put(R.id.view14, 103);
        sViewsWithIds.put(R.id.textView63, 104);
        sViewsWithIds.put(R.id.ivPlayAdhanMakkah, 105);
        sViewsWithIds.put(R.id.radioAhanMakkah, 106);
        sViewsWithIds.put(R.id.view24, 107);
        sViewsWithIds.put(R.id.textView49, 108);
        sViewsWithIds.put(R.id.radioAlAqsa, 109);
        sViewsWithIds.put(R.id.ivPlayAlAqsa, 110);
        sViewsWithIds.put(R.id.view25, 111);
        sViewsWithIds.put(R.id.textView50, 112);
        sViewsWithIds.put(R.id.radioAdhanPakistan, 113);
        sViewsWithIds.put(R.id.ivPlayPakistan, 114);
        sViewsWithIds.put(R.id.view26, 115);
        sViewsWithIds.put(R.id.textviewHamza, 116);
        sViewsWithIds.put(R.id.radioHamzaAlMajale, 117);
        sViewsWithIds.put(R.id.ivPlayHamzaAlMajale, 118);
        sViewsWithIds.put(R.id.viewSharq, 119);
        sViewsWithIds.put(R.id.textviewMelvanKuristi, 120);
        sViewsWithIds.put(R.id.radioMelvanKuristi, 121);
        sViewsWithIds.put(R.id.ivPlayMelvan, 122);
        sViewsWithIds.put(R.id.viewMelvin, 123);
        sViewsWithIds.put(R.id.textviewAdhMadina, 124);
        sViewsWithIds.put(R.id.radioMadinah, 125);
        sViewsWithIds.put(R.id.ivPlayMadinah, 126);
        // Each correction row uses three TextViews in consecutive slots, with a label before them.
        // For the first row, slots 134, 135 and 136 are the three TextViews and slot 133 is the
        // label. A divider View then takes the next slot, as 137 does here.
        sViewsWithIds.put(R.id.cardPrayerCorrection, 127);
        sViewsWithIds.put(R.id.ivPrayerCorrection, 128);
        sViewsWithIds.put(R.id.labelPrayerTimeCorrection, 129);
        sViewsWithIds.put(R.id.iv18, 130);
        sViewsWithIds.put(R.id.childCardPrayerCorrection, 131);
        // Slot 132 is cast to a ConstraintLayout Guideline. Even a non-drawing helper needs its id
        // in this table for mapBindings to find it and give it a field.
        sViewsWithIds.put(R.id.guideMidFajr, 132);
        sViewsWithIds.put(R.id.labelFajrCorrection, 133);
        sViewsWithIds.put(R.id.minusFajrCorrect, 134);
        sViewsWithIds.put(R.id.fajrCorrection, 135);
        sViewsWithIds.put(R.id.plusFajrCorrect, 136);
        sViewsWithIds.put(R.id.viewFajr, 137);
        sViewsWithIds.put(R.id.labelDhuhrCorrection, 138);
        sViewsWithIds.put(R.id.minusDhuhrCorrect, 139);
        sViewsWithIds.put(R.id.dhuhrCorrection, 140);
        sViewsWithIds.put(R.id.plusDhuhrCorrect, 141);
        sViewsWithIds.put(R.id.viewDhuhr, 142);
        sViewsWithIds.put(R.id.labelAsrCorrection, 143);
        sViewsWithIds.put(R.id.minusAsrCorrect, 144);
        sViewsWithIds.put(R.id.asrCorrection, 145);
        sViewsWithIds.put(R.id.plusAsrCorrect, 146);
        sViewsWithIds.put(R.id.viewAsr, 147);
        sViewsWithIds.put(R.id.labelMagribCorrection, 148);
        sViewsWithIds.put(R.id.minusMagribCorrect, 149);
        sViewsWithIds.put(R.id.magribCorrection, 150);
        sViewsWithIds.put(R.id.plusMagribCorrect, 151);
        sViewsWithIds.put(R.id.viewMagrib, 152);
        sViewsWithIds.put(R.id.labelIshaCorrection, 153);
        sViewsWithIds.put(R.id.minusIshaCorrect, 154);
        sViewsWithIds.put(R.id.ishaCorrection, 155);
        sViewsWithIds.put(R.id.plusIshaCorrect, 156);
        sViewsWithIds.put(R.id.cardDistance, 157);
        sViewsWithIds.put(R.id.imageViewD17, 158);
        sViewsWithIds.put(R.id.textView44, 159);
        sViewsWithIds.put(R.id.imageViewD18, 160);
        sViewsWithIds.put(R.id.tvChosenDistance, 161);
        sViewsWithIds.put(R.id.childcardDistance, 162);
        sViewsWithIds.put(R.id.textViewD35, 163);
        sViewsWithIds.put(R.id.radioKM, 164);
        sViewsWithIds.put(R.id.viewD10, 165);
        sViewsWithIds.put(R.id.textViewD36, 166);
        sViewsWithIds.put(R.id.radioM, 167);
        sViewsWithIds.put(R.id.cardSearchDistance, 168);
        sViewsWithIds.put(R.id.imageView20, 169);
        sViewsWithIds.put(R.id.textView48, 170);
        sViewsWithIds.put(R.id.imageView21, 171);
        sViewsWithIds.put(R.id.tvChosenSearchDistance, 172);
        sViewsWithIds.put(R.id.childSearchDistanceCard, 173);
        sViewsWithIds.put(R.id.tvFive, 174);
        sViewsWithIds.put(R.id.checkFive, 175);
        sViewsWithIds.put(R.id.view16, 176);
        sViewsWithIds.put(R.id.textView51, 177);
        sViewsWithIds.put(R.id.checkTen, 178);
        sViewsWithIds.put(R.id.view17, 179);
        sViewsWithIds.put(R.id.textView52, 180);
        sViewsWithIds.put(R.id.checkTwenty, 181);
        sViewsWithIds.put(R.id.view18, 182);
        sViewsWithIds.put(R.id.textView53, 183);
        sViewsWithIds.put(R.id.checkFifty, 184);
        sViewsWithIds.put(R.id.cardLocation, 185);
        sViewsWithIds.put(R.id.imageLocation, 186);
        sViewsWithIds.put(R.id.labelLocation, 187);
        sViewsWithIds.put(R.id.imageViewLoc, 188);
        sViewsWithIds.put(R.id.tvLocation, 189);
        sViewsWithIds.put(R.id.childCardLocation, 190);
        sViewsWithIds.put(R.id.selectManualLocation, 191);
        sViewsWithIds.put(R.id.divEnableLoc, 192);
        // Slot 193 is the highest in use, which is why the constructor asks mapBindings for 194
        // slots. Adding a view means three coordinated changes: a put with the next slot number,
        // raising that count, and a matching cast argument in the superclass call.
        sViewsWithIds.put(R.id.tvEnableGpsLocation, 193);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point for binding an inflated root. mapBindings scans the root once and returns an
     * array of 194 entries, where each slot holds the view found for that slot's id. Slot 0 holds
     * the root itself.
     */
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegating to the private constructor lets the array be built inside the this(...)
        // argument, because Java allows no statements before a this or super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 194, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands its entries out. The array itself is not stored
     * anywhere, so only the superclass fields and mboundView0 outlive this call.
     */
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked. The casts
        // follow the superclass constructor's parameter order, not slot order; for example, the
        // first view passed is bindings[145]. A change to either the parameter list or the slot
        // table must therefore be mirrored here exactly. One position is passed null, so that
        // superclass field holds no view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[145]
            , (android.view.View) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[90]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[157]
            , (androidx.cardview.widget.CardView) bindings[76]
            , (androidx.cardview.widget.CardView) bindings[185]
            , (androidx.cardview.widget.CardView) bindings[127]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[168]
            , (android.widget.RadioButton) bindings[61]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[184]
            , (android.widget.RadioButton) bindings[175]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[86]
            , (android.widget.RadioButton) bindings[83]
            , (android.widget.RadioButton) bindings[89]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[58]
            , (android.widget.RadioButton) bindings[64]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[178]
            , (android.widget.RadioButton) bindings[181]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[95]
            , (androidx.cardview.widget.CardView) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[190]
            , (androidx.cardview.widget.CardView) bindings[131]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[81]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[173]
            , (androidx.cardview.widget.CardView) bindings[162]
            , (android.widget.TextView) bindings[140]
            , (android.view.View) bindings[192]
            , (android.widget.TextView) bindings[135]
            , (androidx.constraintlayout.widget.Guideline) bindings[132]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[186]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[77]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[79]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[91]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[93]
            , (android.widget.ImageView) bindings[169]
            , (android.widget.ImageView) bindings[171]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[158]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[160]
            , (android.widget.ImageView) bindings[188]
            , (android.widget.TextView) bindings[155]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[130]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[105]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[110]
            , (android.widget.ImageView) bindings[97]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[118]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[126]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[122]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[114]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[128]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[153]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[187]
            , (android.widget.TextView) bindings[148]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[129]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[154]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[156]
            , (android.widget.TextView) bindings[151]
            , (android.widget.RadioButton) bindings[113]
            , (android.widget.RadioButton) bindings[106]
            , (android.widget.RadioButton) bindings[109]
            , (android.widget.RadioButton) bindings[102]
            , (android.widget.RadioButton) bindings[75]
            , (android.widget.RadioButton) bindings[98]
            , (android.widget.RadioButton) bindings[117]
            , (android.widget.RadioButton) bindings[72]
            , (android.widget.RadioButton) bindings[164]
            , (android.widget.RadioButton) bindings[167]
            , (android.widget.RadioButton) bindings[125]
            , (android.widget.RadioButton) bindings[121]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[191]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[88]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[159]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[170]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[112]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[177]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[180]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[183]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[166]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[120]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[161]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[172]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[193]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[174]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[189]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[99]
            , (android.view.View) bindings[103]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[176]
            , (android.view.View) bindings[179]
            , (android.view.View) bindings[182]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[36]
            , null
            , (android.view.View) bindings[107]
            , (android.view.View) bindings[111]
            , (android.view.View) bindings[115]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[147]
            , (android.view.View) bindings[165]
            , (android.view.View) bindings[142]
            , (android.view.View) bindings[137]
            , (android.view.View) bindings[152]
            , (android.view.View) bindings[123]
            , (android.view.View) bindings[119]
            , (android.view.View) bindings[12]
            );
        // The root sits in slot 0 and is the only view field this class owns directly.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears whatever tag the root layout carried, so the root's tag is free once setup is
        // done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can look the binding up from that
        // view later.
        setRootTag(root);
        // Runs last, so the first rebind request happens only after every field is assigned. At
        // this point the field initializer has already set the flag to all ones, and this call
        // replaces that value with 0x1.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks the library for a rebind pass, which ends in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock on this guards the flag word. hasPendingBindings and executeBindings also touch
        // it, and they may run on different threads.
        synchronized(this) {
                // Any nonzero value counts as pending. Writing 0x1 here also overwrites whatever
                // value was there before.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not happen while
        // holding the monitor.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll until the next pass. Right after the constructor the flag is 0x1, so this
     * returns true; after executeBindings it is 0, so this returns false.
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
     * Ignores both the id and the value, stores nothing and returns true. Callers therefore see
     * every assignment as handled, while no view changes as a result.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The constructor registered zero observable local fields, so there is nothing to react to.
     * Every change notification is declined here, and none of them triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The rebind pass has no expressions to evaluate, so its only effect is resetting the dirty
     * flag to 0. After that, hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset uses the same lock as invalidateAll, so a concurrent invalidation lands
            // either before it or after it. If it lands before, this pass absorbs it. If it lands
            // after, the flag stays at 0x1 and a later pass picks it up.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
