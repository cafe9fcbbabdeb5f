/*
 * Binds one variant of the restaurant screen layout to its views. A static table gives each view
 * ID a slot in a 61-entry array, and the constructor hands those views to the
 * ActivityRestaurantBinding superclass in its parameter order. One variable, the reviews adapter,
 * is pushed onto the reviews RecyclerView. Setting the adapter or invalidating sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and applies the adapter only when a relevant bit was set, so the order is set,
 * request rebind, execute.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * It observes no fields (local field count 0), so only setAdapterReview and invalidateAll start a
 * rebind.
 */
public class ActivityRestaurantBindingSw600dpImpl extends ActivityRestaurantBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 2 through 60 of the bindings array. Slot 0 is the root, and slot
        // 1 has no entry, so neither is located through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.restBackmage, 2);
        sViewsWithIds.put(R.id.toolbarRestaurant, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.halalCertified, 5);
        sViewsWithIds.put(R.id.groupContent, 6);
        sViewsWithIds.put(R.id.noInternet, 7);
        sViewsWithIds.put(R.id.card1, 8);
        sViewsWithIds.put(R.id.restaurantName, 9);
        sViewsWithIds.put(R.id.card1Barrier, 10);
        sViewsWithIds.put(R.id.halalCertified1, 11);
        sViewsWithIds.put(R.id.addToFavourites, 12);
        sViewsWithIds.put(R.id.ratingBar, 13);
        sViewsWithIds.put(R.id.rating, 14);
        sViewsWithIds.put(R.id.restaurantAddress, 15);
        sViewsWithIds.put(R.id.restaurantPhone, 16);
        sViewsWithIds.put(R.id.restaurantWebsite, 17);
        sViewsWithIds.put(R.id.cardIconAll, 18);
        sViewsWithIds.put(R.id.callLayout, 19);
        sViewsWithIds.put(R.id.callicon, 20);
        sViewsWithIds.put(R.id.websiteLayout, 21);
        sViewsWithIds.put(R.id.websiteImage, 22);
        sViewsWithIds.put(R.id.mapLayout, 23);
        sViewsWithIds.put(R.id.mapImage, 24);
        sViewsWithIds.put(R.id.checkinLayout, 25);
        sViewsWithIds.put(R.id.checkinImage, 26);
        sViewsWithIds.put(R.id.card2, 27);
        sViewsWithIds.put(R.id.restImage, 28);
        sViewsWithIds.put(R.id.progressBar, 29);
        sViewsWithIds.put(R.id.groupDetails, 30);
        sViewsWithIds.put(R.id.groupReviews, 31);
        sViewsWithIds.put(R.id.labelDetails, 32);
        sViewsWithIds.put(R.id.viewUnderline, 33);
        sViewsWithIds.put(R.id.restDetails, 34);
        sViewsWithIds.put(R.id.labelPhotos, 35);
        sViewsWithIds.put(R.id.viewUnderlinePhoto, 36);
        sViewsWithIds.put(R.id.photosDetails, 37);
        sViewsWithIds.put(R.id.imageAddSection, 38);
        sViewsWithIds.put(R.id.addMenuLayout, 39);
        sViewsWithIds.put(R.id.addMenu, 40);
        sViewsWithIds.put(R.id.photosList, 41);
        sViewsWithIds.put(R.id.menuImageAddSection, 42);
        sViewsWithIds.put(R.id.menuTxt, 43);
        sViewsWithIds.put(R.id.viewTxt, 44);
        sViewsWithIds.put(R.id.addMenuNewLayout, 45);
        sViewsWithIds.put(R.id.addMenuNew, 46);
        sViewsWithIds.put(R.id.menuPhotosList, 47);
        sViewsWithIds.put(R.id.addCouponsLayout, 48);
        sViewsWithIds.put(R.id.viewEditCoupons, 49);
        sViewsWithIds.put(R.id.addCoupons, 50);
        sViewsWithIds.put(R.id.labelCoupon, 51);
        sViewsWithIds.put(R.id.viewUnderline1, 52);
        sViewsWithIds.put(R.id.couponListingRecycler, 53);
        sViewsWithIds.put(R.id.labelReviews, 54);
        sViewsWithIds.put(R.id.viewUnderline2, 55);
        sViewsWithIds.put(R.id.viewAllReviews, 56);
        sViewsWithIds.put(R.id.writeReview, 57);
        sViewsWithIds.put(R.id.card3, 58);
        sViewsWithIds.put(R.id.suggestEditAction, 59);
        sViewsWithIds.put(R.id.claimBusiness, 60);
    }
    /**
     * The root ConstraintLayout, read from slot 0 and kept so its tag can be reset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRestaurantBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 61 slots, indexes 0 to 60,
        // which the private constructor then reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at that slot or a ClassCastException is thrown. The
     * argument order must match the superclass constructor's parameters, since that order alone
     * ties each slot to a named field.
     */
    private ActivityRestaurantBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[50]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[58]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatButton) bindings[49]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[57]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags of the root and of reviews, neither of which has an entry in
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        this.reviews.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets bit 0x2 and schedules the first rebind, so reviews receives mAdapterReview even if
        // setAdapterReview is never called, which leaves it with a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 alone is enough: executeBindings
                // tests 0x3 and always reads the current mAdapterReview.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value, so a binding stays
            // pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable ID of the reviews adapter; any other ID returns false and changes
        // nothing. A value of the wrong type fails at the cast with ClassCastException.
        if (2 == variableId) {
            setAdapterReview((com.sylalor.directoryprolite.ui.ui.organizationdetails.adapter.ReviewsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterReview(@Nullable com.sylalor.directoryprolite.ui.ui.organizationdetails.adapter.ReviewsAdapter AdapterReview) {
        this.mAdapterReview = AdapterReview;
        synchronized(this) {
            // Example: after the constructor leaves 0x2, this OR gives 0x3, and one
            // executeBindings then handles both bits with a single setAdapter call.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 2 are notified first. requestRebind only schedules the view update
        // rather than applying it here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this path never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a flag set by a concurrent setter after this
        // point survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sylalor.directoryprolite.ui.ui.organizationdetails.adapter.ReviewsAdapter adapterReview = mAdapterReview;
        // 0x3 covers both the adapter bit (0x1) and the full-invalidate bit (0x2). Example: flags
        // 0x1 gives 0x1 & 0x3 = 1, so the adapter is set; flags 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {

            this.reviews.setAdapter(adapterReview);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterReview
        flag 1 (0x2L): null
    flag mapping end*/
}
