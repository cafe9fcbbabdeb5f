// Stand-in for androidx.databinding.ViewDataBinding (androidx.databinding:databinding-runtime, not
// served by any registry here): the base of every generated *Binding class. It finds the layout's
// views by their binding tags and ids (mapBindings, with included layouts), keeps the binding on its
// root view, schedules rebinding on the main thread, and observes the Observable and LiveData
// variables the generated code registers, following the lifecycle owner when one is set.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    /**
     * Key of the view tag that holds a root view's binding. View.setTag(int, Object) wants an
     * application resource id; this one lies in the app package (0x7f) under a type number aapt2
     * never assigns, so it cannot clash with the app's own tag keys.
     */
    static final int BINDING_TAG_KEY = 0x7fff0001;

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                // Bind when the root is attached, as the library does.
                mRoot.removeOnAttachStateChangeListener(mRootReattachedListener);
                mRoot.addOnAttachStateChangeListener(mRootReattachedListener);
                return;
            }
            executePendingBindings();
        }
    };

    private final View.OnAttachStateChangeListener mRootReattachedListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            mRebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final WeakListener[] mLocalFieldObservers;
    private final View mRoot;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    protected final DataBindingComponent mBindingComponent;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;
    private boolean mInLiveDataRegisterObserver;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mLocalFieldObservers = new WeakListener[localFieldCount];
        mRoot = root;
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(checkAndCastToBindingComponent(bindingComponent), root, localFieldCount);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    // ---- generated-code hooks ----

    /** Marks every expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    /** True while some expression still has to be bound. */
    public abstract boolean hasPendingBindings();

    /** Sets the variable with this BR id; false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Called when a registered observable changes; true when the change needs a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty expressions to the views. */
    protected abstract void executeBindings();

    // ---- root and lookup ----

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    static ViewDataBinding getBinding(View v) {
        if (v != null) {
            return (ViewDataBinding) v.getTag(BINDING_TAG_KEY);
        }
        return null;
    }

    /** Marks {@code included} as bound by this (its containing) binding: its rebinds go through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    // ---- rebinding ----

    /** Schedules executePendingBindings on the main thread (once, until it has run). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // bound when the owner starts
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /** Binds the pending expressions now. Must run on the main thread. */
    @MainThread
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Removes every observable registration, so the binding no longer follows its variables. */
    public void unbind() {
        for (WeakListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.unregister();
            }
        }
    }

    // ---- lifecycle and observables ----

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Sets the owner whose lifecycle LiveData variables are observed in; while it is below STARTED
     * no rebind runs, and pending bindings run when it starts.
     */
    @MainThread
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (WeakListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /** Follows {@code observable} in local field slot {@code localFieldId}; true if the registration changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, PROPERTY_LISTENER);
    }

    /** Follows {@code observable} (in the lifecycle owner) in slot {@code localFieldId}; true if it changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable, LIVE_DATA_LISTENER);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    protected boolean unregisterFrom(int localFieldId) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        return listener != null && listener.unregister();
    }

    private boolean updateRegistration(int localFieldId, Object observable, int kind) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.mTarget == observable) {
                return false;
            }
            listener.unregister();
        }
        if (listener == null || listener.mKind != kind) {
            listener = new WeakListener(this, localFieldId, kind);
            mLocalFieldObservers[localFieldId] = listener;
            listener.setLifecycleOwner(mLifecycleOwner);
        }
        listener.setTarget(observable);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            // LiveData calls back at once with its value while being observed: nothing changed.
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    // ---- inflating and binding ----

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    /**
     * Collects the layout's views into an array of {@code numBindings} slots: the root and views
     * tagged "layout/..._N" or "binding_N" go to slot N, views whose id is in {@code viewsWithIds}
     * to the slot mapped there, and included layouts listed in {@code includes} are bound to their
     * own binding classes.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The same for a {@code <merge>} layout inflated as several roots. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // already bound by another binding
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = parseTagInt(tag, underscore + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseTagInt(tag, BINDING_NUMBER_START);
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
            indexInIncludes = includes == null ? -1 : index;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        int minInclude = 0;
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                    int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                    if (includeIndex >= 0) {
                        isInclude = true;
                        minInclude = includeIndex + 1;
                        int index = includes.indexes[indexInIncludes][includeIndex];
                        int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                        int last = findLastMatching(group, i);
                        if (last == i) {
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        } else {
                            View[] included = new View[last - i + 1];
                            for (int j = 0; j < included.length; j++) {
                                included[j] = group.getChildAt(i + j);
                            }
                            bindings[index] = DataBindingUtil.bind(bindingComponent, included, layoutId);
                            i += included.length - 1;
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts includes, int includedIndex) {
        int slash = tag.indexOf('/');
        CharSequence layoutName = tag.subSequence(slash + 1, tag.length() - 2);
        String[] layouts = includes.layouts[includedIndex];
        for (int i = minInclude; i < layouts.length; i++) {
            if (layouts[i].contentEquals(layoutName)) {
                return i;
            }
        }
        return -1;
    }

    /** The last child (from {@code firstIncludedIndex}) of a {@code <merge>} include inflated as several views. */
    private static int findLastMatching(ViewGroup viewGroup, int firstIncludedIndex) {
        View first = viewGroup.getChildAt(firstIncludedIndex);
        String firstViewTag = (String) first.getTag();
        String tagBase = firstViewTag.substring(0, firstViewTag.length() - 1); // ends with "_"
        int tagSequenceIndex = tagBase.length();
        int count = viewGroup.getChildCount();
        int max = firstIncludedIndex;
        for (int i = firstIncludedIndex + 1; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            Object objTag = view.getTag();
            String tag = objTag instanceof String ? (String) objTag : null;
            if (tag != null && tag.startsWith(tagBase)) {
                if (tag.length() == firstViewTag.length() && tag.charAt(tag.length() - 1) == '0') {
                    return max; // a second include of the same layout
                }
                if (isNumeric(tag, tagSequenceIndex)) {
                    max = i;
                }
            }
        }
        return max;
    }

    private static boolean isNumeric(String tag, int startIndex) {
        int length = tag.length();
        if (length == startIndex) {
            return false;
        }
        for (int i = startIndex; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        int val = 0;
        for (int i = startIndex; i < str.length(); i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    // ---- unboxing helpers used by generated expressions ----

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    /** Which layouts are included (by {@code <include>}) under which bound views of a layout. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * Under the view in slot {@code index}: the included layouts' names, the slots their
         * bindings go to, and their layout ids.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    // ---- observers ----

    private static final int PROPERTY_LISTENER = 1;
    private static final int LIVE_DATA_LISTENER = 2;

    /**
     * Observes one Observable or LiveData for one local field slot, holding the binding weakly so
     * a long-lived observable does not keep a dead binding's views.
     */
    private static final class WeakListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        final WeakReference<ViewDataBinding> mBinder;
        final int mLocalFieldId;
        final int mKind;
        Object mTarget;
        LifecycleOwner mOwner;

        WeakListener(ViewDataBinding binder, int localFieldId, int kind) {
            mBinder = new WeakReference<>(binder);
            mLocalFieldId = localFieldId;
            mKind = kind;
        }

        void setTarget(Object target) {
            mTarget = target;
            if (target != null) {
                addListener(target);
            }
        }

        boolean unregister() {
            boolean unregistered = false;
            if (mTarget != null) {
                removeListener(mTarget);
                unregistered = true;
            }
            mTarget = null;
            return unregistered;
        }

        void setLifecycleOwner(LifecycleOwner owner) {
            if (mKind != LIVE_DATA_LISTENER) {
                return;
            }
            if (mTarget != null) {
                ((LiveData<?>) mTarget).removeObserver(this);
            }
            mOwner = owner;
            if (mTarget != null && owner != null) {
                ((LiveData<?>) mTarget).observe(owner, this);
            }
        }

        private void addListener(Object target) {
            if (mKind == PROPERTY_LISTENER) {
                ((Observable) target).addOnPropertyChangedCallback(this);
            } else if (mOwner != null) {
                ((LiveData<?>) target).observe(mOwner, this);
            }
        }

        private void removeListener(Object target) {
            if (mKind == PROPERTY_LISTENER) {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            } else {
                ((LiveData<?>) target).removeObserver(this);
            }
        }

        private ViewDataBinding binder() {
            ViewDataBinding binder = mBinder.get();
            if (binder == null) {
                unregister(); // the binding is gone: stop observing
            }
            return binder;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binder = binder();
            if (binder != null && mTarget == sender) {
                binder.handleFieldChange(mLocalFieldId, sender, propertyId);
            }
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding binder = binder();
            if (binder != null) {
                binder.handleFieldChange(mLocalFieldId, mTarget, 0);
            }
        }
    }

    /** Runs the pending bindings when the lifecycle owner starts. */
    private static final class OnStartListener implements LifecycleEventObserver {
        final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding binding = mBinding.get();
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }
}
