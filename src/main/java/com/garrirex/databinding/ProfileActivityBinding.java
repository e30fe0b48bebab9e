/*
 * Gives typed access to the views of the profile_activity layout, so callers need no id lookups of
 * their own. Either inflate overload inflates the layout and passes its root to bind. bind looks
 * up each required child by id, stops at the first one it cannot find, and otherwise hands every
 * view to the private constructor. Every field is final and assigned once. getRoot returns the
 * scroll view at the top of the layout. A caller that already holds an inflated profile_activity
 * root can call bind directly instead of inflate.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrirex.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ProfileActivityBinding implements ViewBinding {
  /**
   * Filled from the view passed to bind, which casts it to NestedScrollView; a root of another
   * type ends in a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView announcementImage;

  @NonNull
  public final LottieAnimationView announcementLottieView;

  @NonNull
  public final AppCompatTextView btnCallUs;

  @NonNull
  public final AppCompatTextView btnSubscribe;

  @NonNull
  public final AppCompatTextView btnSubscribedate;

  @NonNull
  public final ConstraintLayout changeBoardClass;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final ConstraintLayout clAnnouncement;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout cvCallUs;

  @NonNull
  public final ConstraintLayout cvSubscribePlan;

  @NonNull
  public final ConstraintLayout faqCV;

  @NonNull
  public final TextView faqCta;

  @NonNull
  public final AppCompatImageView faqIcon;

  @NonNull
  public final AppCompatTextView faqTV;

  @NonNull
  public final FrameLayout imgEdit;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCall;

  /**
   * Not found by id: bind stores the root view itself here, so this is the same object that
   * rootView holds and getRoot returns.
   */
  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final RecyclerView rvFaqs;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView tvCallUs;

  @NonNull
  public final AppCompatTextView tvClass;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  @NonNull
  public final AppCompatTextView tvSubscribe;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView userIdTextView;

  @NonNull
  public final AppCompatTextView versionNameTextView;

  @NonNull
  public final AppCompatTextView versionNumberTv;

  private ProfileActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView announcementImage,
      @NonNull LottieAnimationView announcementLottieView, @NonNull AppCompatTextView btnCallUs,
      @NonNull AppCompatTextView btnSubscribe, @NonNull AppCompatTextView btnSubscribedate,
      @NonNull ConstraintLayout changeBoardClass, @NonNull View circle,
      @NonNull ConstraintLayout clAnnouncement, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout cvCallUs, @NonNull ConstraintLayout cvSubscribePlan,
      @NonNull ConstraintLayout faqCV, @NonNull TextView faqCta, @NonNull AppCompatImageView faqIcon,
      @NonNull AppCompatTextView faqTV, @NonNull FrameLayout imgEdit,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivCall,
      @NonNull NestedScrollView parent, @NonNull RecyclerView rvFaqs,
      @NonNull RecyclerView rvOptions, @NonNull AppCompatTextView tvCallUs,
      @NonNull AppCompatTextView tvClass, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSubHeading,
      @NonNull AppCompatTextView tvSubscribe, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView userIdTextView,
      @NonNull AppCompatTextView versionNameTextView,
      @NonNull AppCompatTextView versionNumberTv) {
    this.rootView = rootView;
    this.announcementImage = announcementImage;
    this.announcementLottieView = announcementLottieView;
    this.btnCallUs = btnCallUs;
    this.btnSubscribe = btnSubscribe;
    this.btnSubscribedate = btnSubscribedate;
    this.changeBoardClass = changeBoardClass;
    this.circle = circle;
    this.clAnnouncement = clAnnouncement;
    this.clParent = clParent;
    this.cvCallUs = cvCallUs;
    this.cvSubscribePlan = cvSubscribePlan;
    this.faqCV = faqCV;
    this.faqCta = faqCta;
    this.faqIcon = faqIcon;
    this.faqTV = faqTV;
    this.imgEdit = imgEdit;
    this.ivAvatar = ivAvatar;
    this.ivCall = ivCall;
    this.parent = parent;
    this.rvFaqs = rvFaqs;
    this.rvOptions = rvOptions;
    this.tvCallUs = tvCallUs;
    this.tvClass = tvClass;
    this.tvHeading = tvHeading;
    this.tvName = tvName;
    this.tvSubHeading = tvSubHeading;
    this.tvSubscribe = tvSubscribe;
    this.tvUserName = tvUserName;
    this.userIdTextView = userIdTextView;
    this.versionNameTextView = versionNameTextView;
    this.versionNumberTv = versionNumberTv;
  }

  /**
   * The covariant return narrows ViewBinding's View to NestedScrollView, so callers can use scroll
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and stays detached
   * until the caller attaches it.
   */
  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves as the source of layout params, and attaching is done separately below. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's own root; with true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a view built by either path gets the same checks as a
    // direct bind call.
    return bind(root);
  }

  /**
   * rootView must be the profile_activity root itself. ViewBindings.findChildViewById searches
   * only the views below rootView, so the root's own id is never matched and the root is cast
   * instead.
   */
  @NonNull
  public static ProfileActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // Labeled block: when all lookups succeed, the return inside it leaves the method. Any break
    // skips that return and falls to the throw, with id still holding the id just tried. For
    // example, if the layout lacks both btnSubscribe and tv_name, the btnSubscribe check breaks
    // first, so only btnSubscribe is named.
    missingId: {
      id = R.id.announcement_image;
      // findChildViewById is generic, so the declared local type supplies the cast; a view with
      // this id but another class throws ClassCastException rather than the missing-view error.
      AppCompatImageView announcementImage = ViewBindings.findChildViewById(rootView, id);
      if (announcementImage == null) {
        break missingId;
      }

      id = R.id.announcement_lottieView;
      LottieAnimationView announcementLottieView = ViewBindings.findChildViewById(rootView, id);
      if (announcementLottieView == null) {
        break missingId;
      }

      id = R.id.btnCallUs;
      AppCompatTextView btnCallUs = ViewBindings.findChildViewById(rootView, id);
      if (btnCallUs == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      AppCompatTextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.btnSubscribedate;
      AppCompatTextView btnSubscribedate = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribedate == null) {
        break missingId;
      }

      id = R.id.changeBoardClass;
      ConstraintLayout changeBoardClass = ViewBindings.findChildViewById(rootView, id);
      if (changeBoardClass == null) {
        break missingId;
      }

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.clAnnouncement;
      ConstraintLayout clAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (clAnnouncement == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.cvCallUs;
      ConstraintLayout cvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (cvCallUs == null) {
        break missingId;
      }

      id = R.id.cvSubscribePlan;
      ConstraintLayout cvSubscribePlan = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscribePlan == null) {
        break missingId;
      }

      id = R.id.faqCV;
      ConstraintLayout faqCV = ViewBindings.findChildViewById(rootView, id);
      if (faqCV == null) {
        break missingId;
      }

      id = R.id.faq_cta;
      TextView faqCta = ViewBindings.findChildViewById(rootView, id);
      if (faqCta == null) {
        break missingId;
      }

      id = R.id.faqIcon;
      AppCompatImageView faqIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqIcon == null) {
        break missingId;
      }

      id = R.id.faqTV;
      AppCompatTextView faqTV = ViewBindings.findChildViewById(rootView, id);
      if (faqTV == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      FrameLayout imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_call;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      // The root is taken as-is, because the child search never returns rootView itself. If the
      // earlier lookups passed, a root that is not a NestedScrollView throws ClassCastException
      // here.
      NestedScrollView parent = (NestedScrollView) rootView;

      id = R.id.rvFaqs;
      RecyclerView rvFaqs = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqs == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvCallUs;
      AppCompatTextView tvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUs == null) {
        break missingId;
      }

      id = R.id.tv_class;
      AppCompatTextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      AppCompatTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_id_text_View;
      AppCompatTextView userIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (userIdTextView == null) {
        break missingId;
      }

      id = R.id.version_name_text_View;
      AppCompatTextView versionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTextView == null) {
        break missingId;
      }

      id = R.id.version_number_tv;
      AppCompatTextView versionNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNumberTv == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the same root object goes in twice, as
      // rootView and as parent.
      return new ProfileActivityBinding((NestedScrollView) rootView, announcementImage,
          announcementLottieView, btnCallUs, btnSubscribe, btnSubscribedate, changeBoardClass,
          circle, clAnnouncement, clParent, cvCallUs, cvSubscribePlan, faqCV, faqCta, faqIcon,
          faqTV, imgEdit, ivAvatar, ivCall, parent, rvFaqs, rvOptions, tvCallUs, tvClass,
          tvHeading, tvName, tvSubHeading, tvSubscribe, tvUserName, userIdTextView,
          versionNameTextView, versionNumberTv);
    }
    // Turns the numeric id into its resource name, for example "com.garrirex:id/tv_name", so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so it passes out through bind and both inflate overloads
    // without any throws clause; its message ends with the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
