/*
 * Binds the home_watch_list layout, a ConstraintLayout root holding a poster with a play icon, a
 * progress bar and several text views. The inflate overloads create the view, add it to the parent
 * only when asked, and pass the root to bind. bind checks seven children by id in a fixed order
 * and uses the root itself as lectureClick. The first child not found ends the checks and causes a
 * NullPointerException naming its id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class HomeWatchListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView chapterTV;

    @NonNull
    public final AppCompatTextView durationTV;

    @NonNull
    public final AppCompatImageView imgPoster;

    /**
     * Not a child view: it is the root ConstraintLayout, the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout lectureClick;

    @NonNull
    public final AppCompatImageView playIV;

    /**
     * A platform ProgressBar rather than an AppCompat widget; the view with id progress_bar must
     * be of that type or its assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView titleTV;

    @NonNull
    public final AppCompatTextView tvSubject;

    private HomeWatchListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView chapterTV, @NonNull AppCompatTextView durationTV,
            @NonNull AppCompatImageView imgPoster, @NonNull ConstraintLayout lectureClick,
            @NonNull AppCompatImageView playIV, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView titleTV, @NonNull AppCompatTextView tvSubject) {
        this.rootView = rootView;
        this.chapterTV = chapterTV;
        this.durationTV = durationTV;
        this.imgPoster = imgPoster;
        this.lectureClick = lectureClick;
        this.playIV = playIV;
        this.progressBar = progressBar;
        this.titleTV = titleTV;
        this.tvSubject = tvSubject;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeWatchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the item is neither attached nor given parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeWatchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes root the ConstraintLayout from the layout, which
        // bind requires.
        View root = inflater.inflate(R.layout.home_watch_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeWatchListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed check breaks here with id naming the missing view, and the throw after the
        // block reports it.
        missingId: {
            id = R.id.chapterTV;
            AppCompatTextView chapterTV = ViewBindings.findChildViewById(rootView, id);
            if (chapterTV == null) {
                break missingId;
            }

            id = R.id.durationTV;
            AppCompatTextView durationTV = ViewBindings.findChildViewById(rootView, id);
            if (durationTV == null) {
                break missingId;
            }

            id = R.id.imgPoster;
            AppCompatImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
            if (imgPoster == null) {
                break missingId;
            }

            // The root is cast in place of a lookup, so id is not changed by this step.
            ConstraintLayout lectureClick = (ConstraintLayout) rootView;

            // Example: if playIV is missing, chapterTV, durationTV and imgPoster are found and the
            // root is cast, then the check for R.id.playIV fails; progress_bar, titleTV and
            // tvSubject are never searched for.
            id = R.id.playIV;
            AppCompatImageView playIV = ViewBindings.findChildViewById(rootView, id);
            if (playIV == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.titleTV;
            AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            id = R.id.tvSubject;
            AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            // Every child was found, so rootView and lectureClick both receive the same root view.
            return new HomeWatchListBinding((ConstraintLayout) rootView, chapterTV, durationTV,
                    imgPoster, lectureClick, playIV, progressBar, titleTV, tvSubject);
        }
        // The message carries the full resource name of the failing id in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
