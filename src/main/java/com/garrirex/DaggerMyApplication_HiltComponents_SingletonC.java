/*
 * Builds the application's object graph as a chain of nested components. The root component lazily
 * creates one Gson, one OkHttpClient, one Retrofit and one ApiInterface, and then one instance of
 * each repository on top of them. Child components for retained activities, ViewModels,
 * activities, fragments, views and services keep references to their parents and reach those
 * shared objects through them. ViewModels are built fresh from the shared repositories and looked
 * up by class-name keys that the activity component also publishes. Activities and fragments
 * receive field injection only where an inject method has a body.
 */
package com.garrirex;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.garrirex._database.pdfDownload.PdfDownloadDao;
import com.garrirex._database.pdfDownload.PdfDownloadRepository;
import com.garrirex._database.pdfDownload.PdfDownloadRepositoryImpl;
import com.garrirex._database.pdfDownload.PdfDownloadViewModel;
import com.garrirex._database.pdfDownload.PdfDownloadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex._database.videoHistory.WatchHistoryViewModel;
import com.garrirex._database.videoHistory.WatchHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex._launcher.SplashActivity;
import com.garrirex._launcher.data.DynamicLinkRepoImpl;
import com.garrirex._launcher.data.DynamicLinkRepository;
import com.garrirex._launcher.data.DynamicLinkViewModel;
import com.garrirex._launcher.data.DynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex._login.LoginRepository;
import com.garrirex._login.LoginRepositoryImpl;
import com.garrirex._login.LoginViewModel;
import com.garrirex._login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex._login.LoginWithPhoneActivity;
import com.garrirex._login.LoginWithPhoneActivity_MembersInjector;
import com.garrirex._login.NewBoardActivity;
import com.garrirex._login.OldRegistrationActivity;
import com.garrirex._login.OldRegistrationActivity_MembersInjector;
import com.garrirex._login.OtpVerifiedActivity;
import com.garrirex._login.RegistrationActivity;
import com.garrirex._login.RegistrationActivity_MembersInjector;
import com.garrirex._modules.NetworkModule;
import com.garrirex._modules.NetworkModule_ProvideApiInterfaceFactory;
import com.garrirex._modules.NetworkModule_ProvideCourseVideoPlayerRepoFactory;
import com.garrirex._modules.NetworkModule_ProvideDynamicLinkRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideEbookProfileRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideGameRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideGsonFactory;
import com.garrirex._modules.NetworkModule_ProvideLabsRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideLandingRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideLiveClassFilterRepoFactory;
import com.garrirex._modules.NetworkModule_ProvideLiveClassRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideLiveCourseRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideLoginRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideMockTestSellAllRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideOkHttpClientFactory;
import com.garrirex._modules.NetworkModule_ProvidePaymentRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvidePdfDownloadDaoFactory;
import com.garrirex._modules.NetworkModule_ProvidePdfDownloadRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvidePodcastRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideProfileRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideRetrofitFactory;
import com.garrirex._modules.NetworkModule_ProvideSendDataToServerRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideSingleFreeCourseRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideSplashRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideSubscribeRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideSurveyRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideTeacherDetailRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideTestSeriesRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideTrendingVideoRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideUtilRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideWatchHistoryRepoFactory;
import com.garrirex._modules.NetworkModule_ProvideWatchScreenRepositoryFactory;
import com.garrirex._modules.NetworkModule_ProvideWorkerFactoryFactory;
import com.garrirex._profile.ProfileRepository;
import com.garrirex._profile.ProfileRepositoryImpl;
import com.garrirex._profile.ProfileViewModelNew;
import com.garrirex._profile.ProfileViewModelNew_HiltModules_KeyModule_ProvideFactory;
import com.garrirex._profile.editprofile.UpdateProfileActivity;
import com.garrirex._profile.editprofile.UpdateProfileActivity_MembersInjector;
import com.garrirex._profile.settings.SettingsActivity;
import com.garrirex._profile.settings.SettingsActivity_MembersInjector;
import com.garrirex._profile.stats.UserStatsActivity;
import com.garrirex._profile.ui.ProfileActivity;
import com.garrirex._profile.ui.ProfileActivityModule;
import com.garrirex._profile.ui.ProfileActivityModule_ProvideAnalyticsFactory;
import com.garrirex._profile.ui.ProfileActivityModule_ProvideFirebaseAnalyticsFactory;
import com.garrirex._profile.ui.ProfileActivityModule_ProvideMixpanelAPIFactory;
import com.garrirex._profile.ui.ProfileActivityModule_ProvideUserServiceFactory;
import com.garrirex._profile.ui.ProfileActivity_MembersInjector;
import com.garrirex._streamselection.SelectCourseRepositoryModule;
import com.garrirex._streamselection.SelectCourseRepositoryModule_ProvideSelectCourseRepositoryFactory;
import com.garrirex._streamselection.selectcourse.SelectCourseRepository;
import com.garrirex._streamselection.selectcourse.SelectCourseViewModel;
import com.garrirex._streamselection.selectcourse.SelectCourseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex._testseries.TestSeriesRepository;
import com.garrirex._testseries.TestSeriesRepositoryImpl;
import com.garrirex._testseries.mocktest.MockTestsActivity;
import com.garrirex._testseries.mocktest.viewreport.MockTestReportActivity;
import com.garrirex._testseries.quiz.QuizActivity;
import com.garrirex._testseries.quiz.QuizQuestionsFragment;
import com.garrirex._testseries.quiz.QuizViewModel;
import com.garrirex._testseries.quiz.QuizViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex._testseries.quiz_solution.QuizSolutionActivity;
import com.garrirex._testseries.quiz_solution.ui.main.QuizSolutionFragment;
import com.garrirex._testseries.quiz_solution.ui.main.QuizSolutionViewModel;
import com.garrirex._testseries.quiz_solution.ui.main.QuizSolutionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex._testseries.quizresult.QuizResultActivity;
import com.garrirex._testseries.quizresult.QuizResultViewModel;
import com.garrirex._testseries.quizresult.QuizResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.adsPlayer.VideoAdFragment;
import com.garrirex.agora.network.LiveClassStatusViewModel;
import com.garrirex.agora.network.LiveClassStatusViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.agora.openlive.ui.AgoraActivity;
import com.garrirex.agora.openlive.ui.ExoPlayerLiveActivity;
import com.garrirex.agora.openlive.ui.ExoPlayerNewActivity;
import com.garrirex.agora.openlive.ui.HundredMsActivity;
import com.garrirex.agora.openlive.ui.LeaderBoardFragment;
import com.garrirex.agora.openlive.ui.LiveRoomActivity;
import com.garrirex.agora.openlive.ui.LiveStreamingActivity;
import com.garrirex.agora.openlive.ui.RaiseHandFragment;
import com.garrirex.agora.openlive.ui.SocketChatNewFragment;
import com.garrirex.calender.CalenderActivity;
import com.garrirex.callView.IncomingCallActivity;
import com.garrirex.camera.CameraActivity;
import com.garrirex.chat.AllUsersFragment;
import com.garrirex.chat.RepositoryModule;
import com.garrirex.chat.RepositoryModule_ProvideUsersRepositoryFactory;
import com.garrirex.chat.UserChatActivity;
import com.garrirex.chat.UserChatActivity_MembersInjector;
import com.garrirex.chat.UserGroupChatActivity;
import com.garrirex.chat.UserViewModel;
import com.garrirex.chat.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.chat.UsersActivity;
import com.garrirex.chat.UsersRepository;
import com.garrirex.chat.UsersRequestFragment;
import com.garrirex.chat.groupDetails.AddGroupMemberFragment;
import com.garrirex.chat.groupDetails.CreateChatGroupBottomDialog;
import com.garrirex.chat.groupDetails.CreateGroupFragment;
import com.garrirex.chat.groupDetails.UpdateGroupBottomDialog;
import com.garrirex.chat.groupDetails.UserGroupFragment;
import com.garrirex.coursedetail.ebookprofile.EBookProfileActivity;
import com.garrirex.coursedetail.ebookprofile.EbookProfileRepository;
import com.garrirex.coursedetail.ebookprofile.EbookProfileRepositoryImpl;
import com.garrirex.coursedetail.ebookprofile.EbookProfileViewModel;
import com.garrirex.coursedetail.ebookprofile.EbookProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.coursedetail.fragments.BioFragment;
import com.garrirex.coursedetail.fragments.BioFragment_MembersInjector;
import com.garrirex.coursedetail.fragments.CoursesFragment;
import com.garrirex.coursedetail.fragments.ReviewFragment;
import com.garrirex.coursedetail.livecourse.LiveCourseRepository;
import com.garrirex.coursedetail.livecourse.LiveCourseRepositoryImpl;
import com.garrirex.coursedetail.livecourse.LiveCourseViewModel;
import com.garrirex.coursedetail.livecourse.LiveCourseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity;
import com.garrirex.coursedetail.livecourse.RecordedVideoActivity;
import com.garrirex.coursedetail.livecourse.frament.LiveCoursePdfFragment;
import com.garrirex.coursedetail.livecourse.frament.LiveCourseQuizFragment;
import com.garrirex.coursedetail.livecourse.frament.LiveCourseVideoFragment;
import com.garrirex.coursedetail.livecourse.overviewandreviews.OverviewAndReviewViewModel;
import com.garrirex.coursedetail.livecourse.overviewandreviews.OverviewAndReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.coursedetail.livecourse.watchscreen.LiveCourseWatchScreenActivity;
import com.garrirex.coursedetail.livecourse.watchscreen.UploadSheetFragment;
import com.garrirex.coursedetail.livecourse.watchscreen.VideoDoubtsActivity;
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenRepository;
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenRepositoryImpl;
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel;
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.coursedetail.livecourse.watchscreen.doubts.DoubtsCommentsFragment;
import com.garrirex.coursedetail.livecourse.watchscreen.liverecordingoption.LiveRecordingPdfFragment;
import com.garrirex.coursedetail.livecourse.watchscreen.liverecordingoption.MoreVideosFragment;
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity;
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerRepo;
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerRepoImpl;
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerViewModel;
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.coursedetail.payment.PaymentRepository;
import com.garrirex.coursedetail.payment.PaymentRepositoryImpl;
import com.garrirex.coursedetail.payment.PaymentSuccessActivity;
import com.garrirex.coursedetail.payment.PaymentViewModel;
import com.garrirex.coursedetail.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity;
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassRepository;
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassRepositoryImpl;
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassViewModel;
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.coursedetail.singleliveclassprofile.overview.LiveClassOverviewFragment;
import com.garrirex.coursedetail.teacherprofile.TeacherDetailActivity;
import com.garrirex.coursedetail.teacherprofile.TeacherDetailRepository;
import com.garrirex.coursedetail.teacherprofile.TeacherDetailRepositoryImpl;
import com.garrirex.coursedetail.teacherprofile.TeacherDetailViewModel;
import com.garrirex.coursedetail.teacherprofile.TeacherDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.doubts.AskQuestionActivity;
import com.garrirex.exodownload.PlayerViewModel;
import com.garrirex.exodownload.PlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.game.GameRepository;
import com.garrirex.game.GameRepositoryImpl;
import com.garrirex.game.GameViewModel;
import com.garrirex.game.GameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.game.card.CardGameActivity;
import com.garrirex.labs.LabsRepository;
import com.garrirex.labs.LabsRepositoryImp;
import com.garrirex.labs.LabsViewModel;
import com.garrirex.labs.LabsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.labs.fragment.LabSubjectFragment;
import com.garrirex.labs.fragment.LabsCommentsFragment;
import com.garrirex.labs.fragment.LabsFileFragment;
import com.garrirex.labs.fragment.LabsMoreVideoFragment;
import com.garrirex.labs.fragment.OtherSubjectSheetFragment;
import com.garrirex.labs.LabsVideoPlayerActivity;
import com.garrirex.labs.fragment.OtherSubjectsFragment;
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity;
import com.garrirex.landingsubscribe.LandingRepository;
import com.garrirex.landingsubscribe.LandingRepositoryImpl;
import com.garrirex.landingsubscribe.LandingViewModel;
import com.garrirex.landingsubscribe.LandingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.landingsubscribe.ui.downloads.DownloadedActivity;
import com.garrirex.landingsubscribe.ui.downloads.fragments.PdfDownloadFragment;
import com.garrirex.landingsubscribe.ui.downloads.fragments.QuickVideosDownloadedFragment;
import com.garrirex.landingsubscribe.ui.ebooks.EbookActivity;
import com.garrirex.landingsubscribe.ui.freecourse.SingleFreeCourseFragment;
import com.garrirex.landingsubscribe.ui.freecourse.SingleFreeCourseRepository;
import com.garrirex.landingsubscribe.ui.freecourse.SingleFreeCourseRepositoryImpl;
import com.garrirex.landingsubscribe.ui.freecourse.SingleFreeCourseViewModel;
import com.garrirex.landingsubscribe.ui.freecourse.SingleFreeCourseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.landingsubscribe.ui.home.GiftActivity;
import com.garrirex.landingsubscribe.ui.freecourse.FreeVideosActivity;
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterActivity;
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterRepo;
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterRepoImpl;
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterViewModel;
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.landingsubscribe.ui.home.livecourse.livecoursefilter.LiveCourseFilterActivity;
import com.garrirex.landingsubscribe.ui.home.recordedcourses.freevideosfilter.FreeVideosFilterActivity;
import com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryActivity;
import com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryRepo;
import com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryRepoImpl;
import com.garrirex.landingsubscribe.ui.mycourse.LabFragment;
import com.garrirex.landingsubscribe.ui.mycourse.MeraSchoolFragment;
import com.garrirex.landingsubscribe.ui.mycourse.PaidPdfsFragment;
import com.garrirex.landingsubscribe.ui.mycourse.StudyMaterialFragment;
import com.garrirex.landingsubscribe.ui.subjectsprofile.SubjectsProfileActivity;
import com.garrirex.landingsubscribe.ui.test.TestHomeActivity;
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSeeAllFilterActivity;
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSeeAllViewModel;
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSeeAllViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSellAllRepository;
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSellAllRepositoryImpl;
import com.garrirex.landingsubscribe.ui.test.seeall.tabfragments.MockTestFilterCompletedFragment;
import com.garrirex.landingsubscribe.ui.test.seeall.tabfragments.MockTestFilterNewFragment;
import com.garrirex.landingsubscribe.ui.test.seeall.tabfragments.MockTestFilterPendingFragment;
import com.garrirex.landingsubscribe.ui.testimonial.TestimonialActivity;
import com.garrirex.network.ApiInterface;
import com.garrirex.network.SplashRepository;
import com.garrirex.network.SplashRepositoryImp;
import com.garrirex.network.SplashViewModel;
import com.garrirex.network.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.noticeboard.NoticeBoardActivity;
import com.garrirex.noticeboard.NoticeBoardViewModel;
import com.garrirex.noticeboard.NoticeBoardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.offlineQuiz.OfflineQuizViewModel;
import com.garrirex.offlineQuiz.OfflineQuizViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.offlineQuiz.OfflineWebview;
import com.garrirex.podcast.DirectedToPodcastActivity;
import com.garrirex.podcast.PodcastActivity;
import com.garrirex.podcast.PodcastFragment;
import com.garrirex.podcast.PodcastRepository;
import com.garrirex.podcast.PodcastRepositoryImp;
import com.garrirex.podcast.PodcastViewModel;
import com.garrirex.podcast.PodcastViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.referandearn.MapFragment;
import com.garrirex.referandearn.ReferAndEarnJourneyActivity;
import com.garrirex.referandearn.ReferEarnHomeActivity;
import com.garrirex.referandearn.WebViewActivity;
import com.garrirex.service.MyWorkerFactory;
import com.garrirex.storyPlayer.ReelsActivity;
import com.garrirex.storyPlayer.StoryFragment;
import com.garrirex.storyPlayer.StoryPlayerActivity;
import com.garrirex.subscribe.SubscribeRepository;
import com.garrirex.subscribe.SubscribeRepositoryImpl;
import com.garrirex.subscribe.fragment.CouponFragment;
import com.garrirex.subscribe.fragment.CouponViewModel;
import com.garrirex.subscribe.fragment.CouponViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.subscribe.payment.QrCodeActivity;
import com.garrirex.subscribe.payment.RazorpayPaymentActivity;
import com.garrirex.subscribe.payment.SelectPaymentMethodNewActivity;
import com.garrirex.subscribe.payment.SubscribeFragment;
import com.garrirex.survey.SurveyFragment;
import com.garrirex.survey.SurveyFragment_MembersInjector;
import com.garrirex.survey.SurveyRepository;
import com.garrirex.survey.SurveyRepositoryImpl;
import com.garrirex.survey.SurveyViewModel;
import com.garrirex.survey.SurveyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.testsheet.TestDetailActivity;
import com.garrirex.testsheet.TestDetailViewModel;
import com.garrirex.testsheet.TestDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.trendingVideos.TrendingVideoRepository;
import com.garrirex.trendingVideos.TrendingVideoRepositoryImpl;
import com.garrirex.trendingVideos.TrendingVideoViewModel;
import com.garrirex.trendingVideos.TrendingVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.trendingVideos.TrendingVideosActivity;
import com.garrirex.userstats.DailyStreakViewActivity;
import com.garrirex.userstats.StreakCoinDetailsActivity;
import com.garrirex.userstats.StreakProfileActivity;
import com.garrirex.util.HelpBottomSheet;
import com.garrirex.util.common.UtilRepository;
import com.garrirex.util.common.UtilRepositoryImpl;
import com.garrirex.util.common.UtilViewModel;
import com.garrirex.util.common.UtilViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.videoplayerdetails.data.SendDataToServerRepository;
import com.garrirex.videoplayerdetails.data.SendDataToServerRepositoryImpl;
import com.garrirex.videoplayerdetails.exoplayer.SendDataToServerViewModel;
import com.garrirex.videoplayerdetails.exoplayer.SendDataToServerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garrirex.videoplayerdetails.exoplayer.VideoExoPlayerActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Outer holder for every component and builder class. The only way in is builder(), and all
 * component state lives in the nested instances it produces.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * Private and empty, so the outer type is never instantiated and only its static builder() and
   * nested classes do anything.
   */
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns an independent Builder. Two build() calls therefore give two separate
   * graphs, each with its own Retrofit, ApiInterface and repository instances, and nothing is
   * shared between them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the root component is created. Only the application context
   * module is stored and required, and the other setters accept a module only to validate it.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() refuses to proceed
     * while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Required setter. Calling it twice keeps only the second module, because the field is simply
     * overwritten.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null module, so the field can
      // only ever hold null before the first successful call.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Marked deprecated because the module instance is not kept. Apart from the null check,
     * calling it has no effect on the graph.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // A null argument still fails here with NullPointerException, even though the value is
      // otherwise discarded.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * The NetworkModule bindings are reached through static factory calls such as
     * NetworkModule_ProvideGsonFactory.provideGson(), so passing an instance here changes nothing
     * beyond the null check.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // Rejects null in the same way as the other setters, then the method returns the builder
      // unchanged.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * ProfileActivityModule's providers are called statically from the activity and fragment
     * inject methods, so this setter only validates its argument.
     */
    @Deprecated
    public Builder profileActivityModule(ProfileActivityModule profileActivityModule) {
      Preconditions.checkNotNull(profileActivityModule);
      return this;
    }

    /**
     * RepositoryModule is used only through RepositoryModule_ProvideUsersRepositoryFactory in
     * singleton case 22, and that call needs no module instance.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * SelectCourseRepositoryModule is used only through its static factory in singleton case 18,
     * so this setter too only null-checks.
     */
    @Deprecated
    public Builder selectCourseRepositoryModule(SelectCourseRepositoryModule selectCourseRepositoryModule) {
      Preconditions.checkNotNull(selectCourseRepositoryModule);
      return this;
    }

    /**
     * Creates the root component. This is the one point where a missing required module is
     * detected rather than surfacing later as a NullPointerException inside a provider.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if the setter was never
      // called. Without this check, cases 31 and the PdfDownloadViewModel case would fail later
      // when they read the module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The constructor runs initialize before returning, so every singleton provider field is
      // assigned before any caller can ask the component for anything.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Root component. It owns the 33 memoized singleton providers and the unscoped helper methods
   * that build repository implementations, and every child component reaches these through a
   * reference to this object.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    /**
     * Kept because providers read it lazily: singleton case 31 takes the Context from it, and
     * ViewModel case 14 takes the Application from it, both at get() time.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Alias of this that is passed into each SwitchingProvider, so the providers can read sibling
     * provider fields after initialize has filled them.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Memoized. Read only by the Retrofit case (2), so one Gson instance backs every ApiInterface
     * call.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Memoized. Read only by the Retrofit case, so one OkHttpClient, and with it one connection
     * pool and set of interceptors, is shared across the app.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Memoized. Its single reader is the ApiInterface case, so Retrofit is built at most once per
     * root component.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Memoized and the hub of the graph: every *Impl helper method and singleton cases 18 and 22
     * call get() on it, so every repository wraps the same ApiInterface object.
     */
    private Provider<ApiInterface> provideApiInterfaceProvider;

    private Provider<SubscribeRepository> provideSubscribeRepositoryProvider;

    private Provider<CourseVideoPlayerRepo> provideCourseVideoPlayerRepoProvider;

    private Provider<EbookProfileRepository> provideEbookProfileRepositoryProvider;

    private Provider<LandingRepository> provideLandingRepositoryProvider;

    private Provider<LiveClassFilterRepo> provideLiveClassFilterRepoProvider;

    private Provider<LiveClassRepository> provideLiveClassRepositoryProvider;

    private Provider<LiveCourseRepository> provideLiveCourseRepositoryProvider;

    private Provider<WatchScreenRepository> provideWatchScreenRepositoryProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<MockTestSellAllRepository> provideMockTestSellAllRepositoryProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<PodcastRepository> providePodcastRepositoryProvider;

    private Provider<ProfileRepository> provideProfileRepositoryProvider;

    private Provider<TestSeriesRepository> provideTestSeriesRepositoryProvider;

    private Provider<SelectCourseRepository> provideSelectCourseRepositoryProvider;

    private Provider<SingleFreeCourseRepository> provideSingleFreeCourseRepositoryProvider;

    private Provider<TeacherDetailRepository> provideTeacherDetailRepositoryProvider;

    private Provider<TrendingVideoRepository> provideTrendingVideoRepositoryProvider;

    /**
     * Unlike most repository providers, this one is filled through RepositoryModule (case 22),
     * which receives ApiInterface directly instead of a prebuilt implementation object.
     */
    private Provider<UsersRepository> provideUsersRepositoryProvider;

    private Provider<UtilRepository> provideUtilRepositoryProvider;

    private Provider<WatchHistoryRepo> provideWatchHistoryRepoProvider;

    private Provider<SplashRepository> provideSplashRepositoryProvider;

    private Provider<DynamicLinkRepository> provideDynamicLinkRepositoryProvider;

    private Provider<GameRepository> provideGameRepositoryProvider;

    private Provider<LabsRepository> provideLabsRepositoryProvider;

    private Provider<SurveyRepository> provideSurveyRepositoryProvider;

    private Provider<SendDataToServerRepository> provideSendDataToServerRepositoryProvider;

    /**
     * Memoized. Built from the application Context, not from ApiInterface, and read only by
     * pdfDownloadRepositoryImpl().
     */
    private Provider<PdfDownloadDao> providePdfDownloadDaoProvider;

    /**
     * Memoized. Read by myWorkerFactory(), so the WorkerFactory handed to MyApplication wraps the
     * same repository instance every time.
     */
    private Provider<PdfDownloadRepository> providePdfDownloadRepositoryProvider;

    /**
     * Takes the module from Builder.build(), which has already checked that it is non-null.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Must run inside the constructor. Any provider whose field were still null when a caller
      // invoked get() would throw NullPointerException.
      initialize(applicationContextModuleParam);

    }

    private SubscribeRepositoryImpl subscribeRepositoryImpl() {
      // The get() call here is what triggers lazy creation of ApiInterface, and through it
      // Retrofit, Gson and OkHttpClient, if no earlier repository has done so.
      return new SubscribeRepositoryImpl(provideApiInterfaceProvider.get());
    }

    private CourseVideoPlayerRepoImpl courseVideoPlayerRepoImpl() {
      return new CourseVideoPlayerRepoImpl(provideApiInterfaceProvider.get());
    }

    private EbookProfileRepositoryImpl ebookProfileRepositoryImpl() {
      return new EbookProfileRepositoryImpl(provideApiInterfaceProvider.get());
    }

    private LandingRepositoryImpl landingRepositoryImpl() {
      return new LandingRepositoryImpl(provideApiInterfaceProvider.get());
    }

    private LiveClassFilterRepoImpl liveClassFilterRepoImpl() {
      return new LiveClassFilterRepoImpl(provideApiInterfaceProvider.get());
    }

    private LiveClassRepositoryImpl liveClassRepositoryImpl() {
      return new LiveClassRepositoryImpl(provideApiInterfaceProvider.get());
    }

    /**
     * Read by LiveCourseViewModel (ViewModel case 7) through the singleton provider, not directly.
     * The same holds for every helper in this group.
     */
    private LiveCourseRepositoryImpl liveCourseRepositoryImpl() {
      return new LiveCourseRepositoryImpl(provideApiInterfaceProvider.get());
    }

    /**
     * Its memoized result is shared by two ViewModels, LiveCourseViewModel and
     * WatchScreenViewModel, which therefore operate on one WatchScreenRepository object.
     */
    private WatchScreenRepositoryImpl watchScreenRepositoryImpl() {
      return new WatchScreenRepositoryImpl(provideApiInterfaceProvider.get());
    }

    private LoginRepositoryImpl loginRepositoryImpl() {
      return new LoginRepositoryImpl(provideApiInterfaceProvider.get());
    }

    private MockTestSellAllRepositoryImpl mockTestSellAllRepositoryImpl() {
      return new MockTestSellAllRepositoryImpl(provideApiInterfaceProvider.get());
    }

    private PaymentRepositoryImpl paymentRepositoryImpl() {
      return new PaymentRepositoryImpl(provideApiInterfaceProvider.get());
    }

    private PodcastRepositoryImp podcastRepositoryImp() {
      return new PodcastRepositoryImp(provideApiInterfaceProvider.get());
    }

    private ProfileRepositoryImpl profileRepositoryImpl() {
      return new ProfileRepositoryImpl(provideApiInterfaceProvider.get());
    }

    /**
     * The memoized result backs three ViewModels: quiz result, quiz solution and quiz.
     */
    private TestSeriesRepositoryImpl testSeriesRepositoryImpl() {
      return new TestSeriesRepositoryImpl(provideApiInterfaceProvider.get());
    }

    private SingleFreeCourseRepositoryImpl singleFreeCourseRepositoryImpl() {
      return new SingleFreeCourseRepositoryImpl(provideApiInterfaceProvider.get());
    }

    private TeacherDetailRepositoryImpl teacherDetailRepositoryImpl() {
      return new TeacherDetailRepositoryImpl(provideApiInterfaceProvider.get());
    }

    private TrendingVideoRepositoryImpl trendingVideoRepositoryImpl() {
      return new TrendingVideoRepositoryImpl(provideApiInterfaceProvider.get());
    }

    private UtilRepositoryImpl utilRepositoryImpl() {
      return new UtilRepositoryImpl(provideApiInterfaceProvider.get());
    }

    private WatchHistoryRepoImpl watchHistoryRepoImpl() {
      return new WatchHistoryRepoImpl(provideApiInterfaceProvider.get());
    }

    private SplashRepositoryImp splashRepositoryImp() {
      return new SplashRepositoryImp(provideApiInterfaceProvider.get());
    }

    private DynamicLinkRepoImpl dynamicLinkRepoImpl() {
      return new DynamicLinkRepoImpl(provideApiInterfaceProvider.get());
    }

    private GameRepositoryImpl gameRepositoryImpl() {
      return new GameRepositoryImpl(provideApiInterfaceProvider.get());
    }

    private LabsRepositoryImp labsRepositoryImp() {
      return new LabsRepositoryImp(provideApiInterfaceProvider.get());
    }

    private SurveyRepositoryImpl surveyRepositoryImpl() {
      return new SurveyRepositoryImpl(provideApiInterfaceProvider.get());
    }

    private SendDataToServerRepositoryImpl sendDataToServerRepositoryImpl() {
      return new SendDataToServerRepositoryImpl(provideApiInterfaceProvider.get());
    }

    /**
     * The only helper with two dependencies. On its first call it forces creation of ApiInterface
     * (case 1) and of PdfDownloadDao (case 31), and case 31 needs the application Context.
     */
    private PdfDownloadRepositoryImpl pdfDownloadRepositoryImpl() {
      return new PdfDownloadRepositoryImpl(provideApiInterfaceProvider.get(), providePdfDownloadDaoProvider.get());
    }

    /**
     * Unscoped: each call builds a factory around the one shared PdfDownloadRepository.
     */
    private MyWorkerFactory myWorkerFactory() {
      // Through case 32 this pulls in cases 1 and 31, so injecting MyApplication builds the
      // network stack and the DAO at startup rather than on first screen use.
      return new MyWorkerFactory(providePdfDownloadRepositoryProvider.get());
    }

    /**
     * The unchecked warning is suppressed because each SwitchingProvider<T> relies on its id
     * producing a T, and the compiler cannot verify that.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Assignment order is Gson (3), OkHttpClient (4), Retrofit (2), ApiInterface (1), then the
      // repositories. No get() runs inside initialize, so the order does not change results; what
      // matters is that all 33 fields are set before the first get().
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 3));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.provideApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonCImpl, 1));
      // Id 0 is assigned fifth. Ids name switch cases, not positions, so the id passed here and
      // the case label in SwitchingProvider.get() must match.
      this.provideSubscribeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SubscribeRepository>(singletonCImpl, 0));
      this.provideCourseVideoPlayerRepoProvider = DoubleCheck.provider(new SwitchingProvider<CourseVideoPlayerRepo>(singletonCImpl, 5));
      this.provideEbookProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EbookProfileRepository>(singletonCImpl, 6));
      this.provideLandingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LandingRepository>(singletonCImpl, 7));
      this.provideLiveClassFilterRepoProvider = DoubleCheck.provider(new SwitchingProvider<LiveClassFilterRepo>(singletonCImpl, 8));
      this.provideLiveClassRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LiveClassRepository>(singletonCImpl, 9));
      this.provideLiveCourseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LiveCourseRepository>(singletonCImpl, 10));
      this.provideWatchScreenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WatchScreenRepository>(singletonCImpl, 11));
      this.provideLoginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(singletonCImpl, 12));
      this.provideMockTestSellAllRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MockTestSellAllRepository>(singletonCImpl, 13));
      this.providePaymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentRepository>(singletonCImpl, 14));
      this.providePodcastRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PodcastRepository>(singletonCImpl, 15));
      this.provideProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonCImpl, 16));
      this.provideTestSeriesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TestSeriesRepository>(singletonCImpl, 17));
      this.provideSelectCourseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SelectCourseRepository>(singletonCImpl, 18));
      this.provideSingleFreeCourseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SingleFreeCourseRepository>(singletonCImpl, 19));
      this.provideTeacherDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TeacherDetailRepository>(singletonCImpl, 20));
      this.provideTrendingVideoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TrendingVideoRepository>(singletonCImpl, 21));
      this.provideUsersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UsersRepository>(singletonCImpl, 22));
      this.provideUtilRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UtilRepository>(singletonCImpl, 23));
      this.provideWatchHistoryRepoProvider = DoubleCheck.provider(new SwitchingProvider<WatchHistoryRepo>(singletonCImpl, 24));
      this.provideSplashRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SplashRepository>(singletonCImpl, 25));
      this.provideDynamicLinkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DynamicLinkRepository>(singletonCImpl, 26));
      this.provideGameRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GameRepository>(singletonCImpl, 27));
      this.provideLabsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LabsRepository>(singletonCImpl, 28));
      this.provideSurveyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SurveyRepository>(singletonCImpl, 29));
      this.provideSendDataToServerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SendDataToServerRepository>(singletonCImpl, 30));
      // Id 31 must be assigned before any get() of id 32, which reads this field through
      // pdfDownloadRepositoryImpl().
      this.providePdfDownloadDaoProvider = DoubleCheck.provider(new SwitchingProvider<PdfDownloadDao>(singletonCImpl, 31));
      // Last assignment. After it, every case from 0 to 32 has a non-null provider field to read.
      this.providePdfDownloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PdfDownloadRepository>(singletonCImpl, 32));
    }

    /**
     * Contributes no entries to the fragment get-context flag set, which leaves the library's
     * default behaviour in place.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // ImmutableSet.of() with no arguments returns the shared empty set, so repeated calls
      // allocate nothing.
      return ImmutableSet.<Boolean>of();
    }

    /**
     * MyApplication's one injected member is the WorkerFactory it hands to WorkManager.
     */
    @Override
    public void injectMyApplication(MyApplication myApplication) {
      // Forwards to the private helper that returns the instance. The public override has to
      // return void.
      injectMyApplication2(myApplication);
    }

    /**
     * Sets the single injected member. Trace: myWorkerFactory() → PdfDownloadRepository provider
     * (32) → ApiInterface (1 → 2 → 3, 4) and PdfDownloadDao (31) → new MyWorkerFactory →
     * NetworkModule.provideWorkerFactory → MyApplication field.
     */
    private MyApplication injectMyApplication2(MyApplication instance) {
      // myWorkerFactory() is unscoped, so a second injectMyApplication call would set a new
      // factory object, still wrapping the same memoized repository.
      MyApplication_MembersInjector.injectWorkerFactory(instance, NetworkModule_ProvideWorkerFactoryFactory.provideWorkerFactory(myWorkerFactory()));
      return instance;
    }

    /**
     * Each call returns a new builder, and each build() on it creates a separate
     * ActivityRetainedCImpl with its own lifecycle provider.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new ServiceCBuilder bound to this root component, so every service
     * component shares the root's singletons.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One class serves all 33 singleton bindings, chosen by id. It keeps a reference to the
     * component so it can read the sibling provider fields at get() time, not at construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The component whose provider fields are read inside get(). It is fixed at construction, so
       * one provider never mixes objects from two graphs.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the switch case. The value comes only from the literals in initialize, from 0 to
       * 32.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Called by the memoizing wrapper at most once per id. Reentrant calls, such as case 1
       * calling case 2's provider, go through the sibling wrappers, so each object is still built
       * once.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The cast to T is unchecked. If an id were paired with the wrong provider type, the error
        // would appear as a ClassCastException at the caller, not here.
        switch (id) {
          case 0: // com.garrirex.subscribe.SubscribeRepository 
          return (T) NetworkModule_ProvideSubscribeRepositoryFactory.provideSubscribeRepository(singletonCImpl.subscribeRepositoryImpl());

          case 1: // com.garrirex.network.ApiInterface 
          // Builds ApiInterface from the memoized Retrofit, so repeated ApiInterface requests
          // never create a second Retrofit.
          return (T) NetworkModule_ProvideApiInterfaceFactory.provideApiInterface(singletonCImpl.provideRetrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          // Java evaluates arguments left to right, so on first use Gson (case 3) is built before
          // OkHttpClient (case 4), and both exist before Retrofit.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

          case 3: // com.google.gson.Gson 
          // A leaf of the graph with no inputs. It is built on the first Retrofit request.
          return (T) NetworkModule_ProvideGsonFactory.provideGson();

          case 4: // okhttp3.OkHttpClient 
          // Also a leaf. Everything that talks to the network eventually depends on this one
          // client.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient();

          case 5: // com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerRepo 
          return (T) NetworkModule_ProvideCourseVideoPlayerRepoFactory.provideCourseVideoPlayerRepo(singletonCImpl.courseVideoPlayerRepoImpl());

          case 6: // com.garrirex.coursedetail.ebookprofile.EbookProfileRepository 
          return (T) NetworkModule_ProvideEbookProfileRepositoryFactory.provideEbookProfileRepository(singletonCImpl.ebookProfileRepositoryImpl());

          case 7: // com.garrirex.landingsubscribe.LandingRepository 
          return (T) NetworkModule_ProvideLandingRepositoryFactory.provideLandingRepository(singletonCImpl.landingRepositoryImpl());

          case 8: // com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterRepo 
          return (T) NetworkModule_ProvideLiveClassFilterRepoFactory.provideLiveClassFilterRepo(singletonCImpl.liveClassFilterRepoImpl());

          case 9: // com.garrirex.coursedetail.singleliveclassprofile.LiveClassRepository 
          return (T) NetworkModule_ProvideLiveClassRepositoryFactory.provideLiveClassRepository(singletonCImpl.liveClassRepositoryImpl());

          case 10: // com.garrirex.coursedetail.livecourse.LiveCourseRepository 
          return (T) NetworkModule_ProvideLiveCourseRepositoryFactory.provideLiveCourseRepository(singletonCImpl.liveCourseRepositoryImpl());

          case 11: // com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenRepository 
          return (T) NetworkModule_ProvideWatchScreenRepositoryFactory.provideWatchScreenRepository(singletonCImpl.watchScreenRepositoryImpl());

          case 12: // com.garrirex._login.LoginRepository 
          return (T) NetworkModule_ProvideLoginRepositoryFactory.provideLoginRepository(singletonCImpl.loginRepositoryImpl());

          case 13: // com.garrirex.landingsubscribe.ui.test.seeall.MockTestSellAllRepository 
          return (T) NetworkModule_ProvideMockTestSellAllRepositoryFactory.provideMockTestSellAllRepository(singletonCImpl.mockTestSellAllRepositoryImpl());

          case 14: // com.garrirex.coursedetail.payment.PaymentRepository 
          return (T) NetworkModule_ProvidePaymentRepositoryFactory.providePaymentRepository(singletonCImpl.paymentRepositoryImpl());

          case 15: // com.garrirex.podcast.PodcastRepository 
          return (T) NetworkModule_ProvidePodcastRepositoryFactory.providePodcastRepository(singletonCImpl.podcastRepositoryImp());

          case 16: // com.garrirex._profile.ProfileRepository 
          return (T) NetworkModule_ProvideProfileRepositoryFactory.provideProfileRepository(singletonCImpl.profileRepositoryImpl());

          case 17: // com.garrirex._testseries.TestSeriesRepository 
          return (T) NetworkModule_ProvideTestSeriesRepositoryFactory.provideTestSeriesRepository(singletonCImpl.testSeriesRepositoryImpl());

          case 18: // com.garrirex._streamselection.selectcourse.SelectCourseRepository 
          // Unlike the NetworkModule cases, the module here is given ApiInterface itself and
          // builds the repository on its own, with no *Impl helper.
          return (T) SelectCourseRepositoryModule_ProvideSelectCourseRepositoryFactory.provideSelectCourseRepository(singletonCImpl.provideApiInterfaceProvider.get());

          case 19: // com.garrirex.landingsubscribe.ui.freecourse.SingleFreeCourseRepository 
          return (T) NetworkModule_ProvideSingleFreeCourseRepositoryFactory.provideSingleFreeCourseRepository(singletonCImpl.singleFreeCourseRepositoryImpl());

          case 20: // com.garrirex.coursedetail.teacherprofile.TeacherDetailRepository 
          return (T) NetworkModule_ProvideTeacherDetailRepositoryFactory.provideTeacherDetailRepository(singletonCImpl.teacherDetailRepositoryImpl());

          case 21: // com.garrirex.trendingVideos.TrendingVideoRepository 
          return (T) NetworkModule_ProvideTrendingVideoRepositoryFactory.provideTrendingVideoRepository(singletonCImpl.trendingVideoRepositoryImpl());

          case 22: // com.garrirex.chat.UsersRepository 
          // Same shape as case 18, but through RepositoryModule. The resulting UsersRepository is
          // shared by every UserViewModel.
          return (T) RepositoryModule_ProvideUsersRepositoryFactory.provideUsersRepository(singletonCImpl.provideApiInterfaceProvider.get());

          case 23: // com.garrirex.util.common.UtilRepository 
          return (T) NetworkModule_ProvideUtilRepositoryFactory.provideUtilRepository(singletonCImpl.utilRepositoryImpl());

          case 24: // com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryRepo 
          return (T) NetworkModule_ProvideWatchHistoryRepoFactory.provideWatchHistoryRepo(singletonCImpl.watchHistoryRepoImpl());

          case 25: // com.garrirex.network.SplashRepository 
          return (T) NetworkModule_ProvideSplashRepositoryFactory.provideSplashRepository(singletonCImpl.splashRepositoryImp());

          case 26: // com.garrirex._launcher.data.DynamicLinkRepository 
          return (T) NetworkModule_ProvideDynamicLinkRepositoryFactory.provideDynamicLinkRepository(singletonCImpl.dynamicLinkRepoImpl());

          case 27: // com.garrirex.game.GameRepository 
          return (T) NetworkModule_ProvideGameRepositoryFactory.provideGameRepository(singletonCImpl.gameRepositoryImpl());

          case 28: // com.garrirex.labs.LabsRepository 
          return (T) NetworkModule_ProvideLabsRepositoryFactory.provideLabsRepository(singletonCImpl.labsRepositoryImp());

          case 29: // com.garrirex.survey.SurveyRepository 
          return (T) NetworkModule_ProvideSurveyRepositoryFactory.provideSurveyRepository(singletonCImpl.surveyRepositoryImpl());

          case 30: // com.garrirex.videoplayerdetails.data.SendDataToServerRepository 
          return (T) NetworkModule_ProvideSendDataToServerRepositoryFactory.provideSendDataToServerRepository(singletonCImpl.sendDataToServerRepositoryImpl());

          case 31: // com.garrirex._database.pdfDownload.PdfDownloadDao 
          // The only singleton built from the application Context rather than the network stack.
          // It reads applicationContextModule, which Builder.build() guaranteed to be non-null.
          return (T) NetworkModule_ProvidePdfDownloadDaoFactory.providePdfDownloadDao(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 32: // com.garrirex._database.pdfDownload.PdfDownloadRepository 
          // Depends on two memoized providers (1 and 31), so on its first call this may build
          // Retrofit and the DAO.
          return (T) NetworkModule_ProvidePdfDownloadRepositoryFactory.providePdfDownloadRepository(singletonCImpl.pdfDownloadRepositoryImpl());

          // An id outside 0 to 32 can only come from initialize and this switch falling out of
          // step. The AssertionError carries the id so the mismatch can be traced.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no inputs, so build() cannot fail on a missing requirement. It only passes the root
   * component along.
   */
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      // A new retained component on every build(). Scoping inside it lasts as long as the holder
      // of that instance keeps it.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Component for state that outlives a single activity instance. It holds only the retained
   * lifecycle and hands its own reference to activity and ViewModel builders.
   */
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self alias passed to children, so ActivityCImpl and ViewModelCImpl can refer back to the
     * retained component that created them.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized per ActivityRetainedCImpl instance, so each retained component has exactly one
     * lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Fills the lifecycle provider before any child builder can be obtained from this component.
      initialize();

    }

    private void initialize() {
      // Wrapping in DoubleCheck makes every getActivityRetainedLifecycle() call on this component
      // return the same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New builder per call, but every activity component built from it shares this retained
      // component and the root singletons.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call builds the lifecycle through case 0; later calls return the cached one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Local switch provider for the retained component. Only id 0 exists, and any other id throws
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Calls the lifecycle module's static factory, which takes no arguments, so the object
          // depends on nothing in the root graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the two per-ViewModel inputs before a ViewModelCImpl can be created. Activity and
   * fragment components create a new builder for each request.
   */
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle(...) is called, and build() rejects the null.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle(...) is called, and is checked in the same way as the handle.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here rather than at build time.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Null is rejected immediately, so the field is either unset or holds a real lifecycle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      // Both requirements are checked in order. With neither set, the error names SavedStateHandle
      // first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() creates a new ViewModelCImpl with its own 36 providers, tied to the shared
      // root and retained components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component that creates ViewModels. It maps class-name keys to providers that build each
   * ViewModel from root singletons.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<CouponViewModel> couponViewModelProvider;

    private Provider<CourseVideoPlayerViewModel> courseVideoPlayerViewModelProvider;

    private Provider<EbookProfileViewModel> ebookProfileViewModelProvider;

    private Provider<LandingViewModel> landingViewModelProvider;

    private Provider<LiveClassFilterViewModel> liveClassFilterViewModelProvider;

    private Provider<LiveClassStatusViewModel> liveClassStatusViewModelProvider;

    private Provider<LiveClassViewModel> liveClassViewModelProvider;

    private Provider<LiveCourseViewModel> liveCourseViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MockTestSeeAllViewModel> mockTestSeeAllViewModelProvider;

    private Provider<NoticeBoardViewModel> noticeBoardViewModelProvider;

    private Provider<OfflineQuizViewModel> offlineQuizViewModelProvider;

    private Provider<OverviewAndReviewViewModel> overviewAndReviewViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PdfDownloadViewModel> pdfDownloadViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<PodcastViewModel> podcastViewModelProvider;

    private Provider<ProfileViewModelNew> profileViewModelNewProvider;

    private Provider<QuizResultViewModel> quizResultViewModelProvider;

    private Provider<QuizSolutionViewModel> quizSolutionViewModelProvider;

    private Provider<QuizViewModel> quizViewModelProvider;

    private Provider<SelectCourseViewModel> selectCourseViewModelProvider;

    private Provider<SingleFreeCourseViewModel> singleFreeCourseViewModelProvider;

    private Provider<TeacherDetailViewModel> teacherDetailViewModelProvider;

    private Provider<TrendingVideoViewModel> trendingVideoViewModelProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<UtilViewModel> utilViewModelProvider;

    private Provider<WatchHistoryViewModel> watchHistoryViewModelProvider;

    private Provider<WatchScreenViewModel> watchScreenViewModelProvider;

    private Provider<DynamicLinkViewModel> dynamicLinkViewModelProvider;

    private Provider<GameViewModel> gameViewModelProvider;

    private Provider<LabsViewModel> labsViewModelProvider;

    private Provider<SendDataToServerViewModel> sendDataToServerViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SurveyViewModel> surveyViewModelProvider;

    private Provider<TestDetailViewModel> testDetailViewModelProvider;

    /**
     * The handle and lifecycle are passed straight into initialize; the component keeps neither in
     * a field.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Called last, after the parent references are set, because the providers created in
      // initialize capture those references.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Unlike the root initialize, there is no DoubleCheck wrapper. Calling get() twice on
      // couponViewModelProvider yields two CouponViewModel objects, and retention is left to
      // whoever holds them.
      this.couponViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.courseVideoPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.ebookProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.landingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.liveClassFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.liveClassStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.liveClassViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.liveCourseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mockTestSeeAllViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.noticeBoardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.offlineQuizViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.overviewAndReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      // Id 14 builds PdfDownloadViewModel from the Application, not from a repository, so it is
      // independent of the network graph.
      this.pdfDownloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.playerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.podcastViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.profileViewModelNewProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.quizResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.quizSolutionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.quizViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.selectCourseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.singleFreeCourseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.teacherDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.trendingVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.userViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.utilViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.watchHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.watchScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.dynamicLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.gameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.labsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.sendDataToServerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.surveyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      // Last of the 36 assignments (ids 0 to 35). getHiltViewModelMap reads every one of these
      // fields, so all must be assigned first.
      this.testDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names and must equal the strings returned by the KeyModule
      // provide() calls in ActivityCImpl.getViewModelKeys(). A ViewModel added to one and not the
      // other is not created through this map. The builder throws IllegalArgumentException on a
      // duplicate key. The 36 is only a size hint that matches the current count. The raw Provider
      // casts widen each typed provider to Provider<ViewModel>.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(36).put("com.garrirex.subscribe.fragment.CouponViewModel", ((Provider) couponViewModelProvider)).put("com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerViewModel", ((Provider) courseVideoPlayerViewModelProvider)).put("com.garrirex.coursedetail.ebookprofile.EbookProfileViewModel", ((Provider) ebookProfileViewModelProvider)).put("com.garrirex.landingsubscribe.LandingViewModel", ((Provider) landingViewModelProvider)).put("com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterViewModel", ((Provider) liveClassFilterViewModelProvider)).put("com.garrirex.agora.network.LiveClassStatusViewModel", ((Provider) liveClassStatusViewModelProvider)).put("com.garrirex.coursedetail.singleliveclassprofile.LiveClassViewModel", ((Provider) liveClassViewModelProvider)).put("com.garrirex.coursedetail.livecourse.LiveCourseViewModel", ((Provider) liveCourseViewModelProvider)).put("com.garrirex._login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.garrirex.landingsubscribe.ui.test.seeall.MockTestSeeAllViewModel", ((Provider) mockTestSeeAllViewModelProvider)).put("com.garrirex.noticeboard.NoticeBoardViewModel", ((Provider) noticeBoardViewModelProvider)).put("com.garrirex.offlineQuiz.OfflineQuizViewModel", ((Provider) offlineQuizViewModelProvider)).put("com.garrirex.coursedetail.livecourse.overviewandreviews.OverviewAndReviewViewModel", ((Provider) overviewAndReviewViewModelProvider)).put("com.garrirex.coursedetail.payment.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.garrirex._database.pdfDownload.PdfDownloadViewModel", ((Provider) pdfDownloadViewModelProvider)).put("com.garrirex.exodownload.PlayerViewModel", ((Provider) playerViewModelProvider)).put("com.garrirex.podcast.PodcastViewModel", ((Provider) podcastViewModelProvider)).put("com.garrirex._profile.ProfileViewModelNew", ((Provider) profileViewModelNewProvider)).put("com.garrirex._testseries.quizresult.QuizResultViewModel", ((Provider) quizResultViewModelProvider)).put("com.garrirex._testseries.quiz_solution.ui.main.QuizSolutionViewModel", ((Provider) quizSolutionViewModelProvider)).put("com.garrirex._testseries.quiz.QuizViewModel", ((Provider) quizViewModelProvider)).put("com.garrirex._streamselection.selectcourse.SelectCourseViewModel", ((Provider) selectCourseViewModelProvider)).put("com.garrirex.landingsubscribe.ui.freecourse.SingleFreeCourseViewModel", ((Provider) singleFreeCourseViewModelProvider)).put("com.garrirex.coursedetail.teacherprofile.TeacherDetailViewModel", ((Provider) teacherDetailViewModelProvider)).put("com.garrirex.trendingVideos.TrendingVideoViewModel", ((Provider) trendingVideoViewModelProvider)).put("com.garrirex.chat.UserViewModel", ((Provider) userViewModelProvider)).put("com.garrirex.util.common.UtilViewModel", ((Provider) utilViewModelProvider)).put("com.garrirex._database.videoHistory.WatchHistoryViewModel", ((Provider) watchHistoryViewModelProvider)).put("com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel", ((Provider) watchScreenViewModelProvider)).put("com.garrirex._launcher.data.DynamicLinkViewModel", ((Provider) dynamicLinkViewModelProvider)).put("com.garrirex.game.GameViewModel", ((Provider) gameViewModelProvider)).put("com.garrirex.labs.LabsViewModel", ((Provider) labsViewModelProvider)).put("com.garrirex.videoplayerdetails.exoplayer.SendDataToServerViewModel", ((Provider) sendDataToServerViewModelProvider)).put("com.garrirex.network.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.garrirex.survey.SurveyViewModel", ((Provider) surveyViewModelProvider)).put("com.garrirex.testsheet.TestDetailViewModel", ((Provider) testDetailViewModelProvider)).build();
    }

    /**
     * Switch provider for ViewModels. It holds all three ancestor references; the switch reads
     * only the singleton ones.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 35 match the assignments in initialize. Repository arguments come from the
        // singleton providers, so ViewModels that name the same repository get the same object.
        // For example, LiveClassStatusViewModel (case 5) and LiveClassViewModel (case 6) receive
        // one LiveClassRepository, and cases 18 to 20 share one TestSeriesRepository.
        switch (id) {
          // Reads the memoized SubscribeRepository. The first CouponViewModel therefore triggers
          // building ApiInterface and its chain if nothing else has.
          case 0: // com.garrirex.subscribe.fragment.CouponViewModel 
          return (T) new CouponViewModel(singletonCImpl.provideSubscribeRepositoryProvider.get());

          case 1: // com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerViewModel 
          return (T) new CourseVideoPlayerViewModel(singletonCImpl.provideCourseVideoPlayerRepoProvider.get());

          case 2: // com.garrirex.coursedetail.ebookprofile.EbookProfileViewModel 
          return (T) new EbookProfileViewModel(singletonCImpl.provideEbookProfileRepositoryProvider.get());

          case 3: // com.garrirex.landingsubscribe.LandingViewModel 
          return (T) new LandingViewModel(singletonCImpl.provideLandingRepositoryProvider.get());

          case 4: // com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterViewModel 
          return (T) new LiveClassFilterViewModel(singletonCImpl.provideLiveClassFilterRepoProvider.get());

          case 5: // com.garrirex.agora.network.LiveClassStatusViewModel 
          return (T) new LiveClassStatusViewModel(singletonCImpl.provideLiveClassRepositoryProvider.get());

          case 6: // com.garrirex.coursedetail.singleliveclassprofile.LiveClassViewModel 
          return (T) new LiveClassViewModel(singletonCImpl.provideLiveClassRepositoryProvider.get());

          case 7: // com.garrirex.coursedetail.livecourse.LiveCourseViewModel 
          // The only ViewModel with two repository arguments. Both come from memoized providers,
          // so it shares WatchScreenRepository with WatchScreenViewModel (case 28).
          return (T) new LiveCourseViewModel(singletonCImpl.provideLiveCourseRepositoryProvider.get(), singletonCImpl.provideWatchScreenRepositoryProvider.get());

          case 8: // com.garrirex._login.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.provideLoginRepositoryProvider.get());

          case 9: // com.garrirex.landingsubscribe.ui.test.seeall.MockTestSeeAllViewModel 
          return (T) new MockTestSeeAllViewModel(singletonCImpl.provideMockTestSellAllRepositoryProvider.get());

          case 10: // com.garrirex.noticeboard.NoticeBoardViewModel 
          // Cases 10, 11, 12 and 15 construct with no arguments and touch no provider, so creating
          // them never builds the network stack.
          return (T) new NoticeBoardViewModel();

          case 11: // com.garrirex.offlineQuiz.OfflineQuizViewModel 
          return (T) new OfflineQuizViewModel();

          case 12: // com.garrirex.coursedetail.livecourse.overviewandreviews.OverviewAndReviewViewModel 
          return (T) new OverviewAndReviewViewModel();

          case 13: // com.garrirex.coursedetail.payment.PaymentViewModel 
          return (T) new PaymentViewModel(singletonCImpl.providePaymentRepositoryProvider.get());

          case 14: // com.garrirex._database.pdfDownload.PdfDownloadViewModel 
          // The Application is read from the root's stored module on every call. No memoizing is
          // needed because the module returns the one application object.
          return (T) new PdfDownloadViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 15: // com.garrirex.exodownload.PlayerViewModel 
          return (T) new PlayerViewModel();

          case 16: // com.garrirex.podcast.PodcastViewModel 
          return (T) new PodcastViewModel(singletonCImpl.providePodcastRepositoryProvider.get());

          case 17: // com.garrirex._profile.ProfileViewModelNew 
          return (T) new ProfileViewModelNew(singletonCImpl.provideProfileRepositoryProvider.get());

          case 18: // com.garrirex._testseries.quizresult.QuizResultViewModel 
          return (T) new QuizResultViewModel(singletonCImpl.provideTestSeriesRepositoryProvider.get());

          case 19: // com.garrirex._testseries.quiz_solution.ui.main.QuizSolutionViewModel 
          return (T) new QuizSolutionViewModel(singletonCImpl.provideTestSeriesRepositoryProvider.get());

          case 20: // com.garrirex._testseries.quiz.QuizViewModel 
          return (T) new QuizViewModel(singletonCImpl.provideTestSeriesRepositoryProvider.get());

          case 21: // com.garrirex._streamselection.selectcourse.SelectCourseViewModel 
          return (T) new SelectCourseViewModel(singletonCImpl.provideSelectCourseRepositoryProvider.get());

          case 22: // com.garrirex.landingsubscribe.ui.freecourse.SingleFreeCourseViewModel 
          return (T) new SingleFreeCourseViewModel(singletonCImpl.provideSingleFreeCourseRepositoryProvider.get());

          case 23: // com.garrirex.coursedetail.teacherprofile.TeacherDetailViewModel 
          return (T) new TeacherDetailViewModel(singletonCImpl.provideTeacherDetailRepositoryProvider.get());

          case 24: // com.garrirex.trendingVideos.TrendingVideoViewModel 
          return (T) new TrendingVideoViewModel(singletonCImpl.provideTrendingVideoRepositoryProvider.get());

          case 25: // com.garrirex.chat.UserViewModel 
          return (T) new UserViewModel(singletonCImpl.provideUsersRepositoryProvider.get());

          case 26: // com.garrirex.util.common.UtilViewModel 
          return (T) new UtilViewModel(singletonCImpl.provideUtilRepositoryProvider.get());

          case 27: // com.garrirex._database.videoHistory.WatchHistoryViewModel 
          return (T) new WatchHistoryViewModel(singletonCImpl.provideWatchHistoryRepoProvider.get());

          case 28: // com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel 
          return (T) new WatchScreenViewModel(singletonCImpl.provideWatchScreenRepositoryProvider.get());

          case 29: // com.garrirex._launcher.data.DynamicLinkViewModel 
          return (T) new DynamicLinkViewModel(singletonCImpl.provideDynamicLinkRepositoryProvider.get());

          case 30: // com.garrirex.game.GameViewModel 
          return (T) new GameViewModel(singletonCImpl.provideGameRepositoryProvider.get());

          case 31: // com.garrirex.labs.LabsViewModel 
          return (T) new LabsViewModel(singletonCImpl.provideLabsRepositoryProvider.get());

          case 32: // com.garrirex.videoplayerdetails.exoplayer.SendDataToServerViewModel 
          return (T) new SendDataToServerViewModel(singletonCImpl.provideSendDataToServerRepositoryProvider.get());

          case 33: // com.garrirex.network.SplashViewModel 
          return (T) new SplashViewModel(singletonCImpl.provideSplashRepositoryProvider.get());

          case 34: // com.garrirex.survey.SurveyViewModel 
          return (T) new SurveyViewModel(singletonCImpl.provideSurveyRepositoryProvider.get());

          case 35: // com.garrirex.testsheet.TestDetailViewModel 
          // Takes LandingRepository, the same memoized instance as LandingViewModel (case 3), so
          // both ViewModels share one repository object.
          return (T) new TestDetailViewModel(singletonCImpl.provideLandingRepositoryProvider.get());

          // An id outside 0 to 35 means initialize and this switch disagree.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Activity before building an activity component. Each one shares the root and
   * retained components passed in.
   */
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity(...) is called. build() rejects a missing activity.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException at this call rather than later.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity if the setter was skipped.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component. It publishes the ViewModel keys and builders and performs field
   * injection for the activities whose inject methods have bodies.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self alias handed to fragment and view builders, so their components share this activity
     * component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Only the two parent references are kept; the activity argument itself is not stored.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a new factory object holding the current key set and a fresh
      // ViewModelCBuilder. Only ViewModels whose key appears in that set are created through this
      // component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of keeps the first occurrence and drops duplicates. Two provide() calls
      // returning the same string would therefore leave 35 keys, not 36, with no error.
      return ImmutableSet.<String>of(CouponViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseVideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EbookProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LandingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveClassFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveClassStatusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveClassViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveCourseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MockTestSeeAllViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NoticeBoardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfflineQuizViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OverviewAndReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PdfDownloadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PodcastViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModelNew_HiltModules_KeyModule_ProvideFactory.provide(), QuizResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuizSolutionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuizViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectCourseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SingleFreeCourseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TeacherDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrendingVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UtilViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WatchHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WatchScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LabsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SendDataToServerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TestDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call, so every ViewModel component starts from fresh savedStateHandle
      // and viewModelLifecycle slots.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components receive this activity component, so fragments use the same ViewModel
      // key set as their host.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components get the same three parent references. They add no bindings of their own.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectLoginWithPhoneActivity(LoginWithPhoneActivity loginWithPhoneActivity) {
      // The void override forwards to the private helper, which sets fields and returns the
      // instance.
      injectLoginWithPhoneActivity2(loginWithPhoneActivity);
    }

    @Override
    public void injectOldRegistrationActivity(OldRegistrationActivity oldRegistrationActivity) {
      injectOldRegistrationActivity2(oldRegistrationActivity);
    }

    /**
     * An empty body means this activity has no members for this component to set. The same applies
     * to every inject method below whose body is empty.
     */
    @Override
    public void injectOtpVerifiedActivity(OtpVerifiedActivity otpVerifiedActivity) {
    }

    @Override
    public void injectRegistrationActivity(RegistrationActivity registrationActivity) {
      injectRegistrationActivity2(registrationActivity);
    }

    @Override
    public void injectUpdateProfileActivity(UpdateProfileActivity updateProfileActivity) {
      injectUpdateProfileActivity2(updateProfileActivity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      injectSettingsActivity2(settingsActivity);
    }

    @Override
    public void injectUserStatsActivity(UserStatsActivity userStatsActivity) {
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
    }

    @Override
    public void injectRazorpayPaymentActivity(RazorpayPaymentActivity razorpayPaymentActivity) {
    }

    @Override
    public void injectSelectPaymentMethodNewActivity(
        SelectPaymentMethodNewActivity selectPaymentMethodNewActivity) {
    }

    @Override
    public void injectQrCodeActivity(QrCodeActivity qrCodeActivity) {
    }

    @Override
    public void injectPaymentSuccessActivity(PaymentSuccessActivity paymentSuccessActivity) {
    }

    @Override
    public void injectVideoExoPlayerActivity(VideoExoPlayerActivity videoExoPlayerActivity) {
    }

    @Override
    public void injectTrendingVideosActivity(TrendingVideosActivity trendingVideosActivity) {
    }

    @Override
    public void injectLiveCoursesActivity(LiveCoursesActivity liveCoursesActivity) {
    }

    @Override
    public void injectSubjectsProfileActivity(SubjectsProfileActivity subjectsProfileActivity) {
    }

    @Override
    public void injectLiveCourseWatchScreenActivity(
        LiveCourseWatchScreenActivity liveCourseWatchScreenActivity) {
    }

    @Override
    public void injectDownloadedActivity(DownloadedActivity downloadedActivity) {
    }

    @Override
    public void injectRecordedVideoActivity(RecordedVideoActivity recordedVideoActivity) {
    }

    @Override
    public void injectLiveClassProfileActivity(
        LiveClassProfileActivity liveClassProfileActivity) {
    }

    @Override
    public void injectLiveClassFilterActivity(LiveClassFilterActivity liveClassFilterActivity) {
    }

    @Override
    public void injectFreeVideosFilterActivity(
        FreeVideosFilterActivity freeVideosFilterActivity) {
    }

    @Override
    public void injectLiveCourseFilterActivity(
        LiveCourseFilterActivity liveCourseFilterActivity) {
    }

    @Override
    public void injectStoryPlayerActivity(StoryPlayerActivity storyPlayerActivity) {
    }

    @Override
    public void injectReelsActivity(ReelsActivity reelsActivity) {
    }

    @Override
    public void injectUserChatActivity(UserChatActivity userChatActivity) {
      injectUserChatActivity2(userChatActivity);
    }

    @Override
    public void injectUsersActivity(UsersActivity usersActivity) {
    }

    @Override
    public void injectAskQuestionActivity(AskQuestionActivity askQuestionActivity) {
    }

    @Override
    public void injectExoPlayerLiveActivity(ExoPlayerLiveActivity exoPlayerLiveActivity) {
    }

    @Override
    public void injectLiveStreamingActivity(LiveStreamingActivity liveStreamingActivity) {
    }

    @Override
    public void injectLiveRoomActivity(LiveRoomActivity liveRoomActivity) {
    }

    @Override
    public void injectFreeVideosActivity(FreeVideosActivity freeVideosActivity) {
    }

    @Override
    public void injectGiftActivity(GiftActivity giftActivity) {
    }

    @Override
    public void injectNoticeBoardActivity(NoticeBoardActivity noticeBoardActivity) {
    }

    @Override
    public void injectQuizSolutionActivity(QuizSolutionActivity quizSolutionActivity) {
    }

    @Override
    public void injectCourseVideoPlayerActivity(
        CourseVideoPlayerActivity courseVideoPlayerActivity) {
    }

    @Override
    public void injectEBookProfileActivity(EBookProfileActivity eBookProfileActivity) {
    }

    @Override
    public void injectCameraActivity(CameraActivity cameraActivity) {
    }

    @Override
    public void injectOfflineWebview(OfflineWebview offlineWebview) {
    }

    @Override
    public void injectVideoDoubtsActivity(VideoDoubtsActivity videoDoubtsActivity) {
    }

    @Override
    public void injectCalenderActivity(CalenderActivity calenderActivity) {
    }

    @Override
    public void injectLandingPageBeforeSubscribeActivity(
        LandingPageBeforeSubscribeActivity landingPageBeforeSubscribeActivity) {
    }

    @Override
    public void injectQuizActivity(QuizActivity quizActivity) {
    }

    @Override
    public void injectQuizResultActivity(QuizResultActivity quizResultActivity) {
    }

    @Override
    public void injectTeacherDetailActivity(TeacherDetailActivity teacherDetailActivity) {
    }

    @Override
    public void injectDirectedToPodcastActivity(
        DirectedToPodcastActivity directedToPodcastActivity) {
    }

    @Override
    public void injectPodcastActivity(PodcastActivity podcastActivity) {
    }

    @Override
    public void injectLabsVideoPlayerActivity(LabsVideoPlayerActivity labsVideoPlayerActivity) {
    }

    @Override
    public void injectWatchHistoryActivity(WatchHistoryActivity watchHistoryActivity) {
    }

    @Override
    public void injectMockTestSeeAllFilterActivity(
        MockTestSeeAllFilterActivity mockTestSeeAllFilterActivity) {
    }

    @Override
    public void injectCardGameActivity(CardGameActivity cardGameActivity) {
    }

    @Override
    public void injectDailyStreakViewActivity(DailyStreakViewActivity dailyStreakViewActivity) {
    }

    @Override
    public void injectMockTestReportActivity(MockTestReportActivity mockTestReportActivity) {
    }

    @Override
    public void injectMockTestsActivity(MockTestsActivity mockTestsActivity) {
    }

    @Override
    public void injectReferAndEarnJourneyActivity(ReferAndEarnJourneyActivity referAndEarnJourneyActivity) {
    }

    @Override
    public void injectReferEarnHomeActivity(ReferEarnHomeActivity referEarnHomeActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectStreakCoinDetailsActivity(StreakCoinDetailsActivity streakCoinDetailsActivity) {
    }

    @Override
    public void injectStreakProfileActivity(StreakProfileActivity streakProfileActivity) {
    }

    @Override
    public void injectTestDetailActivity(TestDetailActivity testDetailActivity) {
    }

    @Override
    public void injectTestimonialActivity(TestimonialActivity testimonialActivity) {
    }

    @Override
    public void injectAgoraActivity(AgoraActivity agoraActivity) {
    }

    @Override
    public void injectExoPlayerNewActivity(ExoPlayerNewActivity exoPlayerNewActivity) {
    }

    @Override
    public void injectHundredMsActivity(HundredMsActivity hundredMsActivity) {
    }

    @Override
    public void injectIncomingCallActivity(IncomingCallActivity incomingCallActivity) {
    }

    @Override
    public void injectUserGroupChatActivity(UserGroupChatActivity userGroupChatActivity) {
    }

    private LoginWithPhoneActivity injectLoginWithPhoneActivity2(
        LoginWithPhoneActivity instance) {
      // Firebase analytics comes from ProfileActivityModule's static factory, called anew on each
      // injection. Whether the same object returns each time depends on that module.
      LoginWithPhoneActivity_MembersInjector.injectMFirebaseAnalytics(instance, ProfileActivityModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics());
      return instance;
    }

    private OldRegistrationActivity injectOldRegistrationActivity2(
        OldRegistrationActivity instance) {
      // Three fields are set in order: user service, analytics, then the other analytics API. None
      // depends on another, so the order does not affect the result.
      OldRegistrationActivity_MembersInjector.injectUserservice(instance, ProfileActivityModule_ProvideUserServiceFactory.provideUserService());
      OldRegistrationActivity_MembersInjector.injectFirebaseAnalytics(instance, ProfileActivityModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics());
      OldRegistrationActivity_MembersInjector.injectMMixpanelApi(instance, ProfileActivityModule_ProvideMixpanelAPIFactory.provideMixpanelAPI());
      return instance;
    }

    private RegistrationActivity injectRegistrationActivity2(RegistrationActivity instance) {
      // Same three fields and order as the old registration screen. Each value is again requested
      // freshly from the module's static factories.
      RegistrationActivity_MembersInjector.injectUserservice(instance, ProfileActivityModule_ProvideUserServiceFactory.provideUserService());
      RegistrationActivity_MembersInjector.injectFirebaseAnalytics(instance, ProfileActivityModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics());
      RegistrationActivity_MembersInjector.injectMMixpanelApi(instance, ProfileActivityModule_ProvideMixpanelAPIFactory.provideMixpanelAPI());
      return instance;
    }

    private UpdateProfileActivity injectUpdateProfileActivity2(UpdateProfileActivity instance) {
      // Only the user service is set. Because the factory is unscoped here, each injection makes
      // its own provideUserService() call.
      UpdateProfileActivity_MembersInjector.injectUserService(instance, ProfileActivityModule_ProvideUserServiceFactory.provideUserService());
      return instance;
    }

    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectUserService(instance, ProfileActivityModule_ProvideUserServiceFactory.provideUserService());
      // Sets the user service and then the analytics object from two separate module factories.
      SettingsActivity_MembersInjector.injectAnalytics(instance, ProfileActivityModule_ProvideAnalyticsFactory.provideAnalytics());
      return instance;
    }

    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      // Sets both analytics fields but not the user service, unlike the registration screens.
      ProfileActivity_MembersInjector.injectMFirebaseAnalytics(instance, ProfileActivityModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics());
      ProfileActivity_MembersInjector.injectMMixpanelApi(instance, ProfileActivityModule_ProvideMixpanelAPIFactory.provideMixpanelAPI());
      return instance;
    }

    private UserChatActivity injectUserChatActivity2(UserChatActivity instance) {
      // The single injected field is the user service, obtained the same way as on the
      // profile-editing screens.
      UserChatActivity_MembersInjector.injectUserService(instance, ProfileActivityModule_ProvideUserServiceFactory.provideUserService());
      return instance;
    }
  }

  /**
   * Collects the Fragment before building a fragment component under a specific activity
   * component.
   */
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment(...) is called. build() rejects it if it is still unset.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException immediately.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment when the setter was skipped.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Per-fragment component. It borrows the activity's ViewModel factory and sets the user service
   * on the two fragments whose inject methods have bodies.
   */
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self alias passed to view-with-fragment builders so those components keep this fragment
     * component as their parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the host activity component. Each call therefore still builds a new factory
      // and a new ViewModelCBuilder with the activity's key set.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Views inside this fragment get a component that carries all four ancestor references.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectBioFragment(BioFragment bioFragment) {
      // Forwards to the helper, which sets the user-service field.
      injectBioFragment2(bioFragment);
    }

    @Override
    public void injectReviewFragment(ReviewFragment reviewFragment) {
    }

    @Override
    public void injectCoursesFragment(CoursesFragment coursesFragment) {
    }

    @Override
    public void injectUsersRequestFragment(UsersRequestFragment usersRequestFragment) {
    }

    @Override
    public void injectAllUsersFragment(AllUsersFragment allUsersFragment) {
    }

    @Override
    public void injectQuizQuestionsFragment(QuizQuestionsFragment quizQuestionsFragment) {
    }

    @Override
    public void injectMapFragment(MapFragment mapFragment) {
    }

    @Override
    public void injectSubscribeFragment(SubscribeFragment subscribeFragment) {
    }

    @Override
    public void injectRaiseHandFragment(RaiseHandFragment raiseHandFragment) {
    }

    @Override
    public void injectStoryFragment(StoryFragment storyFragment) {
    }

    @Override
    public void injectHelpBottomSheet(HelpBottomSheet helpBottomSheet) {
    }

    /**
     * This method is part of the fragment component, so instances passed here are injected through
     * a fragment; the empty body sets nothing.
     */
    @Override
    public void injectEbookActivity(EbookActivity ebookActivity) {
    }

    @Override
    public void injectLiveCoursePdfFragment(LiveCoursePdfFragment liveCoursePdfFragment) {
    }

    @Override
    public void injectLiveCourseQuizFragment(LiveCourseQuizFragment liveCourseQuizFragment) {
    }

    @Override
    public void injectLiveCourseVideoFragment(LiveCourseVideoFragment liveCourseVideoFragment) {
    }

    @Override
    public void injectStudyMaterialFragment(StudyMaterialFragment studyMaterialFragment) {
    }

    @Override
    public void injectDoubtsCommentsFragment(DoubtsCommentsFragment doubtsCommentsFragment) {
    }

    @Override
    public void injectPaidPdfsFragment(PaidPdfsFragment paidPdfsFragment) {
    }

    @Override
    public void injectMeraSchoolFragment(MeraSchoolFragment meraSchoolFragment) {
    }

    @Override
    public void injectLabFragment(LabFragment labFragment) {
    }

    @Override
    public void injectSingleFreeCourseFragment(
        SingleFreeCourseFragment singleFreeCourseFragment) {
    }

    @Override
    public void injectTestHomeActivity(TestHomeActivity testHomeActivity) {
    }

    @Override
    public void injectNewBoardActivity(NewBoardActivity newBoardActivity) {
    }

    @Override
    public void injectQuizSolutionFragment(QuizSolutionFragment quizSolutionFragment) {
    }

    @Override
    public void injectPodcastFragment(PodcastFragment podcastFragment) {
    }

    @Override
    public void injectCouponFragment(CouponFragment couponFragment) {
    }

    @Override
    public void injectLiveClassOverviewFragment(
        LiveClassOverviewFragment liveClassOverviewFragment) {
    }

    @Override
    public void injectMockTestFilterPendingFragment(
        MockTestFilterPendingFragment mockTestFilterPendingFragment) {
    }

    @Override
    public void injectQuickVideosDownloadedFragment(
        QuickVideosDownloadedFragment quickVideosDownloadedFragment) {
    }

    @Override
    public void injectMockTestFilterNewFragment(
        MockTestFilterNewFragment mockTestFilterNewFragment) {
    }

    @Override
    public void injectMockTestFilterCompletedFragment(
        MockTestFilterCompletedFragment mockTestFilterCompletedFragment) {
    }

    @Override
    public void injectLabSubjectFragment(LabSubjectFragment labSubjectFragment) {
    }

    @Override
    public void injectLabsCommentsFragment(LabsCommentsFragment labsCommentsFragment) {
    }

    @Override
    public void injectLabsFileFragment(LabsFileFragment labsFileFragment) {
    }

    @Override
    public void injectLabsMoreVideoFragment(LabsMoreVideoFragment labsMoreVideoFragment) {
    }

    @Override
    public void injectOtherSubjectSheetFragment(OtherSubjectSheetFragment otherSubjectSheetFragment) {
    }

    @Override
    public void injectOtherSubjectsFragment(OtherSubjectsFragment otherSubjectsFragment) {
    }

    @Override
    public void injectPdfDownloadFragment(PdfDownloadFragment pdfDownloadFragment) {
    }

    @Override
    public void injectAddGroupMemberFragment(AddGroupMemberFragment addGroupMemberFragment) {
    }

    @Override
    public void injectCreateChatGroupBottomDialog(CreateChatGroupBottomDialog createChatGroupBottomDialog) {
    }

    @Override
    public void injectCreateGroupFragment(CreateGroupFragment createGroupFragment) {
    }

    @Override
    public void injectLeaderBoardFragment(LeaderBoardFragment leaderBoardFragment) {
    }

    @Override
    public void injectLiveRecordingPdfFragment(LiveRecordingPdfFragment liveRecordingPdfFragment) {
    }

    @Override
    public void injectMoreVideosFragment(MoreVideosFragment moreVideosFragment) {
    }

    @Override
    public void injectSocketChatNewFragment(SocketChatNewFragment socketChatNewFragment) {
    }

    @Override
    public void injectUpdateGroupBottomDialog(UpdateGroupBottomDialog updateGroupBottomDialog) {
    }

    @Override
    public void injectUploadSheetFragment(UploadSheetFragment uploadSheetFragment) {
    }

    @Override
    public void injectUserGroupFragment(UserGroupFragment userGroupFragment) {
    }

    @Override
    public void injectVideoAdFragment(VideoAdFragment videoAdFragment) {
    }

    @Override
    public void injectSurveyFragment(SurveyFragment surveyFragment) {
      // Forwards to the helper that sets the user service. It is one of only two fragment inject
      // methods here with a body.
      injectSurveyFragment2(surveyFragment);
    }

    private BioFragment injectBioFragment2(BioFragment instance) {
      // The user service comes from ProfileActivityModule's static factory, called once per
      // injection.
      BioFragment_MembersInjector.injectMUserService(instance, ProfileActivityModule_ProvideUserServiceFactory.provideUserService());
      return instance;
    }

    private SurveyFragment injectSurveyFragment2(SurveyFragment instance) {
      // Same source and same single field as for BioFragment.
      SurveyFragment_MembersInjector.injectMUserService(instance, ProfileActivityModule_ProvideUserServiceFactory.provideUserService());
      return instance;
    }
  }

  /**
   * Builds a view component nested under a fragment. The View is required but not used by any
   * binding here.
   */
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view throws NullPointerException here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException naming View if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Carries the ancestor chain and declares no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builds a view component directly under an activity. Its parents are the root, retained and
   * activity components.
   */
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null immediately, as the other builder setters do.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      // Missing view causes IllegalStateException naming View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Holds three parent references and adds no bindings.
   */
  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Builds a service component that is attached only to the root, not to any activity or retained
   * component.
   */
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException here.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service if service(...) was skipped.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service-level component. It keeps only the root reference, so services can reach only
   * application-wide singletons.
   */
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
