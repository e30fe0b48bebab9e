/*
 * Holds one parsed home-screen style response: a status envelope (code, message, status) wrapping
 * a single Datum that carries every optional section the response may contain. Each section is
 * either a list of small item classes or a wrapper with a name and a data list, all declared as
 * non-static inner classes of HomeDataDto. Because they are inner classes, creating one with new
 * outside a parser needs an enclosing instance, as in dto.new Datum(). The file uses Gson's
 * SerializedName, and under Gson's default naming each field name is the JSON key, so renaming a
 * field changes the wire format while renaming a getter does not. No method computes anything;
 * every accessor reads or writes one field, and collections and boxed numbers stay null until
 * something fills them.
 */
package com.garrirex.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Top-level envelope: the code, message and status describe the reply, and data holds the payload.
 * Callers read sections by going through getData() first, so a null data stops every section
 * lookup.
 */
public class HomeDataDto {

    /**
     * Integer rather than int, so a reply without a code key leaves null here. Comparing with ==
     * against an int unboxes and throws NullPointerException on null, so check for null or use
     * equals.
     */
    private Integer code;
    private String message;
    private String status;
    /**
     * Starts null and stays null until setData or a parser assigns it. Code reading any section
     * must test this before calling a Datum getter.
     */
    private Datum data = null;
    /**
     * Extra key/value store filled only through setAdditionalProperty in this class. The field
     * initializer creates it empty when the object is built with new.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * Uses HashMap.put, so a second call with the same name replaces the earlier value, and both a
     * null name and a null value are accepted.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * Returns the map itself rather than a copy, so puts or removes done by the caller change this
     * object's state directly.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public Integer getCode() {
        return code;
    }

    public Datum getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(Datum data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One category entry in Datum.categories: display name, slug and image. The getter and setter
     * use camelCase while the field keeps the snake_case key, so parsing depends only on the field
     * name featured_image.
     */
    public class Categories {

        /**
         * Field name matches the JSON key featured_image. getFeaturedImage and setFeaturedImage
         * are the Java-side names for the same value.
         */
        private String featured_image;
        private String name;
        private String slug;

        public String getFeaturedImage() {
            return featured_image;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public void setFeaturedImage(String featuredImage) {
            this.featured_image = featuredImage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }
    }

    /**
     * One comment in Datum.comments: author name and avatar, the body text and its timestamp, all
     * kept as plain strings.
     */
    public class Comments {

        private String avatar;
        private String body;
        /**
         * Kept as the raw text received; nothing here parses it into a date, so any sorting or
         * formatting must parse it first.
         */
        private String created_at;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public String getBody() {
            return body;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getName() {
            return name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Entry type of Datum.bundles. It has the same three fields as Categories plus its own
     * extra-properties map, so the two types are not interchangeable even though their data looks
     * alike.
     */
    public class Bundle {

        private String featured_image;
        private String name;
        private String slug;
        /**
         * Created empty by its initializer and filled only through setAdditionalProperty below.
         * getAdditionalProperties hands out this same map.
         */
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }

        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        public String getFeaturedImage() {
            return featured_image;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public void setFeaturedImage(String featuredImage) {
            this.featured_image = featuredImage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }
    }

    /**
     * Date value split into three strings: the date text, a timezone name and a timezone type. The
     * type is held as a String, so numeric checks on it need parsing first.
     */
    public class createdAt {
        private String date;
        private String timezone;
        private String timezone_type;

        public String getDate() {
            return date;
        }

        public String getTimezone() {
            return timezone;
        }

        public String getTimezone_type() {
            return timezone_type;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        public void setTimezone_type(String timezone_type) {
            this.timezone_type = timezone_type;
        }
    }

    /**
     * Payload of the response. It gathers every possible section; a given reply fills only some of
     * them, and any section missing from the reply stays null. The getters return the stored
     * references, so callers must null-check each list or wrapper before iterating or
     * dereferencing it.
     */
    public class Datum {

        /**
         * Public as well as exposed through getBottomCategories and setBottomCategories, so code
         * may write it directly and bypass the setter. Unlike the other fields its name is
         * camelCase, so the JSON key it maps to is bottomCategories.
         */
        public List<BottomCategories> bottomCategories = null;

        /**
         * These three single-value fields are public and start null. Playback code reading them
         * must handle null when the reply carries no video.
         */
        public String video_url = null;

        public String lecture_id = null;

        public String cipher_video_id = null;
        /**
         * Public list of Teacher entries, also reachable through getTeachers and setTeachers. It
         * stays null when absent, not empty.
         */
        public List<Teacher> teachers = null;
        /**
         * Held as a String, unlike the boolean is_bookmarked in Lectures. A test such as
         * equals("true") depends on the exact text the server sends.
         */
        public String is_bookmarked;
        private List<Comments> comments;
        private String created_at;
        private String description;
        private String description_image;
        /**
         * Also a String, not a boolean, so a login check must compare text and must handle null
         * when the key is absent.
         */
        private String is_user_logged_in;
        private String title;
        private String user_avatar;
        private String user_email;
        private String user_hash_id;
        private String user_name;
        /**
         * Payload-level extra map, separate from the one on HomeDataDto. Values put here are not
         * seen through the envelope's getAdditionalProperties.
         */
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();
        /**
         * The next six fields are section wrappers. Most pair a section name with a data list, so
         * a non-null wrapper can still hold a null or empty list.
         */
        private StudentsFavouriteDto students_favourite = null;
        private List<TopSliders> top_slides = null;
        private List<BundleCards> bundle_cards = null;
        /**
         * offline_courses and courses share the OfflineCourseDto type but are filled from
         * different keys. getOfflineCourses and getCourses return different objects.
         */
        private OfflineCourseDto offline_courses = null;
        private jobPreperationDto job_preperation = null;
        private WeeklyDealDto weekly_deals = null;
        private Extra1Dto extra1 = null;
        private List<Categories> categories = null;
        private List<Discussions> discussions = null;
        private OfflineCourseDto courses = null;
        /**
         * my_courses is a list of MyCourse read through getMyCourses. The setter takes the list as
         * is and stores the caller's reference.
         */
        private List<MyCourse> my_courses = null;
        /**
         * sections holds Sections objects that each carry their own lecture list, while lectures
         * below is a separate flat list at the payload level. Changing one does not change the
         * other.
         */
        private List<Sections> sections = null;
        private List<Lectures> lectures = null;
        /**
         * Bundle entries; each Bundle keeps its own additionalProperties map.
         */
        private List<Bundle> bundles = null;

        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }

        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        public List<BottomCategories> getBottomCategories() {
            return bottomCategories;
        }

        public List<BundleCards> getBundle_cards() {
            return bundle_cards;
        }

        public List<Bundle> getBundles() {
            return bundles;
        }

        public List<Categories> getCategories() {
            return categories;
        }

        public String getCipher_video_id() {
            return cipher_video_id;
        }

        public List<Comments> getComments() {
            return comments;
        }

        public OfflineCourseDto getCourses() {
            return courses;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDescription() {
            return description;
        }

        public String getDescription_image() {
            return description_image;
        }

        public List<Discussions> getDiscussions() {
            return discussions;
        }

        public Extra1Dto getExtra1() {
            return extra1;
        }

        public String getIs_bookmarked() {
            return is_bookmarked;
        }

        public String getIs_user_logged_in() {
            return is_user_logged_in;
        }

        /**
         * camelCase accessor for the job_preperation field. The field name decides the JSON key,
         * so renaming this getter leaves parsing unchanged.
         */
        public jobPreperationDto getJobPreperation() {
            return job_preperation;
        }

        public String getLecture_id() {
            return lecture_id;
        }

        public List<Lectures> getLectures() {
            return lectures;
        }

        /**
         * Returns the my_courses list itself, so adding to or removing from it changes this Datum.
         */
        public List<MyCourse> getMyCourses() {
            return my_courses;
        }

        public OfflineCourseDto getOfflineCourses() {
            return offline_courses;
        }

        public List<Sections> getSections() {
            return sections;
        }

        public StudentsFavouriteDto getStudentsFavourite() {
            return students_favourite;
        }

        public List<Teacher> getTeachers() {
            return teachers;
        }

        public String getTitle() {
            return title;
        }

        public List<TopSliders> getTop_slides() {
            return top_slides;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_email() {
            return user_email;
        }

        public String getUser_hash_id() {
            return user_hash_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getVideo_url() {
            return video_url;
        }

        public WeeklyDealDto getWeeklyDeals() {
            return weekly_deals;
        }

        public void setBottomCategories(List<BottomCategories> bottomCategories) {
            this.bottomCategories = bottomCategories;
        }

        public void setBundle_cards(List<BundleCards> bundle_cards) {
            this.bundle_cards = bundle_cards;
        }

        public void setBundles(List<Bundle> bundles) {
            this.bundles = bundles;
        }

        public void setCategories(List<Categories> categories) {
            this.categories = categories;
        }

        public void setCipher_video_id(String cipher_video_id) {
            this.cipher_video_id = cipher_video_id;
        }

        public void setComments(List<Comments> comments) {
            this.comments = comments;
        }

        public void setCourses(OfflineCourseDto courses) {
            this.courses = courses;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDescription_image(String description_image) {
            this.description_image = description_image;
        }

        public void setDiscussions(List<Discussions> discussions) {
            this.discussions = discussions;
        }

        public void setExtra1(Extra1Dto extra1) {
            this.extra1 = extra1;
        }

        public void setIs_bookmarked(String is_bookmarked) {
            this.is_bookmarked = is_bookmarked;
        }

        public void setIs_user_logged_in(String is_user_logged_in) {
            this.is_user_logged_in = is_user_logged_in;
        }

        public void setJobPreperation(jobPreperationDto jobPreperation) {
            this.job_preperation = jobPreperation;
        }

        public void setLecture_id(String lecture_id) {
            this.lecture_id = lecture_id;
        }

        public void setLectures(List<Lectures> lectures) {
            this.lectures = lectures;
        }

        public void setMyCourses(List<MyCourse> my_courses) {
            this.my_courses = my_courses;
        }

        public void setOfflineCourses(OfflineCourseDto offlineCourses) {
            this.offline_courses = offlineCourses;
        }

        public void setSections(List<Sections> sections) {
            this.sections = sections;
        }

        public void setStudentsFavourite(StudentsFavouriteDto studentsFavourite) {
            this.students_favourite = studentsFavourite;
        }

        public void setTeachers(List<Teacher> teachers) {
            this.teachers = teachers;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTop_slides(List<TopSliders> top_slides) {
            this.top_slides = top_slides;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_email(String user_email) {
            this.user_email = user_email;
        }

        public void setUser_hash_id(String user_hash_id) {
            this.user_hash_id = user_hash_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public void setWeeklyDeals(WeeklyDealDto weeklyDeals) {
            this.weekly_deals = weeklyDeals;
        }
    }

    /**
     * One discussion thread summary in Datum.discussions: author details, title, description,
     * optional image, response count and a notification value.
     */
    public class Discussions {

        private String created_at;
        private String description;
        private String description_image;
        /**
         * The id is a String, so code that looks up or compares threads must use equals rather
         * than numeric comparison.
         */
        private String id;
        /**
         * Primitive boolean, so a reply without this key reads as false rather than null; a
         * missing flag cannot be told apart from an explicit false.
         */
        private boolean is_my_question;
        /**
         * Primitive ints: an absent notification or total_responses reads as 0, not null, so 0 may
         * mean either missing or zero.
         */
        private int notification;
        /**
         * Has a getter but no setter in this class; it can only be filled by writing the field
         * directly, as reflection-based parsers do.
         */
        private String time_readable;
        private String title;
        private int total_responses;
        private String user_avatar;
        private String user_name;

        public String getCreated_at() {
            return created_at;
        }

        public String getDescription() {
            return description;
        }

        public String getDescription_image() {
            return description_image;
        }

        public String getId() {
            return id;
        }

        public int getNotification() {
            return notification;
        }

        public String getTime_readable() {
            return time_readable;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal_responses() {
            return total_responses;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        /**
         * Getter name follows the bean pattern for a boolean field already called is_my_question,
         * which is why it reads isIs.
         */
        public boolean isIs_my_question() {
            return is_my_question;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDescription_image(String description_image) {
            this.description_image = description_image;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_my_question(boolean is_my_question) {
            this.is_my_question = is_my_question;
        }

        public void setNotification(int notification) {
            this.notification = notification;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_responses(int total_responses) {
            this.total_responses = total_responses;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    /**
     * Course-card item type used inside Extra1Dto. It has the same eight fields as
     * StudentsFavourite, OfflineCourse, jobPreperation and WeeklyDeal, but each is a separate
     * type, so a list of one cannot be passed where another is expected.
     */
    public class Extra1Data {

        private String featured_image;
        private String mode;
        private String name;
        /**
         * price and garrirex_price are Integer and stay null when missing. Comparing or
         * subtracting them needs a null check first.
         */
        private Integer price;
        private String slug;
        private String teacher_name;
        /**
         * Boxed like the prices, so a missing purchase count is null rather than 0.
         */
        private Integer users_purchased;
        private Integer garrirex_price;
        /**
         * Per-item extra map, created empty by this initializer and changed only through
         * setAdditionalProperty.
         */
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }

        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        public String getFeaturedImage() {
            return featured_image;
        }

        public String getMode() {
            return mode;
        }

        public String getName() {
            return name;
        }

        public Integer getPrice() {
            return price;
        }

        public String getSlug() {
            return slug;
        }

        public String getTeacherName() {
            return teacher_name;
        }

        public Integer getUsersPurchased() {
            return users_purchased;
        }

        public Integer getGarrirexPrice() {
            return garrirex_price;
        }

        public void setFeaturedImage(String featuredImage) {
            this.featured_image = featuredImage;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setTeacherName(String teacherName) {
            this.teacher_name = teacherName;
        }

        public void setUsersPurchased(Integer usersPurchased) {
            this.users_purchased = usersPurchased;
        }

        public void setGarrirexPrice(Integer garrirexPrice) {
            this.garrirex_price = garrirexPrice;
        }

    }

    /**
     * Wrapper for the extra1 section: a section name plus the Extra1Data items. The name field has
     * package access, so same-package code can write it without the setter.
     */
    public class Extra1Dto {

        /**
         * The item list can be null even when the wrapper exists, so check both the wrapper and
         * this list before looping.
         */
        private List<Extra1Data> data;
        String name;

        public List<Extra1Data> getData() {
            return data;
        }

        public String getName() {
            return name;
        }

        public void setData(List<Extra1Data> data) {
            this.data = data;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Entry in Datum.bottomCategories. It carries category, subcategory and subject names and ids
     * side by side, a type string and a list of sub-categories; which combination is filled is
     * decided by the reply, not by this class.
     */
    public class BottomCategories implements Serializable {


        private String category;

        private String category_id;

        private String name;

        private String slug;
        /**
         * The annotation names the same key the field name already gives. Changing the annotation
         * value, not the field name, is what would move this to a different JSON key.
         */
        @SerializedName("sub_categories")
        private List<SubjectCategory>  sub_categories;
        /**
         * sub_category and sub_category_id hold one subcategory as plain strings, separately from
         * the sub_categories list above. Setting one does not update the other.
         */
        private String sub_category;
        private String sub_category_id;

        private String subject;
        private String subject_id;
        /**
         * type is free text with no enum or validation here. Callers switching on it must handle
         * unknown values and null.
         */
        private String type;

        public String getCategory() {
            return category;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public List<SubjectCategory> getSub_categories() {
            return sub_categories;
        }

        public String getSub_category() {
            return sub_category;
        }

        public String getSub_category_id() {
            return sub_category_id;
        }

        public String getSubject() {
            return subject;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public String getType() {
            return type;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setSub_categories(List<SubjectCategory> sub_categories) {
            this.sub_categories = sub_categories;
        }

        public void setSub_category(String sub_category) {
            this.sub_category = sub_category;
        }

        public void setSub_category_id(String sub_category_id) {
            this.sub_category_id = sub_category_id;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
    /**
     * Element of BottomCategories.sub_categories: id, name and slug, all strings.
     */
    public class SubjectCategory implements  Serializable{

        /**
         * String id, so ids such as "007" and "7" stay distinct and are compared with equals.
         */
        private String id;
        private String name;
        private String slug;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }
    }
    /**
     * Teacher entry in Datum.teachers: avatar, bio, image, name and slug, plus an extra-properties
     * map.
     */
    public class Teacher implements  Serializable{

       private String avatar;
       private String bio;
       private String featured_image;
       private String name;
       private String slug;
       /**
        * Created empty by this initializer; setAdditionalProperty replaces any value already
        * stored under the same name.
        */
       private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }

        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }
        public String getAvatar() {
            return avatar;
        }

        public String getBio() {
            return bio;
        }

        public String getFeatured_image() {
            return featured_image;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public void setFeatured_image(String featured_image) {
            this.featured_image = featured_image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }
    }
    /**
     * Item type of StudentsFavouriteDto. It holds the same card fields as the other course lists:
     * image, mode, name, slug, teacher name, purchase count and two Integer prices that may each
     * be null.
     */
    public class StudentsFavourite {

        private String featured_image;
        private String mode;
        private String name;
        /**
         * Integer, so a missing price is null. Adding or comparing price and garrirex_price
         * without a null check throws on unboxing.
         */
        private Integer price;
        private String slug;
        private String teacher_name;
        private Integer users_purchased;
        private Integer garrirex_price;
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }

        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        public String getFeaturedImage() {
            return featured_image;
        }

        public String getMode() {
            return mode;
        }

        public String getName() {
            return name;
        }

        public Integer getPrice() {
            return price;
        }

        public String getSlug() {
            return slug;
        }

        public String getTeacherName() {
            return teacher_name;
        }

        public Integer getUsersPurchased() {
            return users_purchased;
        }

        public Integer getGarrirexPrice() {
            return garrirex_price;
        }

        public void setFeaturedImage(String featuredImage) {
            this.featured_image = featuredImage;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setTeacherName(String teacherName) {
            this.teacher_name = teacherName;
        }

        public void setUsersPurchased(Integer usersPurchased) {
            this.users_purchased = usersPurchased;
        }

        public void setGarrirexPrice(Integer garrirexPrice) {
            this.garrirex_price = garrirexPrice;
        }

    }

    /**
     * Wrapper for the students_favourite section: the section name and its list of
     * StudentsFavourite items. Both start null.
     */
    public class StudentsFavouriteDto {

        private List<StudentsFavourite> data;
        String name;

        public List<StudentsFavourite> getData() {
            return data;
        }

        public String getName() {
            return name;
        }

        public void setData(List<StudentsFavourite> data) {
            this.data = data;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * One enrolled course in Datum.my_courses. It adds progress counts, bookmark data, flags for
     * purchase by bundle and for being the latest course, and two teacher fields to the usual card
     * fields.
     */
    public class MyCourse implements Serializable {

        /**
         * The annotation repeats the field name, so the JSON key is bookmarked_lectures either
         * way. The value is kept as a String, not a list or count.
         */
        @SerializedName("bookmarked_lectures")
        private String bookmarked_lectures;
        private String bundle_slug;
        /**
         * completed_lectures and total_lectures are Integer and may be null. For a progress figure
         * convert to double first: with 3 completed of 12, integer division 3 / 12 gives 0, while
         * 3.0 / 12 gives 0.25.
         */
        private Integer completed_lectures;
        /**
         * Read and written through getFeaturedImageUrl and setFeaturedImageUrl; the JSON key is
         * the field name featured_image_url, not featured_image as in the other card types.
         */
        private  String featured_image_url;
        /**
         * Primitive booleans: a missing key reads as false, so an absent flag and an explicit
         * false look the same.
         */
        private boolean is_course_purchased_by_bundle;
        private boolean is_latest;
        private String mode;
        private String name;
        private Integer price;
        private String slug;
        /**
         * teacher_name and techerName are two different fields. The first comes from key
         * teacher_name; the second is filled from key teacher_id through the annotation on the
         * next line.
         */
        private String teacher_name;
        /**
         * Maps JSON key teacher_id onto the field techerName. Renaming the field keeps parsing
         * working as long as this annotation stays.
         */
        @SerializedName("teacher_id")
        private String techerName;
        /**
         * time and url are plain strings with no parsing or format checks here.
         */
        private String time;
        private String title;
        private Integer total_lectures;
        private String type;
        private String url;
        private Integer users_purchased;
        private Integer garrirex_price;
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }

        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        public String getBookmarked_lectures() {
            return bookmarked_lectures;
        }

        public String getBundle_slug() {
            return bundle_slug;
        }

        public Integer getCompleted_lectures() {
            return completed_lectures;
        }

        public  String getFeaturedImageUrl() {
            return  featured_image_url;
        }

        public String getMode() {
            return mode;
        }

        public String getName() {
            return name;
        }

        public Integer getPrice() {
            return price;
        }

        public String getSlug() {
            return slug;
        }

        /**
         * Returns the value from key teacher_name, not the one from teacher_id.
         */
        public String getTeacherName() {
            return teacher_name;
        }

        /**
         * Returns the value parsed from key teacher_id. Picking this getter or getTeacherName
         * decides whether the caller gets the teacher_id value or the teacher_name value.
         */
        public  String getTecherName(){
            return techerName;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public Integer getTotal_lectures() {
            return total_lectures;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public Integer getUsersPurchased() {
            return users_purchased;
        }

        public Integer getGarrirexPrice() {
            return garrirex_price;
        }

        public boolean isIs_course_purchased_by_bundle() {
            return is_course_purchased_by_bundle;
        }

        public boolean isIs_latest() {
            return is_latest;
        }

        public void setBookmarked_lectures(String bookmarked_lectures) {
            this.bookmarked_lectures = bookmarked_lectures;
        }

        public void setBundle_slug(String bundle_slug) {
            this.bundle_slug = bundle_slug;
        }

        public void setCompleted_lectures(Integer completed_lectures) {
            this.completed_lectures = completed_lectures;
        }

        public  void setFeaturedImageUrl(String featured_image_url){
                this.featured_image_url = featured_image_url;
        }

        public void setIs_course_purchased_by_bundle(boolean is_course_purchased_by_bundle) {
            this.is_course_purchased_by_bundle = is_course_purchased_by_bundle;
        }

        public void setIs_latest(boolean is_latest) {
            this.is_latest = is_latest;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setTeacherName(String teacherName) {
            this.teacher_name = teacherName;
        }

        public  void setTecherName(String techerName){
            this.techerName = techerName;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_lectures(Integer total_lectures) {
            this.total_lectures = total_lectures;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUsersPurchased(Integer usersPurchased) {
            this.users_purchased = usersPurchased;
        }

        public void setGarrirexPrice(Integer garrirexPrice) {
            this.garrirex_price = garrirexPrice;
        }

   }


    /**
     * Course card with the MyCourse shape but without bookmarked_lectures, time, title or url. It
     * also keeps separate teacher_name and teacher_id values.
     */
    public class MyFav implements  Serializable{

        private String bundle_slug;
        private Integer completed_lectures;
        private String featured_image_url;
        private boolean is_course_purchased_by_bundle;
        private boolean is_latest;
        private String mode;
        private String name;
        private Integer price;
        private String slug;
        private String teacher_name;
        /**
         * Same mapping as in MyCourse: key teacher_id fills techerName, which getTecherName and
         * setTecherName read and write.
         */
        @SerializedName("teacher_id")
        private String techerName;
        private Integer total_lectures;
        private String type;
        private Integer users_purchased;
        private Integer garrirex_price;
        /**
         * Extra map for this card, created empty and changed only through setAdditionalProperty.
         */
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }

        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        public String getBundle_slug() {
            return bundle_slug;
        }

        public Integer getCompleted_lectures() {
            return completed_lectures;
        }

        public String getFeaturedImageUrl() {
            return featured_image_url;
        }

        public String getMode() {
            return mode;
        }

        public String getName() {
            return name;
        }

        public Integer getPrice() {
            return price;
        }

        public String getSlug() {
            return slug;
        }

        public String getTeacherName() {
            return teacher_name;
        }

        public String getTecherName(){
            return techerName;
        }

        public Integer getTotal_lectures() {
            return total_lectures;
        }

        public String getType() {
            return type;
        }

        public Integer getUsersPurchased() {
            return users_purchased;
        }

        public Integer getGarrirexPrice() {
            return garrirex_price;
        }

        public boolean isIs_course_purchased_by_bundle() {
            return is_course_purchased_by_bundle;
        }

        public boolean isIs_latest() {
            return is_latest;
        }

        public void setBundle_slug(String bundle_slug) {
            this.bundle_slug = bundle_slug;
        }

        public void setCompleted_lectures(Integer completed_lectures) {
            this.completed_lectures = completed_lectures;
        }

        public void setFeaturedImageUrl(String featured_image_url) {
            this.featured_image_url = featured_image_url;
        }

        public void setIs_course_purchased_by_bundle(boolean is_course_purchased_by_bundle) {
            this.is_course_purchased_by_bundle = is_course_purchased_by_bundle;
        }

        public void setIs_latest(boolean is_latest) {
            this.is_latest = is_latest;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setTeacherName(String teacherName) {
            this.teacher_name = teacherName;
        }

        public  void setTecherName(String techerName){
            this.techerName = techerName;
        }
        public void setTotal_lectures(Integer total_lectures) {
            this.total_lectures = total_lectures;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUsersPurchased(Integer usersPurchased) {
            this.users_purchased = usersPurchased;
        }

        public void setGarrirexPrice(Integer garrirexPrice) {
            this.garrirex_price = garrirexPrice;
        }
    }
    /**
     * Item type inside OfflineCourseDto, and so the element type for both Datum.offline_courses
     * and Datum.courses.
     */
    public class OfflineCourse {

        private String featured_image;
        private String mode;
        private String name;
        private Integer price;
        private String slug;
        private String teacher_name;
        private Integer users_purchased;
        /**
         * Boxed, so this may be null independently of price. Any discount shown from price minus
         * garrirex_price needs both values non-null; for example 500 and 350 give 150.
         */
        private Integer garrirex_price;
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }

        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        public String getFeaturedImage() {
            return featured_image;
        }

        public String getMode() {
            return mode;
        }

        public String getName() {
            return name;
        }

        public Integer getPrice() {
            return price;
        }

        public String getSlug() {
            return slug;
        }

        public String getTeacherName() {
            return teacher_name;
        }

        public Integer getUsersPurchased() {
            return users_purchased;
        }

        public Integer getGarrirexPrice() {
            return garrirex_price;
        }

        public void setFeaturedImage(String featuredImage) {
            this.featured_image = featuredImage;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setTeacherName(String teacherName) {
            this.teacher_name = teacherName;
        }

        public void setUsersPurchased(Integer usersPurchased) {
            this.users_purchased = usersPurchased;
        }

        public void setGarrirexPrice(Integer garrirexPrice) {
            this.garrirex_price = garrirexPrice;
        }

    }


    /**
     * Wrapper with a section name and a list of OfflineCourse. Datum uses it for two separate
     * fields, so one instance of this type can stand for either section.
     */
    public class OfflineCourseDto {

        private List<OfflineCourse> data;
        String name;

        public List<OfflineCourse> getData() {
            return data;
        }

        public String getName() {
            return name;
        }

        public void setData(List<OfflineCourse> data) {
            this.data = data;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Item type of jobPreperationDto, with the same card fields as OfflineCourse but as a separate
     * type.
     */
    public class jobPreperation {

        private String featured_image;
        private String mode;
        private String name;
        private Integer price;
        private String slug;
        private String teacher_name;
        private Integer users_purchased;
        /**
         * May be null when the key is missing. Check it before unboxing, as with price.
         */
        private Integer garrirex_price;
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }

        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        public String getFeaturedImage() {
            return featured_image;
        }

        public String getMode() {
            return mode;
        }

        public String getName() {
            return name;
        }

        public Integer getPrice() {
            return price;
        }

        public String getSlug() {
            return slug;
        }

        public String getTeacherName() {
            return teacher_name;
        }

        public Integer getUsersPurchased() {
            return users_purchased;
        }

        public Integer getGarrirexPrice() {
            return garrirex_price;
        }

        public void setFeaturedImage(String featuredImage) {
            this.featured_image = featuredImage;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setTeacherName(String teacherName) {
            this.teacher_name = teacherName;
        }

        public void setUsersPurchased(Integer usersPurchased) {
            this.users_purchased = usersPurchased;
        }

        public void setGarrirexPrice(Integer garrirexPrice) {
            this.garrirex_price = garrirexPrice;
        }

    }

    /**
     * Wrapper read through Datum.getJobPreperation: a section name and its jobPreperation list,
     * both null until set.
     */
    public class jobPreperationDto {

        private List<jobPreperation> data;
        String name;

        public List<jobPreperation> getData() {
            return data;
        }

        public String getName() {
            return name;
        }

        public void setData(List<jobPreperation> data) {
            this.data = data;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * One entry in Datum.top_slides: an image, a position, a type and a slug, all strings.
     */
    public class TopSliders {

        private String featured_image;
        /**
         * position is a String, so sorting slides by it compares text: "10" sorts before "9"
         * unless it is parsed to a number first.
         */
        private String position;
        private String type;
        private String slug;

        public String getFeaturedImage() {
            return featured_image;
        }

        public String getPosition() {
            return position;
        }

        /**
         * Despite the get prefix, this overload takes a value and stores it in position; it is the
         * only method in this class that writes position.
         */
        public void getPosition(String position) {
            this.position = position;
        }

        public String getSlug() {
            return slug;
        }

        public String getType() {
            return type;
        }

        public void setFeaturedImage(String featuredImage) {
            this.featured_image = featuredImage;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One entry in Datum.bundle_cards, like TopSliders but with a name. The position field is
     * again written through a getPosition overload that takes an argument.
     */
    public class BundleCards implements Serializable {

        private String featured_image;
        private String position;
        private String slug;
        private String type;
        private String name;


        public String getFeaturedImage() {
            return featured_image;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        /**
         * Stores the argument in position. Calling getPosition() with no argument reads it back.
         */
        public void getPosition(String position) {
            this.position = position;
        }

        public String getSlug() {
            return slug;
        }

        public String getType() {
            return type;
        }

        public void setFeaturedImage(String featuredImage) {
            this.featured_image = featuredImage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Item type of WeeklyDealDto. price and garrirex_price are Integer and may be null.
     */
    public class WeeklyDeal {

        /**
         * Card fields of a weekly deal. The separate additionalProperties map is per item and not
         * shared with the WeeklyDealDto wrapper.
         */
        private String featured_image;
        private String mode;
        private String name;
        private Integer price;
        private String slug;
        private String teacher_name;
        private Integer users_purchased;
        private Integer garrirex_price;
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }

        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        public String getFeaturedImage() {
            return featured_image;
        }

        public String getMode() {
            return mode;
        }

        public String getName() {
            return name;
        }

        public Integer getPrice() {
            return price;
        }

        public String getSlug() {
            return slug;
        }

        public String getTeacherName() {
            return teacher_name;
        }

        public Integer getUsersPurchased() {
            return users_purchased;
        }

        public Integer getGarrirexPrice() {
            return garrirex_price;
        }

        public void setFeaturedImage(String featuredImage) {
            this.featured_image = featuredImage;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setTeacherName(String teacherName) {
            this.teacher_name = teacherName;
        }

        public void setUsersPurchased(Integer usersPurchased) {
            this.users_purchased = usersPurchased;
        }

        public void setGarrirexPrice(Integer garrirexPrice) {
            this.garrirex_price = garrirexPrice;
        }

    }

    /**
     * Wrapper read through Datum.getWeeklyDeals: a section name and the list of WeeklyDeal items.
     */
    public class WeeklyDealDto {

        private List<WeeklyDeal> data;
        /**
         * Package-private like the other wrapper name fields, so same-package code can set it
         * without going through setName.
         */
        String name;

        public List<WeeklyDeal> getData() {
            return data;
        }

        public String getName() {
            return name;
        }

        public void setData(List<WeeklyDeal> data) {
            this.data = data;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Groups lectures under a section name; lists of these are held in Datum.sections.
     */
    public class Sections {

        private String section_name;

        public List<Lectures> getLectures() {
            return lectures;
        }

        /**
         * Declared after its getter, which Java allows. It starts null, so a section with no
         * lectures key returns null from getLectures, not an empty list.
         */
        private List<Lectures> lectures = null;

        public String getSection_name() {
            return section_name;
        }

        public void setLectures(List<Lectures> lectures) {
            this.lectures = lectures;
        }

        public void setSection_name(String section_name) {
            this.section_name = section_name;
        }

    }

    /**
     * One lecture: id, name, duration text, bookmark and completion flags, PDF details, and flags
     * for whether a PDF and a video exist. It also carries two local flags, isPlaying and
     * isSelected, that callers set through their setters.
     */
    public class Lectures {

        public boolean isPlaying() {
            return isPlaying;
        }

        public void setPlaying(boolean playing) {
            isPlaying = playing;
        }

        /**
         * Starts false and changes only through setPlaying. Its getter is isPlaying(), so the
         * field and method share a name, which Java allows.
         */
        private boolean isPlaying = false;
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Same pattern as isPlaying: false at first, changed only through setSelected.
         */
        private boolean isSelected = false;
        /**
         * Primitive booleans: a reply without has_pdf or has_video reads as false, so check
         * has_pdf before using pdf_url or pdf_name.
         */
        private boolean has_pdf;
        private boolean has_video;
        private String id;
        private boolean is_bookmarked;
        private boolean is_lecture_completed;
        private String name;
        private String pdf_name;
        /**
         * May be null when the lecture has no PDF; nothing here ties it to has_pdf.
         */
        private String pdf_url;
        private String time;

        public String getId() {
            return id;
        }

        /**
         * Uses a get prefix for a boolean, unlike isIs_lecture_completed. Bean-style tools that
         * expect isX for booleans may not find it under the expected name.
         */
        public boolean getIs_bookmarked() {
            return is_bookmarked;
        }

        public String getName() {
            return name;
        }

        public String getPdf_name() {
            return pdf_name;
        }

        public String getPdf_url() {
            return pdf_url;
        }

        public String getTime() {
            return time;
        }

        public boolean isHas_pdf() {
            return has_pdf;
        }

        public boolean isHas_video() {
            return has_video;
        }

        /**
         * Returns the primitive completion flag, false when the key was missing.
         */
        public boolean isIs_lecture_completed() {
            return is_lecture_completed;
        }

        public void setHas_pdf(boolean has_pdf) {
            this.has_pdf = has_pdf;
        }

        public void setHas_video(boolean has_video) {
            this.has_video = has_video;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_bookmarked(boolean is_bookmarked) {
            this.is_bookmarked = is_bookmarked;
        }

        public void setIs_lecture_completed(boolean is_lecture_completed) {
            this.is_lecture_completed = is_lecture_completed;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPdf_name(String pdf_name) {
            this.pdf_name = pdf_name;
        }

        public void setPdf_url(String pdf_url) {
            this.pdf_url = pdf_url;
        }

        public void setTime(String time) {
            this.time = time;
        }

    }

}
