/*
 * Holds the detail payload for a bundle or course page as Gson reads it from JSON, with each
 * @SerializedName key mapped onto one field. Callers read values through plain getters, and
 * setters let code build or patch an instance without any JSON. When a key is missing, a field
 * keeps its Java default (0, false or null) unless it has an initializer here, and four fields do.
 * Because the class implements Serializable, a whole instance can be written out as one object,
 * but only if every nested element type it holds is Serializable too.
 */
package com.garrirex.model.bundleDetails;

import com.google.gson.annotations.SerializedName;
import com.garrirex._database.networkcache.beforesubcribehome.EbookVideoCourseCard;
import com.garrirex.coursedetail.livecourse.livecourseadapter.TagData;
import com.garrirex.dto.FeaturedVideo;
import com.garrirex.landingsubscribe.ui.subjectsprofile.model.SubjectSectionCourse;
import com.garrirex.model.HomeLiveCourseResponse.Testimonials;
import com.garrirex.model.MultipleTeacherResponse;
import com.garrirex.model.bundleList.BundleResponse.UsersResults;
import com.garrirex.model.coursedetail.CirriculumModel;
import com.garrirex.model.coursedetail.CourseCardModel;
import com.garrirex.model.educators.TeacherModel;
import com.garrirex.model.mycourse.lecturesModel.MyLecturesCourseListModel;
import com.garrirex.model.testDetail.TestCourseIncluded;
import com.garrirex.subscribe.model.Features;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one exists. Gson uses it to create
 * instances, which is why the field initializers below run before any JSON values are applied.
 */
public class BundleDetailModel implements Serializable {

    /**
     * This key is stored apart from bundle_slug in the next field, and nothing in this class
     * copies one into the other.
     */
    @SerializedName("slug")
    String slug;

    @SerializedName("bundle_slug")
    String bundle_slug;

    @SerializedName("enrollment_image")
    String enrollment_image;

    /**
     * The field name differs from the JSON key. Mapping follows the annotation, not the field
     * name, so renaming the field does not affect parsing as long as the annotation stays.
     */
    @SerializedName("enrollment_video")
    String enrollmentVideo;

    @SerializedName("featured_image")
    String featured_image;

    /**
     * A nested JSON object parsed into FeaturedVideo. It stays null when the key is absent, so
     * readers of getFeatured_video must handle null.
     */
    @SerializedName("featured_video")
    FeaturedVideo featured_video;

    @SerializedName("link_to_share")
    String link_to_share;

    @SerializedName("teacher_name")
    String teacher_name;

    @SerializedName("teacher_slug")
    String teacher_slug;

    @SerializedName("teacher_avatar")
    String teacher_avatar;

    @SerializedName("teacher_subjects")
    String teacher_subjects;

    @SerializedName("teacher_bio")
    String teacher_bio;


    /**
     * This is the only fractional numeric field. A value such as 4.5 is kept as is, while a
     * missing key leaves 0.0.
     */
    @SerializedName("rating")
    float rating;

    @SerializedName("reviews_count")
    int reviews_count;

    @SerializedName("users_purchased")
    int users_purchased;

    /**
     * Gson reads these values as int, so a fractional JSON number such as 499.5 makes parsing fail
     * rather than being rounded. A missing key leaves 0.
     */
    @SerializedName("price")
    int price;

    @SerializedName("garrirex_price")
    int garrirex_price;

    @SerializedName("discount")
    int discount;

    @SerializedName("no_of_mocktests")
    int no_of_mocktests;

    @SerializedName("no_of_courses")
    int no_of_courses;

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    @SerializedName("validity")
    String validity;

    /**
     * The mapping is crossed: the JSON key "id" fills course_id, while the key "course_id" fills
     * courseId below. For {"id": 7, "course_id": 12}, getCourse_id() returns 7 and getCourseId()
     * returns 12.
     */
    @SerializedName("id")
    int course_id;

    /**
     * This field receives the JSON "course_id" key, not "id"; see course_id above.
     */
    @SerializedName("course_id")
    int courseId;

    /**
     * Unlike the int ids above, this id is kept as a String and is read through getEbookID rather
     * than a getter named after the field.
     */
    @SerializedName("ebook_id")
    String ebook_id;

    @SerializedName("stream_name")
    String stream_name;

    @SerializedName("stream_slug")
    String stream_slug;

    /**
     * The keys are plural ("total_pdfs", "total_videos") but the fields are singular. Both are
     * ints that default to 0 when the key is absent.
     */
    @SerializedName("total_pdfs")
    int total_pdf;

    @SerializedName("total_videos")
    int total_video;

    /**
     * The initializer runs in the no-argument constructor, so a response without this key yields
     * "" instead of null. An explicit JSON null would still replace it with null.
     */
    @SerializedName("subscription_cta_text")
    String subscription_cta_text = "";


    String type;


    /**
     * Like every list field here, this is null when the key is absent and an empty list when the
     * JSON holds [], so callers must check for both cases.
     */
    @SerializedName("curriculum")
    List<CirriculumModel> cirriculumModels;

    @SerializedName("testimonials")
    List<Testimonials> testimonials;

    /**
     * The "teacher" and "teachers" keys are separate lists with different element types
     * (TeacherModel and MultipleTeacherResponse). Filling one does not fill the other.
     */
    @SerializedName("teacher")
    List<TeacherModel> teacher;

    @SerializedName("teachers")
    List<MultipleTeacherResponse> teachers;

    @SerializedName("features")
    List<Features> features;

    @SerializedName("bottom_classes")
    List<SubjectSectionCourse> bottom_classes;

    /**
     * The "students_can_also_buy" key is parsed into EbookVideoCourseCard elements, not
     * CourseCardModel, despite the field name.
     */
    @SerializedName("students_can_also_buy")
    List<EbookVideoCourseCard> courseCardModel;

    @SerializedName("preview_lectures")
    List<PreviewModel> preview_lectures;

    @SerializedName("testimonials_heading")
    String testimonials_heading;

    @SerializedName("synopsis_heading")
    String synopsis_heading;

    @SerializedName("synopsis")
    String synopsis;

    /**
     * This is a plain array, not a List. The getter and setter pass the same array reference, so
     * changes to its elements are visible to every holder.
     */
    @SerializedName("what_student_learn_list")
    String[] what_student_learn_list;

    /**
     * This is a primitive boolean, so a missing key reads as false, not as unknown.
     */
    @SerializedName("is_course_purchased")
    boolean is_course_purchased;

    @SerializedName("tag1")
    TagData tag1;

    @SerializedName("tag2")
    TagData tag2;

    @SerializedName("tag3")
    TagData tag3;

    @SerializedName("usersresults")
    List<UsersResults> usersresults;

    @SerializedName("courses_included")
    List<CourseIncludedDetailsResponse> courses_included;

    @SerializedName("tests_included")
    List<TestCourseIncluded> tests_included;

    @SerializedName("mode")
    String mode;

    @SerializedName("gift_popup_age")
    String gift_popup_age;

    @SerializedName("similar_tests")
    List<CourseCardModel> similar_tests;

    @SerializedName("similar_ebook")
    List<CourseCardModel> similar_ebook;

    @SerializedName("is_live_class_available")
    boolean is_live_class_available;

    @SerializedName("heading1")
    String heading1;

    @SerializedName("subheading1")
    String subheading1;

    @SerializedName("heading2")
    String heading2;

    @SerializedName("subheading2")
    String subheading2;

    @SerializedName("heading3")
    String heading3;

    @SerializedName("subheading3")
    String subheading3;

    @SerializedName("ebook_contents")
    List<MyLecturesCourseListModel> ebook_contents;

    /**
     * Defaults to "", like subscription_cta_text, so a missing key gives an empty URL rather than
     * null.
     */
    @SerializedName("web_url")
    String web_url = "";

    @SerializedName("stream_language")
    String stream_language;

    /**
     * This is a boxed Integer, so an explicit JSON null can clear the 0 default.
     * getPrevious_review covers that case.
     */
    @SerializedName("previous_review")
    Integer previous_review = 0;

    /**
     * Copies the field to a local and maps null to 0. For example, a response with
     * "previous_review": null returns 0, and one with 3 returns 3.
     */
    public Integer getPrevious_review() {
        Integer previous_review = this.previous_review;
        return previous_review == null ? Integer.valueOf(0) : previous_review;
    }

    public List<SubjectSectionCourse> getBottom_classes() {
        return bottom_classes;
    }

    public boolean isIs_live_class_available() {
        return is_live_class_available;
    }

    public String getBundle_slug() {
        return bundle_slug;
    }

    public String getWeb_url() {
        return web_url;
    }

    /**
     * Returns the stored list itself, with no copy. A caller that adds or removes elements changes
     * this model's contents, and the result may be null.
     */
    public List<CirriculumModel> getCirriculumModels() {
        return cirriculumModels;
    }

    public List<CourseCardModel> getSimilar_ebook() {
        return similar_ebook;
    }

    public List<MyLecturesCourseListModel> getEbook_contents() {
        return ebook_contents;
    }

    public List<Features> getFeatures() {
        return features;
    }

    public String getEnrollment_image() {
        return enrollment_image;
    }


    /**
     * Returns the value parsed from the JSON "id" key.
     */
    public int getCourse_id() {
        return course_id;
    }

    /**
     * Returns the value parsed from the JSON "course_id" key, which is a different value from
     * getCourse_id.
     */
    public int getCourseId() {
        return courseId;
    }

    public List<PreviewModel> getPreview_lectures() {
        return preview_lectures;
    }

    public String getTestimonials_heading() {
        return testimonials_heading;
    }

    public List<Testimonials> getTestimonials() {
        return testimonials;
    }


    public String getStream_name() {
        return stream_name;
    }

    public String getStream_slug() {
        return stream_slug;
    }

    public String getFeatured_image() {
        return featured_image;
    }

    public FeaturedVideo getFeatured_video() {
        return featured_video;
    }

    public void setFeatured_image(String featured_image) {
        this.featured_image = featured_image;
    }

    public String getLink_to_share() {
        return link_to_share;
    }

    public float getRating() {
        return rating;
    }

    public int getReviews_count() {
        return reviews_count;
    }

    public int getUsers_purchased() {
        return users_purchased;
    }

    public int getPrice() {
        return price;
    }

    public int getGarrirex_price() {
        return garrirex_price;
    }

    public int getDiscount() {
        return discount;
    }

    public String getEnrollmentVideo() {
        return enrollmentVideo;
    }

    public int getNo_of_mocktests() {
        return no_of_mocktests;
    }

    public int getNo_of_courses() {
        return no_of_courses;
    }

    public List<CourseCardModel> getSimilar_tests() {
        return similar_tests;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getMode() {
        return mode;
    }

    public String getGift_popup_age() {
        return gift_popup_age;
    }

    public String getValidity() {
        return validity;
    }

    /**
     * Returns ebook_id. The accessor names (getEbookID/setEbookID) do not follow the field name,
     * so search for them by name.
     */
    public String getEbookID() {
        return ebook_id;
    }

    public int getTotal_pdf() {
        return total_pdf;
    }

    public String getSubscription_cta_text() {
        return subscription_cta_text;
    }

    public int getTotal_video() {
        return total_video;
    }

    public String getType() {
        return type;
    }

    public List<TeacherModel> getTeacher() {
        return teacher;
    }

    public List<MultipleTeacherResponse> getTeachers() {
        return teachers;
    }

    public List<EbookVideoCourseCard> getCourseCardModel() {
        return courseCardModel;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeacher_slug() {
        return teacher_slug;
    }

    public String getTeacher_avatar() {
        return teacher_avatar;
    }

    public String getTeacher_subjects() {
        return teacher_subjects;
    }

    public String getTeacher_bio() {
        return teacher_bio;
    }

    public String getSynopsis_heading() {
        return synopsis_heading;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String[] getWhat_student_learn_list() {
        return what_student_learn_list;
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

    public List<UsersResults> getUsersresults() {
        return usersresults;
    }

    public List<CourseIncludedDetailsResponse> getCourses_included() {
        return courses_included;
    }

    public List<TestCourseIncluded> getTests_included() {
        return tests_included;
    }

    public String getHeading1() {
        return heading1;
    }

    public String getSubheading1() {
        return subheading1;
    }

    public String getHeading2() {
        return heading2;
    }

    public String getSubheading2() {
        return subheading2;
    }

    public String getHeading3() {
        return heading3;
    }

    public String getSubheading3() {
        return subheading3;
    }

    public String getStream_language() {
        return stream_language;
    }

    /**
     * Reads a field declared just below. Java allows that order, and the field's "" initializer
     * still applies before Gson fills it.
     */
    public String getStream_language_name() {
        return stream_language_name;
    }

    /**
     * Defaults to "", so a response without this key returns an empty name instead of null.
     */
    @SerializedName("stream_language_name")
    String stream_language_name = "";

    /**
     * The setters below overwrite whatever Gson parsed, so calling one after parsing replaces the
     * server value for every later reader of this instance.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    /**
     * Writes the same field that getEbookID reads.
     */
    public void setEbookID(String ebook_id) {
        this.ebook_id = ebook_id;
    }

    public void setGarrirex_price(int garrirex_price) {
        this.garrirex_price = garrirex_price;
    }

    /**
     * Besides Gson's name-based match, this is the only way the class sets type.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUsers_purchased(int users_purchased) {
        this.users_purchased = users_purchased;
    }

    public void setWhat_student_learn_list(String[] what_student_learn_list) {
        this.what_student_learn_list = what_student_learn_list;
    }

    public void setFeatures(List<Features> features) {
        this.features = features;
    }

    public void setTestimonials(List<Testimonials> testimonials) {
        this.testimonials = testimonials;
    }

    public void setTestimonials_heading(String testimonials_heading) {
        this.testimonials_heading = testimonials_heading;
    }

    public void setSynopsis_heading(String synopsis_heading) {
        this.synopsis_heading = synopsis_heading;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setEnrollmentVideo(String enrollmentVideo) {
        this.enrollmentVideo = enrollmentVideo;
    }

    public void setTeacher(List<TeacherModel> teacher) {
        this.teacher = teacher;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTeacher_slug(String teacher_slug) {
        this.teacher_slug = teacher_slug;
    }

    public void setTeacher_avatar(String teacher_avatar) {
        this.teacher_avatar = teacher_avatar;
    }

    public void setTeacher_subjects(String teacher_subjects) {
        this.teacher_subjects = teacher_subjects;
    }

    public void setEnrollment_image(String enrollment_image) {
        this.enrollment_image = enrollment_image;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setReviews_count(int reviews_count) {
        this.reviews_count = reviews_count;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    /**
     * Writes the field that JSON "id" fills, not the JSON "course_id" value; use setCourseId for
     * that one.
     */
    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    /**
     * Writes the field that JSON "course_id" fills.
     */
    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public void setCourses_included(List<CourseIncludedDetailsResponse> courses_included) {
        this.courses_included = courses_included;
    }

    public void setNo_of_courses(int no_of_courses) {
        this.no_of_courses = no_of_courses;
    }

    /**
     * This overrides the parsed purchase flag and is later read back by isIs_course_purchased.
     */
    public void setIs_course_purchased(boolean is_course_purchased) {
        this.is_course_purchased = is_course_purchased;
    }

    public void setBundle_slug(String bundle_slug) {
        this.bundle_slug = bundle_slug;
    }

    /**
     * Storing null here makes getFeatured_video return null, the same as a response without the
     * key.
     */
    public void setFeatured_video(FeaturedVideo featured_video) {
        this.featured_video = featured_video;
    }

    public void setGift_popup_age(String gift_popup_age) {
        this.gift_popup_age = gift_popup_age;
    }

    public void setHeading1(String heading1) {
        this.heading1 = heading1;
    }

    public void setHeading2(String heading2) {
        this.heading2 = heading2;
    }

    public void setHeading3(String heading3) {
        this.heading3 = heading3;
    }

    public void setPreview_lectures(List<PreviewModel> preview_lectures) {
        this.preview_lectures = preview_lectures;
    }

    public void setSubheading1(String subheading1) {
        this.subheading1 = subheading1;
    }

    public void setSubheading2(String subheading2) {
        this.subheading2 = subheading2;
    }

    public void setSubheading3(String subheading3) {
        this.subheading3 = subheading3;
    }

    public void setTeachers(List<MultipleTeacherResponse> teachers) {
        this.teachers = teachers;
    }

    /**
     * Stores the given list reference directly, so later changes the caller makes to that list
     * show through getUsersresults.
     */
    public void setUsersresults(List<UsersResults> usersresults) {
        this.usersresults = usersresults;
    }
}
