/*
 * Binds the home_testimonials_list layout, a ConstraintLayout root with one required image. The
 * inflate overloads create and optionally attach the view before calling bind. bind finds
 * imgTestimonial, uses the root itself as rlParent, and throws a NullPointerException naming the
 * id if the image is missing.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class HomeTestimonialsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgTestimonial;

    /**
     * Same object as rootView; it is filled by casting the root in bind.
     */
    @NonNull
    public final ConstraintLayout rlParent;

    private HomeTestimonialsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgTestimonial, @NonNull ConstraintLayout rlParent) {
        this.rootView = rootView;
        this.imgTestimonial = imgTestimonial;
        this.rlParent = rlParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTestimonialsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the result is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTestimonialsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind casts.
        View root = inflater.inflate(R.layout.home_testimonials_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTestimonialsListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The only lookup is imgTestimonial, so a failure here always reports that id.
        missingId: {
            id = R.id.imgTestimonial;
            AppCompatImageView imgTestimonial = ViewBindings.findChildViewById(rootView, id);
            if (imgTestimonial == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout rlParent = (ConstraintLayout) rootView;

            // rootView and rlParent receive the same view, so both fields point to one object.
            return new HomeTestimonialsListBinding((ConstraintLayout) rootView, imgTestimonial,
                    rlParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
