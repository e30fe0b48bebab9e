/*
 * Wraps a payment screen's layout in typed view references. inflate builds the view tree from the
 * layout resource, attaches it to a parent only when asked, and hands the root to bind. bind looks
 * up twenty views by id in a fixed order and passes them to the private constructor, which stores
 * them in public final fields. The root must be a ConstraintLayout and every id must be present,
 * otherwise bind throws at the first missing id, so an instance never holds a null view.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.customwidget.CustomButtonBlueProgressBar;

/**
 * Instances are created only through bind, because the constructor is private; each field is
 * assigned once and never changes.
 */
public final class ActivityRazorpayPaymentBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot; bind fills it by casting
   * the view it receives, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final AppCompatEditText edtCard;

  @NonNull
  public final AppCompatEditText edtCardCvv;

  @NonNull
  public final AppCompatEditText edtCardMonthYear;

  @NonNull
  public final AppCompatEditText edtNameOnCard;

  @NonNull
  public final AppCompatImageView ivcard;

  /**
   * Declared with the app's own button type, so the view under R.id.payNow must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CustomButtonBlueProgressBar payNow;

  @NonNull
  public final RecyclerView rvSelectWallet;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvCvv;

  @NonNull
  public final AppCompatTextView tvDeatils;

  @NonNull
  public final AppCompatTextView tvExpiry;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameCard;

  @NonNull
  public final AppCompatTextView tvNumberCard;

  @NonNull
  public final AppCompatTextView tvValid;

  @NonNull
  public final AppCompatTextView tvValidCard;

  @NonNull
  public final WebView webView;

  /**
   * Only stores the references; bind has already rejected every null lookup, so nothing is checked
   * again here.
   */
  private ActivityRazorpayPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull CardView cvCard,
      @NonNull AppCompatEditText edtCard, @NonNull AppCompatEditText edtCardCvv,
      @NonNull AppCompatEditText edtCardMonthYear, @NonNull AppCompatEditText edtNameOnCard,
      @NonNull AppCompatImageView ivcard, @NonNull CustomButtonBlueProgressBar payNow,
      @NonNull RecyclerView rvSelectWallet, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvCardNumber, @NonNull AppCompatTextView tvCvv,
      @NonNull AppCompatTextView tvDeatils, @NonNull AppCompatTextView tvExpiry,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNameCard,
      @NonNull AppCompatTextView tvNumberCard, @NonNull AppCompatTextView tvValid,
      @NonNull AppCompatTextView tvValidCard, @NonNull WebView webView) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.cvCard = cvCard;
    this.edtCard = edtCard;
    this.edtCardCvv = edtCardCvv;
    this.edtCardMonthYear = edtCardMonthYear;
    this.edtNameOnCard = edtNameOnCard;
    this.ivcard = ivcard;
    this.payNow = payNow;
    this.rvSelectWallet = rvSelectWallet;
    this.scrollView = scrollView;
    this.tvCardNumber = tvCardNumber;
    this.tvCvv = tvCvv;
    this.tvDeatils = tvDeatils;
    this.tvExpiry = tvExpiry;
    this.tvName = tvName;
    this.tvNameCard = tvNameCard;
    this.tvNumberCard = tvNumberCard;
    this.tvValid = tvValid;
    this.tvValidCard = tvValidCard;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityRazorpayPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRazorpayPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so this returns the layout's own root rather than
    // parent; parent is still passed so the root gets layout params that fit it, and attaching is
    // done below as a separate step.
    View root = inflater.inflate(R.layout.activity_razorpay_payment, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from a layout with these ids, not only one inflated here; the
   * lookups run below rootView in the order of the fields.
   */
  @NonNull
  public static ActivityRazorpayPaymentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return at the end of the block is reached only when all twenty lookups succeed; a break
    // skips it and falls to the error path with id still set. For example, if clCard and cvCard
    // are found but edtCard is not, id equals R.id.edtCard at the break, the message names that
    // id, and the seventeen later views are never looked up.
    missingId: {
      id = R.id.clCard;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class fails with ClassCastException here rather than with the missing-id message.
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cvCard;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.edtCard;
      AppCompatEditText edtCard = ViewBindings.findChildViewById(rootView, id);
      if (edtCard == null) {
        break missingId;
      }

      id = R.id.edtCardCvv;
      AppCompatEditText edtCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (edtCardCvv == null) {
        break missingId;
      }

      id = R.id.edtCardMonthYear;
      AppCompatEditText edtCardMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (edtCardMonthYear == null) {
        break missingId;
      }

      id = R.id.edtNameOnCard;
      AppCompatEditText edtNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (edtNameOnCard == null) {
        break missingId;
      }

      id = R.id.ivcard;
      AppCompatImageView ivcard = ViewBindings.findChildViewById(rootView, id);
      if (ivcard == null) {
        break missingId;
      }

      id = R.id.payNow;
      CustomButtonBlueProgressBar payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.rvSelectWallet;
      RecyclerView rvSelectWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectWallet == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      AppCompatTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvCvv;
      AppCompatTextView tvCvv = ViewBindings.findChildViewById(rootView, id);
      if (tvCvv == null) {
        break missingId;
      }

      id = R.id.tvDeatils;
      AppCompatTextView tvDeatils = ViewBindings.findChildViewById(rootView, id);
      if (tvDeatils == null) {
        break missingId;
      }

      id = R.id.tvExpiry;
      AppCompatTextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameCard;
      AppCompatTextView tvNameCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCard == null) {
        break missingId;
      }

      id = R.id.tvNumberCard;
      AppCompatTextView tvNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCard == null) {
        break missingId;
      }

      id = R.id.tvValid;
      AppCompatTextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      id = R.id.tvValidCard;
      AppCompatTextView tvValidCard = ViewBindings.findChildViewById(rootView, id);
      if (tvValidCard == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; nine of them are
      // AppCompatTextView, so a swap would still compile but put text views in the wrong fields.
      return new ActivityRazorpayPaymentBinding((ConstraintLayout) rootView, clCard, cvCard,
          edtCard, edtCardCvv, edtCardMonthYear, edtNameOnCard, ivcard, payNow, rvSelectWallet,
          scrollView, tvCardNumber, tvCvv, tvDeatils, tvExpiry, tvName, tvNameCard, tvNumberCard,
          tvValid, tvValidCard, webView);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only exception the method throws itself; it means the layout and this class
    // disagree about which views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
