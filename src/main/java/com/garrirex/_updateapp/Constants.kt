/*
 * Gathers string and integer constants in one singleton so that separate parts of the app can
 * share exactly the same keys, labels and codes. The object has no logic, and its members do not
 * depend on each other. Nearly every member is a `const val`, which the compiler copies into each
 * place that uses it, so a changed value only reaches code that is recompiled against it. The few
 * plain `val`s, the `var` array and the nested enum are read through the object at run time
 * instead. Many strings appear more than once under different names, and others differ only in
 * letter case, so picking the right constant matters more than the text it looks like.
 */
package com.garrirex._updateapp

import io.agora.rtc2.video.VideoEncoderConfiguration

/**
 * Because the `const val` members are inlined, reading them never touches this object, while
 * reading a non-const member such as CIRCLE or VIDEO_DIMENSIONS initializes it on first access.
 * From Java, those non-const members are reached through `Constants.INSTANCE` getters rather than
 * as static fields.
 */
object Constants {

  /**
   * Capitalised "Attempted" and UnAttempted below form one pair. UNATTEMPTED further down is the
   * all-lowercase "unattempted", and string comparison is case-sensitive, so the two spellings
   * never match each other.
   */
  const val Attempted = "Attempted"
  const val AUDIO_PLAY = "AUDIO_PLAY"
  const val AUDIO_PAUSE = "AUDIO_PAUSE"
  const val VIDEO_PLAY = "VIDEO_PLAY"
  /**
   * These three values share an opaque prefix and are matched character for character. The Kotlin
   * names can be renamed freely, but the string values must stay exactly as written.
   */
  const val CLEVERTAP_IMAGE = "wzrk_bp"
  const val CLEVERTAP_LINK = "wzrk_dl"
  const val CLEVERTAP_CHANNEL_ID = "wzrk_cid"
  const val COMMENT = "COMMENT"
  const val MCOURSE_DETAIL_MODEL = "mCourseDetailModel"
  /**
   * Holds "CourseName", the same value as CourseName declared later, so either constant addresses
   * the same entry. COURSE_NAME is a different key ("course_name") and does not match.
   */
  const val COURSE_Name = "CourseName"
  const val PAYMENT_METHOD = "PAYMENT_METHOD"
  const val PAY_VIA = "PayVia"
  const val TotalQuestions = "TotalQuestions"
  const val UnAttempted = "UnAttempted"
  const val TotalMarksObtained = "TotalMarksObtained"
  const val WATCH_VIDEO_SCREEN = "WATCH_VIDEO_SCREEN"
  /**
   * Holds the same string as MY_WATCH_HISTORY, so the two names are interchangeable wherever a key
   * is compared by value.
   */
  const val WATCH_HISTORY = "watch_history"
  const val CERTIFICATE_DOWNLOADED = "CERTIFICATE_DOWNLOADED"
  const val SCREEN = "screen"
  /**
   * Holds the same "type" string as EVENT_TYPE. The capitalised "Type" is a separate value, held
   * by Type and GIFT_POPUP_TYPE.
   */
  const val TYPE = "type"
  const val ERROR_REASON = "errorReason"
  const val FREE_COURSE_WATCH_VIDEO_SCREEN = "FREE_COURSE_WATCH_VIDEO_SCREEN"
  /**
   * These lowercase course-kind strings differ from similar values elsewhere. For example,
   * FREE_VIDEO is uppercase "FREEVIDEO" while FREEVIDEO is lowercase "freevideo", and LIVECOURSE
   * is "LiveCourse", so none of these pairs compare equal.
   */
  const val PREMIUM_COURSE = "premiumcourse"
  const val LIVE_COURSE = "livecourse"
  const val FREE_VIDEO = "FREEVIDEO"
  /**
   * This value, 100, is also the value of CAMERA_GALLERY_REQUEST_CODE, and the 101 on the next
   * line equals CREDENTIAL_PICKER_REQUEST. An int comparison cannot tell constants with the same
   * number apart.
   */
  const val UPDATE_ERROR_START_APP_UPDATE_FLEXIBLE = 100
  const val UPDATE_ERROR_START_APP_UPDATE_IMMEDIATE = 101

  const val HOME = "home"
  const val VERSION_NAME = "version_name"
  const val LANDSCAPE_SINGLE_VIDEO_PLAYER_SCREEN = "LANDSCAPE_SINGLE_VIDEO_PLAYER_SCREEN"
  const val IS_WHITEBOARD = "is_whiteboard"
  const val IS_Livecourse_Intro = "is_livecourse_intro"
  const val LIMELIGHT_STREAM_NAME = "limelight_streamname"
  const val EXO_PLAYER = "exoplayer"

  const val PDF_VIEWER_SCREEN = "PdfViewScreen"
  const val DOWNLOAD_CERTIFICATE_CLICKED = "DOWNLOAD_CERTIFICATE_CLICKED"
  const val VIDEOS_CLICKED = "VIDEOS_CLICKED"
  const val VIDEO_VIEWED = "VIDEO_VIEWED"
  const val BANNER_CLICKED = "BANNER_CLICKED"
  const val STREAK_CHALLENGE_CLICKED = "STREAK_CHALLENGE_CLICKED"
  const val PDF_DOWNLOADED = "PDF_DOWNLOADED"
  const val OPEN_PODCAST = "OPEN_PODCAST"
  const val CALENDER_DATE = "CALENDER_DATE"


  const val APPLY_FILTER = "APPLY_FILTER"
  const val KEYBOARD_FOCUS = "KeyboardFocus"
  /**
   * These are integer tags 1 and 2 rather than strings. They must stay distinct from each other,
   * and the similarly named string constants (FREE_COURSES, PREMIUM_COURSE) are unrelated values.
   */
  const val FREECOURSE = 1
  const val PREMIUMCOURSE = 2
  const val CHANNEL_ID = "com.garrirex.channelId"
  /**
   * Holds "Video", the same value as the Video constant declared near the end. Kotlin allows both
   * because identifiers are case-sensitive, and a comparison against either one matches the same
   * string.
   */
  const val VIDEO = "Video"
  const val HOME_SCREEN = "HOME_SCREEN"
  const val HOME_TEST_SCREEN = "HOME_TEST_SCREEN"
  const val QUIZ_SOLUTION_SCREEN = "QUIZ_SOLUTION_SCREEN"
  const val TEST_REPORT_SCREEN = "TEST_REPORT_SCREEN"
  const val QUIZ_SCREEN = "QUIZ_SCREEN"
  const val QUIZ_SUBMIT_SCREEN = "QUIZ_SUBMIT_SCREEN"
  const val LOGIN_SCREEN = "LOGIN_SCREEN"
  const val SPLASH_SCREEN = "SPLASH_SCREEN"
  const val MOCK_TEST_SCREEN = "MOCK_TEST_SCREEN"
  const val MOCK_TEST_SUBMIT_SCREEN = "MOCK_TEST_SUBMIT_SCREEN"
  const val EBOOKS_SCREEN = "EBOOKS_SCREEN"
  const val HOME_TEST = "Home Test"
  const val CATEGORIES_SELECT = "Categories Select"
  const val Recommended = "Recommended"
  const val Course = "Course"
  const val Recharge_Option = "Gharwalon ya Recharge Option"
  const val Vdo_Cipher = "Vdo_Cipher"
  const val StudentName = "StudentName"
  const val Quick_Videos = "quick_videos"
  const val Premium_Recorded_Video = "premium_recorded_video"
  const val Premium_Recorded_Pdf = "premium_recorded_pdf"
  const val Settings = "Settings"
  const val User_Profile_Page = "User Profile Page"
  const val FreeVideoPage = "FreeVideoPage"
  const val LiveCoursePage = "LiveCoursePage"
  /**
   * Holds "CourseId". LIVE_COURSE_ID ("livecourse_id") and SUB_LIVE_COURSE_ID ("sublivecourse_id")
   * are different keys, so a value stored under one is not found under the others.
   */
  const val COURSE_ID = "CourseId"
  const val livecourse_pdf = "livecourse_pdf"
  const val FROM = "from"
  const val INTENT = "intent"
  const val ACTION = "ACTION"
  /**
   * Holds "Platform", the same value as the Platform constant later in the object.
   */
  const val PLATFORM = "Platform"
  const val VideoId = "VideoId"
  const val VideoName = "VideoName"
  const val ORIENTATION = "Orientation"
  /**
   * These equal Android's Configuration.ORIENTATION_LANDSCAPE (2) and ORIENTATION_PORTRAIT (1) as
   * plain numbers. They are declared here as independent ints, so nothing ties them to that class.
   */
  const val LANDSCAPE = 2
  const val PORTRAIT = 1
  const val BUNDLE = "bundle"
  const val Landscape_Player = "Landscape Player"
  const val TEACHER = "Teacher"
  /**
   * Three distinct class-type tags: today is 1, previous is 2 and upcoming is 3. The numbering
   * does not follow the declaration order, so code should compare against the names and not rely
   * on position or sorting.
   */
  const val PREVIOUS_TYPE = 2
  const val UPCOMING_TYPE = 3
  const val TODAY_CLASS_TYPE = 1
  /**
   * The name says source, but the value is "ScreenName", the same string held by ScreenName. Both
   * constants therefore address one entry.
   */
  const val SOURCE = "ScreenName"

  /**
   * Four separate flag keys. Each is a distinct camel-case string, so a check for one origin never
   * matches another.
   */
  const val FROM_NOTIFICATION = "fromNotification"
  const val INAPP_POPUP_FROM_MOENGAGE = "isFromMoEngageInAppNotification"
  const val NOTIFICATION_FROM_MOENGAGE = "isFromMoEngageNotification"
  const val NOTIFICATION_FROM_FIREBASE = "isFromFirebaseNotification"

  const val SETTINGS = "SETTINGS"
  const val LOGOUT_CLICKED = "LOGOUT_CLICKED"
  const val INVITE_CLICK = "INVITE_CLICK"
  const val FAQ_CLICK = "FAQ_CLICK"
  const val MY_CLASSROOM = "myclassroom"
  const val NOTICE_BOARD = "noticeboard"
  const val NOTICE_BOARD_CARD_CLICKED = "NOTICE_BOARD_CARD_CLICKED"
  const val NOTIFICATION = "NOTIFICATION"
  const val MY_DOWNLOADS = "mydownloads"
  const val SHARE_CLICK = "SHARE_CLICK"
  const val SHARE_CLICKED = "SHARE_CLICKED"
  const val PROFILE_CLICKED = "PROFILE_CLICKED"
  const val USER_DP_OPENED = "USER_DP_OPENED"
  const val PATH_VIEW_MORE = "path_view_more"
  const val ASK_DOUBT = "ASK_DOUBT"
  const val GCM_CAMPAIGN_ID = "gcm_campaign_id"
  const val CAMPAIGN_ID = "Campaign_Id"
  const val MSG_PUSH = "MSG-push"
  const val AGORA_ID = "agoraId"
  const val TEST_series = "test-series"
  const val TestSeries = "TestSeries"
  const val AUDIO_ENABLED = "AUDIO_ENABLED"
  const val AUDIO_DISABLED = "AUDIO_DISABLED"
  const val HELPLINE_NUMBER = "HELPLINE_NUMBER"
  /**
   * Holds "cipher_id", the same value as Cipher_id below. Cipher_Id is "cipherId" and
   * Cipher_Video_Id is "cipher_video_id", so only the first pair collide.
   */
  const val IS_OFFLINE = "isOffline"
  const val CIPHER_ID = "cipher_id"
  const val Cipher_Id = "cipherId"
  const val Cipher_Video_Id = "cipher_video_id"
  const val Cipher_id = "cipher_id"
  const val Cipher_Token = "cipher_token"
  /**
   * Duplicates COURSE_Name's value "CourseName".
   */
  const val CourseName = "CourseName"
  const val Time_Tracking = "Time_Tracking"
  const val USER_ID = "UserId"
  const val QuizID = "QuizID"
  const val TestName = "TestName"
  /**
   * Lowercase camel-case names with matching values. CLASS_ID ("class_id") and CLASS_Ids
   * ("ClassId") are three further different strings, and none of them equal this one.
   */
  const val classId = "classId"
  const val boardId = "boardId"
  const val BANNER = "banner"
  const val IS_MY_TEST = "is_my_test"
  /**
   * Holds the same "faq_cipher_id" value as HOW_ITS_CLICK, so the two keys are interchangeable.
   */
  const val Faq_Cipher_Id = "faq_cipher_id"
  const val CLASS_START_TIME = "classStartTime"
  const val FREEVIDEO = "freevideo"
  const val LIVE_COURSE_DEMO = "livecourse_demo"
  const val LIVE_CLASS = "liveclass"
  const val RECORDED = "recorded"
  const val RECORDED_LIST = "recorded_list"
  const val SUB_LIVE_COURSE_ID = "sublivecourse_id"
  const val COURSE_LIST = "course_list"
  const val LIVE_COURSE_ID = "livecourse_id"
  const val doubts = "doubts"
  /**
   * These lowercase names hold lowercase values. NAME ("Name"), EMAIL ("Email"), PHONE ("PHONE"),
   * Phone ("Phone") and Amount ("Amount") differ only by case and never compare equal to these.
   */
  const val name = "name"
  const val email = "email"
  const val phone = "phone"
  const val currency = "currency"
  const val amount = "amount"
  const val couponCode = "couponCode"
  /**
   * One of four order-id spellings: "orderId" here, OrderId ("OrderId"), ORDER_ID ("order_id") and
   * Order_Id ("Order Id", with a space). Each spelling is a separate key.
   */
  const val orderId = "orderId"
  /**
   * Camel-case plan keys. PLAN_ID ("plan_id"), PLAN_NAME ("plan_name") and PLAN_PRICE
   * ("plan_price") are snake-case variants that do not match these.
   */
  const val PlanId = "PlanId"
  const val PlanName = "PlanName"
  const val PlanPrice = "PlanPrice"

  const val MERA_BATCH_LIVE_COURSE = "merabatchlivecourse"
  const val EBOOK_LIVE_COURSE = "ebooklivecourse"

  const val COURSE_NAME = "course_name"
  const val COURSE_HEADING = "course_heading"
  const val SUB_HEADING = "sub_heading"
  const val SUBJECT_TYPE = "subjects"
  /**
   * Holds "isSubscribed", the same string as isSubscribed near the end. SUBSCRIBED ("Subscribed")
   * and SUBSCRIBED_ ("SUBSCRIBED") are different.
   */
  const val IS_Subscribed = "isSubscribed"
  const val IS_COURSE_PURCHASED = "is_course_purchased"
  const val TEACHER_NAME = "teacher_name"
  const val Lab = "labs"
  const val SUBSCRIPTION_PLAN_LIST = "subscription_planlist"
  const val WebView = "webview"
  const val SHOW_VIDEO = "SHOW_VIDEO"
  const val SHOW_AUDIO = "SHOW_AUDIO"
  const val SHOW_AUDIO_RECORDED_COURSE = "SHOW_AUDIO_RECORDED_COURSE"
  const val SHOW_VIDEO_RECORDED_COURSE = "SHOW_VIDEO_RECORDED_COURSE"
  const val QUERY = "query"
  /**
   * Two integer row-kind tags, header 1 and item 2. They only need to differ from each other.
   * TYPE_ITEM shares the value 2 with several unrelated constants such as LANDSCAPE, which matters
   * only if they are compared against the same number.
   */
  const val TYPE_HEADER = 1
  const val TYPE_ITEM = 2
  const val TAB = "Tab"
  const val DISLIKE = "DISLIKE"
  const val UPVOTE = "UPVOTE"
  const val REVIEW = "Review"
  const val UPCOMING = "upcoming"
  const val RECENT_CLASSES = "recent_classes"
  /**
   * These values start lowercase ("totalCovered", "totalPlayed"). Total_Covered and TotalPlayed
   * hold the capitalised "TotalCovered" and "TotalPlayed", so each pair is two distinct keys.
   */
  const val TotalCovered = "totalCovered"
  const val Total_Played = "totalPlayed"
  const val BookMarked = "BookMarked"
  const val COURSES = "courses"
  /**
   * A plain integer constant, 4, inlined wherever it is used.
   */
  const val DEFAULT_PROFILE_IDX = 4
  const val PAYMENT = "payment"

  const val COURSE_PROFILE_VIEW = "COURSE_PROFILE_VIEW"
  const val TEACHER_PROFILE_VIEW = "TEACHER_PROFILE_VIEW"
  const val TEACHER_PROFILE_SCREEN = "TEACHER_PROFILE_SCREEN"
  const val PAYMENT_SCREEN = "PAYMENT_SCREEN"
  const val SUBSCRIPTION_SCREEN = "SUBSCRIPTION_SCREEN"
  const val RECORDED_COURSE_PLAYER_SCREEN = "RECORDED_COURSE_PLAYER_SCREEN"
  const val USER_SIGNUP_BACK_PRESSED = "USER_SIGNUP_BACK_PRESSED"
  const val LIVE_COURSE_PROFILE_SCREEN = "LIVE_COURSE_PROFILE_SCREEN"
  const val TEACHER_COURSE_FRAGMENT = "TEACHER_COURSE_FRAGMENT"
  const val TEACHER_BIO_FRAGMENT = "TEACHER_BIO_FRAGMENT"
  const val TEACHER_REVIEW_FRAGMENT = "TEACHER_REVIEW_FRAGMENT"
  const val PREMIUM_COURSE_PROFILE_SCREEN = "PREMIUM_COURSE_PROFILE_SCREEN"
  const val LIVE_COURSE_PROFILE_VIEW = "LIVE_COURSE_PROFILE_VIEW"
  const val USER_STATS = "USER_STATS"
  const val STATS_CLICKED = "STATS_CLICKED"
  const val LIVECOURSE = "LiveCourse"


  const val RATING = "RATING"
  const val comments = "comments"
  /**
   * The name says status data, but the stored string is "status_reels". Match on the constant, not
   * on a guess from its name.
   */
  const val STATUS_DATA = "status_reels"
  const val USER_TYPE = "USER_TYPE"
  const val MONTH = "Month"
  const val TOPIC = "Topic"
  const val FILTER_SCREEN = "FILTER_SCREEN"
  const val DATE = "date"


  const val LECTURE_NAME = "lecture_name"
  const val CAMPAIGN_NAME = "Campaign_Name"
  const val USER_NUMBER = "user_number"
  /**
   * Three integer codes: 100, 101 and 301. The first two coincide with
   * UPDATE_ERROR_START_APP_UPDATE_FLEXIBLE and UPDATE_ERROR_START_APP_UPDATE_IMMEDIATE, while 301
   * is unique in this object.
   */
  const val CAMERA_GALLERY_REQUEST_CODE = 100
  const val CREDENTIAL_PICKER_REQUEST = 101
  const val SMS_CONSENT_REQUEST = 301
  const val Status = "Status"
  const val UTM_LINK = "UTM_LINK"

  /**
   * Declared as plain `val`s rather than `const val`, so they are read from the object at run
   * time. They cannot be used where Kotlin needs a compile-time constant, such as an annotation
   * argument. CIRCLE is 1 and RECTANGLE is 0.
   */
  val CIRCLE = 1
  val RECTANGLE = 0

  const val INR = "INR"

  const val USER_PROFILE_SCREEN = "USER_PROFILE_SCREEN"
  const val COMMENT_ = "comment"
  const val FIRE = "FIRE"
  const val WOW = "WOW"
  const val CLAP = "Clap"
  /**
   * Colour strings in "#RRGGBB" form, six hex digits after the hash. That is the layout Android's
   * Color.parseColor accepts, and dropping the hash or a digit makes that parse fail.
   */
  const val YELLOW_WOW = "#f0ba15"
  const val RED_LOVE = "#f0716b"
  const val BLUE = "#0366d6"
  const val GRAY = "#616770"
  const val PREF_PROPERTY_UID = "pOCXx_uid"
  const val AVATAR = "avatar"
  const val OPEN = "OPEN"
  const val OPEN_SUBSCRIPTION = "open_subscription"
  const val OTHER_OPTIONS = "other_options"
  const val TODAY = "today"
  const val NEED_HELP_CLICKED = "NEED_HELP_CLICKED"

  // DOUBT SCREEN CONSTANTS
  const val DOUBT_DIRECT = "doubtdirect"
  /**
   * Lowercase concatenated values with no separator. REFER_AND_EARN and REFER_AND_EARN_NEW differ
   * only by the "new" suffix, so each needs its own check.
   */
  const val DOUBT_REPLY = "doubtreply"
  /**
   * Holds the same "type" value as TYPE.
   */
  const val EVENT_TYPE = "type"
  const val EXPLORE = "explore"
  const val REFER_AND_EARN = "referandearn"
  const val REFER_AND_EARN_NEW = "referandearnnew"
  const val PROMO_CODE = "promocode"
  const val WALLET = "wallet"
  const val VIEW_SUMMARY = "VIEW_SUMMARY"
  const val STATS = "stats"

  /**
   * Holds lowercase "unattempted", distinct from UnAttempted's "UnAttempted".
   */
  const val UNATTEMPTED = "unattempted"
  const val NOTES = "notes"
  const val NOTES_REFRESH = "notes_refresh"
  const val STUDY_MATERIAL_CLICKED = "STUDY_MATERIAL_CLICKED"
  const val REFER_AND_EARN_CLICKED = "REFER_AND_EARN_CLICKED"
  const val PROMOCODE_APPLIED = "PROMOCODE_APPLIED"
  const val REFER_NOW_CLICKED = "REFER_NOW_CLICKED"
  const val GRID_ITEM_CLICKED = "GRID_ITEM_CLICKED"
  const val SUBJECT_CLICK = "SUBJECT_CLICK"
  const val GIVE_REVIEW_CLICKED = "GIVE_REVIEW_CLICKED"
  const val MY_DOUBTS_CLICK = "MY_DOUBTS_CLICK"
  const val LIVE_DOUBT_FEEDBACK = "LIVE_DOUBT_FEEDBACK"
  const val SEE_ALL = "SEE_ALL"
  /**
   * The mixed-case "TOOlTIP" is part of both the name and the value. Senders and receivers must
   * use this constant rather than retyping the text.
   */
  const val AUDIO_TOOlTIP_CROSS_CLICKED = "AUDIO_TOOlTIP_CROSS_CLICKED"
  const val IS_ICON = "isIcon"
  const val REQUEST_CALL_BACK = "REQUEST_CALL_BACK"
  const val IMAGE_VIEWED = "IMAGE_VIEWED"
  const val MESSAGE_REPLY = "MESSAGE_REPLY"
  const val MESSAGE_SEND = "MESSAGE_SEND"
  const val OPEN_DRAWER_CLICKED = "OPEN_DRAWER_CLICKED"
  const val NOTIFICATION_ICON_CLICKED = "NOTIFICATION_ICON_CLICKED"
  const val NOTICEBOARD_ICON_CLICKED = "NOTICEBOARD_ICON_CLICKED"
  const val SEARCH_ICON_CLICKED = "SEARCH_ICON_CLICKED"
  const val CALL_CTA_TEXT = "CALL_CTA_TEXT"
  const val REGISTRATION_SCREEN = "REGISTRATION_SCREEN"
  const val CHANNEL_NAME = "ChannelName"
  const val HOME_PAGE = "home_page"
  const val ITEM_CLICKED = "ITEM_CLICKED"
  const val UserStatsScreen = "UserStatsScreen"
  const val UserName = "UserName"

  const val SHORTCUT_CLICKED = "SHORTCUT_CLICKED"
  const val RATE_APP_CLICKED = "RATE_APP_CLICKED"
  const val REWARDS_ACTIVITIES_SCREEN = "REWARDS_ACTIVITIES_SCREEN"
  const val PDF_CLICKED = "PDF_CLICKED"
  const val PDF_VIEW = "PDF_VIEW"
  const val RECEIVER_NAME = "ReceiverName"
  const val HELP_FORM_SUBMIT = "HELP_FORM_SUBMIT"
  const val ERROR_TRIGGER = "ERROR_TRIGGER"
  const val LIVE_CLASS_NAME = "live_class_name"
  const val LIVE_COURSE_PDF_SCREEN = "LIVE_COURSE_PDF_SCREEN"
  const val LIVE_COURSE_PDF_BOTTOM_SCREEN = "LIVE_COURSE_PDF_BOTTOM_SCREEN"
  const val FREE_LIVE_COURSE_ENROLLED = "FREE_LIVE_COURSE_ENROLLED"

  const val LANGUAGE_SLUG = "language_slugs"
  const val SHOW_TAB = "show_tab"
  const val HEADING = "Heading"

  /**
   * Hyphenated slug strings. Unlike most keys here they use "-" rather than "_", so a snake-case
   * spelling such as "live_classes" does not match LIVE_COURSES.
   */
  const val MASTER_COURSES = "master-courses"
  const val LIVE_COURSES = "live-classes"
  const val PAID_COURSES = "paid-courses"
  const val FREE_COURSES = "free-courses"
  const val FREE_LIVE_CLASS_ENROLLED = "FREE_LIVE_CLASS_ENROLLED"
  const val MERA_BATCH_CTA_CLICKED = "MERA_BATCH_CTA_CLICKED"

  private const val TYPE_NOT_CONNECTED = 0
  private val TYPE_WIFI = 1
  private val TYPE_MOBILE = 2

  const val NOTIFICATION_CHANNEL_ID = "Channel"
  const val NOTIFICATION_TITLE = "Title"
  const val NOTIFICATION_BODY = "Body"
  /**
   * The name says has image, but the stored value is "IS_IMAGE".
   */
  const val NOTIFICATION_HAS_IMAGE = "IS_IMAGE"

  const val NM = "nm"
  const val INTRO_PDF_CLICKED = "INTRO_PDF_CLICKED"

  const val FREE = "FREE"
  const val TEST = "TEST"
  const val LIVE = "Live"
  const val OVERVIEW = "Overview"
  const val SUBSCRIBED = "Subscribed"

  const val Is_Course_Purchased_By_Bundle = "is_course_purchased_by_bundle"
  const val Is_Feature_Video = "is_feature_video"

  const val DEFAULT = "Default"
  const val SUB_BOARD = "SUB_BOARD_SELECTED"
  const val NEW_CHAT_CLICKED = "New_Chat_Clicked"
  const val CHAT_SCREEN_OPENED = "CHAT_SCREEN_OPENED"
  const val LEADERBOARD_CLICKED = "LEADERBOARD_CLICKED"
  const val DROP_DOWN_CLICKED = "DROP_DOWN_CLICKED"
  const val PROFILE_SAVED = "PROFILE_SAVED"
  const val TEACHER_ID = "teacher_id"
  const val LOTTIE_VIEW = "lottie_view"
  const val TABS = "tabs"
  const val SCROLL_BANNER = "scroll_banner"
  const val SCROLL_BANNER_REC = "scroll_banner_rec"
  /**
   * Holds the same "faq_cipher_id" as Faq_Cipher_Id despite its unrelated name.
   */
  const val HOW_ITS_CLICK = "faq_cipher_id"
  /**
   * These are tags, not item counts: FOUR is 1 and TWO is 2. Code must compare against the
   * constants, not the number suggested by the name.
   */
  const val GRID_ITEM_FOUR = 1
  const val GRID_ITEM_TWO = 2
  const val USER_LOGIN = "USER_LOGIN"
  const val SHARE_LINK = "sharelink"
  const val FROM_PAYMENT_SUCCESS = "fromPaymentSuccess"
  const val SUBTAB = "SUBTAB"
  const val SHARE_TYPE = "SHARE_TYPE"
  const val OVERVIEW_DATA = "overview_data"
  /**
   * Duplicates WATCH_HISTORY's "watch_history".
   */
  const val MY_WATCH_HISTORY = "watch_history"
  const val HEADING_VIEW_MORE = "heading_view_more"
  const val END_TEXT = "end_text"
  const val DESCRIPTION_IMAGE = "description_image"
  const val CTA_content = "CTA_content"
  const val ICON = "icon"
  /**
   * Holds "text", the same value as TEXT further down.
   */
  const val ICON_TEXT = "text"
  const val DIRECT_OPTIONS_NEW = "direct_options_new"
  const val DIRECT_OPTIONS = "direct_options"
  const val SHOW_RATING_POPUP = "show_rating_popup"
  const val CLASS_SELECTED = "CLASS_SELECTED"
  const val TEST_REPORT_VIEW = "TEST_REPORT_VIEW"
  const val SHOW_CHANGE = "show_change"
  /**
   * The stored string is "QUIZ_RESULT", not the constant's name.
   */
  const val VIEW_QUIZ_CARD_RESULT = "QUIZ_RESULT"
  const val POSITION = "position"
  const val VIEW_SOLUTION = "VIEW_SOLUTION"
  const val SUBJECTS = "Subjects"
  const val BOARD = "Board"
  const val CLASS = "Class"
  const val SLUG_TYPE = "slug_type"
  const val SLUG = "slug"
  /**
   * The value "CLASS_&_BOARD_SELECTED" contains "&". If it is ever put into a URL query it must be
   * percent-encoded, because "&" separates query parameters.
   */
  const val STREAM_SELECTED = "CLASS_&_BOARD_SELECTED"
  const val CLASS_AND_BOARD_CHANGE = "CLASS_AND_BOARD_CHANGE"
  /**
   * The value is "mapusersnexttab", unrelated in spelling to the constant name. MAP_USER_LIST
   * ("mapuserslist") is a different string.
   */
  const val USER_CHAT_SCREEN = "mapusersnexttab"
  const val LIVE_CLASS_PROFILE_SCREEN = "LIVE_CLASS_PROFILE_SCREEN"
  const val LIVE_CLASS_PROFILE_VIEW = "LIVE_CLASS_PROFILE_VIEW"


  const val LeaderBoardUrl = "leaderBoardUrl"

  const val MOBILE_NUMBER = "mobile_number"
  const val SUBJECT_LIST = "get_subject_list"
  const val TESTIMONIALS = "testimonials"
  const val CLASS_SLUG = "class_slug"
  const val show_rating_popup_on_live_class_completed  = "show_rating_popup_on_live_class_completed"
  const val STREAM_SLUG = "stream_slug"
  const val COURSE_SLUG = "course_slug"
  const val EBOOK_ID = "ebook_id"
  const val TP_VIDEO_ID = "tp_video_id"
  const val FEATURED_IMAGE = "featured_image"
  const val IS_EXISTING_USER = "is_existing_user"
  const val FULL_NAME = "full_name"
  const val GENDER = "gender"
  const val DOB = "dob"
  const val IMG_FILE = "img_file"
  const val DESCRIPTION_IMAGE_NEXT = "description_image_next"

  const val ALGOLIA_APP_ID = "YOUR_ALGOLIA_APP_ID"
  const val ALGOLIA_API_KEY = "YOUR_ALGOLIA_API_KEY"
  /**
   * Index names are plain lowercase strings that differ from similar keys here. For example,
   * ALGOLIA_INDEX_COURSES is "live_courses" while COURSES is "courses", so use the index constants
   * for index lookups.
   */
  const val ALGOLIA_INDEX_LIVE_BATCH = "live_batches"
  const val ALGOLIA_INDEX_SINGLE_LIVE_CLASS = "single_live_classes"
  const val ALGOLIA_INDEX_COURSES = "live_courses"
  const val ALGOLIA_INDEX_TEACHER = "live_teacher"
  const val ALGOLIA_INDEX_TESTSERIES = "garrirex_test_series"
  /**
   * Holds "ebooks", the same string as EBOOKS below.
   */
  const val ALGOLIA_INDEX_EBOOKS = "ebooks"
  const val ALGOLIA_INDEX_SINGLE_FREE_VIDEOS = "single_free_videos"
  const val CUSTOMER_GLU = "customerglu"
  const val EDUCATOR = "educator"
  const val TESTIMONIALSOBJECT = "TESTIMONIALSOBJECT"
  const val PHONE = "PHONE"
  const val ERROR = "ERROR"


  const val PDF_NAME = "pdf_name"

  /**
   * A two-value enum. FLEXIBLE has ordinal 0 and name "FLEXIBLE", and IMMEDIATE has ordinal 1 and
   * name "IMMEDIATE". A `when` over it is exhaustive with these two branches, and adding a value
   * forces every exhaustive `when` to handle it.
   */
  enum class UpdateMode {
    FLEXIBLE,
    IMMEDIATE
  }

  /**
   * Integer 1, the same number as FREECOURSE, PORTRAIT and others. It is only meaningful where
   * compared against values of its own kind.
   */
  const val POPULAR_PAYMENT_METHOD = 1
  const val EBOOKS = "ebooks"
  const val PDFS = "pdfs"
  const val MOCK_TEST = "mocktest"


  const val CustomerGluWeb_Activity = "CustomerGluWebActivity"
  /**
   * Values such as "SplashActivity" are plain strings. Renaming a class does not change them, so
   * they keep their text unless edited here.
   */
  const val Splash_Activity = "SplashActivity"
  const val Enroll = "Enroll"
  const val CONTACT = "contact"
  const val Phone = "Phone"
  const val Promocode = "Promocode"
  const val Section = "section"
  const val BannerName = "BannerName"
  const val Paid = "Paid"
  const val Free = "Free"
  const val LiveCourse_Activity = "LiveCoursesActivity"
  const val MockTests_Activity = "MockTestsActivity"
  const val AllLectures = "AllLectures"
  const val PaymentSuccess_Activity = "PaymentSuccessActivity"
  /**
   * These values contain spaces ("Order Id", "Payment Mode"), unlike the underscore or camel-case
   * keys used elsewhere.
   */
  const val Order_Id = "Order Id"
  const val Payment_Mode = "Payment Mode"
  const val PushNotification = "PushNotification"
  const val TrueCaller = "TrueCaller"
  const val CourseVideoPlayer_Activity = "CourseVideoPlayerActivity"
  const val LoginWithPhone_Activity = "LoginWithPhoneActivity"
  const val Doubts = "Doubts"
  const val Profile_Fragment = "ProfileFragment"
  const val SectionName = "SectionName"
  const val FreeCourseDetail_Activity = "FreeCourseDetailActivity"
  const val EducatorProfilePage = "EducatorProfilePage"
  const val CourseData = "CourseData"
  const val ScreenName = "ScreenName"
  const val Request = "request"
  /**
   * The name reads as PDFs, but the stored label is "PDF Notes".
   */
  const val LivePDFS = "PDF Notes"
  const val MockTest_Activity = "MockTestActivity"
  const val MockTestStartScreen = "MockTestStartScreen"
  const val LatestLectures = "LatestLectures"
  const val Image = "Image"
  const val CTA = "CTA"
  const val Action = "Action"
  const val Quality = "Quality"
  const val Exit = "Exit"
  /**
   * Display-style strings with a space, "Zoom In" and "Zoom Out", distinguished from each other
   * only by the second word.
   */
  const val Zoom_In = "Zoom In"
  const val Zoom_Out = "Zoom Out"
  const val Player = "Player"
  const val WebViewPlayer = "WebViewPlayer"
  const val Type = "Type"
  const val EbookProfilePage = "EbookProfilePage"
  const val ControlSpeed = "Control Speed"
  const val Submit = "Submit"
  const val Page = "Page"
  const val Transparent = "transparent"
  const val PdfBottomSheet_Dialog = "PdfBottomSheetDialog"
  const val LiveClassProfile_Activity = "LiveClassProfileActivity"
  const val LiveClassProfile = "LiveClassProfile"
  const val LiveClass = "LiveClass"
  const val NAME = "Name"
  const val EMAIL = "Email"
  const val Ebook = "Ebook"
  const val VIA = "via"
  const val NT = "nt"
  const val SINGLE_LIVE_CLASS = "SingleLiveClass"
  const val CommentId = "CommentId"
  const val DELETE_VIDEO = "DELETE_VIDEO"
  const val DELETE_MESSAGES = "DELETE_MESSAGES"
  const val DELETE_ALL_MESSAGES = "DELETE_ALL_MESSAGES"
  const val OPEN_DEEPLINK = "OPEN_DEEPLINK"
  const val SINGLE_FREE_VIDEO = "single_free_video"
  const val TEACHER_COURSE_VIEW = "TEACHER_COURSE_VIEW"
  const val TEACHER_BIO_VIEW = "TEACHER_BIO_VIEW"
  const val TEACHER_REVIEW_VIEW = "TEACHER_REVIEW_VIEW"
  const val TEACHER_COURSE_SCREEN = "TEACHER_COURSE_SCREEN"
  const val TEACHER_BIO_SCREEN = "TEACHER_BIO_SCREEN"
  const val TEACHER_REVIEW_SCREEN = "TEACHER_REVIEW_SCREEN"
  const val IDENTITY = "Identity"
  const val COURSE_NEW = "course_new"
  const val RECENT_CLASSES_CLICKED = "RECENT_CLASSES_CLICKED"
  const val MOCK_TEST_PROFILE_SCREEN = "MOCK_TEST_PROFILE_SCREEN"
  const val MY_CLASSROOM_CLICKED = "MY_CLASSROOM_CLICKED"
  /**
   * The name says language selection, but the value sent is "BOARD_SELECTION_SCREEN".
   * STREAM_SELECTION_SCREEN likewise holds "CLASS_SELECTION_SCREEN".
   */
  const val LANGUAGE_SELECTION_SCREEN = "BOARD_SELECTION_SCREEN"
  const val CLASS_BOARD_UPDATED = "CLASS_BOARD_UPDATED"

  const val FROM_NO_INTERNET = "FROM_NO_INTERNET"
  const val FROM_NO_INTERNET_REDIRECT_TO_DOWNLOADED_PDFS = "FROM_NO_INTERNET_REDIRECT_TO_DOWNLOADED_PDFS"
  const val FROM_NO_INTERNET_REDIRECT_TO_DOWNLOADED_VIDEOS = "FROM_NO_INTERNET_REDIRECT_TO_DOWNLOADED_VIDEOS"
  const val CANCELLED_DOWNLOAD = "CANCELLED_DOWNLOAD"
  const val DOWNLOADED_VIDEO_PLAYED = "DOWNLOADED_VIDEO_PLAYED"
  /**
   * A mutable `var` holding an array, so both the reference and its elements can be changed at run
   * time by any caller, and every reader sees the change. Entries run from smallest to largest
   * encoder size, so an index picks a size: index 0 is VD_160x120, index 3 is VD_640x360 and index
   * 5, the last, is VD_1280x720. An index of 6 or more throws ArrayIndexOutOfBoundsException.
   */
  var VIDEO_DIMENSIONS = arrayOf(VideoEncoderConfiguration.VD_160x120, VideoEncoderConfiguration.VD_320x180, VideoEncoderConfiguration.VD_320x240, VideoEncoderConfiguration.VD_640x360, VideoEncoderConfiguration.VD_640x480, VideoEncoderConfiguration.VD_1280x720)
  const val PLAYER_TYPE = "PlayerType"
  const val FREE_LIVE_COURSE = "freelivecourse"
  const val Today = "Today"
  const val Video = "Video"


  /**
   * Non-const integer `val`s read through the object at run time. They are declared in the order
   * 900, 400, 700, so declaration order does not match numeric order.
   */
  val COLOR900 = 900
  val COLOR400 = 400
  val COLOR700 = 700


  /**
   * The name mentions a class id, but the value is "title", the same as TITLE.
   */
  const val CLASS_IDTITLE = "title"

  const val Current_Time = "currentTime"
  const val Recorded_Url = "recordedUrl"
  const val RECORDING_URL = "recording_url"
  const val REVIEW_SUBMITTED = "REVIEW_SUBMITTED"
  const val CALL_NOW = "CALL_NOW"
  const val DURATION = "Duration"
  const val IS_LIMELIGHT_CLASS = "is_limelight_class"
  const val ChapterName = "ChapterName"




  const val MOCKTEST_PROFILE_VIEW = "MOCKTEST_PROFILE_VIEW"

  const val MOCK_TEST_EXIT_SCREEN = "MOCK_TEST_EXIT_SCREEN"
  const val UPGRADE_SUBSCRIPTION_CLICKED = "UPGRADE_SUBSCRIPTION_CLICKED"

  /**
   * The name says install, but the stored value is "LAUNCH_VIA_REFERAL".
   */
  const val INSTALL_VIA_REFERAL = "LAUNCH_VIA_REFERAL"

  const val BUNDLE_SLUG = "bundle_slug"

  /**
   * Holds "ClassId", distinct from CLASS_ID ("class_id") and classId ("classId").
   */
  const val CLASS_Ids = "ClassId"
  const val PLAN_NAME = "plan_name"
  const val PLAN_PRICE = "plan_price"
  const val MockTestExitBottomSheet_Dialog = "MockTestExitBottomSheetDialog"
  const val MockTestSubmitBottomSheet_Dialog = "MockTestSubmitBottomSheetDialog"
  const val QuizSubmitBottomSheet_Dialog = "QuizSubmitBottomSheetDialog"
  const val Quiz_Activity = "QuizActivity"
  const val SUBJECT = "Subject"
  const val QUESTION_DATA = "QuestionData"


  const val Bottom_Bar = "bottombar"
  const val Quiz = "Quiz"
  const val Videos = "videos"
  const val Content = "Content"
  const val QuizSolution_Activity = "QuizSolutionActivity"
  const val QuizStartScreen = "QuizStartScreen"
  const val TEST_STARTED = "TEST_STARTED"
  const val TEST_SUBMITTED = "TEST_SUBMITTED"
  const val QUIZ_STARTED = "QUIZ_STARTED"
  const val QUIZ_SUBMITTED = "QUIZ_SUBMITTED"
  const val UNIQUE_ID = "uniqueId"
  const val QUIZ_SOLUTION_CTA_CLICKED = "QUIZ_SOLUTION_CTA_CLICKED"
  const val PDF_TITLE = "pdfTitle"
  const val PDF_URL = "pdfUrl"
  const val TUTORIAL_VIDEO_CLICKED = "TUTORIAL_VIDEO_CLICKED"
  const val TEST_SOLUTION_CTA_CLICKED = "TEST_SOLUTION_CTA_CLICKED"
  const val TESTIMONIAL_CLICKED = "TESTIMONIAL_CLICKED"
  const val TESTIMONIAL_CLOSED = "TESTIMONIAL_CLOSED"
  const val TEST_AND_QUIZ_CLICKED = "TEST_AND_QUIZ_CLICKED"
  const val LectureName = "LectureName"
  const val POP_UP_CLOSED = "POP_UP_CLOSED"
  const val POP_UP_OPEN = "POP_UP_OPEN"
  const val POP_UP_CLICKED = "POP_UP_CLICKED"
  const val DIRECT_VIDEO = "direct_video"
  const val MockTestReport_Activity = "MockTestReportActivity"
  const val LiveDoubts = "LiveDoubts"
  /**
   * Holds "notes", identical to NOTES, so the two match each other.
   */
  const val Notes_Clicked = "notes"
  const val QUESTION_KEY = "questionkey"
  /**
   * One of three test-series spellings: "testseries" here, TEST_series ("test-series") and
   * TestSeries ("TestSeries"). They never compare equal.
   */
  const val TEST_SERIES = "testseries"

  const val RESULTS = "results"

  const val has_audio = "has_audio"
  const val CLASS_ID = "class_id"
  const val SHOW_DOUBT = "show_doubt"
  const val FULL_BANNER = "full_banner"

  const val SUBSCRIPTION = "subscription"

  const val POP_UP_SHOWN = "POP_UP_SHOWN"
  const val TOUR_POPUP = "TOUR_POPUP"
  const val NEED_HELP_POPUP = "NEED_HELP_POPUP"
  const val NEED_HELP_POPUP_VIDEO_CLCIKED = "NEED_HELP_POPUP_VIDEO_CLCIKED"
  const val NEED_HELP_POPUP_CLOSED = "NEED_HELP_POPUP_CLOSED"

  const val OFFER_POP_UP = "OFFER_POP_UP"

  const val ADD_COMMENT = "ADD_COMMENT"
  const val ADS_DATA = "ADS_DATA"
  const val ALL_QUIZES = "ALL_QUIZES"
  const val APPLICATION_CLOSED = "APPLICATION_CLOSED"
  const val AUDIO = "Audio"
  const val Amount = "Amount"
  const val Answer = "Answer"
  const val AskQuestions = "AskQuestions"
  const val AuthToken = "AuthToken"
  const val BACK_DISABLED = "BACK_DISABLED"
  const val BANK = "bank"
  const val BOARD_SELECTED = "BOARD_SELECTED"
  const val CALENDAR_ARROW_CLICK = "CALENDAR_ARROW_CLICK"
  const val CALENDAR_COLLAPSE = "CALENDAR_COLLAPSE"
  const val CALENDAR_CTA_CLICK = "CALENDAR_CTA_CLICK"
  const val CALENDAR_DATE_SELECTED = "CALENDAR_DATE_SELECTED"
  const val CALENDAR_EXPAND_COLLAPSE = "CALENDAR_EXPAND_COLLAPSE"
  const val CALENDER = "calender"
  const val CALENDER_ACTIVITY = "CALENDER_ACTIVITY"
  const val CALENDER_SCREEN = "CALENDER_SCREEN"
  const val CALENDER_VIEW = "CALENDER_VIEW"
  const val CARD = "card"
  /**
   * Card field keys written in bracketed "card[field]" form. They keep the brackets as part of the
   * string, so "card[cvv]" and "cvv" are different keys.
   */
  const val CARD_CVV = "card[cvv]"
  const val CARD_EXP_MON = "card[expiry_month]"
  const val CARD_EXP_YEAR = "card[expiry_year]"
  const val CARD_NAME = "card[name]"
  const val CARD_NUMBER = "card[number]"
  const val CHAPTER_WISE_COURSE = "chapter_wise_course"
  const val CHATS = "Chats"
  const val CLOSE = "CLOSE"
  const val CLOSED_NEED_HELP = "CLOSED_NEED_HELP"
  /**
   * Duplicates Content's value "Content".
   */
  const val CONTENT = "Content"
  const val CONTINUE_TAB_CLICKED = "CONTINUE_TAB_CLICKED"
  const val CONTINUE_WATCHING = "CONTINUE_WATCHING"
  const val COPY_CODE_CLICKED = "COPY_CODE_CLICKED"
  const val COPY_LINK_CLICKED = "COPY_LINK_CLICKED"
  const val COUPON_VIEWED = "COUPON_VIEWED"
  const val COURSE = "course"
  const val CREATE_PROFILE_PAGE_OPEN = "CREATE_PROFILE_PAGE_OPEN"
  const val CTA_CLICK = "CTA_CLICK"
  const val CUSTOMER_GLU_WEB_SCREEN = "CUSTOMER_GLU_WEB_SCREEN"
  const val Cancel = "Cancel"
  const val CertificateScreen = "CertificateScreen"
  const val ClassLiveNowCardClicked = "Class_Live_Now_Card_Clicked"
  const val ClassName = "ClassName"
  const val ClassStatus = "ClassStatus"
  /**
   * The name suggests a click event, but the value is the short string "map".
   */
  const val Community_Clicked = "map"
  const val Correct = "Correct"
  const val Course_Name = "Course Name"
  const val DATA = "DATA"
  const val DESCRIPTION = "description"
  const val DIRECT_PAYMENT = "direct_payment"
  const val DOWNLOADS = "downloads"
  const val DOWNLOADS_CLICKED = "DOWNLOADS_CLICKED"
  const val DOWNLOAD_ICON_CLICKED = "DOWNLOAD_ICON_CLICKED"
  const val DRONA = "Drona"
  const val Date = "Date"
  const val DaysFiltered = "DaysFiltered"
  const val Discount = "Discount"
  const val DoubtId = "DoubtId"
  const val Doubt_Data = "Doubt_Data"
  const val EBOOK = "ebook"
  const val EBOOKS_CLICKED = "EBOOKS_CLICKED"
  /**
   * Uppercase "EBOOK". EBOOK ("ebook") and Ebook ("Ebook") differ only in case, so all three are
   * separate strings.
   */
  const val EBOOK_ = "EBOOK"
  const val EBOOK_CLICKED = "EBOOK_CLICKED"
  const val EBOOK_PROFILE_SCREEN = "EBOOK_PROFILE_SCREEN"
  const val EBOOK_PROFILE_VIEW = "EBOOK_PROFILE_VIEW"
  const val EBOOK_TYPE_SELECTED = "EBOOK_TYPE_SELECTED"
  const val EBookProfile_Activity = "EBookProfileActivity"
  const val EDIT_PROFILE_CLICK = "EDIT_PROFILE_CLICK"
  const val EDUCATORS = "educators"
  const val EDUCATOR_ = "EDUCATOR"
  const val EDUCATOR_SELECTED = "EDUCATOR_SELECTED"
  const val EMAIL_ID = "email_id"
  const val EXISTING = "EXISTING"
  const val E_BOOKS = "e-books"
  const val ErrorReason = "ErrorReason"
  const val Exo_Player = "Exo_Player"
  const val FAQ_CLICKED = "FAQ_CLICKED"
  const val FILTER_CLICK = "FILTER_CLICK"
  const val FLOATING_POPUP_CLICKED = "FLOATING_POPUP_CLICKED"
  const val FLOATING_POPUP_CROSS_CLICKED = "FLOATING_POPUP_CROSS_CLICKED"
  const val FLOATING_POPUP_SHOWN = "FLOATING_POPUP_SHOWN"
  const val FLOW = "FLOW"
  const val Free_Live_Classes = "free_live_classes"
  const val From = "From"
  const val GIFT_POPUP_CLICKED = "GIFT_POPUP_CLICKED"
  const val GIFT_POPUP_CLOSED = "GIFT_POPUP_CLOSED"
  const val GIFT_POPUP_OPENED = "GIFT_POPUP_OPENED"
  const val GIFT_POPUP_OPENED_WEB = "GIFT_POPUP_OPENED_WEB"
  const val GIFT_POPUP_SHOWN = "GIFT_POPUP_SHOWN"
  /**
   * Holds "Type", the same value as the Type constant.
   */
  const val GIFT_POPUP_TYPE = "Type"
  const val GLU_CLICK = "GLU_CLICK"
  const val GO_TO_MY_CLASSROOM_CTA = "GO_TO_MY_CLASSROOM_CTA"
  const val Home_Test_Bottom = "Home Test Bottom"
  const val ID = "id"
  const val INTRO_POPUP = "INTRO_POPUP"
  const val IN_APP = "in_app"
  const val IN_Correct = "in_Correct"
  const val IS_LiveCourse = "isLiveCourse"
  const val InApp = "InApp"
  const val InAppNotification = "InAppNotification"
  /**
   * Lowercase extension strings without a leading dot. KEY_UNKNOWN is an ordinary value,
   * "unknown", that does not equal either extension.
   */
  const val KEY_M3U8 = "m3u8"
  const val KEY_MP4 = "mp4"
  const val KEY_UNKNOWN = "unknown"
  const val LAB_SUBJECT_OPENED = "LAB_SUBJECT_OPENED"
  const val LANDING_SCREEN_EBOOK = "landingscreen_ebook"
  const val LANDING_SCREEN_TEST = "landingscreen_test"
  const val LIKE = "Like"
  const val LINK = "link"
  const val LINKS = "Links"
  const val LINK_CLICK = "LINK_CLICK"
  const val LIVECLASS = "LIVECLASS"
  const val LIVE_BATCHES = "Live Batches"
  const val LIVE_CLASSES = "liveclasses"
  const val LIVE_CLASSES_PAGE = "liveclasses_page"
  const val LIVE_CLASS_EXIT_POPUP = "LIVE_CLASS_EXIT_POPUP"
  const val LIVE_CLASS_FILTER_SCREEN = "LIVE_CLASS_FILTER_SCREEN"
  const val LIVE_CLASS_POP_UP = "LIVE_CLASS_POP_UP"
  const val LIVE_CLASS_POP_UP_OPENED = "LIVE_CLASS_POP_UP_OPENED"
  const val LIVE_CLASS_PROFILE = "LIVE_CLASS_PROFILE"
  const val LIVE_CLASS_RATING_POPUP = "LIVE_CLASS_RATING_POPUP"
  const val LIVE_COURSE_ = "LIVECOURSE"
  const val LIVE_COURSE_FILTER_SCREEN = "LIVE_COURSE_FILTER_SCREEN"
  const val LOVE = "Love"
  const val Lab_Clicked = "LAB_CLICKED"
  const val LiveCourseWatchScreen_Activity = "LiveCourseWatchScreenActivity"
  const val LiveRecordedVideos = "Recorded Videos"
  const val MAP_USER_LIST = "mapuserslist"
  const val MESSAGE = "message"
  const val METHOD_NAME = "MethodName"
  const val MOCK_TEST_SOLUTION_SCREEN = "MOCK_TEST_SOLUTION_SCREEN"
  const val MOE_CAMPAIGN_CHANNEL = "moe_campaign_channel"
  const val MOE_CAMPAIGN_ID = "moe_campaign_id"
  const val MOE_DELIVERY_TYPE = "moe_delivery_type"
  const val MONTH_TAB_SELECTED = "MONTH_TAB_SELECTED"
  const val MORE_VIDEOS_CLICKED = "MORE_VIDEOS_CLICKED"
  const val MORE_VIDEOS_CTA_CLICKED = "MORE_VIDEOS_CTA_CLICKED"
  const val Manual = "Manual"
  const val MockTestProfilePage = "MockTestProfilePage"
  const val MockTestSolution_Activity = "MockTestSolutionActivity"
  const val NEED_HELP = "need_help"
  const val NETBANKING = "netbanking"
  const val NEW = "NEW"
  const val NEXT_PODCAST_CLICK = "NEXT_PODCAST_CLICK"
  const val NOTIFICATION_FROM_CLEVERTAP = "wzrk_pn"
  const val NOTIFICATION_PAGE = "notification_page"
  const val NOTIF_CLICKED = "NOTIF_CLICKED"
  const val NOTIF_RECIEVED = "NOTIF_RECIEVED"
  const val NUDGE_URL = "nudge_url"
  const val Notice_Board = "notice_board"
  const val Notification = "Notification"
  const val ONBOARDING_SLIDE_CLICKED = "ONBOARDING_SLIDE_CLICKED"
  const val ORDER_ID = "order_id"
  const val OTP_AUTOFILL = "OTP_AUTOFILL"
  const val OTP_REQUESTED = "OTP_REQUESTED"
  const val OTP_RESENT = "OTP_RESENT"
  const val OTP_SCREEN = "OTP_SCREEN"
  const val OTP_SUBMIT = "OTP_SUBMIT"
  const val OrderId = "OrderId"
  const val OtpBottomSheet_Dialog = "OtpBottomSheetDialog"
  const val PAYMENT_CANCELED = "PAYMENT_CANCELED"
  const val PAYMENT_COUPON = "payment_coupon"
  const val PAYMENT_ID = "payment_id"
  const val PAYMENT_METHOD_TYPE = "PAYMENT_METHOD_TYPE"
  const val PAYMENT_PAGE = "payment_page"
  const val PAYMENT_PAGE_OPENED = "PAYMENT_PAGE_OPENED"
  const val PAYMENT_SUCCESS_SCREEN = "PAYMENT_SUCCESS_SCREEN"
  const val PAYNOW_CTA_CLICKED = "PAYNOW_CTA_CLICKED"
  const val PAYTM = "paytm"
  const val PAYTM_NUMBER = "paytmNumber"
  const val PHONE_NUMBER = "phone_number"
  const val PHONE_NUMBER_SCREEN = "PHONE_NUMBER_SCREEN"
  const val PLAN_ID = "plan_id"
  const val PLAY_DOWNLOAD = "PLAY_DOWNLOAD"
  const val PODCAST_DATA = "podcastdata"
  const val PODCAST_DATA_LIST = "podcast_list"
  const val PODCAST_PLAYED = "PODCAST_PLAYED"
  const val POPUP_PAGE_OPENED = "POPUP_PAGE_OPENED"
  const val POP_UP_CTA_CLICKED = "POP_UP_CTA_CLICKED"
  const val PREMIUM_RECORDED = "PREMIUM_RECORDED"
  const val PREVIEW = "preview"
  const val PREVIEWS = "Previews"
  const val PREVIOUS_PODCAST_CLICK = "PREVIOUS_PODCAST_CLICK"
  const val PROFILE_DP = "profile_pic"
  const val PROFILE_OPTION_NAME = "ProfileOptionName"
  const val PROFILE_OPTION_SUBNAME = "ProfileOptionSubName"
  const val PROFILE_OPTION_TEXT = "ProfileOptionText"
  const val PROFILE_PAGE_OPTION_CLICKED = "PROFILE_PAGE_OPTION_CLICKED"
  const val PdfDownloaded = "PdfDownloaded"
  const val Platform = "Platform"
  const val PremiumVideoPlayerScreen = "PremiumVideoPlayerScreen"
  const val Promo_Data = "promo_data"
  const val QR_CODE = "qrcode"
  /**
   * Holds "Quality", the same string as Quality.
   */
  const val QUALITY = "Quality"
  const val QUALITY_CHANGED = "QUALITY_CHANGED"
  const val QUESTION = "question"
  const val QUICK_VIDEOS_CLICKED = "QUICK_VIDEOS_CLICKED"
  const val QUIZ = "quiz"
  const val QUIZ_BANNER = "quiz_banner"
  const val QUIZ_BANNER_DATA = "quiz_banner_data"
  const val QUIZ_EXIT = "QUIZ_EXIT"
  const val QUIZ_REPORT_VIEW = "QUIZ_REPORT_VIEW"
  const val QuickVideoScreen = "QuickVideoScreen"
  const val QuizConfirm_Fragment = "QuizConfirmFragment"
  const val QuizName = "QuizName"
  const val QuizResultScreen = "QuizResultScreen"
  const val RAISE_HAND_REFRESH = "raise_hand_refresh"
  const val RAZORPAY = "RazorPay"
  const val RAZORPAY_ID = "RazorPay_id"
  const val READ_MORE = "READ_MORE"
  const val REEL = "reel"
  const val REELS = "reels"
  const val REELS_DATA = "reels_data"
  const val REELS_PLAYED = "REELS_PLAYED"
  const val REEL_CLICKED = "reel_clicked"
  const val REEL_DISLIKE = "REEL_DISLIKE"
  const val REEL_LIKE = "REEL_LIKE"
  const val REEL_SHARED = "REEL_SHARED"
  const val REFER_BANNER_CLICK = "REFER_BANNER_CLICK"
  const val REFER_ID = "referID"
  const val REPLY_DOUBT = "REPLY_DOUBT"
  /**
   * Request codes 0 and 1, distinct from each other and from CAMERA_GALLERY_REQUEST_CODE (100).
   */
  const val REQUEST_TAKE_PHOTO = 0
  const val REQUEST_TAKE_PICTURE_GALLERY = 1
  const val RESUME_DURATION = "resume_duration"
  const val Reason = "Reason"
  const val RecordedVideoFilterScreen = "RecordedVideoFilterScreen"
  const val RecordedVideoScreen = "RecordedVideoScreen"
  const val RecordedVideos = "RecordedVideos"
  const val ReferalCode = "ReferalCode"
  const val ReferalLink = "ReferalLink"
  const val ReplyDoubts = "REPLY_DOUBTS"
  const val SARTHI = "sarthi"
  const val SAVE_PRICE = "save_price"
  const val SCREEN_CLASS = "SCREEN_CLASS"
  const val SCREEN_NAME = "SCREEN_NAME"
  const val SCREEN_VIEW = "SCREEN_VIEW"
  const val SEARCH = "search"
  const val SEARCH_DOUBTS_CLICK = "SEARCH_DOUBTS_CLICK"
  const val SECTION_NAME = "section_name"
  const val SHAREEARN = "shareearn"
  const val STORY_CLICKED = "STORY_CLICKED"
  const val STORY_NEXT_CLICKED = "STORY_NEXT_CLICKED"
  const val STORY_PREVIOUS_VIEWED = "STORY_PREVIOUS_VIEWED"
  const val STORY_VIEWED = "STORY_VIEWED"
  const val STREAM = "Stream"
  const val STREAM_LANGUAGE = "stream_language"
  const val STREAM_LANGUAGE_NAME = "stream_language_name"
  const val STREAM_NAME = "stream_name"
  const val STREAM_SELECTION_SCREEN = "CLASS_SELECTION_SCREEN"
  const val SUBHEADING = "Sub Heading"
  const val SUBMIT_RATING = "SUBMIT_RATING"
  const val SUBSCRIBED_ = "SUBSCRIBED"
  const val SUBSCRIPTION_CLICKED = "SUBSCRIPTION_CLICKED"
  /**
   * The name says data, but the stored string is "subscription_date".
   */
  const val SUBSCRIPTION_DATA = "subscription_date"
  const val SUB_BOARD_SUBMITTED = "SUB_BOARD_SUBMITTED"
  /**
   * One key string, "reason", plus three lowercase values. A comparison against them is exact and
   * case-sensitive.
   */
  const val SYSTEM_DIALOG_REASON_GLOBAL_ACTIONS = "globalactions"
  const val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
  const val SYSTEM_DIALOG_REASON_KEY = "reason"
  const val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
  const val SingleVdoCipherPlayer_Activity = "SingleVdoCipherPlayerActivity"
  const val TAB_CLICKED = "TAB_CLICKED"
  const val TAB_SELECTED = "TAB_SELECTED"
  const val TEST_EXIT_SCREEN = "TEST_EXIT_SCREEN"
  const val TEST_NAME = "testname"
  const val TEST_SOLUTIONS_VIEWED = "TEST_SOLUTIONS_VIEWED"
  const val TEST_START_BOTTOM_SCREEN = "TEST_START_BOTTOM_SCREEN"
  /**
   * Its value ends with the same "m3u8" extension that KEY_M3U8 holds.
   */
  const val TEST_URL_HLS = "https://video.gumlet.io/620b5ce86acf8bbf2a688bbd/622357341c8b821b05437ec2/1.m3u8"
  const val TEXT = "text"
  const val TITLE = "title"
  const val TOP_BAR_ITEM_CLICKED = "TOP_BAR_ITEM_CLICKED"
  const val TOTAL_PRICE = "total_price"
  const val TOTAL_QUESTIONS = "total_questions"
  const val TeacherName = "TeacherName"
  const val TeacherProfile_Activity = "TeacherProfileActivity"
  const val TestHome_Fragment = "TestHomeFragment"
  const val TestSlug = "TestSlug"
  /**
   * The name says total marks, but the stored label is "Max Marks".
   */
  const val TotalMarks = "Max Marks"
  const val TotalPlayed = "TotalPlayed"
  const val Total_Covered = "TotalCovered"
  const val Totalcount = "Total_count"
  const val UPDATE_CONTACT = "UPDATE_CONTACT"
  const val UPI = "upi"
  const val URL = "Url"
  const val UniquePdfId = "UniquePdfId"
  const val VIEW_MORE = "VIEW_MORE"
  const val Value = "Value"
  const val VideoCipherId = "VideoCipherId"
  const val VideoDownloaded = "VideoDownloaded"
  const val Vidya_Sarthi_Clicked = "VIDYA_SARTHI_CLICKED"
  const val WATCH_NOW = "WATCH_NOW"
  const val WHITEBOARD_UUID = "whiteboard_uuid"
  const val Watched_Minutes_Detail = "watchedMinutesDetail"
  const val WebView_Image = "webview_image"
  const val Web_url = "web_url"
  const val YOUTUBE_ID = "youtube_id"
  const val YOUTUBE_RECORDED_VIDEO_PLAYER_SCREEN_STARTED = "YOUTUBE_RECORDED_VIDEO_PLAYER_SCREEN_STARTED"
  const val YOUTUBE_RECORDED_VIDEO_PLAYER_SCREEN_STOPPED = "YOUTUBE_RECORDED_VIDEO_PLAYER_SCREEN_STOPPED"
  const val attempt_count_App = "attempt_count_App"
  const val audio_auto_play = "audio_auto_play"
  const val audio_url = "audio_url"
  const val contact = "contact"
  /**
   * The value "_[flow]" includes the leading underscore and the brackets, so it matches only that
   * exact text.
   */
  const val flow = "_[flow]"
  const val help_text = "help_text"
  const val isSubscribed = "isSubscribed"
  const val method = "method"
  /**
   * A fixed lowercase string inlined at every use site, like the other `const val` members.
   */
  const val orgCode = "garrirex"
  const val payment_data = "payment_data"
  const val promo_banner_content = "promo_banner_content"
  const val promo_content = "promo_content"
  const val promo_type = "promo_type"
  const val promo_url = "promo_url"
  const val showReviewTab = "showReviewTab"
  const val show_zabaan = "show_zabaan"
  const val source = "source"
  const val teacherName = "teacherName"
  const val teacher_image = "teacher_image"
}
