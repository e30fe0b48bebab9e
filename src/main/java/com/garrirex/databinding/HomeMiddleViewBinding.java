/*
 * Binds the home_middle_view layout, a ConstraintLayout root with two images and a title. The
 * inflate overloads produce the view and optionally attach it, then defer to bind. bind resolves
 * imgArrow, imgTop and txtTitle by id, exposes the root again as llMain, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class HomeMiddleViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgArrow;

    @NonNull
    public final AppCompatImageView imgTop;

    /**
     * Refers to the root ConstraintLayout itself, the same view returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout llMain;

    @NonNull
    public final AppCompatTextView txtTitle;

    private HomeMiddleViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgTop,
            @NonNull ConstraintLayout llMain, @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.imgArrow = imgArrow;
        this.imgTop = imgTop;
        this.llMain = llMain;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMiddleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMiddleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is kept unattached here so bind receives the layout's root; attaching
        // happens on the next lines only if requested.
        View root = inflater.inflate(R.layout.home_middle_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, so both must be given together.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMiddleViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // On a miss control jumps past the return to the throw, with id naming the view that
        // failed.
        missingId: {
            id = R.id.imgArrow;
            AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.imgTop;
            AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            // Cast of the root rather than a lookup; id still holds R.id.imgTop at this point but
            // is reassigned before the next check.
            ConstraintLayout llMain = (ConstraintLayout) rootView;

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new HomeMiddleViewBinding((ConstraintLayout) rootView, imgArrow, imgTop, llMain,
                    txtTitle);
        }
        // Example: a layout without txtTitle gives a message ending in the resource name of
        // R.id.txtTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
