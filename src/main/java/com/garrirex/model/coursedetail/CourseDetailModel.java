/*
 * Holds one course-detail payload parsed from JSON by Gson. Gson matches each JSON key to the
 * field carrying that @SerializedName, or to the field's own name where there is no annotation.
 * Values are exposed through getters and a few setters. No method depends on another or on call
 * order: each getter reads only its own field, and only the three remaining-time getters change
 * anything, turning a missing value into zero. Several getters read a field whose JSON key or
 * field name differs from the getter name, so find the backing field before renaming a key.
 * Because the class implements Serializable, every nested type it holds must also be Serializable
 * for Java serialization to succeed.
 */
package com.garrirex.model.coursedetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garrirex._database.networkcache.beforesubcribehome.EbookVideoCourseCard;
import com.garrirex.coursedetail.livecourse.livecourseadapter.TagData;
import com.garrirex.dto.FeaturedVideo;
import com.garrirex.model.HomeLiveCourseResponse;
import com.garrirex.model.bundleDetails.PreviewModel;
import com.garrirex.model.livecoursesdetail.RecordedClass;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit constructor, so Gson can use the implicit no-arg one. The field
 * initializers below (empty strings, false) therefore run first, and JSON values then overwrite
 * them.
 */
public class CourseDetailModel implements Serializable {

    @Expose
    @SerializedName("ad_data")
    public AdsData ad_data;
    /**
     * Read through getBundle_slug at the end of the class. Like most fields here it has no access
     * modifier, so code in the same package can also write it directly.
     */
    @SerializedName("bundle_slug")
    String bundle_slug;

    public List<HomeLiveCourseResponse.Data> getBottom_classes() {
        return bottom_classes;
    }

    @SerializedName("bottom_classes")
    List<HomeLiveCourseResponse.Data> bottom_classes;

    public String getWhiteboard_uuid() {
        return whiteboard_uuid;
    }

    @SerializedName("whiteboard_uuid")
    String whiteboard_uuid;


    /**
     * Reads the boolean mapped from "is_live_class_available". A missing key leaves it false, the
     * primitive default.
     */
    public boolean isIs_live_class_available() {
        return is_live_class_available;
    }

    @SerializedName("is_live_class_available")
    boolean is_live_class_available;

    public String getCipher_id() {
        return cipher_id;
    }

    public String getCipher_token() {
        return cipher_token;
    }

    /**
     * cipher_id and cipher_token are read through separate getters, and neither has a setter, so
     * they change only through parsing or same-package access.
     */
    @SerializedName("cipher_id")
    String cipher_id;
    @SerializedName("cipher_token")
    String cipher_token;


    public String getId100ms() {
        return id100ms;
    }

    public void setId100ms(String id100ms) {
        this.id100ms = id100ms;
    }

    String id100ms;

    public String getAgoraID() {
        return agoraID;
    }

    @SerializedName("agoraID")
    String agoraID;


    /**
     * Returns exo_live_url; there is no field named exourl. It yields "" when the key is absent,
     * because of the initializer below.
     */
    public String getExourl() {
        return exo_live_url;
    }

    /**
     * The empty-string initializer survives parsing only when the key is missing. A JSON null for
     * "exo_live_url" replaces it with null, so callers cannot count on a non-null result.
     */
    String exo_live_url = "";

    public Boolean getIs_limelight_class() {
        return is_limelight_class;
    }

    public String getLimelight_streamname() {
        return limelight_streamname;
    }

    /**
     * Unannotated, so these map to the keys "limelight_streamname" and "is_limelight_class". The
     * same missing-versus-null rule as exo_live_url applies to both.
     */
    String limelight_streamname = "";
    /**
     * This boxed Boolean starts at false, but a JSON null turns it into null. Unboxing that in a
     * caller's condition throws NullPointerException.
     */
    Boolean is_limelight_class = false;

    public boolean isIs_whiteboard() {
        return is_whiteboard;
    }

    @SerializedName("is_whiteboard")
    boolean is_whiteboard;

    public String getGet_subject_list() {
        return get_subject_list;
    }

    @SerializedName("get_subject_list")
    String get_subject_list;


    @SerializedName("rating_by_user")
    int rating_by_user;

    /**
     * Uses the get prefix despite the primitive boolean. Returns false when "is_liked" is absent.
     */
    public boolean getIs_liked() {
        return is_liked;
    }

    @SerializedName("is_liked")
    boolean is_liked;

    @SerializedName("dont_ask_me_again")
    boolean dont_ask_me_again;

    /**
     * Boxed Long, so getPurchase_time and getStart_time return null rather than 0 when the key is
     * missing.
     */
    @SerializedName("purchase_time")
    Long purchase_time;
    @SerializedName("start_time")
    Long start_time;

    public String getCourse_created_date() {
        return course_created_date;
    }

    @SerializedName("course_created_date")
    String course_created_date;


    /**
     * Boxed, so absence can be told apart from zero inside the class, though the getter below
     * hides that difference.
     */
    @SerializedName("remaining_days")
    Integer remaining_days;

    /**
     * Substitutes 0 for a missing or null value. With no "remaining_days" key it returns 0; with
     * "remaining_days": 3 it returns 3. After setRemaining_days(null) it also returns 0.
     */
    public Integer getRemaining_days() {
        if (remaining_days != null)
            return remaining_days;
        else
            return 0;
    }

    public void setRemaining_days(Integer remaining_days) {
        this.remaining_days = remaining_days;
    }

    /**
     * Same null-to-zero rule as getRemaining_days, applied to the hours field.
     */
    public Integer getRemaining_hours() {
        if (remaining_hours != null)
            return remaining_hours;
        else
            return 0;

    }

    public void setRemaining_hours(Integer remaining_hours) {
        this.remaining_hours = remaining_hours;
    }

    /**
     * Same null-to-zero rule, reading remaining_mins, which is filled from the JSON key
     * "remaining_minutes".
     */
    public Integer getRemaining_mins() {
        if (remaining_mins != null)
            return remaining_mins;
        else
            return 0;
    }

    public void setRemaining_mins(Integer remaining_mins) {
        this.remaining_mins = remaining_mins;
    }

    @SerializedName("remaining_hours")
    Integer remaining_hours;
    /**
     * The JSON key "remaining_minutes" differs from the field name. Renaming the field is
     * harmless, but changing the annotation value stops the key from being read.
     */
    @SerializedName("remaining_minutes")
    Integer remaining_mins;

    /**
     * Returns the boxed value unchanged, so null when "show_teacher_card" is absent. No default is
     * applied here.
     */
    public Boolean getShow_teacher_card() {
        return show_teacher_card;
    }

    @SerializedName("show_teacher_card")
    Boolean show_teacher_card;

    public String getTeacher_slug() {
        return teacher_slug;
    }



    /**
     * The value = form behaves the same as the plain string form used on other fields.
     */
    @SerializedName(value = "path_view_more")
    String path_view_more;

    @SerializedName(value = "show_view_more")
    boolean show_view_more;
    @SerializedName("is_view_more")
    boolean is_view_more;


    @SerializedName("play_exoplayer")
    boolean play_exoplayer;

    public String getFeatured_image() {
        return featured_image;
    }

    @SerializedName("featured_image")
    String featured_image;

    @SerializedName("cta_text")
    String cta_text;

    public float getRating() {
        return rating;
    }

    @SerializedName("rating")
    float rating;


    @SerializedName("is_reviewed")
    boolean is_reviewed;

    @SerializedName("show_review_tab")
    boolean show_review_tab;

    /**
     * Read through getUrl_exoplayer, not through a getter named after this field.
     */
    @SerializedName("tp_video_id")
    String tp_video_id;

    @SerializedName("only_pdf_available")
    boolean only_pdf_available;

    public String getRecording_url() {
        return recording_url;
    }

    @SerializedName("recording_url")
    String recording_url;

    @SerializedName("type")
    String type;
    @SerializedName("status")
    String status;

    public void setStatus(String status) {
        this.status = status;
    }


    @SerializedName("is_course_purchased_by_bundle")
    boolean is_course_purchased_by_bundle;

    public List<CourseCardModel> getSimilar_live_classes() {
        return similar_live_classes;
    }

    @SerializedName("similar_live_classes")
    List<CourseCardModel> similar_live_classes;

    /**
     * Filled from "students_can_also_buy" and read through getCourseCardModel. The field name does
     * not match the key.
     */
    @SerializedName("students_can_also_buy")
    List<CourseCardModel> courseCardModel;

    public List<EbookVideoCourseCard> getPaidCourses() {
        return paidCourses;
    }

    @SerializedName("paid_courses")
    List<EbookVideoCourseCard> paidCourses;



    @SerializedName("course_id")
    int course_id;

    /**
     * Returns the value of key "id", which is stored apart from course_id and livecourse_id.
     * Nothing in this class links the three.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @SerializedName("id")
    int id;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * The explicit 0 matches the int default, so a missing "duration" key gives 0 either way.
     */
    @SerializedName("duration")
    int duration=0;


    @SerializedName("featured_video")
    FeaturedVideo featured_video;

    @SerializedName("recomended_videos")
    List<CourseCardModel> recomended_videos;

    @SerializedName("preview_lectures")
    List<PreviewModel> preview_lectures;
    /**
     * Filled from the key "curriculum" and read through getCirriculumModels.
     */
    @SerializedName("curriculum")
    List<CirriculumModel> cirriculumModels;

    @SerializedName("validity")
    String validity;
    @SerializedName("course_name")
    String course_name;

    public String getValidity() {
        return validity;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCta_text() {
        return cta_text;
    }

    public void setCta_text(String cta_text) {
        this.cta_text = cta_text;
    }

    @SerializedName("discount")
    int discount;
    @SerializedName("price")
    int price;
    @SerializedName("description")
    String description;

    public int getUsers_purchased() {
        return users_purchased;
    }

    @SerializedName("users_purchased")
    int users_purchased;


    @SerializedName("link")
    String link;

    @SerializedName("total_videos")
    int total_videos;

    /**
     * getWhat_student_learn_list returns this array itself, so element changes a caller makes show
     * up in the model.
     */
    @SerializedName("what_student_learn_list")
    String[] what_student_learn_list;

    public String[] getWhat_student_learn_list() {
        return what_student_learn_list;
    }

    public boolean isIs_course_purchased_by_bundle() {
        return is_course_purchased_by_bundle;
    }

    public String getDescription() {
        return description;
    }


    public boolean isOnly_pdf_available() {
        return only_pdf_available;
    }

    public boolean isPlay_exoplayer() {
        return play_exoplayer;
    }

    public boolean isShow_review_tab() {
        return show_review_tab;
    }

    public boolean isIs_reviewed() {
        return is_reviewed;
    }

    @SerializedName("recordedclasses")
    List<RecordedClass> recordedclasses;

    @SerializedName("name")
    String name;

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    @SerializedName("language")
    String language;

    public String getTeacher_avatar() {
        return teacher_avatar;
    }



    public String getPath_view_more() {
        return path_view_more;
    }

    public boolean isIs_view_more() {
        return is_view_more;
    }

    public String getBoard() {
        return board;
    }

    @SerializedName("board")
    String board;


    @SerializedName("course_class")
    String course_class;

    @SerializedName("total_pdfs")
    int total_pdfs;
    @SerializedName("garrirex_price")
    int garrirex_price;
    @SerializedName("subject")
    String subject;
    /**
     * Mapped from "total_likes" and kept as a String, so callers must parse it before doing
     * arithmetic. It is null when absent.
     */
    @SerializedName("total_likes")
    String total_like;

    public String getCourse_class() {
        return course_class;
    }

    public int getTotal_pdfs() {
        return total_pdfs;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public int getGarrirex_price() {
        return garrirex_price;
    }

    @SerializedName("teacher_slug")
    String teacher_slug;
    @SerializedName("teacher_subjects")
    String teacher_subjects;


    public String getTeacher_subjects() {
        return teacher_subjects;
    }


    public int getRating_by_user() {
        return rating_by_user;
    }



    public int getTotal_videos() {
        return total_videos;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }




    public String getPdf_url() {
        return pdf_url;
    }

    @SerializedName("pdf_url")
    String pdf_url;

    public String getPdf_name() {
        return pdf_name;
    }

    @SerializedName("pdf_name")
    String pdf_name;
    @SerializedName("link_to_share")
    String link_to_share;




    public int getReview_count() {
        return review_count;
    }

    @SerializedName("review_count")
    int review_count;

    public FeaturedVideo getFeatured_video() {
        return featured_video;
    }

    public List<RecordedClass> getRecordedclasses() {
        return recordedclasses;
    }


    public List<CourseCardModel> getCourseCardModel() {
        return courseCardModel;
    }

    public List<CourseCardModel> getRecomended_videos() {
        return recomended_videos;
    }

    public List<CirriculumModel> getCirriculumModels() {
        return cirriculumModels;
    }


    public String getTotal_like() {
        return total_like;
    }

    public boolean isIs_latest_lectures_available() {
        return is_latest_lectures_available;
    }

    public String getUrl_to_open() {
        return url_to_open;
    }

    public void setUrl_to_open(String url_to_open) {
        this.url_to_open = url_to_open;
    }

    @SerializedName("url_to_open")
    String url_to_open;

    public String getTeacher_bio() {
        return teacher_bio;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    @SerializedName("is_latest_lectures_available")
    boolean is_latest_lectures_available;

    public Boolean getIs_100ms_class() {
        return is_100ms_class;
    }

    public void setIs_100ms_class(Boolean is_100ms_class) {
        this.is_100ms_class = is_100ms_class;
    }

    /**
     * No annotation, so Gson reads a JSON key named "is_100ms_class". It starts false, but a JSON
     * null makes it null.
     */
    Boolean is_100ms_class = false;

    /**
     * Returns tp_video_id, the value from the JSON key "tp_video_id".
     */
    public String getUrl_exoplayer() {
        return tp_video_id;
    }

    public Boolean getShow_doubt() {
        return show_doubt;
    }

    public void setShow_doubt(Boolean show_doubt) {
        this.show_doubt = show_doubt;
    }

    /**
     * Unannotated like is_100ms_class, so it maps to the key "show_doubt". It starts false and can
     * be reset through setShow_doubt.
     */
    Boolean show_doubt = false;


    public boolean isIs_vdo_cipher() {
        return is_vdo_cipher;
    }

    /**
     * The explicit false is the same as the primitive default.
     */
    @SerializedName("is_vdo_cipher")
    boolean is_vdo_cipher = false;

    public boolean isDont_ask_me_again() {
        return dont_ask_me_again;
    }

    public String getMode() {
        return mode;
    }

    public String getEnrollmentVideo() {
        return enrollmentVideo;
    }

    public String getEnrollment_image() {
        return enrollment_image;
    }

    public void setEnrollment_image(String enrollment_image) {
        this.enrollment_image = enrollment_image;
    }

    @SerializedName("enrollment_image")
    String enrollment_image;

    @SerializedName("enrollment_video")
    String enrollmentVideo;

    @SerializedName(value = "mode")
    String mode;

    @SerializedName("length")
    String length;

    /**
     * Returns the string from key "length", which is separate from the int duration field and its
     * getDuration.
     */
    public String getVideoDuration() {
        return length;
    }

    public String getSlug() {
        return slug;
    }

    public int getLivecourse_id() {
        return livecourse_id;
    }

    public void setLivecourse_id(int livecourse_id) {
        this.livecourse_id = livecourse_id;
    }

    @SerializedName("livecourse_id")
    int livecourse_id;

    @SerializedName("slug")
    String slug;

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setRating_by_user(int rating_by_user) {
        this.rating_by_user = rating_by_user;
    }

    public boolean isIs_upcoming() {
        return is_upcoming;
    }

    public Long getPurchase_time() {
        return purchase_time;
    }

    /**
     * The field name drops "_class" from the JSON key "is_upcoming_class". isIs_upcoming reads it.
     */
    @SerializedName("is_upcoming_class")
    boolean is_upcoming = false;

    public Long getStart_time() {
        return start_time;
    }

    public boolean isIs_course_purchased() {
        return is_course_purchased;
    }

    public TagData getTag1() {
        return tag1;
    }

    public TagData getTag2() {
        return tag2;
    }

    public TagData getTag3() {
        return tag3;
    }

    /**
     * Three separately keyed tags. Each getter returns null when its key is absent.
     */
    @SerializedName("tag1")
    TagData tag1;


    @SerializedName("tag2")
    TagData tag2;

    @SerializedName("tag3")
    TagData tag3;

    @SerializedName("teacher_bio")
    String teacher_bio;

    @SerializedName("teacher_name")
    String teacher_name;

    @SerializedName("teacher_avatar")
    String teacher_avatar;

    @SerializedName("is_course_purchased")
    boolean is_course_purchased;

    public String getLink() {
        return link;
    }

    public String getLink_to_share() {
        return link_to_share;
    }

    /**
     * Returns bundle_slug from the JSON key "bundle_slug", declared near the top of the class.
     */
    public String getBundle_slug() {
        return bundle_slug;
    }


}
