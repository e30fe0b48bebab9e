/*
 * Drives the live courses screen from a LiveCourseViewModel: the tab strip is hidden while the
 * model's showLoader LiveData holds true, and shown otherwise. The constructor maps eight view
 * slots from the inflated hierarchy and marks everything dirty. Setting the model, or a change in
 * showLoader, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes those
 * bits, reads showLoader again, moves the LiveData observer to it and applies the resulting
 * visibility. Access to mDirtyFlags is synchronized on this object, so a change can be flagged
 * while a pass is running.
 */
package com.garrirex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrirex.R;

public class ActivityLiveCoursesBindingImpl extends ActivityLiveCoursesBinding {

    /**
     * There are no included layouts, so mapBindings needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // tabsType, which has no entry here and is found through the tag cleared in the
        // constructor.
        sViewsWithIds.put(R.id.viewPagger, 2);
        sViewsWithIds.put(R.id.rv_indicator, 3);
        sViewsWithIds.put(R.id.quote_cl, 4);
        sViewsWithIds.put(R.id.comma_iv, 5);
        sViewsWithIds.put(R.id.quote_tv, 6);
        sViewsWithIds.put(R.id.circular_loader, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ActivityLiveCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven child views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLiveCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: the showLoader LiveData that executeBindings registers in
        // slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and on tabsType are needed only to find them while mapping. They
        // are cleared once the references are held.
        this.boundView0.setTag(null);
        this.tabsType.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the tabs' visibility even before a view
        // model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone stands for a full refresh. Every test in executeBindings uses the
                // mask 0x7, so this bit is enough to rerun all of it.
                mDirtyFlags = 0x4L;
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
        // Only variable id 4 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows nothing was
        // applied.
        if (4 == variableId) {
            setViewModel((com.garrirex.coursedetail.livecourse.LiveCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrirex.coursedetail.livecourse.LiveCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 records a new model. The next pass then reads that model's showLoader and
            // moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showLoader LiveData registered in executeBindings, so its
                // change callbacks arrive here.
                return onChangeViewModelShowLoader((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoader(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoader, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed. Setting flag 0 makes the next
        // pass recompute visibility, and returning true asks for that rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives during binding
            // then sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowLoaderGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoader = null;
        int tabsTypeVisibilityViewModelShowLoaderViewGONEViewVISIBLE = 0;
        com.garrirex.coursedetail.livecourse.LiveCourseViewModel viewModel = mViewModel;

        // Any of flags 0 to 2 means the model or its showLoader value may differ, so both are read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoader
                    viewModelShowLoader = viewModel.getShowLoader();
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when the model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelShowLoader);


                if (viewModelShowLoader != null) {
                    // read viewModel.showLoader.getValue()
                    viewModelShowLoaderGetValue = viewModelShowLoader.getValue();
                }


                // read safeUnbox(viewModel.showLoader.getValue())
                boolean viewModelShowLoaderGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoaderGetValue);
            // safeUnbox turns a null value into false. So with no model, no LiveData or no value,
            // the tabs get VISIBLE, and only a true value gives GONE. Bits 0x10 and 0x8 record
            // which branch was taken.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowLoaderGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (safeUnbox(viewModel.showLoader.getValue())) ? (View.GONE) : (View.VISIBLE)
                tabsTypeVisibilityViewModelShowLoaderViewGONEViewVISIBLE = ((viewModelShowLoaderGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs only when one of flags 0 to 2 was set, so rebinds with nothing relevant
            // dirty leave the tabs' visibility untouched.
            this.tabsType.setVisibility(tabsTypeVisibilityViewModelShowLoaderViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): (safeUnbox(viewModel.showLoader.getValue())) ? (View.GONE) : (View.VISIBLE)
        flag 4 (0x10L): (safeUnbox(viewModel.showLoader.getValue())) ? (View.GONE) : (View.VISIBLE)
    flag mapping end*/
}
