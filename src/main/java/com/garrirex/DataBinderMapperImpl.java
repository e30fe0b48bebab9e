/*
 * Turns layout resource ids and root-view tags into binding objects for nine layouts. A static
 * table maps each R.layout id to a small local number from 1 to 9. getDataBinder switches on that
 * number and checks the root view's tag against the expected "layout/<name>_0" string before it
 * builds the binding. getLayoutId works the other way, from tag to resource id, and
 * convertBrIdToString turns the numbers declared in BR back into their names. Layouts outside the
 * table fall through to null, and collectDependencies supplies the base adapters mapper alongside
 * this one.
 */
package com.garrirex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrirex.databinding.ActivityCardGameBindingImpl;
import com.garrirex.databinding.ActivityLiveCourseWatchScreenBindingImpl;
import com.garrirex.databinding.ActivityLiveCoursesBindingImpl;
import com.garrirex.databinding.FragmentCouponBindingImpl;
import com.garrirex.databinding.FragmentMeraSchoolBindingImpl;
import com.garrirex.databinding.HomeBeforeSubscribeFragmentBindingImpl;
import com.garrirex.databinding.ItemLiveCourseLectureDetailBindingImpl;
import com.garrirex.databinding.LandingPageBeforeSubscribeActivityBindingImpl;
import com.garrirex.databinding.LandingPageBeforeSubscribeViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root tags to generated binding classes for this module's nine
 * layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYLIVECOURSEWATCHSCREEN = 1;

  private static final int LAYOUT_ACTIVITYLIVECOURSES = 2;

  private static final int LAYOUT_FRAGMENTCOUPON = 3;

  private static final int LAYOUT_FRAGMENTMERASCHOOL = 4;

  private static final int LAYOUT_HOMEBEFORESUBSCRIBEFRAGMENT = 5;

  private static final int LAYOUT_ITEMLIVECOURSELECTUREDETAIL = 6;

  private static final int LAYOUT_LANDINGPAGEBEFORESUBSCRIBEACTIVITY = 7;

  private static final int LAYOUT_LANDINGPAGEBEFORESUBSCRIBEVIEW = 8;

  private static final int LAYOUT_ACTIVITYCARDGAME = 9;

  /**
   * Capacity 9 matches the nine layout constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each put links a resource id to its local number. A layout missing from this table is never
    // matched by the switch below, so getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_course_watch_screen, LAYOUT_ACTIVITYLIVECOURSEWATCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_courses, LAYOUT_ACTIVITYLIVECOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mera_school, LAYOUT_FRAGMENTMERASCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_before_subscribe_fragment, LAYOUT_HOMEBEFORESUBSCRIBEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_course_lecture_detail, LAYOUT_ITEMLIVECOURSELECTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.landing_page_before_subscribe_activity, LAYOUT_LANDINGPAGEBEFORESUBSCRIBEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.landing_page_before_subscribe_view, LAYOUT_LANDINGPAGEBEFORESUBSCRIBEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_game, LAYOUT_ACTIVITYCARDGAME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, which skips the switch and reaches the null return at the
    // end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present before any case is tried; a null tag throws RuntimeException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same pattern: an exact tag match constructs that layout's
        // binding, and any other tag throws IllegalArgumentException quoting the received value.
        case  LAYOUT_ACTIVITYLIVECOURSEWATCHSCREEN: {
          if("layout/activity_live_course_watch_screen_0".equals(tag)) {
            return new ActivityLiveCourseWatchScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_course_watch_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVECOURSES: {
          if("layout/activity_live_courses_0".equals(tag)) {
            return new ActivityLiveCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_courses is invalid. Received: " + tag);
        }
        // Example: a view inflated from fragment_coupon gives local number 3, and only the tag
        // "layout/fragment_coupon_0" produces a FragmentCouponBindingImpl.
        case  LAYOUT_FRAGMENTCOUPON: {
          if("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERASCHOOL: {
          if("layout/fragment_mera_school_0".equals(tag)) {
            return new FragmentMeraSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mera_school is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBEFORESUBSCRIBEFRAGMENT: {
          if("layout/home_before_subscribe_fragment_0".equals(tag)) {
            return new HomeBeforeSubscribeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_before_subscribe_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECOURSELECTUREDETAIL: {
          if("layout/item_live_course_lecture_detail_0".equals(tag)) {
            return new ItemLiveCourseLectureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_course_lecture_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LANDINGPAGEBEFORESUBSCRIBEACTIVITY: {
          if("layout/landing_page_before_subscribe_activity_0".equals(tag)) {
            return new LandingPageBeforeSubscribeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landing_page_before_subscribe_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LANDINGPAGEBEFORESUBSCRIBEVIEW: {
          if("layout/landing_page_before_subscribe_view_0".equals(tag)) {
            return new LandingPageBeforeSubscribeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landing_page_before_subscribe_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDGAME: {
          if("layout/activity_card_game_0".equals(tag)) {
            return new ActivityCardGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_game is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup table, since every case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null without consulting the table.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and for a known layout a null tag throws here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not in InnerLayoutIdLookup, gives 0, the same value used for unknown
    // layouts elsewhere in this class.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 to 4. Example: 3 gives
    // "liveCourseContent", matching BR.liveCourseContent.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a one-element list holding the library's base adapters mapper as this mapper's only
    // dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so its table is built only when convertBrIdToString first touches it. Its keys and
   * names must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "data");
      sKeys.put(3, "liveCourseContent");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Each key is the exact tag string that getDataBinder expects for a layout, mapped to that
   * layout's resource id. The table is built on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_live_course_watch_screen_0", R.layout.activity_live_course_watch_screen);
      sKeys.put("layout/activity_live_courses_0", R.layout.activity_live_courses);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_mera_school_0", R.layout.fragment_mera_school);
      sKeys.put("layout/home_before_subscribe_fragment_0", R.layout.home_before_subscribe_fragment);
      sKeys.put("layout/item_live_course_lecture_detail_0", R.layout.item_live_course_lecture_detail);
      sKeys.put("layout/landing_page_before_subscribe_activity_0", R.layout.landing_page_before_subscribe_activity);
      sKeys.put("layout/landing_page_before_subscribe_view_0", R.layout.landing_page_before_subscribe_view);
      sKeys.put("layout/activity_card_game_0", R.layout.activity_card_game);
    }
  }
}
