/*
 * Wraps the test_sheet_item layout: a ConstraintLayout root holding a LinearLayout, several text
 * views for names, status and actions, a subject icon, an inner ConstraintLayout, three
 * RollingTextView fields and two separator text views. inflate loads the layout and calls bind,
 * which resolves fifteen children by id in declaration order. bind throws NullPointerException
 * naming the first missing one. clParent is the root itself and is passed as both the root and
 * clParent constructor arguments, so getRoot() and clParent are the same view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class TestSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCl;

  @NonNull
  public final AppCompatTextView buttonTwo;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatTextView downloadButton;

  /**
   * This field is typed as RollingTextView rather than an AppCompat view, so bind requires the
   * view under R.id.hoursTv to be of that class.
   */
  @NonNull
  public final RollingTextView hoursTv;

  @NonNull
  public final AppCompatTextView minutesSperator;

  @NonNull
  public final RollingTextView minutesTv;

  @NonNull
  public final AppCompatTextView pdfStatusText;

  @NonNull
  public final RollingTextView secondsTv;

  @NonNull
  public final AppCompatImageView subjectIcon;

  @NonNull
  public final AppCompatTextView teacherName;

  @NonNull
  public final AppCompatTextView testName;

  @NonNull
  public final ConstraintLayout testStartTimer;

  @NonNull
  public final AppCompatTextView testTeacherName;

  @NonNull
  public final AppCompatTextView timerSperator;

  @NonNull
  public final AppCompatTextView uploadButton;

  /**
   * The parameter order matches the field order; bind passes the same root object as the first and
   * fourth arguments.
   */
  private TestSheetItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnCl,
      @NonNull AppCompatTextView buttonTwo, @NonNull ConstraintLayout clParent,
      @NonNull AppCompatTextView downloadButton, @NonNull RollingTextView hoursTv,
      @NonNull AppCompatTextView minutesSperator, @NonNull RollingTextView minutesTv,
      @NonNull AppCompatTextView pdfStatusText, @NonNull RollingTextView secondsTv,
      @NonNull AppCompatImageView subjectIcon, @NonNull AppCompatTextView teacherName,
      @NonNull AppCompatTextView testName, @NonNull ConstraintLayout testStartTimer,
      @NonNull AppCompatTextView testTeacherName, @NonNull AppCompatTextView timerSperator,
      @NonNull AppCompatTextView uploadButton) {
    this.rootView = rootView;
    this.btnCl = btnCl;
    this.buttonTwo = buttonTwo;
    this.clParent = clParent;
    this.downloadButton = downloadButton;
    this.hoursTv = hoursTv;
    this.minutesSperator = minutesSperator;
    this.minutesTv = minutesTv;
    this.pdfStatusText = pdfStatusText;
    this.secondsTv = secondsTv;
    this.subjectIcon = subjectIcon;
    this.teacherName = teacherName;
    this.testName = testName;
    this.testStartTimer = testStartTimer;
    this.testTeacherName = testTeacherName;
    this.timerSperator = timerSperator;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params. Attaching happens only through addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.test_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSheetItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cl;
      // A view found under this id but of a class other than LinearLayout throws
      // ClassCastException at this assignment rather than reaching the break.
      LinearLayout btnCl = ViewBindings.findChildViewById(rootView, id);
      if (btnCl == null) {
        break missingId;
      }

      id = R.id.button_two;
      AppCompatTextView buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      // This cast sits between lookups to follow field order. Because it is the root, a root that
      // is not a ConstraintLayout throws ClassCastException here, before the remaining thirteen
      // lookups run.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.download_button;
      AppCompatTextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // The RollingTextView lookups are interleaved with minutes_sperator in field order. For
      // example, if hoursTv exists but minutes_sperator does not, bind stops at the fifth lookup,
      // and minutesTv and secondsTv are never searched.
      id = R.id.hoursTv;
      RollingTextView hoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.minutes_sperator;
      AppCompatTextView minutesSperator = ViewBindings.findChildViewById(rootView, id);
      if (minutesSperator == null) {
        break missingId;
      }

      id = R.id.minutesTv;
      RollingTextView minutesTv = ViewBindings.findChildViewById(rootView, id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.pdf_status_text;
      AppCompatTextView pdfStatusText = ViewBindings.findChildViewById(rootView, id);
      if (pdfStatusText == null) {
        break missingId;
      }

      id = R.id.secondsTv;
      RollingTextView secondsTv = ViewBindings.findChildViewById(rootView, id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.subject_icon;
      AppCompatImageView subjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (subjectIcon == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      AppCompatTextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.test_name;
      AppCompatTextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.test_start_timer;
      // This ConstraintLayout is a child found by id, distinct from clParent, which is the root.
      ConstraintLayout testStartTimer = ViewBindings.findChildViewById(rootView, id);
      if (testStartTimer == null) {
        break missingId;
      }

      id = R.id.test_teacher_name;
      AppCompatTextView testTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (testTeacherName == null) {
        break missingId;
      }

      id = R.id.timer_sperator;
      AppCompatTextView timerSperator = ViewBindings.findChildViewById(rootView, id);
      if (timerSperator == null) {
        break missingId;
      }

      id = R.id.upload_button;
      AppCompatTextView uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // clParent fills the rootView parameter instead of a second cast of rootView; both refer to
      // the same object, so getRoot() returns clParent.
      return new TestSheetItemBinding(clParent, btnCl, buttonTwo, clParent, downloadButton, hoursTv,
          minutesSperator, minutesTv, pdfStatusText, secondsTv, subjectIcon, teacherName, testName,
          testStartTimer, testTeacherName, timerSperator, uploadButton);
    }
    // This is reached only through a break, so id holds the last value assigned, for example
    // R.id.upload_button when every view except the last was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
