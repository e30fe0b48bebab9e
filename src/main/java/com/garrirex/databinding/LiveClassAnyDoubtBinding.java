/*
 * Binds a doubt prompt layout: a ConstraintLayout root with a title text view, two radio buttons
 * and an edit text. bind takes the root itself as the parent field and then requires four children
 * by id. It constructs the binding only when all are found; a missing one raises a
 * NullPointerException naming it.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.garrirex.R;

public final class LiveClassAnyDoubtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An alias of the root, set in bind. It is unrelated to the parent argument of inflate, which is
   * the caller's container.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvDoubtTitle;

  /**
   * Typed AppCompatRadioButton, so checked state is available as well as text. The binding adds no
   * grouping or listeners between tvNo and tvYes.
   */
  @NonNull
  public final AppCompatRadioButton tvNo;

  @NonNull
  public final AppCompatRadioButton tvYes;

  @NonNull
  public final AppCompatEditText etWhatsappTG;

  private LiveClassAnyDoubtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvDoubtTitle,
      @NonNull AppCompatRadioButton tvNo, @NonNull AppCompatRadioButton tvYes, @NonNull AppCompatEditText etWhatsappTG) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvDoubtTitle = tvDoubtTitle;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.etWhatsappTG = etWhatsappTG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveClassAnyDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveClassAnyDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself rather than the container, which bind
    // requires because it casts root to ConstraintLayout.
    View root = inflater.inflate(R.layout.live_class_any_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveClassAnyDoubtBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast comes first, before any lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than a missing-id report.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvDoubtTitle;
      AppCompatTextView tvDoubtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubtTitle == null) {
        break missingId;
      }

      id = R.id.tvNo;
      AppCompatRadioButton tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvYes;
      AppCompatRadioButton tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Checked last. If tvYes is missing, this lookup never runs and the message names tvYes
      // instead.
      id = R.id.etWhatsappTG;
      AppCompatEditText etWhatsappTG = ViewBindings.findChildViewById(rootView, id);
      if (etWhatsappTG == null) {
        break missingId;
      }

      return new LiveClassAnyDoubtBinding((ConstraintLayout) rootView, parent, tvDoubtTitle, tvNo,
          tvYes, etWhatsappTG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
