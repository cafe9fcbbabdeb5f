/*
 * Concrete binding for the restaurant details layout. It collects the layout's views into an
 * indexed array, hands them to the parent constructor, and keeps the reviews list's adapter in
 * step with the adapterReview variable. A two-bit dirty mask records what changed:
 * setAdapterReview sets bit 0 and invalidateAll sets bit 1. Both then call requestRebind, which
 * leads to executeBindings. That method reads and clears the mask under the object lock, then
 * pushes the stored adapter to the reviews RecyclerView if either bit was set.
 */
package com.sylalor.directoryprolite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.ui.organizationdetails.adapter.ReviewsAdapter;

public class RestaurantDetailsFragmentBindingImpl extends RestaurantDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array. Slot 0 (the root
        // ConstraintLayout) and slot 1 (reviews) are not listed, because those views are found
        // through their tags, which is why both tags are cleared once mapping is done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.card1, 3);
        sViewsWithIds.put(R.id.restImage, 4);
        sViewsWithIds.put(R.id.restaurantName, 5);
        sViewsWithIds.put(R.id.addToFavourites, 6);
        sViewsWithIds.put(R.id.ratingBar, 7);
        sViewsWithIds.put(R.id.rating, 8);
        sViewsWithIds.put(R.id.restaurantAddress, 9);
        sViewsWithIds.put(R.id.restaurantPhone, 10);
        sViewsWithIds.put(R.id.restaurantWebsite, 11);
        sViewsWithIds.put(R.id.navigate, 12);
        sViewsWithIds.put(R.id.call, 13);
        sViewsWithIds.put(R.id.website, 14);
        sViewsWithIds.put(R.id.addMenu, 15);
        sViewsWithIds.put(R.id.labelDetails, 16);
        sViewsWithIds.put(R.id.restDetails, 17);
        sViewsWithIds.put(R.id.photosList, 18);
        sViewsWithIds.put(R.id.labelReviews, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RestaurantDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, covering slots 0 through 19 from the id map and the tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RestaurantDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the id map assigned. For example, addMenu is slot 15 and
        // mapView is slot 2, so the map and this argument order must change together.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags keeps later lookups from mapping these views again. setRootTag
        // then marks the root with this binding, which lets bind() on that view find it.
        this.mboundView0.setTag(null);
        this.reviews.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the reviews list gets the current adapter, null at
        // first, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping bit 0 does no harm because bit 1 alone also
                // makes executeBindings set the adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // 2 is the variable id for adapterReview, the same id sent to notifyPropertyChanged. Any
        // other id is rejected by returning false.
        if (2 == variableId) {
            setAdapterReview((ReviewsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterReview(@Nullable ReviewsAdapter AdapterReview) {
        // The value is stored before the mask is marked, so a binding pass triggered by the mark
        // always reads the new adapter.
        this.mAdapterReview = AdapterReview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A setter that marks bits after
            // this point keeps them for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylalor.directoryprolite.ui.ui.organizationdetails.adapter.ReviewsAdapter AdapterReview = mAdapterReview;
        // 0x3 tests both bits. Right after construction the mask is 0x2, and 0x2 & 0x3 is nonzero,
        // so the adapter is applied; after a later setAdapterReview alone the mask is 0x1, which
        // also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.reviews.setAdapter(AdapterReview);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): adapterReview
            flag 1 (0x2L): null
        flag mapping end*/
}
