/*
 * Maps the views of an activity settings layout onto the typed view fields of
 * ActivitySettingsBinding and runs the binding life cycle for it. A static table assigns each view
 * id a fixed slot number. The public constructor has the data binding library walk the inflated
 * tree into an array of that many slots, and the private constructor casts each slot into the
 * matching superclass parameter. After that, the only shared state is a dirty-flag word guarded by
 * the instance lock: invalidateAll sets it and asks for a rebind, and executeBindings clears it,
 * because this layout binds no variables or expressions.
 */
package com.sylalor.directoryprolite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * Holds no variables of its own; apart from the superclass view fields, it keeps the root
 * ConstraintLayout and the dirty flags. Every ActivitySettingsBinding field is filled once in the
 * constructor and never reassigned here.
 */
public class ActivitySettingsBindingSw600dpImpl extends ActivitySettingsBinding {

    /**
     * Stays null, so mapBindings has no included layouts to resolve while it walks the view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids from R.id and values are slot indexes into the bindings array that
     * mapBindings returns. Views missing from this table are not captured, except the root in slot
     * 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Set once when the class loads, and shared by every instance.
        sIncludes = null;
        // Every value from 1 to 194 appears exactly once, so each slot holds at most one view.
        // Slot 0 is left out because it is read separately as the root layout.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id bgImage lands in slot 1, and the constructor passes
        // bindings[1] to the superclass as a plain View.
        sViewsWithIds.put(R.id.bgImage, 1);
        sViewsWithIds.put(R.id.toolbarSettings, 2);
        sViewsWithIds.put(R.id.cardPrayerTimeConvention, 3);
        sViewsWithIds.put(R.id.imagePrayerTimeConvention, 4);
        sViewsWithIds.put(R.id.tvSettingsName, 5);
        sViewsWithIds.put(R.id.ivChoosenSettingsPic, 6);
        sViewsWithIds.put(R.id.tvChoosenPrayerTime, 7);
        sViewsWithIds.put(R.id.childPrayerCard, 8);
        sViewsWithIds.put(R.id.tvSettingsOptionTitle, 9);
        sViewsWithIds.put(R.id.tvSettingsOptionName, 10);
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
        // Slot numbers follow the order of the entries, not the card groups. The card with id
        // cardASR gets slot 40, and the constructor casts bindings[40] to CardView.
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
        sViewsWithIds.put(R.id.ivPlayDefault, 97);
        sViewsWithIds.put(R.id.radioDefaultAdhan, 98);
        sViewsWithIds.put(R.id.view13, 99);
        sViewsWithIds.put(R.id.textView46, 100);
        sViewsWithIds.put(R.id.ivPlayAdhan1, 101);
        sViewsWithIds.put(R.id.radioAlFajir, 102);
        sViewsWithIds.put(R.id.view14, 103);
        sViewsWithIds.put(R.id.view23, 104);
        sViewsWithIds.put(R.id.textView63, 105);
        sViewsWithIds.put(R.id.ivPlayAdhanMakkah, 106);
        sViewsWithIds.put(R.id.radioAhanMakkah, 107);
        sViewsWithIds.put(R.id.view24, 108);
        sViewsWithIds.put(R.id.textView49, 109);
        sViewsWithIds.put(R.id.radioAlAqsa, 110);
        sViewsWithIds.put(R.id.ivPlayAlAqsa, 111);
        sViewsWithIds.put(R.id.view25, 112);
        sViewsWithIds.put(R.id.textView50, 113);
        sViewsWithIds.put(R.id.radioAdhanPakistan, 114);
        sViewsWithIds.put(R.id.ivPlayPakistan, 115);
        sViewsWithIds.put(R.id.view26, 116);
        sViewsWithIds.put(R.id.textviewHamza, 117);
        sViewsWithIds.put(R.id.radioHamzaAlMajale, 118);
        sViewsWithIds.put(R.id.ivPlayHamzaAlMajale, 119);
        sViewsWithIds.put(R.id.viewSharq, 120);
        sViewsWithIds.put(R.id.textviewMelvanKuristi, 121);
        sViewsWithIds.put(R.id.radioMelvanKuristi, 122);
        sViewsWithIds.put(R.id.ivPlayMelvan, 123);
        sViewsWithIds.put(R.id.viewMelvin, 124);
        sViewsWithIds.put(R.id.textviewAdhMadina, 125);
        sViewsWithIds.put(R.id.radioMadinah, 126);
        sViewsWithIds.put(R.id.ivPlayMadinah, 127);
        sViewsWithIds.put(R.id.cardPrayerCorrection, 128);
        sViewsWithIds.put(R.id.ivPrayerCorrection, 129);
        sViewsWithIds.put(R.id.labelPrayerTimeCorrection, 130);
        sViewsWithIds.put(R.id.iv18, 131);
        sViewsWithIds.put(R.id.childCardPrayerCorrection, 132);
        // A Guideline is captured like any other view: slot 133 is passed on as the constraint
        // Guideline argument.
        sViewsWithIds.put(R.id.guideMidFajr, 133);
        sViewsWithIds.put(R.id.labelFajrCorrection, 134);
        sViewsWithIds.put(R.id.minusFajrCorrect, 135);
        sViewsWithIds.put(R.id.fajrCorrection, 136);
        sViewsWithIds.put(R.id.plusFajrCorrect, 137);
        sViewsWithIds.put(R.id.viewFajr, 138);
        sViewsWithIds.put(R.id.labelDhuhrCorrection, 139);
        sViewsWithIds.put(R.id.minusDhuhrCorrect, 140);
        sViewsWithIds.put(R.id.dhuhrCorrection, 141);
        sViewsWithIds.put(R.id.plusDhuhrCorrect, 142);
        sViewsWithIds.put(R.id.viewDhuhr, 143);
        sViewsWithIds.put(R.id.labelAsrCorrection, 144);
        sViewsWithIds.put(R.id.minusAsrCorrect, 145);
        sViewsWithIds.put(R.id.asrCorrection, 146);
        sViewsWithIds.put(R.id.plusAsrCorrect, 147);
        sViewsWithIds.put(R.id.viewAsr, 148);
        sViewsWithIds.put(R.id.labelMagribCorrection, 149);
        sViewsWithIds.put(R.id.minusMagribCorrect, 150);
        sViewsWithIds.put(R.id.magribCorrection, 151);
        sViewsWithIds.put(R.id.plusMagribCorrect, 152);
        sViewsWithIds.put(R.id.viewMagrib, 153);
        sViewsWithIds.put(R.id.labelIshaCorrection, 154);
        sViewsWithIds.put(R.id.minusIshaCorrect, 155);
        sViewsWithIds.put(R.id.ishaCorrection, 156);
        sViewsWithIds.put(R.id.plusIshaCorrect, 157);
        sViewsWithIds.put(R.id.cardDistance, 158);
        sViewsWithIds.put(R.id.imageViewD17, 159);
        sViewsWithIds.put(R.id.textView44, 160);
        sViewsWithIds.put(R.id.imageViewD18, 161);
        sViewsWithIds.put(R.id.tvChosenDistance, 162);
        sViewsWithIds.put(R.id.childcardDistance, 163);
        sViewsWithIds.put(R.id.textViewD35, 164);
        sViewsWithIds.put(R.id.radioKM, 165);
        sViewsWithIds.put(R.id.viewD10, 166);
        sViewsWithIds.put(R.id.textViewD36, 167);
        sViewsWithIds.put(R.id.radioM, 168);
        sViewsWithIds.put(R.id.cardSearchDistance, 169);
        sViewsWithIds.put(R.id.imageView20, 170);
        sViewsWithIds.put(R.id.textView48, 171);
        sViewsWithIds.put(R.id.imageView21, 172);
        sViewsWithIds.put(R.id.tvChosenSearchDistance, 173);
        sViewsWithIds.put(R.id.childSearchDistanceCard, 174);
        sViewsWithIds.put(R.id.tvFive, 175);
        sViewsWithIds.put(R.id.checkFive, 176);
        sViewsWithIds.put(R.id.view16, 177);
        sViewsWithIds.put(R.id.textView51, 178);
        sViewsWithIds.put(R.id.checkTen, 179);
        sViewsWithIds.put(R.id.view17, 180);
        sViewsWithIds.put(R.id.textView52, 181);
        sViewsWithIds.put(R.id.checkTwenty, 182);
        sViewsWithIds.put(R.id.view18, 183);
        sViewsWithIds.put(R.id.textView53, 184);
        sViewsWithIds.put(R.id.checkFifty, 185);
        sViewsWithIds.put(R.id.cardLocation, 186);
        sViewsWithIds.put(R.id.imageLocation, 187);
        sViewsWithIds.put(R.id.labelLocation, 188);
        sViewsWithIds.put(R.id.imageViewLoc, 189);
        sViewsWithIds.put(R.id.tvLocation, 190);
        sViewsWithIds.put(R.id.childCardLocation, 191);
        sViewsWithIds.put(R.id.selectManualLocation, 192);
        sViewsWithIds.put(R.id.divEnableLoc, 193);
        // This last entry uses slot 194, which is why the array the constructor asks for has 195
        // slots.
        sViewsWithIds.put(R.id.tvEnableGpsLocation, 194);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Used when the layout has already been inflated under root; the binding is built from the
     * views that are already there.
     */
    public ActivitySettingsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 195 must stay one more than the highest slot in sViewsWithIds; a new view needs a
        // new slot number and a larger count, or its index falls outside the array. mapBindings
        // fills slot n with the view whose id maps to n.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 195, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array filled by mapBindings. The slot order here must match the parameter order of
     * the ActivitySettingsBinding constructor, and each cast must match the real class of the
     * inflated view, or the cast throws ClassCastException during construction.
     */
    private ActivitySettingsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which fits onFieldChange always
        // returning false. The first view argument is bindings[146], the view whose id is
        // asrCorrection, cast to TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[146]
            , (android.view.View) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[90]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[158]
            , (androidx.cardview.widget.CardView) bindings[76]
            , (androidx.cardview.widget.CardView) bindings[186]
            , (androidx.cardview.widget.CardView) bindings[128]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[169]
            , (android.widget.RadioButton) bindings[61]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[185]
            , (android.widget.RadioButton) bindings[176]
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
            , (android.widget.RadioButton) bindings[179]
            , (android.widget.RadioButton) bindings[182]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[95]
            , (androidx.cardview.widget.CardView) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[191]
            , (androidx.cardview.widget.CardView) bindings[132]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[81]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[174]
            , (androidx.cardview.widget.CardView) bindings[163]
            , (android.widget.TextView) bindings[141]
            , (android.view.View) bindings[193]
            , (android.widget.TextView) bindings[136]
            , (androidx.constraintlayout.widget.Guideline) bindings[133]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[187]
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
            , (android.widget.ImageView) bindings[170]
            , (android.widget.ImageView) bindings[172]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[159]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[161]
            , (android.widget.ImageView) bindings[189]
            , (android.widget.TextView) bindings[156]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[131]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[106]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[111]
            , (android.widget.ImageView) bindings[97]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[119]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[127]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[123]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[115]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[129]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[154]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[188]
            , (android.widget.TextView) bindings[149]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[130]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[152]
            , (android.widget.RadioButton) bindings[114]
            , (android.widget.RadioButton) bindings[107]
            , (android.widget.RadioButton) bindings[110]
            , (android.widget.RadioButton) bindings[102]
            , (android.widget.RadioButton) bindings[75]
            , (android.widget.RadioButton) bindings[98]
            , (android.widget.RadioButton) bindings[118]
            , (android.widget.RadioButton) bindings[72]
            , (android.widget.RadioButton) bindings[165]
            , (android.widget.RadioButton) bindings[168]
            , (android.widget.RadioButton) bindings[126]
            , (android.widget.RadioButton) bindings[122]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[192]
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
            , (androidx.appcompat.widget.AppCompatTextView) bindings[160]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[171]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[113]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[178]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[181]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[184]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[164]
            , (android.widget.TextView) bindings[167]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[121]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[162]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[173]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[194]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[175]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[190]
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
            , (android.view.View) bindings[177]
            , (android.view.View) bindings[180]
            , (android.view.View) bindings[183]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[104]
            , (android.view.View) bindings[108]
            , (android.view.View) bindings[112]
            , (android.view.View) bindings[116]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[148]
            , (android.view.View) bindings[166]
            , (android.view.View) bindings[143]
            , (android.view.View) bindings[138]
            , (android.view.View) bindings[153]
            , (android.view.View) bindings[124]
            , (android.view.View) bindings[120]
            , (android.view.View) bindings[12]
            );
        // Slot 0 is not in the id table; it is read here as the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once the array is filled, so no lookup tag stays on the
        // view after binding.
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests finds a fully built
        // object.
        invalidateAll();
    }

    /**
     * Marks everything dirty and schedules a rebind. Because this binding has no variables, the
     * single bit 0x1 is the only flag it ever sets.
     */
    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags shown here use this same monitor, so setting and
        // clearing cannot interleave.
        synchronized(this) {
                // Assigns the flag instead of OR-ing into it, which is enough while 0x1 is the
                // only bit. Adding bound variables would mean giving each one its own bit and
                // keeping any flags already set.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the lock is held only for the flag write, not while the
        // rebind is scheduled.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set. Right after construction the word is 0x1, so
     * this returns true until executeBindings sets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, the dirty word alone decides whether bindings are pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after mDirtyFlags was found to be 0.
        return false;
    }

    /**
     * No variables are declared for this layout, so nothing is stored. The method returns true for
     * every id, including ids the layout does not use.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Never changes from true, since no branch examines variableId.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, so no change in an observed field ever marks this binding dirty or
     * starts a rebind; only invalidateAll does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the scheduled rebind fires. It only clears the dirty flags, because there are no
     * expressions to evaluate and no values to write into the views. The field's initial value of
     * all ones is replaced by 0x1 when the constructor calls invalidateAll.
     */
    @Override
    protected void executeBindings() {
        // Clearing under the lock means an invalidateAll arriving at the same moment either runs
        // before this, so its bit is wiped here, or after it, so its bit stays set for the next
        // pass.
        synchronized(this) {
            // Once this resets the word to 0, hasPendingBindings returns false until invalidateAll
            // is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
