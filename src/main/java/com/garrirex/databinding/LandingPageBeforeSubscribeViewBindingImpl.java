/*
 * Binds the landing screen layout shown before subscribing, filling its view fields in one mapping
 * pass over the inflated tree. The public constructor asks mapBindings to collect 39 views into an
 * array. Each view sits at the slot given in sViewsWithIds, with slot 0 for the root, and the
 * private constructor hands the entries to the superclass in its fixed parameter order. The only
 * state is one dirty-flag word guarded by this object's lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. No expression writes
 * values into views, so a rebind only resets the flags.
 */
package com.garrirex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrirex.R;
import com.garrirex.landingsubscribe.LandingViewModel;

public class LandingPageBeforeSubscribeViewBindingImpl extends LandingPageBeforeSubscribeViewBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 38 are used and slot 0
        // is left for the root, which is why the array size passed to mapBindings is 39.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.landing_page_before_subscribe_toolbar, 1);
        sViewsWithIds.put(R.id.landing_page_before_subscribe_drawer_image_view, 2);
        sViewsWithIds.put(R.id.landing_page_before_subscribe_board_info, 3);
        sViewsWithIds.put(R.id.imgBoardIcon, 4);
        sViewsWithIds.put(R.id.landing_page_before_subscribe_class_name_text_view, 5);
        sViewsWithIds.put(R.id.landing_page_before_subscribe_board_name_text_view, 6);
        sViewsWithIds.put(R.id.arrow, 7);
        sViewsWithIds.put(R.id.optionOneLayout, 8);
        sViewsWithIds.put(R.id.optionOneImage, 9);
        sViewsWithIds.put(R.id.optionOneHeading, 10);
        sViewsWithIds.put(R.id.optionTwoLayout, 11);
        sViewsWithIds.put(R.id.optionTwoImage, 12);
        sViewsWithIds.put(R.id.optionTwoHeading, 13);
        sViewsWithIds.put(R.id.layoutNotification, 14);
        sViewsWithIds.put(R.id.imgNotification, 15);
        sViewsWithIds.put(R.id.bellicon_dot, 16);
        sViewsWithIds.put(R.id.tvNotification, 17);
        sViewsWithIds.put(R.id.coordinatorLayout, 18);
        sViewsWithIds.put(R.id.appbarlayout, 19);
        sViewsWithIds.put(R.id.cl_search, 20);
        sViewsWithIds.put(R.id.tvSearch, 21);
        sViewsWithIds.put(R.id.viewFlipper1, 22);
        sViewsWithIds.put(R.id.textview1, 23);
        sViewsWithIds.put(R.id.textview2, 24);
        sViewsWithIds.put(R.id.dividerSearch, 25);
        sViewsWithIds.put(R.id.rvStories, 26);
        sViewsWithIds.put(R.id.dividerStories, 27);
        sViewsWithIds.put(R.id.landing_page_before_subscribe_viewpager, 28);
        sViewsWithIds.put(R.id.gift_mainCL, 29);
        sViewsWithIds.put(R.id.giftpopup_image, 30);
        sViewsWithIds.put(R.id.giftLayout_CV, 31);
        sViewsWithIds.put(R.id.giftLayout, 32);
        sViewsWithIds.put(R.id.lottieAnimationView2, 33);
        sViewsWithIds.put(R.id.gifttxt, 34);
        sViewsWithIds.put(R.id.divider, 35);
        sViewsWithIds.put(R.id.bottomSheet, 36);
        sViewsWithIds.put(R.id.lab_anim, 37);
        sViewsWithIds.put(R.id.lab_animation, 38);
    }
    /**
     * The root ConstraintLayout, taken from slot 0, which no id entry occupies.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LandingPageBeforeSubscribeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 39 entries. For example, the view with
        // R.id.arrow lands in bindings[7] because sViewsWithIds maps it to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private LandingPageBeforeSubscribeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, matching onFieldChange,
        // which never reports a change. Each cast must match the widget type at that slot or
        // construction fails with ClassCastException. Arguments follow the superclass
        // constructor's order, not slot order: slot 19 comes first and slot 7 second.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[28]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.ViewFlipper) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping, so the view no longer holds it after
        // binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view later.
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, replacing the all-ones start value; any nonzero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is recognised and routed to setViewModel; any other id returns false
        // so the caller knows it was ignored. A non-LandingViewModel object sent with id 4 makes
        // the cast throw ClassCastException.
        if (4 == variableId) {
            setViewModel((LandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model in the mViewModel field declared by the superclass; no dirty bit is set and
     * no rebind is requested here.
     */
    public void setViewModel(@Nullable LandingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending flags; nothing else is written because the layout has no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
