/*
 * Binds the item_home_list layout to typed references, so callers reach its eighteen public view
 * fields without repeated lookups. inflate creates the view tree and hands the root to bind. bind
 * resolves each required child by ID and passes them all to the private constructor, and the
 * instance then holds final references and exposes the root through getRoot. A missing child stops
 * bind with an exception naming that ID, so a layout edit that drops or renames a view fails at
 * bind time rather than when a field is used.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;
import com.garrirex.indicator.IndefinitePagerIndicator;

/**
 * Holds only final references, so one instance stays tied to the single view tree it was bound to;
 * a newly inflated view needs its own bind call.
 */
public final class ItemHomeListBinding implements ViewBinding {
    /**
     * The top-level ConstraintLayout of the inflated layout; bind gets it by casting the view it
     * was given, so the same object also appears in the public parent field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final View emptyView;

    @NonNull
    public final ConstraintLayout headingLayout;

    @NonNull
    public final LottieAnimationView homeTopLottieView;

    @NonNull
    public final AppCompatImageView imgEnd;

    @NonNull
    public final AppCompatImageView imgNext;

    @NonNull
    public final AppCompatImageView imgUsers;

    @NonNull
    public final RecyclerView itemSubjectListRecyclerView;

    @NonNull
    public final AppCompatTextView itemSubjectListSeeAllTvBold;

    @NonNull
    public final AppCompatTextView itemSubjectListTextViewSemiBold;

    @NonNull
    public final AppCompatImageView lotti;

    @NonNull
    public final ConstraintLayout map;

    /**
     * Not found by ID: bind assigns the root itself here, so parent and getRoot() return the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final IndefinitePagerIndicator recyclerviewPagerIndicatorHorizontal;

    @NonNull
    public final ConstraintLayout rl;

    @NonNull
    public final AppCompatTextView tvNameSubHeading;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found and non-null.
     */
    private ItemHomeListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
                                @NonNull View emptyView, @NonNull ConstraintLayout headingLayout,
                                @NonNull LottieAnimationView homeTopLottieView,
                                @NonNull AppCompatImageView imgEnd, @NonNull AppCompatImageView imgNext,
                                @NonNull AppCompatImageView imgUsers, @NonNull RecyclerView itemSubjectListRecyclerView,
                                @NonNull AppCompatTextView itemSubjectListSeeAllTvBold,
                                @NonNull AppCompatTextView itemSubjectListTextViewSemiBold,
                                @NonNull AppCompatImageView lotti, @NonNull ConstraintLayout map,
                                @NonNull ConstraintLayout parent,
                                @NonNull IndefinitePagerIndicator recyclerviewPagerIndicatorHorizontal,
                                @NonNull ConstraintLayout rl, @NonNull AppCompatTextView tvNameSubHeading,
                                @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.emptyView = emptyView;
        this.headingLayout = headingLayout;
        this.homeTopLottieView = homeTopLottieView;
        this.imgEnd = imgEnd;
        this.imgNext = imgNext;
        this.imgUsers = imgUsers;
        this.itemSubjectListRecyclerView = itemSubjectListRecyclerView;
        this.itemSubjectListSeeAllTvBold = itemSubjectListSeeAllTvBold;
        this.itemSubjectListTextViewSemiBold = itemSubjectListTextViewSemiBold;
        this.lotti = lotti;
        this.map = map;
        this.parent = parent;
        this.recyclerviewPagerIndicatorHorizontal = recyclerviewPagerIndicatorHorizontal;
        this.rl = rl;
        this.tvNameSubHeading = tvNameSubHeading;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root stored at construction, the one view a caller places in a hierarchy; all
     * the other fields sit inside it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no container to build layout
     * params from, and the root is not attached anywhere.
     */
    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached, then adds the root by hand if attachToParent is true. Passing
     * parent with false still lets the inflater build layout params from it. When attachToParent
     * is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than parent, and bind
        // needs that root to find the children.
        View root = inflater.inflate(R.layout.item_home_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so the returned binding refers to views that are already in
        // the parent when attaching was requested.
        return bind(root);
    }

    /**
     * Resolves the required children in a fixed order and returns a binding only if every one is
     * found. Each ID is stored in id just before its lookup, so when a lookup yields null the
     * break leaves the labeled block with id still holding the ID that failed. Each result is
     * assigned to a typed local, so a view of the wrong class throws ClassCastException at that
     * assignment instead of taking the break.
     */
    @NonNull
    public static ItemHomeListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Example: if the layout lacks tvTitle, every earlier lookup succeeds, id ends as
            // R.id.tvTitle, the last check breaks past the return, and the exception names
            // tvTitle.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missingId;

            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) break missingId;

            id = R.id.headingLayout;
            ConstraintLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
            if (headingLayout == null) break missingId;

            id = R.id.home_top_lottie_view;
            LottieAnimationView homeTopLottieView = ViewBindings.findChildViewById(rootView, id);
            if (homeTopLottieView == null) break missingId;

            id = R.id.imgEnd;
            AppCompatImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
            if (imgEnd == null) break missingId;

            id = R.id.imgNext;
            AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
            if (imgNext == null) break missingId;

            id = R.id.imgUsers;
            AppCompatImageView imgUsers = ViewBindings.findChildViewById(rootView, id);
            if (imgUsers == null) break missingId;

            id = R.id.item_subject_list_recycler_view;
            RecyclerView itemSubjectListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (itemSubjectListRecyclerView == null) break missingId;

            id = R.id.item_subject_list_see_all_tvBold;
            AppCompatTextView itemSubjectListSeeAllTvBold = ViewBindings.findChildViewById(rootView, id);
            if (itemSubjectListSeeAllTvBold == null) break missingId;

            id = R.id.item_subject_list_text_view_semi_bold;
            AppCompatTextView itemSubjectListTextViewSemiBold = ViewBindings.findChildViewById(rootView, id);
            if (itemSubjectListTextViewSemiBold == null) break missingId;

            id = R.id.lotti;
            AppCompatImageView lotti = ViewBindings.findChildViewById(rootView, id);
            if (lotti == null) break missingId;

            id = R.id.map;
            ConstraintLayout map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) break missingId;

            // The root cannot be found through findChildViewById, which searches the children of
            // the given view, so it is cast directly; a root that is not a ConstraintLayout throws
            // ClassCastException here. This step sets no id because it cannot yield null.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.recyclerview_pager_indicator_horizontal;
            IndefinitePagerIndicator recyclerviewPagerIndicatorHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewPagerIndicatorHorizontal == null) break missingId;

            id = R.id.rl;
            ConstraintLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) break missingId;

            id = R.id.tvNameSubHeading;
            AppCompatTextView tvNameSubHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvNameSubHeading == null) break missingId;

            id = R.id.tvSubTitle;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) break missingId;

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            // Reached only when all seventeen lookups succeeded; the root is cast again for
            // rootView, so the same object is passed as both rootView and parent.
            return new ItemHomeListBinding((ConstraintLayout) rootView, divider, emptyView,
                headingLayout, homeTopLottieView, imgEnd, imgNext, imgUsers,
                itemSubjectListRecyclerView, itemSubjectListSeeAllTvBold,
                itemSubjectListTextViewSemiBold, lotti, map, parent,
                recyclerviewPagerIndicatorHorizontal, rl, tvNameSubHeading,
                tvSubTitle, tvTitle);
        }
        // Only reachable through a break, so id is always the ID of the child that was null;
        // getResourceName turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
