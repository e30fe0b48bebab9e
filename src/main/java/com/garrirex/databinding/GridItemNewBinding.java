/*
 * Binds the grid_item_new layout, whose root is a CardView that must contain one image child. The
 * inflate overloads inflate the layout, attach it if asked, and pass the root to bind. bind finds
 * imgParent and throws a NullPointerException naming the id if it is absent.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class GridItemNewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView imgParent;

    /**
     * Same object as the root CardView, because bind fills it by casting the root. Do not confuse
     * it with the ViewGroup parameter also named parent in inflate.
     */
    @NonNull
    public final CardView parent;

    private GridItemNewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgParent,
            @NonNull CardView parent) {
        this.rootView = rootView;
        this.imgParent = imgParent;
        this.parent = parent;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static GridItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached item; the caller adds getRoot() to a container itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root pointing at the CardView itself, which bind then casts.
        View root = inflater.inflate(R.layout.grid_item_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridItemNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // If imgParent is not found, control leaves the block with id set to R.id.imgParent and
        // reaches the throw.
        missingId: {
            id = R.id.imgParent;
            AppCompatImageView imgParent = ViewBindings.findChildViewById(rootView, id);
            if (imgParent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CardView; no id is recorded for this
            // step.
            CardView parent = (CardView) rootView;

            return new GridItemNewBinding((CardView) rootView, imgParent, parent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
