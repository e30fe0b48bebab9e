/*
 * Concrete binding for home_before_subscribe_fragment. The public constructor has mapBindings walk
 * the view tree into a seven-slot array: slot 0 is the root and slots 1 to 6 come from
 * sViewsWithIds. The private constructor passes those slots on to the parent's fields. A long
 * mDirtyFlags, read and written while synchronized on the instance, records pending work.
 * invalidateAll sets it and requests a rebind; executeBindings clears it without writing to any
 * view. setVariable accepts only variable id 4, the view model.
 */
package com.garrirex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrirex.R;

public class HomeBeforeSubscribeFragmentBindingImpl extends HomeBeforeSubscribeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the slot numbers must match the
        // indexes read in the private constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentCoursesRv, 1);
        sViewsWithIds.put(R.id.quote_cl, 2);
        sViewsWithIds.put(R.id.comma_iv, 3);
        sViewsWithIds.put(R.id.quote_tv, 4);
        sViewsWithIds.put(R.id.circular_loader, 5);
        sViewsWithIds.put(R.id.rv_indicator, 6);
    }

    public HomeBeforeSubscribeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six mapped views. sIncludes is null
        // because no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeBeforeSubscribeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            );
        // Clears the tag the layout set on the root. setRootTag then stores this binding on the
        // root view.
        this.parentViewLL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after this call mDirtyFlags is 0x2, so hasPendingBindings returns true
                // until executeBindings resets it to 0.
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
        // Variable id 4 is routed to setViewModel; any other id returns false and leaves the
        // binding unchanged.
        if (4 == variableId) {
            setViewModel((com.garrirex.landingsubscribe.LandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrirex.landingsubscribe.LandingViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and every change report
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; resetting the flags only ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2 before the
     * instance is handed out.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
