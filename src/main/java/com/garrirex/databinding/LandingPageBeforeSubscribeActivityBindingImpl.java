/*
 * Implements the activity binding: it maps the inflated tree into the root layout and the included
 * view binding, then tracks changes as bit flags in mDirtyFlags. setViewModel, changes in the
 * included binding and invalidateAll each set a flag and request a rebind. executeBindings later
 * reads and clears the flags and pushes the view model into the included binding when needed.
 * Flags are updated under the instance lock so that a setter running during binding is not lost.
 */
package com.garrirex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LandingPageBeforeSubscribeActivityBindingImpl extends LandingPageBeforeSubscribeActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots: index 0 is the root, and the root's single include, tagged
        // with the included layout's name, fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"landing_page_before_subscribe_view"},
            new int[] {1},
            new int[] {com.garrirex.R.layout.landing_page_before_subscribe_view});
        sViewsWithIds = null;
    }

    public LandingPageBeforeSubscribeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills both slots before the private constructor casts them to
        // their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LandingPageBeforeSubscribeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.garrirex.databinding.LandingPageBeforeSubscribeViewBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // This registers includeMain as observed local field 0, so its changes reach
        // onFieldChange.
        setContainedBinding(this.includeMain);
        // Clears the tag that was used while mapping, so the root view keeps no stale binding tag.
        this.landingPageBeforeSubscribeActivityDrawerLayout.setTag(null);
        setRootTag(root);
        // Sets the initial flag so the first executeBindings pushes the view model, even if none
        // was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones starting value with
                // only the invalidate-all bit, 0x4.
                mDirtyFlags = 0x4L;
        }
        includeMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same ID that setViewModel reports through notifyPropertyChanged; any other ID
        // is rejected by returning false.
        if (4 == variableId) {
            setViewModel((com.garrirex.landingsubscribe.LandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garrirex.landingsubscribe.LandingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMain((com.garrirex.databinding.LandingPageBeforeSubscribeViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMain(com.garrirex.databinding.LandingPageBeforeSubscribeViewBinding IncludeMain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change with fieldId 0 from the included binding marks flag 0 dirty;
                        // any other fieldId is ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrirex.landingsubscribe.LandingViewModel viewModel = mViewModel;

        // 0x6 covers the view model bit and the invalidate-all bit. After setViewModel the flags
        // are 0x2, and 0x2 & 0x6 is nonzero, so the model is pushed. A change only in includeMain
        // gives 0x1 & 0x6 == 0, which skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            includeMain.setViewModel(viewModel);
        }
        // This runs whatever the flags are, so pending work inside the included binding is still
        // carried out.
        executeBindingsOn(includeMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMain
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
