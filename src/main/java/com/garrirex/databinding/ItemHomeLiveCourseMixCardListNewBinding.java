/*
 * Binds the item_home_live_course_mix_card_list_new layout, rooted at a CardView, to typed
 * references for its children, including a Lottie animation view and a Material Slider. inflate
 * produces a detached tree, optionally adds it to a parent, and passes the root to bind. bind
 * looks up twelve children by ID, takes the root itself as parentCardView, and calls the private
 * constructor. A missing child ends binding with an exception that names the ID, and an instance
 * holds only final fields set once.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;
import com.garrirex.R;

/**
 * Exposes thirteen public view fields; one of them, parentCardView, is the root itself rather than
 * a child.
 */
public final class ItemHomeLiveCourseMixCardListNewBinding implements ViewBinding {
    /**
     * Same object as parentCardView; both come from casting the view given to bind.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView bannerImageView;

    @NonNull
    public final AppCompatTextView courseNameTv;

    @NonNull
    public final AppCompatImageView imgLock;

    @NonNull
    public final LottieAnimationView imgPlay;

    @NonNull
    public final LinearLayoutCompat liveRl;

    /**
     * Aliases the root: getRoot() and this field return the same CardView, so card properties
     * changed through either apply to the one view.
     */
    @NonNull
    public final CardView parentCardView;

    @NonNull
    public final Slider slider;

    @NonNull
    public final AppCompatTextView startTimeTv;

    @NonNull
    public final AppCompatTextView teacherNameTv;

    @NonNull
    public final AppCompatTextView tvCurrentTime;

    @NonNull
    public final AppCompatTextView tvLanguage;

    @NonNull
    public final AppCompatTextView tvLive;

    @NonNull
    public final AppCompatTextView tvUserCount;

    /**
     * Private; bind passes the root twice, once as rootView and once as parentCardView.
     */
    private ItemHomeLiveCourseMixCardListNewBinding(@NonNull CardView rootView,
                                                    @NonNull AppCompatImageView bannerImageView,
                                                    @NonNull AppCompatTextView courseNameTv,
                                                    @NonNull AppCompatImageView imgLock,
                                                    @NonNull LottieAnimationView imgPlay,
                                                    @NonNull LinearLayoutCompat liveRl,
                                                    @NonNull CardView parentCardView,
                                                    @NonNull Slider slider,
                                                    @NonNull AppCompatTextView startTimeTv,
                                                    @NonNull AppCompatTextView teacherNameTv,
                                                    @NonNull AppCompatTextView tvCurrentTime,
                                                    @NonNull AppCompatTextView tvLanguage,
                                                    @NonNull AppCompatTextView tvLive,
                                                    @NonNull AppCompatTextView tvUserCount) {
        this.rootView = rootView;
        this.bannerImageView = bannerImageView;
        this.courseNameTv = courseNameTv;
        this.imgLock = imgLock;
        this.imgPlay = imgPlay;
        this.liveRl = liveRl;
        this.parentCardView = parentCardView;
        this.slider = slider;
        this.startTimeTv = startTimeTv;
        this.teacherNameTv = teacherNameTv;
        this.tvCurrentTime = tvCurrentTime;
        this.tvLanguage = tvLanguage;
        this.tvLive = tvLive;
        this.tvUserCount = tvUserCount;
    }

    /**
     * Returns the CardView root stored at construction.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the root has no container layout params.
     */
    @NonNull
    public static ItemHomeLiveCourseMixCardListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with addView
     * after inflation.
     */
    @NonNull
    public static ItemHomeLiveCourseMixCardListNewBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Always false, so the call returns the layout root instead of parent, and attaching is
        // left to the step below.
        View root = inflater.inflate(R.layout.item_home_live_course_mix_card_list_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in order and breaks out of the labeled block on the first null, with the
     * failed ID still in id. Assigning to a typed local casts the result, so a view with the
     * expected ID but another class throws ClassCastException instead.
     */
    @NonNull
    public static ItemHomeLiveCourseMixCardListNewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.banner_image_view;
            AppCompatImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
            if (bannerImageView == null) break missingId;

            id = R.id.course_name_tv;
            AppCompatTextView courseNameTv = ViewBindings.findChildViewById(rootView, id);
            if (courseNameTv == null) break missingId;

            id = R.id.imgLock;
            AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) break missingId;

            id = R.id.imgPlay;
            LottieAnimationView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) break missingId;

            id = R.id.live_rl;
            LinearLayoutCompat liveRl = ViewBindings.findChildViewById(rootView, id);
            if (liveRl == null) break missingId;

            // The root cannot be found by findChildViewById, which searches the children of the
            // given view, so it is cast here; this step throws ClassCastException if the root is
            // not a CardView. No id is set because it cannot be null.
            CardView parentCardView = (CardView) rootView;

            id = R.id.slider;
            Slider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) break missingId;

            id = R.id.start_time_tv;
            AppCompatTextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTv == null) break missingId;

            id = R.id.teacher_name_tv;
            AppCompatTextView teacherNameTv = ViewBindings.findChildViewById(rootView, id);
            if (teacherNameTv == null) break missingId;

            id = R.id.tvCurrentTime;
            AppCompatTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) break missingId;

            id = R.id.tvLanguage;
            AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) break missingId;

            id = R.id.tvLive;
            AppCompatTextView tvLive = ViewBindings.findChildViewById(rootView, id);
            if (tvLive == null) break missingId;

            // Example: if only tvUserCount is missing, the eleven earlier lookups succeed, id
            // holds R.id.tvUserCount when the break runs, and the message names it.
            id = R.id.tvUserCount;
            AppCompatTextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCount == null) break missingId;

            // Reached only after all twelve lookups succeed.
            return new ItemHomeLiveCourseMixCardListNewBinding((CardView) rootView, bannerImageView,
                courseNameTv, imgLock, imgPlay, liveRl, parentCardView, slider,
                startTimeTv, teacherNameTv, tvCurrentTime, tvLanguage, tvLive,
                tvUserCount);
        }
        // Only reached through a break, so id is the first missing child's ID, which is turned
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
