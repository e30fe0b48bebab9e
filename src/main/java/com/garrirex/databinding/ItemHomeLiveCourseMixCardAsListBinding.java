/*
 * Binds the item_home_live_course_mix_card_as_list layout, whose root is a RelativeLayout, to
 * thirteen typed child references. inflate builds the tree detached, optionally adds it to a
 * parent, then calls bind. bind looks up each child by ID in declaration order and hands all of
 * them to the private constructor. The first child that cannot be found stops binding with an
 * exception naming its ID, so no partly filled instance is ever created.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

/**
 * Every field is final and set once, so the binding mirrors one inflated tree for its whole life.
 */
public final class ItemHomeLiveCourseMixCardAsListBinding implements ViewBinding {
    /**
     * The layout root; unlike every other field it is not looked up by ID but cast from the view
     * passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView bannerImageView;

    @NonNull
    public final AppCompatTextView courseNameTv;

    @NonNull
    public final LinearLayout itemFreeCourseListTagsLinearLayout;

    @NonNull
    public final AppCompatTextView liveRl;

    @NonNull
    public final RelativeLayout lockRl;

    @NonNull
    public final FrameLayout mediaContainer;

    /**
     * Found by ID among the root's descendants, so this CardView is a child inside the
     * RelativeLayout root, not the root itself.
     */
    @NonNull
    public final CardView parentCardView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView startTimeTv;

    @NonNull
    public final AppCompatTextView tagOneTv;

    @NonNull
    public final AppCompatTextView tagThreeTv;

    @NonNull
    public final AppCompatTextView tagTwoTv;

    @NonNull
    public final AppCompatTextView teacherNameTv;

    /**
     * Only bind calls this, after checking that each child is non-null.
     */
    private ItemHomeLiveCourseMixCardAsListBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull AppCompatImageView bannerImageView,
                                                   @NonNull AppCompatTextView courseNameTv,
                                                   @NonNull LinearLayout itemFreeCourseListTagsLinearLayout,
                                                   @NonNull AppCompatTextView liveRl,
                                                   @NonNull RelativeLayout lockRl,
                                                   @NonNull FrameLayout mediaContainer,
                                                   @NonNull CardView parentCardView,
                                                   @NonNull ProgressBar progressBar,
                                                   @NonNull AppCompatTextView startTimeTv,
                                                   @NonNull AppCompatTextView tagOneTv,
                                                   @NonNull AppCompatTextView tagThreeTv,
                                                   @NonNull AppCompatTextView tagTwoTv,
                                                   @NonNull AppCompatTextView teacherNameTv) {
        this.rootView = rootView;
        this.bannerImageView = bannerImageView;
        this.courseNameTv = courseNameTv;
        this.itemFreeCourseListTagsLinearLayout = itemFreeCourseListTagsLinearLayout;
        this.liveRl = liveRl;
        this.lockRl = lockRl;
        this.mediaContainer = mediaContainer;
        this.parentCardView = parentCardView;
        this.progressBar = progressBar;
        this.startTimeTv = startTimeTv;
        this.tagOneTv = tagOneTv;
        this.tagThreeTv = tagThreeTv;
        this.tagTwoTv = tagTwoTv;
        this.teacherNameTv = teacherNameTv;
    }

    /**
     * Returns the RelativeLayout root, the one view a caller needs to insert into a hierarchy; all
     * the child fields sit inside it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the root's layout_ attributes have no container to turn
     * them into layout params.
     */
    @NonNull
    public static ItemHomeLiveCourseMixCardAsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, since the root is
     * added to it directly.
     */
    @NonNull
    public static ItemHomeLiveCourseMixCardAsListBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root; with true it would
        // return parent, and bind needs the layout root.
        View root = inflater.inflate(R.layout.item_home_live_course_mix_card_as_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after the optional addView means the views are already attached when the caller
        // receives them.
        return bind(root);
    }

    /**
     * Each step writes the ID into id before searching for it, so a null result can break straight
     * to the error path with the right ID. Assigning to each typed local casts the found view, so
     * a view with the right ID but a different class throws ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public static ItemHomeLiveCourseMixCardAsListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Example: if lock_rl is absent, the first four lookups succeed, id becomes
            // R.id.lock_rl, the check breaks out, and the message names lock_rl; later children
            // are never searched.
            id = R.id.banner_image_view;
            AppCompatImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
            if (bannerImageView == null) break missingId;

            id = R.id.course_name_tv;
            AppCompatTextView courseNameTv = ViewBindings.findChildViewById(rootView, id);
            if (courseNameTv == null) break missingId;

            id = R.id.item_free_course_list_tags_linear_layout;
            LinearLayout itemFreeCourseListTagsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseListTagsLinearLayout == null) break missingId;

            id = R.id.live_rl;
            AppCompatTextView liveRl = ViewBindings.findChildViewById(rootView, id);
            if (liveRl == null) break missingId;

            id = R.id.lock_rl;
            RelativeLayout lockRl = ViewBindings.findChildViewById(rootView, id);
            if (lockRl == null) break missingId;

            id = R.id.mediaContainer;
            FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
            if (mediaContainer == null) break missingId;

            id = R.id.parent_card_view;
            CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
            if (parentCardView == null) break missingId;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;

            id = R.id.start_time_tv;
            AppCompatTextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTv == null) break missingId;

            id = R.id.tag_one_tv;
            AppCompatTextView tagOneTv = ViewBindings.findChildViewById(rootView, id);
            if (tagOneTv == null) break missingId;

            id = R.id.tag_three_tv;
            AppCompatTextView tagThreeTv = ViewBindings.findChildViewById(rootView, id);
            if (tagThreeTv == null) break missingId;

            id = R.id.tag_two_tv;
            AppCompatTextView tagTwoTv = ViewBindings.findChildViewById(rootView, id);
            if (tagTwoTv == null) break missingId;

            id = R.id.teacher_name_tv;
            AppCompatTextView teacherNameTv = ViewBindings.findChildViewById(rootView, id);
            if (teacherNameTv == null) break missingId;

            // Reached only when all thirteen lookups returned non-null; the root cast throws
            // ClassCastException if bind was given a view that is not a RelativeLayout.
            return new ItemHomeLiveCourseMixCardAsListBinding((RelativeLayout) rootView, bannerImageView,
                courseNameTv, itemFreeCourseListTagsLinearLayout, liveRl, lockRl,
                mediaContainer, parentCardView, progressBar, startTimeTv, tagOneTv,
                tagThreeTv, tagTwoTv, teacherNameTv);
        }
        // Reached only through a break, so id names the first missing child; getResourceName gives
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
