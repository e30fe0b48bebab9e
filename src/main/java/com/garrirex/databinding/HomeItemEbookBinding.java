/*
 * Binds the home_item_ebook layout: a ConstraintLayout root holding a banner image, a purchased
 * marker, a lock image and two text views. The inflate overloads build the layout, optionally
 * attach it, and pass the root to bind. bind checks each required child in turn and builds the
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id. clParent and getRoot() both refer to the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class HomeItemEbookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same view as rootView; bind obtains it by casting the root, not by lookup.
     */
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final AppCompatImageView imgBanner;

    @NonNull
    public final AppCompatImageView imgEbookPurchased;

    @NonNull
    public final AppCompatImageView lockRl;

    @NonNull
    public final AppCompatTextView tvCourseName;

    @NonNull
    public final AppCompatTextView tvTagTwo;

    private HomeItemEbookBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView imgBanner,
            @NonNull AppCompatImageView imgEbookPurchased, @NonNull AppCompatImageView lockRl,
            @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvTagTwo) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.imgBanner = imgBanner;
        this.imgEbookPurchased = imgEbookPurchased;
        this.lockRl = lockRl;
        this.tvCourseName = tvCourseName;
        this.tvTagTwo = tvTagTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemEbookBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached item, ready to be placed by a list adapter or other container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemEbookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached guarantees root is the ConstraintLayout from the layout and not the
        // parent.
        View root = inflater.inflate(R.layout.home_item_ebook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemEbookBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // The cast runs before any id is assigned; if it fails, a ClassCastException is thrown
            // rather than the missing-view error.
            ConstraintLayout clParent = (ConstraintLayout) rootView;

            id = R.id.imgBanner;
            AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) {
                break missingId;
            }

            id = R.id.imgEbookPurchased;
            AppCompatImageView imgEbookPurchased = ViewBindings.findChildViewById(rootView, id);
            if (imgEbookPurchased == null) {
                break missingId;
            }

            // The view with id lock_rl must be an AppCompatImageView; the generic result is cast
            // on assignment and throws ClassCastException for any other type.
            id = R.id.lock_rl;
            AppCompatImageView lockRl = ViewBindings.findChildViewById(rootView, id);
            if (lockRl == null) {
                break missingId;
            }

            // Lookups run in a fixed order, and a miss stops at once, so later views are never
            // searched for.
            id = R.id.tv_course_name;
            AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tvTagTwo;
            AppCompatTextView tvTagTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTagTwo == null) {
                break missingId;
            }

            return new HomeItemEbookBinding((ConstraintLayout) rootView, clParent, imgBanner,
                    imgEbookPurchased, lockRl, tvCourseName, tvTagTwo);
        }
        // Example: if tvTagTwo is missing after the first four succeed, id holds R.id.tvTagTwo and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
