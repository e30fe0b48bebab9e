/*
 * Wraps the full_course_list layout so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate overload inflates the layout, attaches it to a parent if
 * asked, then hands the root to bind. bind can also be called on its own for a view inflated
 * elsewhere. It looks up each required child by id and builds the instance, and it throws a
 * NullPointerException naming the first id it cannot find. The root is a LinearLayout, exposed
 * both through getRoot() and as llMain.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class FullCourseListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final AppCompatImageView imgLock;

    @NonNull
    public final AppCompatImageView ivBanner;

    /**
     * Not found by a child lookup: bind casts the root itself, so this always refers to the same
     * view as rootView.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final AppCompatTextView tvDateTime;

    @NonNull
    public final AppCompatTextView tvSubjects;

    @NonNull
    public final AppCompatTextView txtCouseName;

    @NonNull
    public final AppCompatTextView txtTeacherName;

    private FullCourseListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView2,
            @NonNull AppCompatImageView imgLock, @NonNull AppCompatImageView ivBanner,
            @NonNull LinearLayout llMain, @NonNull AppCompatTextView tvDateTime,
            @NonNull AppCompatTextView tvSubjects, @NonNull AppCompatTextView txtCouseName,
            @NonNull AppCompatTextView txtTeacherName) {
        this.rootView = rootView;
        this.cardView2 = cardView2;
        this.imgLock = imgLock;
        this.ivBanner = ivBanner;
        this.llMain = llMain;
        this.tvDateTime = tvDateTime;
        this.tvSubjects = tvSubjects;
        this.txtCouseName = txtCouseName;
        this.txtTeacherName = txtTeacherName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FullCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the layout gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullCourseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the layout's own root rather than the
        // parent; bind needs that root for its casts and lookups, and attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.full_course_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullCourseListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this block with id still holding the id that failed,
        // so the code after the block can name it; only the return inside the block skips the
        // throw.
        missingId: {
            id = R.id.cardView2;
            // findChildViewById searches the root's children and their descendants; a null result
            // means the layout holds no view with this id.
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.imgLock;
            AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            // The root plays the role of llMain, so there is no lookup here and id keeps its
            // previous value; the cast throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout llMain = (LinearLayout) rootView;

            id = R.id.tv_date_time;
            AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvSubjects;
            AppCompatTextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjects == null) {
                break missingId;
            }

            id = R.id.txtCouseName;
            AppCompatTextView txtCouseName = ViewBindings.findChildViewById(rootView, id);
            if (txtCouseName == null) {
                break missingId;
            }

            id = R.id.txtTeacherName;
            AppCompatTextView txtTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (txtTeacherName == null) {
                break missingId;
            }

            return new FullCourseListBinding((LinearLayout) rootView, cardView2, imgLock, ivBanner,
                    llMain, tvDateTime, tvSubjects, txtCouseName, txtTeacherName);
        }
        // Example: if tvSubjects is absent, id is R.id.tvSubjects at the break, and the message
        // ends with that id's full resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
