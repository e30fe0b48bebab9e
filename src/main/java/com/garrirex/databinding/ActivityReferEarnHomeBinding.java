/*
 * Binds the activity_refer_earn_home layout into 23 typed public fields: seven image views, eight
 * text views, five ConstraintLayouts, one NestedScrollView and two RecyclerViews. Instances come
 * only from bind. Each inflate overload inflates the layout and passes the root on, and bind
 * searches it for the 23 ids in a fixed order, calling the private constructor once all are found.
 * The first missing id stops the search and is reported by name in a NullPointerException. The
 * root is kept apart from the field main, which is found by its own lookup rather than taken from
 * the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ActivityReferEarnHomeBinding implements ViewBinding {
  /**
   * Private, and getRoot is its only accessor; the cast in bind means it is always a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final, assigned once by the constructor, and non-null because bind
   * constructs only after checking each lookup.
   */
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ConstraintLayout balanceCl;

  @NonNull
  public final AppCompatTextView balanceTxt;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final ConstraintLayout coinCl;

  @NonNull
  public final AppCompatTextView coinTxt;

  @NonNull
  public final AppCompatImageView faq;

  @NonNull
  public final AppCompatImageView forwardBtnBalance;

  @NonNull
  public final AppCompatImageView forwardBtnCoin;

  @NonNull
  public final AppCompatImageView imgParent;

  @NonNull
  public final AppCompatImageView imgcoin;

  @NonNull
  public final AppCompatImageView imgrupee;

  /**
   * Found through the id main with the same child lookup as the other views, not taken from
   * rootView, so a layout without that id makes bind throw.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView mainSv;

  /**
   * Declared as AppCompatTextView, so the view with id refer_button must be that class or a
   * subclass; any other class fails its assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView referButton;

  /**
   * No adapter is set on either RecyclerView in this class; what they display depends entirely on
   * code that uses these fields.
   */
  @NonNull
  public final RecyclerView rvReferrable;

  @NonNull
  public final RecyclerView rvSteps;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView totalBalance;

  @NonNull
  public final AppCompatTextView totalBalanceSubtext;

  @NonNull
  public final AppCompatTextView totalCoin;

  @NonNull
  public final AppCompatTextView totalCoinSubtext;

  @NonNull
  public final AppCompatTextView tvHeading;

  /**
   * Private, and takes its arguments in the same order as the lookups in bind. Many arguments
   * share a type, so swapping two, such as totalCoin and totalCoinSubtext, would still compile but
   * bind each field to the other's view.
   */
  private ActivityReferEarnHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull ConstraintLayout balanceCl,
      @NonNull AppCompatTextView balanceTxt, @NonNull ConstraintLayout bottomCl,
      @NonNull ConstraintLayout coinCl, @NonNull AppCompatTextView coinTxt,
      @NonNull AppCompatImageView faq, @NonNull AppCompatImageView forwardBtnBalance,
      @NonNull AppCompatImageView forwardBtnCoin, @NonNull AppCompatImageView imgParent,
      @NonNull AppCompatImageView imgcoin, @NonNull AppCompatImageView imgrupee,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView mainSv,
      @NonNull AppCompatTextView referButton, @NonNull RecyclerView rvReferrable,
      @NonNull RecyclerView rvSteps, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView totalBalance, @NonNull AppCompatTextView totalBalanceSubtext,
      @NonNull AppCompatTextView totalCoin, @NonNull AppCompatTextView totalCoinSubtext,
      @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.balanceCl = balanceCl;
    this.balanceTxt = balanceTxt;
    this.bottomCl = bottomCl;
    this.coinCl = coinCl;
    this.coinTxt = coinTxt;
    this.faq = faq;
    this.forwardBtnBalance = forwardBtnBalance;
    this.forwardBtnCoin = forwardBtnCoin;
    this.imgParent = imgParent;
    this.imgcoin = imgcoin;
    this.imgrupee = imgrupee;
    this.main = main;
    this.mainSv = mainSv;
    this.referButton = referButton;
    this.rvReferrable = rvReferrable;
    this.rvSteps = rvSteps;
    this.toolbar = toolbar;
    this.totalBalance = totalBalance;
    this.totalBalanceSubtext = totalBalanceSubtext;
    this.totalCoin = totalCoin;
    this.totalCoinSubtext = totalCoinSubtext;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferEarnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root stays detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferEarnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, since true would make LayoutInflater return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_refer_earn_home, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, so attaching requires a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferEarnHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // Lookups follow the written order. If both faq and rv_steps were absent, the block is left at
    // faq with id holding faq's id, so the message names faq and rv_steps is never checked.
    missingId: {
      // Resource ids with underscores map to camel-case locals and fields, so back_btn becomes
      // backBtn, while ids already in camel case such as imgParent keep their name.
      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.balance_cl;
      ConstraintLayout balanceCl = ViewBindings.findChildViewById(rootView, id);
      if (balanceCl == null) {
        break missingId;
      }

      id = R.id.balance_txt;
      AppCompatTextView balanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (balanceTxt == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.coin_cl;
      ConstraintLayout coinCl = ViewBindings.findChildViewById(rootView, id);
      if (coinCl == null) {
        break missingId;
      }

      id = R.id.coin_txt;
      AppCompatTextView coinTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinTxt == null) {
        break missingId;
      }

      id = R.id.faq;
      AppCompatImageView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.forward_btn_balance;
      AppCompatImageView forwardBtnBalance = ViewBindings.findChildViewById(rootView, id);
      if (forwardBtnBalance == null) {
        break missingId;
      }

      id = R.id.forward_btn_coin;
      AppCompatImageView forwardBtnCoin = ViewBindings.findChildViewById(rootView, id);
      if (forwardBtnCoin == null) {
        break missingId;
      }

      id = R.id.imgParent;
      AppCompatImageView imgParent = ViewBindings.findChildViewById(rootView, id);
      if (imgParent == null) {
        break missingId;
      }

      id = R.id.imgcoin;
      AppCompatImageView imgcoin = ViewBindings.findChildViewById(rootView, id);
      if (imgcoin == null) {
        break missingId;
      }

      id = R.id.imgrupee;
      AppCompatImageView imgrupee = ViewBindings.findChildViewById(rootView, id);
      if (imgrupee == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.main_sv;
      NestedScrollView mainSv = ViewBindings.findChildViewById(rootView, id);
      if (mainSv == null) {
        break missingId;
      }

      id = R.id.refer_button;
      AppCompatTextView referButton = ViewBindings.findChildViewById(rootView, id);
      if (referButton == null) {
        break missingId;
      }

      id = R.id.rv_referrable;
      RecyclerView rvReferrable = ViewBindings.findChildViewById(rootView, id);
      if (rvReferrable == null) {
        break missingId;
      }

      id = R.id.rv_steps;
      RecyclerView rvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvSteps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_balance;
      AppCompatTextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.total_balance_subtext;
      AppCompatTextView totalBalanceSubtext = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceSubtext == null) {
        break missingId;
      }

      id = R.id.total_coin;
      AppCompatTextView totalCoin = ViewBindings.findChildViewById(rootView, id);
      if (totalCoin == null) {
        break missingId;
      }

      id = R.id.total_coin_subtext;
      AppCompatTextView totalCoinSubtext = ViewBindings.findChildViewById(rootView, id);
      if (totalCoinSubtext == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeeded; the cast of rootView can still throw
      // ClassCastException when the layout's top view is not a ConstraintLayout.
      return new ActivityReferEarnHomeBinding((ConstraintLayout) rootView, backBtn, balanceCl,
          balanceTxt, bottomCl, coinCl, coinTxt, faq, forwardBtnBalance, forwardBtnCoin, imgParent,
          imgcoin, imgrupee, main, mainSv, referButton, rvReferrable, rvSteps, toolbar,
          totalBalance, totalBalanceSubtext, totalCoin, totalCoinSubtext, tvHeading);
    }
    // getResourceName converts the integer id left by the failed lookup into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
