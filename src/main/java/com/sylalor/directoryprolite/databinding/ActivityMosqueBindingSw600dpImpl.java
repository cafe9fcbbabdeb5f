/*
 * Binds one layout variant of the mosque screen to the view fields of ActivityMosqueBinding. A
 * static table gives each view id a slot in a 110-entry array, and mapBindings fills that array
 * from the inflated view tree. The private constructor then passes the slots to the base
 * constructor as typed views, in the order its parameters expect. The binding has no variables and
 * watches no observable fields, so its dirty flag only records that a rebind was asked for.
 * executeBindings clears that flag without writing anything to the views.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylalor.directoryprolite.R;

public class ActivityMosqueBindingSw600dpImpl extends ActivityMosqueBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings builds no nested bindings for
     * this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots run from 1 to 109 with no
     * repeats, and slot 0 is kept for the root view, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
    	sIncludes = null;
        // A new view needs an unused slot, and the count passed to mapBindings must grow to cover
        // it. The private constructor must also cast that same slot. For example, toolbarMasjid is
        // stored at 2, and bindings[2] is cast to MaterialToolbar in the argument list below.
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
        // 109 is the highest slot, which is why the public constructor asks mapBindings for an
        // array of 110 entries.
        sViewsWithIds.put(R.id.marqueeText, 109);
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Fills a 110-slot array from the root's view tree before delegating. The 110 must stay one
     * more than the highest slot in sViewsWithIds, so that every mapped view, plus the root at
     * slot 0, has a place.
     */
    public ActivityMosqueBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 110, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the base constructor's parameter list, not slot order. The first is
     * bindings[106] (actionSection) and the second is bindings[97] (addMenu). Each cast must match
     * the widget class the layout actually inflates for that id, or construction throws
     * ClassCastException.
     */
    private ActivityMosqueBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are registered, which matches
        // onFieldChange always returning false.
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
        // The root ConstraintLayout sits in slot 0 and is kept in this class's own field, not
        // handed to the base constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag below stores this binding on the root view.
        this.mboundView0.setTag(null);
        // Records this instance on the root so that data binding lookups on that view return it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind request never sees a
        // half-built binding.
        invalidateAll();
    }

    /**
     * Sets the flag to 0x1, the only bit this binding uses, replacing whatever was there. It then
     * requests a rebind, which executeBindings completes by zeroing the flag. Construction calls
     * this too, so the initial all-ones value of mDirtyFlags is overwritten with 0x1 before any
     * binding pass runs.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, here, in
        // hasPendingBindings and in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the rebind request never runs while the flag lock is held.
        requestRebind();
    }

    /**
     * Reports true from invalidateAll until executeBindings zeroes the flag. Because no variables
     * or fields can set the flag, invalidateAll is the only thing that makes this true once
     * construction has finished.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with a local field count of 0 no observable is registered, so no field change
     * can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables or expressions there is nothing to write to the views. Zeroing the flag is
     * the whole pass, and it is what makes hasPendingBindings return false afterwards.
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
