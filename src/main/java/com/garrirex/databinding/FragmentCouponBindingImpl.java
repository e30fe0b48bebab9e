/*
 * Implements the coupon binding by mapping the inflated fragment_coupon views into a 12-slot array
 * and keeping a bit mask of which bound values changed. Setting the adapter or invalidating
 * everything sets a bit and requests a rebind. executeBindings later takes and clears the mask
 * under a lock. It pushes the adapter into rvCoupons only when a relevant bit was set. Only the
 * adapter reaches a view here.
 */
package com.garrirex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrirex.R;

public class FragmentCouponBindingImpl extends FragmentCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and
        // rvCoupons, are not listed; they are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apply_coupon_cl, 2);
        sViewsWithIds.put(R.id.edtCoupon, 3);
        sViewsWithIds.put(R.id.tvApply, 4);
        sViewsWithIds.put(R.id.inValid_Coupon_tv, 5);
        sViewsWithIds.put(R.id.tvAvailableCoupon, 6);
        sViewsWithIds.put(R.id.retryView, 7);
        sViewsWithIds.put(R.id.tvRetryView, 8);
        sViewsWithIds.put(R.id.llNoCoupon, 9);
        sViewsWithIds.put(R.id.imgPlay, 10);
        sViewsWithIds.put(R.id.tvNoCoupon, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 12 slots, indices 0 to 11, before the private
        // constructor hands them to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with sViewsWithIds: 3 is edtCoupon, 10 is imgPlay and 1 is
        // rvCoupons. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and rvCoupons served only to locate them during mapping, so they
        // are cleared once mapped.
        this.mboundView0.setTag(null);
        this.rvCoupons.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies the current adapter, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing earlier bits; 0x4 & 0x5 is 0x4, so the
                // adapter is still reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 matches the id setAdapter passes to notifyPropertyChanged. An unknown id returns
        // false and changes nothing, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setAdapter((com.garrirex.subscribe.adapter.CouponAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.garrirex.coursedetail.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.garrirex.subscribe.adapter.CouponAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Setting the same adapter again still sets the bit and triggers a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garrirex.coursedetail.payment.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass adds bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrirex.subscribe.adapter.CouponAdapter adapter = mAdapter;

        // After setAdapter, flags are 0x1, and 0x1 & 0x5 is 1, so the adapter is set; bits outside
        // 0x5 are ignored here.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvCoupons.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
