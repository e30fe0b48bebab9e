/*
 * Declares the app's Retrofit service, where each abstract method describes one HTTP request and
 * Retrofit generates the implementation at runtime from the annotations. Relative paths resolve
 * against the base URL of the Retrofit instance that creates this service. Paths that begin with a
 * scheme go to that absolute host instead. Request data is passed mostly as a Gson JsonObject
 * body, with path segments, query parameters and a few headers filled from method arguments.
 * Replies are decoded into the model types, usually wrapped in GenericResponse, and come back
 * either as a coroutine Deferred or as a Retrofit Call that the caller must execute or enqueue.
 * The interface holds no state, so any order between requests is up to the callers.
 */
package com.garrirex.network;

import com.google.gson.JsonObject;
import com.garrirex.testsheet.subjectiveTestData;
import com.garrirex._database.pdfDownload.NewPdfDownload;
import com.garrirex._database.videoHistory.WatchHistory;
import com.garrirex._profile.ui.OptionsData;
import com.garrirex._testseries.quizresult.model.QuizResultModel;
import com.garrirex.agora.message.model.AuthToken;
import com.garrirex.agora.network.LiveClassStatusResponse;
import com.garrirex.agora.openlive.model.LiveLeaderBoard;
import com.garrirex.chat.GroupChat;
import com.garrirex.chat.Users;
import com.garrirex.chat.groupDetails.data.ChatUserData;
import com.garrirex.chat.groupDetails.data.CreateGroupData;
import com.garrirex.chat.groupDetails.data.UserBlockedData;
import com.garrirex.chat.groupDetails.data.UserGroupDetailsData;
import com.garrirex.chat.UsersData;
import com.garrirex.coursedetail.livecourse.livecourseadapter.ChapterData;
import com.garrirex.coursedetail.livecourse.model.AllClass;
import com.garrirex.coursedetail.livecourse.model.DropDown;
import com.garrirex.coursedetail.livecourse.model.LiveCourseContentModel;
import com.garrirex.coursedetail.livecourse.model.LiveCourseDataResponse;
import com.garrirex.coursedetail.payment.model.PaymentOrderModel;
import com.garrirex.coursedetail.payment.model.PaymentOrderResponse;
import com.garrirex.coursedetail.teacherprofile.model.Bio;
import com.garrirex.coursedetail.teacherprofile.model.Review;
import com.garrirex.coursedetail.teacherprofile.model.TeacherCourses;
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedCourseResponse;
import com.garrirex.game.card.GameData;
import com.garrirex.game.card.GameDataHighest;
import com.garrirex.labs.data.LabClassesData;
import com.garrirex.labs.data.LabsData;
import com.garrirex.landingsubscribe.ui.downloads.PaidPdfsCourse;
import com.garrirex.landingsubscribe.ui.downloads.StudyTabs;
import com.garrirex.landingsubscribe.ui.ebooks.model.EbookTabs;
import com.garrirex.landingsubscribe.ui.home.GiftDataResponse;
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.model.LiveCourses;
import com.garrirex.landingsubscribe.ui.test.seeall.model.CourseCard;
import com.garrirex.landingsubscribe.ui.test.seeall.model.MockTestDataResponse;
import com.garrirex.model.Avatar;
import com.garrirex.model.Data;
import com.garrirex.model.EducatorDetails.EducatorDetailModel;
import com.garrirex.model.GenericResponse;
import com.garrirex.model.HamburgerData;
import com.garrirex.model.HelpLineResponse;
import com.garrirex.model.HomeLiveCourseResponse;
import com.garrirex.model.ReferDetails;
import com.garrirex.model.ShortUrlResponse;
import com.garrirex.model.StreamModel.StreamResponse;
import com.garrirex.model.TotalLikes;
import com.garrirex.model.UserInfo;
import com.garrirex.model.UserResponse;
import com.garrirex.model.bundleDetails.BundleDetailModel;
import com.garrirex.model.bundleDetails.BundlesDetailsProfileResponse;
import com.garrirex.model.bundleList.BundleResponse;
import com.garrirex.model.courseReviewResponse.UserCourseReviewResponse;
import com.garrirex.model.coursedetail.CourseDetailModel;
import com.garrirex.model.coursedetail.CourseDetailResponse;
import com.garrirex.model.coursedetail.FreeCourseModel;
import com.garrirex.model.coursedetail.FreeCourseResponse;
import com.garrirex.model.coursedetail.LiveDoubtClassDetailResponse;
import com.garrirex.model.coursedetail.PaidCourse;
import com.garrirex.model.educators.EducatorsResponse;
import com.garrirex.model.livecoursesdetail.Comments;
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail;
import com.garrirex.model.livecoursesdetail.Notes;
import com.garrirex.model.livecoursesdetail.TestSheet;
import com.garrirex.model.livecoursesdetail.LiveCoursesDetailResponse;
import com.garrirex.model.livecoursesdetail.VideoDoubts;
import com.garrirex.model.livecoursesdetail.VideoDoubtsDataDiscussion;
import com.garrirex.model.mycourse.lecturesModel.MyCourseLecturesResponse;
import com.garrirex.model.quiz.MockTestReportResponse;
import com.garrirex.model.quiz.MockTestResponse;
import com.garrirex.model.quiz.QuizDetailsResponse;
import com.garrirex.model.quiz.QuizModelData;
import com.garrirex.model.search.FreeCourseFilterResponse;
import com.garrirex.model.search.StatsData;
import com.garrirex.model.search.SubjectData;
import com.garrirex.model.startTestDetails.TestDataResponse;
import com.garrirex.model.startTestDetails.TestResponse;
import com.garrirex.model.videodetail.VideoDetailData;
import com.garrirex.model.videodetail.VideoWatchedDetailResponse;
import com.garrirex.podcast.DirectedPodcast;
import com.garrirex.podcast.Podcast;
import com.garrirex.storyPlayer.ReelsData;
import com.garrirex.subscribe.model.BackPopUpResponse;
import com.garrirex.subscribe.model.Coupons;
import com.garrirex.subscribe.model.HelpModel;
import com.garrirex.subscribe.model.OrderData;
import com.garrirex.subscribe.model.PaymentLinkModel;
import com.garrirex.subscribe.model.SubscribeData;
import com.garrirex.survey.SurveyQuestion;

import java.util.ArrayList;

import kotlinx.coroutines.Deferred;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Several paths are served by two methods with different result types, so the same server reply is
 * decoded in two shapes; change such a reply only with both methods in view. A primitive int query
 * argument is always sent, while a null String or Integer query argument is left out of the URL by
 * Retrofit.
 */
public interface ApiInterface {
    //dashboard apis

    @POST("get-class-board-medium-list")
    Deferred<GenericResponse<StreamResponse.Data>> getClasses();

    /**
     * Get classes List
     *
     */
    @POST("get-class-board-medium-list-oldview")
    Deferred<GenericResponse<StreamResponse.Data>> getOldClasses();

    /**
     * A GET with no arguments. Gson builds the ArrayList named in the type argument, so the
     * payload GenericResponse types by that argument must arrive as a JSON array, or decoding
     * fails.
     */
    @GET("study-material-paid-notes")
    Deferred<GenericResponse<ArrayList<PaidPdfsCourse>>> getPaidPdfs();

    /**
     * House All Data
     *
     */
    @POST("sale-profile/{slug}/home-page-subjects")
    Deferred<Response<HomeLiveCourseResponse>> getSubjects(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Free Video
     *
     */
    @POST("sale-profile/{slug}/free-courses-new")
    Deferred<Response<BundleResponse>> getFreeVideoList(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * upcoming reading home
     *
     */

    @POST("sale-profile/{slug}/calender")
    Deferred<Response<HomeLiveCourseResponse>> calenderEvent(@Path("slug") String slug, @Body JsonObject jsonObject);

    //Lab Subjects
    @POST("lab-subjects-list")
    Deferred<HomeLiveCourseResponse> getLabSubjects(@Body JsonObject jsonObject);

    /**
     * Differs from getLabSubjects, which decodes the whole reply straight into
     * HomeLiveCourseResponse; this newer path wraps LabsData in GenericResponse.
     */
    @POST("lab-subjects-list-new")
    Deferred<GenericResponse<LabsData>> getLabsSubjectsNew(@Body JsonObject jsonObject);

    @POST("lab-classes/{slug}")
    Deferred<GenericResponse<LabClassesData>> getLabClasses(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Returns the same LiveCourseLectureDetail type as getLiveCourseClassDetailWithQuiz, so a lab
     * class detail screen can reuse the live-course model.
     */
    @POST("lab-class-detail/{slug}")
    Deferred<GenericResponse<LiveCourseLectureDetail>> getLabCourseClassDetail(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Unlike the GenericResponse methods, this decodes the reply directly as
     * HomeLiveCourseResponse, so the top-level JSON must match that model.
     */
    @POST("paidnotes-subject-list-new/{slug}")
    Deferred<HomeLiveCourseResponse> getPaidPdfsSubjects(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Study material tab List
     *
     */
    @GET("study-material-tabs")
    Deferred<GenericResponse<ArrayList<StudyTabs>>> getStudyMaterialTabs();

    /**
     * The path starts with a scheme, so the request skips the configured base URL and goes to this
     * fixed host, with {slug} still substituted. version_number is dropped from the URL when
     * version is null.
     */
    @POST("https://www.learning.example/api/v1/sale-profile/{slug}/e-books-tabs-new-page")
    Deferred<Response<HomeLiveCourseResponse>> getStudyMaterialData(@Path("slug") String slug, @Body JsonObject jsonObject, @Query("version_number") String version);

    /**
     * Watch History
     *
     */
    @POST("watch-history/{slug}")
    Deferred<GenericResponse<ArrayList<WatchHistory>>> getWatchHistoryList(@Path("slug") String slug, @Body JsonObject jsonObject, @Query("page") int page);

    /**
     * Mock Test List
     *
     */

    @POST("sale-profile/{slug}/test-series-new-design")
    Deferred<Response<BundleResponse>> getMockTestWithMultipleQuiz(@Path("slug") String slug, @Body JsonObject jsonObject);



    /**
     * Ebooks List
     *
     */
    @POST("sale-profile/{slug}/e-books-by-type")
    Deferred<Response<BundleResponse>> getEbookCoursesList(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Returns the tab list, while getEbookCoursesList on the same sale profile returns the
     * courses. Both are wrapped in Response, so callers can read code() and body(), and body() is
     * null on a non-2xx reply.
     */
    @POST("sale-profile/{slug}/e-books-tabs")
    Deferred<Response<EbookTabs>> getEbookTabsList(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Takes only a JSON body. The stats come back as a list, so an empty result is an empty
     * ArrayList rather than null, provided the server sends [].
     */
    @POST("user-stats")
    Deferred<GenericResponse<ArrayList<StatsData>>> getStats(@Body JsonObject jsonObject);

    /**
     * Search List
     *
     */

    @POST("{slug}")
    Deferred<GenericResponse<SubjectData>> getSubjectsList(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * The body and slug together choose the drawer; the result is a single HamburgerData, the same
     * type the reel like and watch calls return.
     */
    @POST("drawer-data-new/{slug}")
    Deferred<GenericResponse<HamburgerData>> getDrawerList(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * live class room apis
     *
     */

    @POST("sale-profile/{slug}/explore-page-filters-new")
    Deferred<Response<HomeLiveCourseResponse>> getHomeFilterdata(@Path("slug") String slug, @Body JsonObject jsonObject, @Query("version_number") String version);

    @GET("{slug}")
    Deferred<Response<HomeLiveCourseResponse>> getHomePageLiveClassFilter(@Path("slug") String slug);

    /**
     * Same shape as getHomeFilterdata: slug in the path, a JSON body, and an optional
     * version_number query that is dropped when null.
     */
    @POST("sale-profile/{slug}/mera-school-page-new-app")
    Deferred<Response<HomeLiveCourseResponse>> getMeraSchooldata(@Path("slug") String slug, @Body JsonObject jsonObject, @Query("version_number") String version);

    /**
     * categoryID makes up the first path segment and page is always sent, so page 0 still appears
     * in the query.
     */
    @POST("{categoryID}/subjectwise")
    Deferred<GenericResponse<CourseCard>> getMockTestFilter(@Path("categoryID") String categoryID, @Body JsonObject jsonObject, @Query("page") int page);

    /**
     * The today, upcoming, recorded and trending methods share one path pattern and differ only in
     * the last segment. In all four, page comes before the body in the argument list.
     */
    @POST("see-all-subject-wise/{slug}/{subjectID}/single-live-classes-see-all/today")
    Deferred<GenericResponse<LiveCourses>> getTodayClasses(@Path("slug") String slug, @Path("subjectID") String subjectID, @Query("page") int page, @Body JsonObject jsonObject);

    @POST("see-all-subject-wise/{slug}/{subjectID}/single-live-classes-see-all/upcoming")
    Deferred<GenericResponse<LiveCourses>> getUpcomingClasses(@Path("slug") String slug, @Path("subjectID") String subjectID, @Query("page") int page, @Body JsonObject jsonObject);

    @POST("see-all-subject-wise/{slug}/{subjectID}/single-live-classes-see-all/recorded")
    Deferred<GenericResponse<LiveCourses>> getPreviousClasses(@Path("slug") String slug, @Path("subjectID") String subjectID, @Query("page") int page, @Body JsonObject jsonObject);

    /**
     * This returns the myclassroom Model.Data, not the com.garrirex.model.Data imported above. The
     * fully qualified name keeps the two apart.
     */
    @POST("see-all-subject-wise/{slug}/{subjectID}/premium-courses-see-all")
    Deferred<GenericResponse<com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.Data>> getRecordedCourse(@Path("slug") String slug, @Path("subjectID") String subjectID, @Body JsonObject jsonObject, @Query("page") int page);

    /**
     * Uses the same argument order as getTodayClasses, with page before the body, unlike
     * getRecordedCourse, which takes the body first.
     */
    @POST("see-all-subject-wise/{slug}/{subjectID}/single-live-classes-see-all/trending")
    Deferred<GenericResponse<LiveCourses>> getTrendingClasses(@Path("slug") String slug, @Path("subjectID") String subjectID, @Query("page") int page, @Body JsonObject jsonObject);

    /**
     * Supplies the subject list shown next to getTrendingClasses; the subject ids it returns are
     * passed to that method as subjectID.
     */
    @POST("subject-list/{slug}/single-live-classes-trending")
    Deferred<GenericResponse<SubjectData>> getTrendingSubjectsList(@Path("slug") String slug, @Body JsonObject jsonObject);

    /** Store Data api
     *
     */
    @POST("notes-add-on")
    Deferred<GenericResponse<OrderData>> getNewOrderId(@Body JsonObject jsonObject);

    /**
     * Enroll subscription
     *
     */
    @POST("enroll-subscription/{id}")
    Deferred<GenericResponse<OrderData>> getFreeSubscriptionOder(@Path("id") Integer planId, @Body JsonObject jsonObject);

    /**
     * Each enroll method puts the item's slug in the path and returns FreeCourseModel, except the
     * test series variant, which uses a Call.
     */
    @POST("enroll-livecourse/{slug}")
    Deferred<GenericResponse<FreeCourseModel>> getFreeLiveCourse(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Same request and reply shape as getFreeLiveCourse; only the path prefix tells a single live
     * class from a course.
     */
    @POST("enroll-liveclass/{slug}")
    Deferred<GenericResponse<FreeCourseModel>> getFreeLiveClass(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Same request and reply shape as getFreeLiveCourse, on the ebook enrol path.
     */
    @POST("enroll-ebook/{slug}")
    Deferred<GenericResponse<FreeCourseModel>> getFreeEbookCourse(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * A Retrofit Call runs only once; to retry, the caller must clone() it or invoke this method
     * again.
     */
    @POST("enroll-testseries/{slug}")
    Call<FreeCourseResponse> getFreeTestCourse(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Decodes into CourseDetailModel, the same type getLiveCourseNewDetails uses, so one detail
     * screen model serves both.
     */
    @POST("single-video-profile-new/{slug}")
    Deferred<GenericResponse<CourseDetailModel>> getFreeCourseDetail(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * The recorded-course profile page; its reply is VideoDetailData rather than the
     * CourseDetailModel of the free-course profile.
     */
    @POST("recorded-course-profile-page/{slug}")
    Deferred<GenericResponse<VideoDetailData>> getCourseVideoDetail(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * The two podcast calls take the same kind of JSON body but decode to different models,
     * Podcast and DirectedPodcast.
     */
    @POST("podcast-list")
    Deferred<GenericResponse<Podcast>> getPodcast(@Body JsonObject jsonObject);

    /**
     * Returns DirectedPodcast for the paged list, while getPodcast returns Podcast.
     */
    @POST("podcast-list-page")
    Deferred<GenericResponse<DirectedPodcast>> getDirectedPodcast(@Body JsonObject jsonObject);

    /**
     * user_id is a primitive, so it is always sent. user is dropped when null.
     */
    @GET("survey/questions")
    Deferred<GenericResponse<ArrayList<SurveyQuestion>>> getSurveyQuestion(@Query("user_id") int userId, @Query("user") String user);

    /**
     * The reply reuses the SurveyQuestion list type, so the server may answer a submission with
     * the next questions in the same shape as getSurveyQuestion.
     */
    @POST("survey/submit")
    Deferred<GenericResponse<ArrayList<SurveyQuestion>>> submitSurveyQuestion(@Body JsonObject jsonObject);

    /**
     * A POST with only a query parameter; Retrofit sends it with an empty request body. With
     * Object as the type argument, Gson decodes the payload into maps, lists, strings, doubles or
     * booleans.
     */
    @POST("survey/end")
    Deferred<GenericResponse<Object>> surveyEnd(@Query("user_id") int userId);

    /**
     * Reads the game data as a single GameDataHighest; sendGameData returns a list of GameData
     * instead.
     */
    @GET("game/data")
    Deferred<GenericResponse<GameDataHighest>> getGameData();

    /**
     * Submits a round's results and gets back a list of GameData.
     */
    @POST("game/submit")
    Deferred<GenericResponse<ArrayList<GameData>>> sendGameData(@Body JsonObject jsonObject);

    /**
     * The second path segment is taken verbatim from likes, so the like action is chosen by the
     * caller's string.
     */
    @POST("single-video/{slug}/{likes}")
    Deferred<GenericResponse<TotalLikes>> setCourseLike(@Path("slug") String slug, @Path("likes") String likes, @Body JsonObject jsonObject);

    /**
     * Returns the same TotalLikes type as setCourseLike.
     */
    @POST("single-video-rating/{slug}")
    Deferred<GenericResponse<TotalLikes>> setCourseRating(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Purchase All
     *
     */
    @POST("bundle-profile/{slug}")
    Deferred<GenericResponse<BundleDetailModel>> getBundleCourseDetails(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Single-course, bundle and ebook profiles all decode into BundleDetailModel, so the same
     * detail model serves all three.
     */
    @POST("course-profile-new/{slug}")
    Deferred<GenericResponse<BundleDetailModel>> getSingleCourseDetails(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Same reply type as getBundleCourseDetails, on the ebook profile path.
     */
    @POST("ebook-profile-new-model/{slug}")
    Deferred<GenericResponse<BundleDetailModel>> getEbookCourseDetails(@Path("slug") String slug, @Body JsonObject jsonObject);


    /**
     * Loads the teacher profile; the bio, courses and reviews come from separate calls on the same
     * slug.
     */
    @POST("teacher-profile-new/{slug}")
    Deferred<GenericResponse<EducatorDetailModel>> getTeacherDetails(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * The bio is a sub-path of the same teacher-profile-new/{slug} route as getTeacherDetails.
     */
    @POST("teacher-profile-new/{slug}/bio")
    Deferred<GenericResponse<Bio>> getBio(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * root fills the second path segment and picks which of the teacher's listings is returned;
     * page is always sent.
     */
    @POST("teacher-profile/{slug}/{root}")
    Deferred<Response<BundleResponse>> getTeacherEbookCourses(@Path("slug") String slug, @Path("root") String root, @Body JsonObject jsonObject, @Query("page") int page);

    /**
     * type fills the last path segment and page is always sent, so the first page is requested
     * explicitly.
     */
    @POST("teacher-profile-new/courses/{slug}/{type}")
    Deferred<GenericResponse<ArrayList<TeacherCourses>>> getTeacherDetailsCourses(@Path("slug") String slug, @Path("type") String type, @Body JsonObject jsonObject, @Query("page") int page);

    /**
     * Paged like getTeacherDetailsCourses; the reply is a list of Review.
     */
    @POST("teacher-profile-new/{slug}/reviews")
    Deferred<GenericResponse<ArrayList<Review>>> getTeacherDetailsReviews(@Path("slug") String slug, @Body JsonObject jsonObject, @Query("page") int page);

    //post review
    @POST("teacher-profile-new/{slug}/new-review")
    Deferred<GenericResponse<ArrayList<Review>>> postReview(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * A subject list for a category, wrapped in Response so the caller can check the HTTP status
     * before using body().
     */
    @POST("{categoryID}/subjectlist")
    Deferred<Response<HomeLiveCourseResponse>> getMocktestFilterSubject(@Path("categoryID") String categoryID, @Body JsonObject jsonObject);

    /**
     * The new, completed and pending lists differ only in the last path segment and decode the
     * same MockTestDataResponse.
     */
    @POST("{slug}/new")
    Call<MockTestDataResponse> getMocktestFiterNew(@Path("slug") String slug, @Body JsonObject jsonObject, @Query("page") int page);

    /**
     * Same shape as getMocktestFiterNew, on the completed list.
     */
    @POST("{slug}/completed")
    Call<MockTestDataResponse> getMocktestFiterCompleted(@Path("slug") String slug, @Body JsonObject jsonObject, @Query("page") int page);

    /**
     * Same shape as getMocktestFiterNew, on the pending list.
     */
    @POST("{slug}/pending")
    Call<MockTestDataResponse> getMocktestFiterPending(@Path("slug") String slug, @Body JsonObject jsonObject, @Query("page") int page);

    /**
     * Same "{slug}" POST pattern as getSubjectsList and getEbookFiterList; the caller's slug picks
     * the endpoint and the return type picks the decoding.
     */
    @POST("{slug}")
    Call<BundleResponse> getMocktestFiterList(@Path("slug") String slug, @Body JsonObject jsonObject, @Query("page") int page);

    /**
     * Identical request shape to getMocktestFiterList; only the decoded type,
     * PurchasedCourseResponse, differs.
     */
    @POST("{slug}")
    Call<PurchasedCourseResponse> getEbookFiterList(@Path("slug") String slug, @Body JsonObject jsonObject, @Query("page") int page);

    /**
     * Returns a Call, so it is run by execute() or enqueue() rather than awaited.
     */
    @POST("testseries-profile/{slug}")
    Call<BundlesDetailsProfileResponse> getMockTestCourseDetails(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Returns a Call for the quiz details; the questions and solutions for the same slug come from
     * Deferred methods.
     */
    @POST("quiz/{slug}/details")
    Call<QuizDetailsResponse> getQuizDetail(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Questions and solutions share the QuizModelData type, so one model carries both attempt and
     * review data.
     */
    @POST("quiz/{slug}/questions")
    Deferred<GenericResponse<QuizModelData>> getQuizQuestions(@Path("slug") String slug, @Body JsonObject jsonObject);

    @POST("quiz/{slug}/solutions")
    Deferred<GenericResponse<QuizModelData>> getQuizSolutions(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Reads the quiz result as QuizResultModel.
     */
    @POST("quiz/{slug}/result-new")
    Deferred<GenericResponse<QuizResultModel>> getResult(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * The mock-test take, report and solutions calls all return Call. Take and solutions decode
     * the same MockTestResponse.
     */
    @POST("mock-test/my-course/{slug}/take-new")
    Call<MockTestResponse> getMockTestQuestions(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Same shape as getMockTestQuestions, returning MockTestReportResponse.
     */
    @POST("mock-test/my-course/{slug}/result-new")
    Call<MockTestReportResponse> getMockTestReport(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Decodes MockTestResponse like getMockTestQuestions.
     */
    @POST("mock-test/my-course/{slug}/solutions")
    Call<MockTestResponse> getMockTestSolutions(@Path("slug") String slug, @Body JsonObject jsonObject);
    /**
     * Overloaded with the GET below; Java picks by the argument list. This one is a POST without a
     * body, so Retrofit sends an empty request body.
     */
    @POST("profile/setting")
    Deferred<GenericResponse<UserInfo>> getProfileDetails();

    /**
     * language_slug is dropped from the URL when slug is null.
     */
    @GET("profile-page-new")
    Deferred<GenericResponse<ArrayList<OptionsData>>> getProfileDetails(@Query("language_slug") String slug);

    /**
     * Same reply type and query as the profile page GET, for the settings list.
     */
    @GET("profile-settings")
    Deferred<GenericResponse<ArrayList<OptionsData>>> getProfileSettings(@Query("language_slug") String slug);

    /**
     * The course, live class and live course review lists share UserCourseReviewResponse and a
     * page query that is always sent.
     */
    @POST("course-feedback/{slug}")
    Call<UserCourseReviewResponse> getCourseReview(@Path("slug") String slug, @Body JsonObject jsonObject, @Query("page") int page);

    /**
     * Same shape as getCourseReview, on the single-live-class review list.
     */
    @POST("single-live-class-review-list/{slug}")
    Call<UserCourseReviewResponse> getLiveClassReview(@Path("slug") String slug, @Body JsonObject jsonObject, @Query("page") int page);

    /**
     * Same shape as getCourseReview, on the live-course review list.
     */
    @POST("live-course-review-list/{slug}")
    Call<UserCourseReviewResponse> getLiveCourseReview(@Path("slug") String slug, @Body JsonObject jsonObject, @Query("page") int page);

    /**
     * Takes page before the body, like the see-all class lists, and returns a Call.
     */
    @POST("see-all-subject-wise/{slug}/{subjectID}/free-video-see-all")
    Call<FreeCourseFilterResponse> getFreeCourseFilter(@Path("slug") String slug, @Path("subjectID") String subjectID, @Query("page") int page, @Body JsonObject jsonObject);

    /**
     * These rating methods take the body first and the slug second, the reverse of most methods
     * here. Callers passing two values must keep that order.
     */
    @POST("course-ebook-review/{slug}")
    Deferred<GenericResponse<UserInfo>> ratingCourseAndEbook(@Body JsonObject jsonObject, @Path("slug") String slug);

    /**
     * Same argument order as ratingCourseAndEbook: body first, slug second.
     */
    @POST("single-live-class-review/{slug}")
    Deferred<GenericResponse<UserInfo>> ratingLiveCLass(@Body JsonObject jsonObject, @Path("slug") String slug);

    /**
     * Same argument order as ratingCourseAndEbook: body first, slug second.
     */
    @POST("live-course-review/{slug}")
    Deferred<GenericResponse<UserInfo>> ratingLiveCourse(@Body JsonObject jsonObject, @Path("slug") String slug);

    /**
     * Update and create both return the user's UserInfo.
     */
    @POST("update-profile")
    Deferred<GenericResponse<UserInfo>> updateProfile(@Body JsonObject jsonObject);

    /**
     * Same reply type as updateProfile.
     */
    @POST("create-profile")
    Deferred<GenericResponse<UserInfo>> createProfile(@Body JsonObject jsonObject);

    /**
     * The helpline, rate-app, callback and stream calls are Calls; the last three decode into
     * UserResponse.
     */
    @POST("get-helpline-number")
    Call<HelpLineResponse> getHelpLine(@Body JsonObject jsonObject);

    /**
     * Decodes UserResponse, like requestCallBack and selectStream.
     */
    @POST("rate-app")
    Call<UserResponse> ratingApp(@Body JsonObject jsonObject);

    /**
     * Decodes UserResponse, like ratingApp and selectStream.
     */
    @POST("helpline/query")
    Call<UserResponse> requestCallBack(@Body JsonObject jsonObject);

    /**
     * Decodes UserResponse, like ratingApp and requestCallBack.
     */
    @POST("selected-stream")
    Call<UserResponse> selectStream(@Body JsonObject jsonObject);

    //Logins

    @POST("login")
    Deferred<GenericResponse<UserInfo>> loginWithPhoneNumber(@Body JsonObject jsonObject);

    /**
     * The Authorization value is sent exactly as given, so any scheme prefix must already be in
     * authHeader. Retrofit omits the header when it is null.
     */
    @POST("refresh-token")
    Call<UserResponse> refreshToken(@Header("Authorization") String authHeader);

    /**
     * Returns UserInfo like the login calls.
     */
    @POST("save-lat-long-data")
    Deferred<GenericResponse<UserInfo>> saveLatLong(@Body JsonObject jsonObject);

    //App shortning
    @POST("dynamic-links-tracking")
    Call<ShortUrlResponse> getDynamicLink(@Body JsonObject jsonObject);

    /**
     * The same lookup as getDynamicLink, body {"url": link}, for DynamicLinkRepoImpl.
     */
    @POST("dynamic-links-tracking")
    Deferred<GenericResponse<ReferDetails>> getDynamicLinkData(@Body JsonObject jsonObject);

    /**
     * Posts to the link itself (a Branch $deeplink_path), which answers with the link's details.
     */
    @POST
    Deferred<GenericResponse<ReferDetails>> setPostWithBody(@Body JsonObject body, @Url String url);

    /**
     * A GET whose payload is left untyped; Gson yields maps, lists and primitives that the caller
     * must inspect.
     */
    @GET("get-data")
    Deferred<GenericResponse<Object>> getData();

    /**
     * Login, OTP check, OTP resend and the phone-number sign-in all return UserInfo.
     */
    @POST("verify-otp")
    Deferred<GenericResponse<UserInfo>> verifyOtp(@Body JsonObject jsonObject);

    /**
     * Takes no arguments, so Retrofit sends this POST with an empty body.
     */
    @POST("resend-otp-text")
    Deferred<GenericResponse<UserInfo>> sendOtp();

    /**
     * Takes no arguments, so Retrofit sends this POST with an empty body.
     */
    @POST("resend-otp-call")
    Deferred<GenericResponse<UserInfo>> resendOtpCall();

    /**
     * The video lectures are read by POST with a body, while getAllLecturesPdf reads the PDF
     * lectures by GET; both decode MyCourseLecturesResponse.
     */
    @POST("allLectures/{slug}")
    Call<MyCourseLecturesResponse> getAllLectures(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Lists the sale profile's educators.
     */
    @POST("sale-profile/{slug}/educators")
    Call<EducatorsResponse> getAllTeachersList(@Path("slug") String slug, @Body JsonObject jsonObject);



    /**
     * A GET with only the slug; no body or query parameters are sent.
     */
    @GET("pdfLectures/{slug}")
    Call<MyCourseLecturesResponse> getAllLecturesPdf(@Path("slug") String slug);

    /**
     * The payload is read as an Integer; a missing or null value leaves it null, so unboxing it
     * without a check throws.
     */
    @POST("user-activity-free/video")
    Deferred<GenericResponse<Integer>> setFreeVideoWatchedData(@Body JsonObject jsonObject);

    /**
     * The demo-video trackers return Call<VideoWatchedDetailResponse>, while the free, premium and
     * PDF trackers return Deferred results.
     */
    @POST("user-activity-live-course-demo/video")
    Call<VideoWatchedDetailResponse> setLiveDemoVideoWatchedData(@Body JsonObject jsonObject);

    /**
     * Same reply type as setLiveDemoVideoWatchedData.
     */
    @POST("user-activity/demo-video")
    Call<VideoWatchedDetailResponse> setPremiumDemoVideoWatchedData(@Body JsonObject jsonObject);

    /**
     * The payload is read as a String; a JSON number there is converted to its text by Gson.
     */
    @POST("user-activity/video")
    Deferred<GenericResponse<String>> setVideoWatchedData(@Body JsonObject jsonObject);

    /**
     * The endpoint is shared with setLiveCourseVideoWatchedDataCall, which returns a Call and decodes
     * VideoWatchedDetailResponse instead. Changing the server reply affects both.
     */
    @POST("user-activity-live-course-recording/video")
    Deferred<GenericResponse<String>> setliveCourseVideoWatchedData(@Body JsonObject jsonObject);

    @POST("user-activity-live-course-recording/video")
    Call<VideoWatchedDetailResponse> setLiveCourseVideoWatchedDataCall(@Body JsonObject jsonObject);

    /**
     * Regular and live-course PDF tracking share the same reply type and differ only by path.
     */
    @POST("user-activity/pdf")
    Deferred<GenericResponse<String>> setPdfWatchedData(@Body JsonObject jsonObject);

    /**
     * Same reply type as setPdfWatchedData.
     */
    @POST("user-activity-live-course/pdf")
    Deferred<GenericResponse<String>> setLivePdfWatchedData(@Body JsonObject jsonObject);

    /**
     * Reports a PDF download and returns its NewPdfDownload record.
     */
    @POST("user-activity/pdf-download")
    Deferred<GenericResponse<NewPdfDownload>> sendPdfDataToServer(@Body JsonObject jsonObject);

    @Headers("Content-Type: application/json")
    @POST("user-activity-live-course-recording/preview")
    Deferred<GenericResponse<LiveClassStatusResponse>> setLiveCourseClass(@Header("Authorization") String authHeader, @Body JsonObject jsonObject);

    /**
     * Same header handling as setLiveCourseClass, for a single live class.
     */
    @Headers("Content-Type: application/json")
    @POST("user-activity-single-live-class/preview")
    Deferred<GenericResponse<LiveClassStatusResponse>> setSingleLiveClass(@Header("Authorization") String authHeader, @Body JsonObject jsonObject);

    /**
     * Returns a Call, unlike setLiveCourseClass and setSingleLiveClass, which return Deferred.
     */
    @POST("user-activity-single-live-class/video")
    Call<VideoWatchedDetailResponse> setSingleliveVideoWatchedData(@Body JsonObject jsonObject);


    /**
     * An absolute URL on a different host from the base URL. The reply is decoded straight into
     * AuthToken, with no GenericResponse wrapper.
     */
    @Headers("Content-Type: application/json")
    @POST("https://learning.example/api/v1/liveClassToken100ms")
    Deferred<AuthToken> getAuthToken(@Body JsonObject jsonObject);

    /**
     * Decoded as a bare LiveClassStatusResponse, the same type several other live-class calls
     * return.
     */
    @Headers("Content-Type: application/json")
    @POST("live-class-status")
    Deferred<LiveClassStatusResponse> getLiveClassStatus(@Body JsonObject jsonObject);

    /**
     * The same reply type as getLiveClassStatus, sent to a fixed absolute URL.
     */
    @Headers("Content-Type: application/json")
    @POST("https://prod.learning.example/api/v1/class-status-for-chat-app")
    Deferred<LiveClassStatusResponse> getLiveClassChatStatus(@Body JsonObject jsonObject);

    /**
     * Returns LiveCourseLectureDetail, the type getLabCourseClassDetail also decodes into.
     */
    @POST("live-course-class-details-with-quiz/{slug}")
    Deferred<GenericResponse<LiveCourseLectureDetail>> getLiveCourseClassDetailWithQuiz(@Path("slug") String slug, @Body JsonObject jsonObject);

    /** A lecture's notes (WatchScreenViewModel). */
    @GET("notes/{class_slug}")
    Deferred<GenericResponse<ArrayList<Notes>>> getNotes(@Path("class_slug") String classSlug);

    /**
     * Add and edit both return the stored Notes item; delete returns an untyped payload.
     */
    @POST("notes/add")
    Deferred<GenericResponse<Notes>> addNote(@Body JsonObject jsonObject);

    /**
     * Returns the edited Notes item, like addNote.
     */
    @POST("notes/edit")
    Deferred<GenericResponse<Notes>> editNote(@Body JsonObject jsonObject);

    /**
     * The payload is untyped, so only the wrapper matters to callers.
     */
    @POST("notes/delete")
    Deferred<GenericResponse<Object>> deleteNotes(@Body JsonObject jsonObject);

    /** The answer sheets the user uploaded for the lectures (UploadSheetFragment). */
    @GET("uploaded-sheets")
    Deferred<GenericResponse<TestSheet>> getAllUploadedSheet();

    /**
     * Poll answers decode into LiveClassStatusResponse, the same type as the live-class status
     * calls.
     */
    @Headers("Content-Type: application/json")
    @POST("submit-poll")
    Deferred<LiveClassStatusResponse> submitMcq(@Body JsonObject jsonObject);

    /**
     * class_id fills the path; the reply is read directly as LiveLeaderBoard.
     */
    @GET("live-class-leaderboard/{class_id}")
    Deferred<LiveLeaderBoard> liveLeaderBoard(@Path("class_id") String classId);

    /**
     * Fetches the test questions; submitTest decodes its answer into the same TestResponse.
     */
    @POST("mock-test/my-course/{slug}/take")
    Call<TestResponse> getQuestion(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Returns the same TestResponse type as getQuestion.
     */
    @POST("mock-test/my-course/{slug}/submit-new")
    Call<TestResponse> submitTest(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Unlike submitTest, this is a Deferred with TestDataResponse as the payload.
     */
    @POST("quiz/{slug}/submit")
    Deferred<GenericResponse<TestDataResponse>> submitQuiz(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * A POST with only the id in the path, so the request body is empty. A null id is rejected
     * when the request is built.
     */
    @POST("class-discussion-detail/{id}")
    Deferred<GenericResponse<VideoDoubtsDataDiscussion>> listComments(@Path("id") Integer id);

    /**
     * The schedule, top and bottom variants share the body-then-slug order and decode
     * LiveCourseContentModel directly.
     */
    @POST("completed-live-course-schedule/{slug}")
    Deferred<LiveCourseContentModel> liveCourseContentData(@Body JsonObject jsonObject, @Path("slug") String slug);

    /**
     * Same arguments and reply type as liveCourseContentData.
     */
    @POST("completed-live-course-schedule-top/{slug}")
    Deferred<LiveCourseContentModel> livecourseContentTopData(@Body JsonObject jsonObject, @Path("slug") String slug);

    /**
     * Same arguments and reply type as liveCourseContentData.
     */
    @POST("completed-live-course-schedule-bottom/{slug}")
    Deferred<LiveCourseContentModel> livecourseContentBottomData(@Body JsonObject jsonObject, @Path("slug") String slug);

    /**
     * The fully qualified type is the same AllClass imported at the top.
     */
    @POST("live-course-class-details-tabs-data/{slug}")
    Deferred<GenericResponse<com.garrirex.coursedetail.livecourse.model.AllClass>> getLiveCourseWatchScreenLectureDetail(@Path("slug") String slug,
                                                                                                                         @Body JsonObject jsonObject,
                                                                                                                         @Query("page") int page);

    /**
     * Returns CourseDetailModel, like getFreeCourseDetail.
     */
    @POST("liveclass-profile-page-newpage/{slug}")
    Deferred<GenericResponse<CourseDetailModel>> getLiveCourseNewDetails(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Returns a Call with CourseDetailResponse, unlike the Deferred of getLiveCourseNewDetails.
     */
    @POST("liveclass-profile/{slug}")
    Call<CourseDetailResponse> getLiveCourseDetails(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Same path as getCourseLiveDoubtClasses; the two decode the same reply as different types.
     */
    @POST("course-profile/{slug}/live-classes")
    Call<LiveDoubtClassDetailResponse> getCourseLiveClasses(@Path("slug") String slug, @Body JsonObject jsonObject);

    @POST("course-profile/{slug}/live-classes")
    Call<LiveCoursesDetailResponse> getCourseLiveDoubtClasses(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Decodes HomeLiveCourseResponse directly, without GenericResponse.
     */
    @POST("live-course-subject-list-new/{slug}")
    Deferred<HomeLiveCourseResponse> getLiveCourseSubjects(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * The today, demo, recorded and upcoming lists take the body before the slug. Only the last
     * three take a page.
     */
    @POST("live-course-profile-today/{slug}")
    Deferred<GenericResponse<AllClass>> liveCourseTodayContent(@Body JsonObject jsonObject, @Path("slug") String slug);

    /**
     * Paging and single-item live course data share LiveCourseDataResponse.
     */
    @POST("live-course-profile-page-upcoming-pagination/{slug}")
    Deferred<GenericResponse<LiveCourseDataResponse>> liveCoursePagingData(@Body JsonObject jsonObject, @Path("slug") String slug);

    /**
     * Same body-then-slug order and reply type as liveCoursePagingData.
     */
    @POST("live-course-profile-page-single/{slug}")
    Deferred<GenericResponse<LiveCourseDataResponse>> livecoursetopdata(@Body JsonObject jsonObject, @Path("slug") String slug);

    /**
     * page comes last and is always sent.
     */
    @POST("live-course-profile-demo/{slug}")
    Deferred<GenericResponse<AllClass>> liveCourseDemoContent(@Body JsonObject jsonObject, @Path("slug") String slug, @Query("page") int page);

    /**
     * Fills the drop-down for the recorded tab, decoded directly as DropDown.
     */
    @POST("live-course-previous-pdf-tab/{slug}")
    Deferred<DropDown> liveCourseRecordedDropDown(@Body JsonObject jsonObject, @Path("slug") String slug);

    /**
     * Same arguments as liveCourseDemoContent, with page last.
     */
    @POST("live-course-previous-classes-new-api/{slug}")
    Deferred<GenericResponse<AllClass>> liveCourseRecordedContent(@Body JsonObject jsonObject, @Path("slug") String slug, @Query("page") int page);

    /**
     * Same arguments as liveCourseDemoContent, with page last.
     */
    @POST("live-course-profile-upcoming/{slug}")
    Deferred<GenericResponse<AllClass>> liveCourseUpcomingContent(@Body JsonObject jsonObject, @Path("slug") String slug, @Query("page") int page);

    /**
     * Returns the raw OkHttp ResponseBody without conversion, so the caller must close it to
     * release the connection.
     */
    @POST("update-fcm-token")
    Call<ResponseBody> updateFcmToken(@Body JsonObject jsonObject);

    /**
     * The notice board, doubt list, my doubts and doubt search all decode
     * VideoDoubtsDataDiscussion.
     */
    @GET("notice-board-new-api")
    Deferred<GenericResponse<VideoDoubtsDataDiscussion>> listNoticeBoard(@Query("page") int page);

    /**
     * type is dropped when null; page is always sent.
     */
    @GET("class-discussion/{slug}")
    Deferred<GenericResponse<VideoDoubtsDataDiscussion>> listDoubts(@Path("slug") String slug, @Query("type") String type, @Query("page") int page);

    /**
     * Returns only the current user's doubts for the slug.
     */
    @GET("my-class-discussion/{slug}")
    Deferred<GenericResponse<VideoDoubtsDataDiscussion>> myDoubts(@Path("slug") String slug);

    /**
     * Posting, replying to and deleting a doubt each return a list of Comments.
     */
    @POST("create/class-discussion")
    Deferred<GenericResponse<ArrayList<Comments>>> sendDoubt(@Body JsonObject jsonObject);

    /**
     * Sends to an absolute URL, unlike sendDoubt, which uses the base URL.
     */
    @POST("https://prod.learning.example/api/v1/live-doubt/post-doubt")
    Deferred<GenericResponse<ArrayList<Comments>>> sendDoubtLive(@Body JsonObject jsonObject);

    /**
     * Stores a response at a fixed absolute URL and decodes a bare LiveClassStatusResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("https://prod.learning.example/api/v1/ask-doubt-webview/store-response")
    Deferred<LiveClassStatusResponse> submitDoubt(@Body JsonObject jsonObject);

    /**
     * Same reply type as sendDoubt.
     */
    @POST("comment/class-discussion")
    Deferred<GenericResponse<ArrayList<Comments>>> replyDoubt(@Body JsonObject jsonObject);

    /**
     * Returns raw ResponseBody, which the caller must close.
     */
    @POST("comment/discussion")
    Call<ResponseBody> addComment(@Body JsonObject jsonObject);

    /**
     * Same reply type as sendDoubt.
     */
    @POST("delete/class-discussion")
    Deferred<GenericResponse<ArrayList<Comments>>> deleteDoubt(@Body JsonObject jsonObject);

    /**
     * Retrofit percent-encodes the query text, so spaces and symbols in a search term are sent
     * safely as part of the URL.
     */
    @GET("class-discussion/{slug}/search")
    Deferred<GenericResponse<VideoDoubtsDataDiscussion>> searchDoubts(@Path("slug") String slug, @Query("query") String query);

    /**
     * Returns the single upvoted VideoDoubts item.
     */
    @POST("upvote/class-discussion")
    Deferred<GenericResponse<VideoDoubts>> upvoteDoubt(@Body JsonObject jsonObject);

    /**
     * Overloaded with the next method; this one adds board_id, which is dropped when null, leaving
     * the same URL as the two-argument form.
     */
    @GET("https://prod.learning.example/api/v1/live-doubt/get-doubts/{slug}")
    Deferred<GenericResponse<VideoDoubtsDataDiscussion>> liveDoubts(@Path("slug") String slug, @Query("class_id") String classId, @Query("board_id") String boardId);

    /**
     * The two-argument form of liveDoubts, with no board_id query.
     */
    @GET("https://prod.learning.example/api/v1/live-doubt/get-doubts/{slug}")
    Deferred<GenericResponse<VideoDoubtsDataDiscussion>> liveDoubts(@Path("slug") String slug, @Query("class_id") String classId);

    /**
     * A fixed absolute URL with an opaque id in the path, decoded directly into BackPopUpResponse.
     */
    @POST("https://prod.learning.example/api/v1/nected-proxy/652007500ef68adc4b71f630")
    Deferred<BackPopUpResponse> backPopUpData(@Body JsonObject jsonObject);

    /**
     * Same pattern as backPopUpData, decoded into GiftDataResponse.
     */
    @POST("https://prod.learning.example/api/v1/nected-proxy/64a010a5af13b2d3622a46e2")
    Deferred<GiftDataResponse> giftData(@Body JsonObject jsonObject);

    /**
     * Loads the plans for the slug.
     */
    @POST("get-plans-with-features/{slug}")
    Deferred<GenericResponse<SubscribeData>> getNewSubscriptionDetails(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Wrapped in Response so the caller can tell HTTP failures apart from a missing body.
     */
    @POST("share/payment-link")
    Deferred<Response<PaymentLinkModel>> getPaymentLink(@Body JsonObject jsonObject);

    /**
     * Same OrderData reply as getNewOrderId and getFreeSubscriptionOder; a null planId is rejected
     * when the request is built.
     */
    @POST("purchase-subscription/{id}")
    Deferred<GenericResponse<OrderData>> getSubscriptionOder(@Path("id") Integer planId, @Body JsonObject jsonObject);

    /**
     * The promo code result is wrapped in Response, so body() is null when the server answers with
     * a non-2xx status.
     */
    @POST("verify/promocode")
    Deferred<Response<PaymentOrderResponse>> getPromocodeVerified(@Body JsonObject jsonObject);

    /**
     * Loads the details of a payment order.
     */
    @POST("get-order-detail-new-app")
    Deferred<GenericResponse<PaymentOrderModel>> getPackageDetailDetail(@Body JsonObject jsonObject);

    /**
     * The QR code and payment details both use the shared Data model.
     */
    @POST("create-order-qr-code")
    Deferred<GenericResponse<Data>> getQrCode(@Body JsonObject jsonObject);

    /**
     * A POST carrying only the order id in the path, sent with an empty body.
     */
    @POST("get-thanku-page/{orderID}")
    Deferred<GenericResponse<Data>> getPaymentDetails(@Path("orderID") String orderID);

    /**
     * Reports a successful payment order and returns the PaidCourse granted by it.
     */
    @POST("razorpay/order-success")
    Deferred<GenericResponse<PaidCourse>> razorPaySuccess(@Body JsonObject jsonObject);

    /**
     * Wrapped in Response, so callers check the status before reading HelpModel.
     */
    @POST("get-plans-help")
    Deferred<Response<HelpModel>> getHelpDetails(@Body JsonObject jsonObject);

    /**
     * Lists the available coupons.
     */
    @POST("get-all-coupons")
    Deferred<GenericResponse<Coupons>> getCoupons(@Body JsonObject jsonObject);

    /**
     * Lists the chapters of a live course.
     */
    @POST("live-course-profile-chapter-list/{slug}")
    Deferred<GenericResponse<ArrayList<ChapterData>>> getLiveCourseChapters(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * Another sign-in route; it returns UserInfo like loginWithPhoneNumber and verifyOtp.
     */
    @POST("truecaller-login")
    Deferred<GenericResponse<UserInfo>> trueCalledLoginSignup(@Body JsonObject jsonObject);

    /**
     * A GET with no arguments, returning the avatar list.
     */
    @GET("get-avatar-list-new")
    Deferred<GenericResponse<ArrayList<Avatar>>> getAvatarList();

    /**
     * Reel like and watch calls go to absolute URLs and both decode HamburgerData.
     */
    @POST("https://prod.learning.example/api/v1/reels/reel-liked")
    Deferred<GenericResponse<HamburgerData>> likeDislikeReels(@Body JsonObject jsonObject);

    @POST("https://prod.learning.example/api/v1/reels/reel-watched")
    Deferred<GenericResponse<HamburgerData>> reelWatched(@Body JsonObject jsonObject);

    /**
     * reel_id is a primitive int and is always sent.
     */
    @GET("https://prod.learning.example/api/v1/reels/get-next-reels")
    Deferred<GenericResponse<ArrayList<ReelsData>>> reelsData(@Query("reel_id") int reelID);

    /**
     * Records a story view at an absolute URL.
     */
    @POST("https://prod.learning.example/api/v1/stories/record-view")
    Deferred<GenericResponse<GiftDataResponse>> storyWatched(@Body JsonObject jsonObject);

    //Chat Api's all api of chat below =>

    @GET("https://prod.learning.example/api/v1/chats/get-user-chats")
    Deferred<GenericResponse<ArrayList<UsersData>>> getAllUsers();

    /**
     * Like getAllUsers, a no-argument GET to an absolute URL that returns UsersData items.
     */
    @GET("https://prod.learning.example/api/v1/chats/get-user-notifications")
    Deferred<GenericResponse<ArrayList<UsersData>>> getAllUsersRequest();

    /**
     * Answers a chat request and gets the updated UsersData list back.
     */
    @POST("https://prod.learning.example/api/v1/chats/submit-request-response")
    Deferred<GenericResponse<ArrayList<UsersData>>> userRequestResponse(@Body JsonObject jsonObject);

    /**
     * The query keys are page and version_name, taken from startIndex and versionCode. A null
     * startIndex drops page from the URL.
     */
    @GET("https://prod.learning.example/api/v1/chats/get-chat-messages")
    Deferred<GenericResponse<Users>> getChat(@Query("channel_name") String channelName,
                                             @Query("page") Integer startIndex,
                                             @Query("version_name") String versionCode);

    /**
     * Records one message and returns its UsersData entry.
     */
    @POST("https://prod.learning.example/api/v1/chats/record-message")
    Deferred<GenericResponse<UsersData>> sendMessage(@Body JsonObject jsonObject);

    /**
     * Deletes messages and returns the updated list.
     */
    @POST("https://prod.learning.example/api/v1/chats/delete-message")
    Deferred<GenericResponse<ArrayList<UsersData>>> deleteMessages(@Body JsonObject jsonObject);

    /**
     * Blocks a user and returns a single UsersData.
     */
    @POST("https://prod.learning.example/api/v1/chats/block-user")
    Deferred<GenericResponse<UsersData>> blockUser(@Body JsonObject jsonObject);

    // Group chat: messages, details and members of a group, and the user's one-to-one state with a member.

    @GET("https://prod.learning.example/api/v1/chats/get-group-messages")
    Deferred<GenericResponse<ArrayList<GroupChat>>> getGroupChat(@Query("channel_name") String channelName, @Query("page") Integer page);

    /**
     * Returns the stored GroupChat message.
     */
    @POST("https://prod.learning.example/api/v1/chats/record-group-message")
    Deferred<GenericResponse<GroupChat>> sendGroupMessage(@Body JsonObject jsonObject);

    /**
     * A null page drops the page query, as in getGroupChat.
     */
    @GET("https://prod.learning.example/api/v1/chats/get-group-details")
    Deferred<GenericResponse<UserGroupDetailsData>> getGroupDetails(@Query("channel_name") String channelName, @Query("page") Integer page);

    /**
     * The users one may put in a group: the accepted chats, less the members of channelName when given.
     */
    @GET("https://prod.learning.example/api/v1/chats/get-chat-users")
    Deferred<GenericResponse<ArrayList<ChatUserData>>> getChatUsers(@Query("channel_name") String channelName, @Query("page") Integer page);

    /**
     * Creates a chat group and returns CreateGroupData.
     */
    @POST("https://prod.learning.example/api/v1/chats/create-group")
    Deferred<GenericResponse<CreateGroupData>> createChatGroup(@Body JsonObject jsonObject);

    /**
     * One member a call: "add" puts member_id in the group, "remove" takes it out, "exit" takes the user out.
     */
    @POST("https://prod.learning.example/api/v1/chats/group-member/{action}")
    Deferred<GenericResponse<Object>> changeGroupMember(@Path("action") String action, @Body JsonObject jsonObject);

    /**
     * The payload is untyped, as in changeGroupMember.
     */
    @POST("https://prod.learning.example/api/v1/chats/update-group")
    Deferred<GenericResponse<Object>> updateGroup(@Body JsonObject jsonObject);

    /**
     * Only channel_name is sent; a null value drops it from the URL.
     */
    @GET("https://prod.learning.example/api/v1/chats/get-user-blocked-status")
    Deferred<GenericResponse<UserBlockedData>> getUserBlockedStatus(@Query("channel_name") String channelName);

    /**
     * Lists the subjective tests for the slug.
     */
    @POST("subjective-tests/{slug}")
    Deferred<GenericResponse<subjectiveTestData>> getSubjectiveTests(@Path("slug") String slug, @Body JsonObject jsonObject);

    /**
     * id is a primitive int, so it can never be left out of the path. The payload is kept as a raw
     * Gson JsonObject for the caller to read.
     */
    @POST("subjective-tests/{id}/answer-sheet")
    Deferred<GenericResponse<JsonObject>> sendTestPdAddress(@Path("id") int id, @Body JsonObject jsonObject);
}
