/*
 * Declares the Dagger component tree that Hilt builds for the application, together with the
 * injection interfaces for its activities, fragments and view models. SingletonC is the root: its
 * builder modules make ActivityRetainedC and ServiceC its children. ActivityRetainedC in turn
 * parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and FragmentC parents
 * ViewWithFragmentC. Each child sees every binding of its ancestors, so modules installed on
 * SingletonC reach every screen. Each builder module binds a subcomponent's Builder to Hilt's
 * generic builder type, which an entry point on the parent exposes so Hilt's component managers
 * can create children at runtime, parent first.
 */
package com.garrirex;

import com.garrirex._database.pdfDownload.PdfDownloadViewModel_HiltModules;
import com.garrirex._database.videoHistory.WatchHistoryViewModel_HiltModules;
import com.garrirex._launcher.SplashActivity_GeneratedInjector;
import com.garrirex._launcher.data.DynamicLinkViewModel_HiltModules;
import com.garrirex._login.LoginViewModel_HiltModules;
import com.garrirex._login.LoginWithPhoneActivity_GeneratedInjector;
import com.garrirex._login.NewBoardActivity_GeneratedInjector;
import com.garrirex._login.OldRegistrationActivity_GeneratedInjector;
import com.garrirex._login.OtpVerifiedActivity_GeneratedInjector;
import com.garrirex._login.RegistrationActivity_GeneratedInjector;
import com.garrirex._modules.NetworkModule;
import com.garrirex._profile.ProfileViewModelNew_HiltModules;
import com.garrirex._profile.editprofile.UpdateProfileActivity_GeneratedInjector;
import com.garrirex._profile.settings.SettingsActivity_GeneratedInjector;
import com.garrirex._profile.stats.UserStatsActivity_GeneratedInjector;
import com.garrirex._profile.ui.ProfileActivityModule;
import com.garrirex._profile.ui.ProfileActivity_GeneratedInjector;
import com.garrirex._streamselection.SelectCourseRepositoryModule;
import com.garrirex._streamselection.selectcourse.SelectCourseViewModel_HiltModules;
import com.garrirex._testseries.mocktest.MockTestsActivity_GeneratedInjector;
import com.garrirex._testseries.mocktest.viewreport.MockTestReportActivity_GeneratedInjector;
import com.garrirex._testseries.quiz.QuizActivity_GeneratedInjector;
import com.garrirex._testseries.quiz.QuizQuestionsFragment_GeneratedInjector;
import com.garrirex._testseries.quiz.QuizViewModel_HiltModules;
import com.garrirex._testseries.quiz_solution.QuizSolutionActivity_GeneratedInjector;
import com.garrirex._testseries.quiz_solution.ui.main.QuizSolutionFragment_GeneratedInjector;
import com.garrirex._testseries.quiz_solution.ui.main.QuizSolutionViewModel_HiltModules;
import com.garrirex._testseries.quizresult.QuizResultActivity_GeneratedInjector;
import com.garrirex._testseries.quizresult.QuizResultViewModel_HiltModules;
import com.garrirex.adsPlayer.VideoAdFragment_GeneratedInjector;
import com.garrirex.agora.network.LiveClassStatusViewModel_HiltModules;
import com.garrirex.agora.openlive.ui.AgoraActivity_GeneratedInjector;
import com.garrirex.agora.openlive.ui.ExoPlayerLiveActivity_GeneratedInjector;
import com.garrirex.agora.openlive.ui.ExoPlayerNewActivity_GeneratedInjector;
import com.garrirex.agora.openlive.ui.HundredMsActivity_GeneratedInjector;
import com.garrirex.agora.openlive.ui.LeaderBoardFragment_GeneratedInjector;
import com.garrirex.agora.openlive.ui.LiveRoomActivity_GeneratedInjector;
import com.garrirex.agora.openlive.ui.LiveStreamingActivity_GeneratedInjector;
import com.garrirex.agora.openlive.ui.RaiseHandFragment_GeneratedInjector;
import com.garrirex.agora.openlive.ui.SocketChatNewFragment_GeneratedInjector;
import com.garrirex.calender.CalenderActivity_GeneratedInjector;
import com.garrirex.callView.IncomingCallActivity_GeneratedInjector;
import com.garrirex.camera.CameraActivity_GeneratedInjector;
import com.garrirex.chat.AllUsersFragment_GeneratedInjector;
import com.garrirex.chat.RepositoryModule;
import com.garrirex.chat.UserChatActivity_GeneratedInjector;
import com.garrirex.chat.UserGroupChatActivity_GeneratedInjector;
import com.garrirex.chat.UserViewModel_HiltModules;
import com.garrirex.chat.UsersActivity_GeneratedInjector;
import com.garrirex.chat.UsersRequestFragment_GeneratedInjector;
import com.garrirex.chat.groupDetails.AddGroupMemberFragment_GeneratedInjector;
import com.garrirex.chat.groupDetails.CreateChatGroupBottomDialog_GeneratedInjector;
import com.garrirex.chat.groupDetails.CreateGroupFragment_GeneratedInjector;
import com.garrirex.chat.groupDetails.UpdateGroupBottomDialog_GeneratedInjector;
import com.garrirex.chat.groupDetails.UserGroupFragment_GeneratedInjector;
import com.garrirex.coursedetail.ebookprofile.EBookProfileActivity_GeneratedInjector;
import com.garrirex.coursedetail.ebookprofile.EbookProfileViewModel_HiltModules;
import com.garrirex.coursedetail.fragments.BioFragment_GeneratedInjector;
import com.garrirex.coursedetail.fragments.CoursesFragment_GeneratedInjector;
import com.garrirex.coursedetail.fragments.ReviewFragment_GeneratedInjector;
import com.garrirex.coursedetail.livecourse.LiveCourseViewModel_HiltModules;
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity_GeneratedInjector;
import com.garrirex.coursedetail.livecourse.RecordedVideoActivity_GeneratedInjector;
import com.garrirex.coursedetail.livecourse.frament.LiveCoursePdfFragment_GeneratedInjector;
import com.garrirex.coursedetail.livecourse.frament.LiveCourseQuizFragment_GeneratedInjector;
import com.garrirex.coursedetail.livecourse.frament.LiveCourseVideoFragment_GeneratedInjector;
import com.garrirex.coursedetail.livecourse.overviewandreviews.OverviewAndReviewViewModel_HiltModules;
import com.garrirex.coursedetail.livecourse.watchscreen.LiveCourseWatchScreenActivity_GeneratedInjector;
import com.garrirex.coursedetail.livecourse.watchscreen.UploadSheetFragment_GeneratedInjector;
import com.garrirex.coursedetail.livecourse.watchscreen.VideoDoubtsActivity_GeneratedInjector;
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel_HiltModules;
import com.garrirex.coursedetail.livecourse.watchscreen.doubts.DoubtsCommentsFragment_GeneratedInjector;
import com.garrirex.coursedetail.livecourse.watchscreen.liverecordingoption.LiveRecordingPdfFragment_GeneratedInjector;
import com.garrirex.coursedetail.livecourse.watchscreen.liverecordingoption.MoreVideosFragment_GeneratedInjector;
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity_GeneratedInjector;
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerViewModel_HiltModules;
import com.garrirex.coursedetail.payment.PaymentSuccessActivity_GeneratedInjector;
import com.garrirex.coursedetail.payment.PaymentViewModel_HiltModules;
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity_GeneratedInjector;
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassViewModel_HiltModules;
import com.garrirex.coursedetail.singleliveclassprofile.overview.LiveClassOverviewFragment_GeneratedInjector;
import com.garrirex.coursedetail.teacherprofile.TeacherDetailActivity_GeneratedInjector;
import com.garrirex.coursedetail.teacherprofile.TeacherDetailViewModel_HiltModules;
import com.garrirex.doubts.AskQuestionActivity_GeneratedInjector;
import com.garrirex.exodownload.PlayerViewModel_HiltModules;
import com.garrirex.game.GameViewModel_HiltModules;
import com.garrirex.game.card.CardGameActivity_GeneratedInjector;
import com.garrirex.labs.LabsViewModel_HiltModules;
import com.garrirex.labs.fragment.LabSubjectFragment_GeneratedInjector;
import com.garrirex.labs.fragment.LabsCommentsFragment_GeneratedInjector;
import com.garrirex.labs.fragment.LabsFileFragment_GeneratedInjector;
import com.garrirex.labs.fragment.LabsMoreVideoFragment_GeneratedInjector;
import com.garrirex.labs.fragment.OtherSubjectSheetFragment_GeneratedInjector;
import com.garrirex.labs.LabsVideoPlayerActivity_GeneratedInjector;
import com.garrirex.labs.fragment.OtherSubjectsFragment_GeneratedInjector;
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity_GeneratedInjector;
import com.garrirex.landingsubscribe.LandingViewModel_HiltModules;
import com.garrirex.landingsubscribe.ui.downloads.DownloadedActivity_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.downloads.fragments.PdfDownloadFragment_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.downloads.fragments.QuickVideosDownloadedFragment_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.ebooks.EbookActivity_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.freecourse.SingleFreeCourseFragment_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.freecourse.SingleFreeCourseViewModel_HiltModules;
import com.garrirex.landingsubscribe.ui.home.GiftActivity_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.freecourse.FreeVideosActivity_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterActivity_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterViewModel_HiltModules;
import com.garrirex.landingsubscribe.ui.home.livecourse.livecoursefilter.LiveCourseFilterActivity_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.home.recordedcourses.freevideosfilter.FreeVideosFilterActivity_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryActivity_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.mycourse.LabFragment_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.mycourse.MeraSchoolFragment_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.mycourse.PaidPdfsFragment_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.mycourse.StudyMaterialFragment_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.subjectsprofile.SubjectsProfileActivity_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.test.TestHomeActivity_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSeeAllFilterActivity_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSeeAllViewModel_HiltModules;
import com.garrirex.landingsubscribe.ui.test.seeall.tabfragments.MockTestFilterCompletedFragment_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.test.seeall.tabfragments.MockTestFilterNewFragment_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.test.seeall.tabfragments.MockTestFilterPendingFragment_GeneratedInjector;
import com.garrirex.landingsubscribe.ui.testimonial.TestimonialActivity_GeneratedInjector;
import com.garrirex.network.SplashViewModel_HiltModules;
import com.garrirex.noticeboard.NoticeBoardActivity_GeneratedInjector;
import com.garrirex.noticeboard.NoticeBoardViewModel_HiltModules;
import com.garrirex.offlineQuiz.OfflineQuizViewModel_HiltModules;
import com.garrirex.offlineQuiz.OfflineWebview_GeneratedInjector;
import com.garrirex.podcast.DirectedToPodcastActivity_GeneratedInjector;
import com.garrirex.podcast.PodcastActivity_GeneratedInjector;
import com.garrirex.podcast.PodcastFragment_GeneratedInjector;
import com.garrirex.podcast.PodcastViewModel_HiltModules;
import com.garrirex.referandearn.MapFragment_GeneratedInjector;
import com.garrirex.referandearn.ReferAndEarnJourneyActivity_GeneratedInjector;
import com.garrirex.referandearn.ReferEarnHomeActivity_GeneratedInjector;
import com.garrirex.referandearn.WebViewActivity_GeneratedInjector;
import com.garrirex.storyPlayer.ReelsActivity_GeneratedInjector;
import com.garrirex.storyPlayer.StoryFragment_GeneratedInjector;
import com.garrirex.storyPlayer.StoryPlayerActivity_GeneratedInjector;
import com.garrirex.subscribe.fragment.CouponFragment_GeneratedInjector;
import com.garrirex.subscribe.fragment.CouponViewModel_HiltModules;
import com.garrirex.subscribe.payment.QrCodeActivity_GeneratedInjector;
import com.garrirex.subscribe.payment.RazorpayPaymentActivity_GeneratedInjector;
import com.garrirex.subscribe.payment.SelectPaymentMethodNewActivity_GeneratedInjector;
import com.garrirex.subscribe.payment.SubscribeFragment_GeneratedInjector;
import com.garrirex.survey.SurveyFragment_GeneratedInjector;
import com.garrirex.survey.SurveyViewModel_HiltModules;
import com.garrirex.testsheet.TestDetailActivity_GeneratedInjector;
import com.garrirex.testsheet.TestDetailViewModel_HiltModules;
import com.garrirex.trendingVideos.TrendingVideoViewModel_HiltModules;
import com.garrirex.trendingVideos.TrendingVideosActivity_GeneratedInjector;
import com.garrirex.userstats.DailyStreakViewActivity_GeneratedInjector;
import com.garrirex.userstats.StreakCoinDetailsActivity_GeneratedInjector;
import com.garrirex.userstats.StreakProfileActivity_GeneratedInjector;
import com.garrirex.util.HelpBottomSheet_GeneratedInjector;
import com.garrirex.util.common.UtilViewModel_HiltModules;
import com.garrirex.videoplayerdetails.exoplayer.SendDataToServerViewModel_HiltModules;
import com.garrirex.videoplayerdetails.exoplayer.VideoExoPlayerActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of components used for Hilt code generation.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private and empty, so the outer class is never instantiated; it only groups the nested modules
   * and components, which Dagger reads through their annotations.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Naming ServiceC under subcomponents makes it a child of whatever component installs this
   * module, here SingletonC, so services share the application-wide bindings and Dagger can supply
   * ServiceC.Builder inside the parent.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder under Hilt's ServiceComponentBuilder type; SingletonC's
     * ServiceComponentBuilderEntryPoint returns that type to ServiceComponentManager, which builds
     * a ServiceC per service. Without this binding Dagger reports a missing binding for the entry
     * point.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed on SingletonC, it makes ActivityRetainedC a child of the application component, so
   * the retained view model keys and all activity components sit below the singletons.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds the subcomponent builder to ActivityRetainedComponentBuilder, the type SingletonC
     * exposes through its retained-component builder entry point; the manager that keeps one
     * ActivityRetainedC across an activity's configuration changes gets its builder this way.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC rather than SingletonC, so each ActivityC is a child of the
   * retained component and can reach the view model keys registered there as well as the
   * singletons.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder to ActivityComponentBuilder; ActivityRetainedC implements
     * ActivityComponentBuilderEntryPoint, so ActivityComponentManager can fetch this builder, pass
     * in the activity and build a fresh ActivityC for each activity instance.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed on ActivityRetainedC, which makes ViewModelC a sibling of ActivityC. View
   * models therefore see retained and singleton bindings but nothing bound to one activity
   * instance, so none of them can hold an activity that a configuration change destroys.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC.Builder to ViewModelComponentBuilder, whose caller supplies the
     * SavedStateHandle before building. A new ViewModelC is built for each view model Hilt
     * creates, so per-view-model bindings are never shared between two view models.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityC, so ViewC components hang under the activity and views injected through
   * them can receive activity-level bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder to ViewComponentBuilder; ActivityC's ViewComponentBuilderEntryPoint
     * hands it to ViewComponentManager when a view created from an activity context asks for
     * injection.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityC, so each FragmentC is a child of its host activity's component, and
   * fragments see activity, retained and singleton bindings through that nesting.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder to FragmentComponentBuilder, reached through ActivityC's
     * FragmentComponentBuilderEntryPoint. The builder comes from the host's ActivityC, so that
     * component must exist before any of its fragments is injected.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on FragmentC, so ViewWithFragmentC is nested under a fragment rather than directly
   * under the activity, unlike ViewC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, which FragmentC exposes
     * through ViewWithFragmentComponentBuilderEntryPoint for views whose context comes from a
     * fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Child of SingletonC with no modules of its own and no injector interfaces, so it adds no
   * bindings beyond the singletons it inherits; GeneratedComponent only marks it as a Hilt
   * component.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Empty because ServiceComponentBuilder already declares the service setter and build method;
     * the Subcomponent.Builder annotation tells Dagger to implement it for ServiceC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Hilt keeps this component across configuration changes. The KeyModule list must name the same
   * view models as the BindsModule list in ViewModelC. Both hold 36 entries, sorted by name.
   * Adding a view model to only one of the two lists leaves it half-registered with Hilt's view
   * model factory.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CouponViewModel_HiltModules.KeyModule.class,
          CourseVideoPlayerViewModel_HiltModules.KeyModule.class,
          DynamicLinkViewModel_HiltModules.KeyModule.class,
          EbookProfileViewModel_HiltModules.KeyModule.class,
          GameViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LabsViewModel_HiltModules.KeyModule.class,
          LandingViewModel_HiltModules.KeyModule.class,
          LiveClassFilterViewModel_HiltModules.KeyModule.class,
          LiveClassStatusViewModel_HiltModules.KeyModule.class,
          LiveClassViewModel_HiltModules.KeyModule.class,
          LiveCourseViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MockTestSeeAllViewModel_HiltModules.KeyModule.class,
          NoticeBoardViewModel_HiltModules.KeyModule.class,
          OfflineQuizViewModel_HiltModules.KeyModule.class,
          OverviewAndReviewViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PdfDownloadViewModel_HiltModules.KeyModule.class,
          PlayerViewModel_HiltModules.KeyModule.class,
          PodcastViewModel_HiltModules.KeyModule.class,
          ProfileViewModelNew_HiltModules.KeyModule.class,
          QuizResultViewModel_HiltModules.KeyModule.class,
          QuizSolutionViewModel_HiltModules.KeyModule.class,
          QuizViewModel_HiltModules.KeyModule.class,
          SelectCourseViewModel_HiltModules.KeyModule.class,
          SendDataToServerViewModel_HiltModules.KeyModule.class,
          SingleFreeCourseViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SurveyViewModel_HiltModules.KeyModule.class,
          TeacherDetailViewModel_HiltModules.KeyModule.class,
          TestDetailViewModel_HiltModules.KeyModule.class,
          TrendingVideoViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          UtilViewModel_HiltModules.KeyModule.class,
          WatchHistoryViewModel_HiltModules.KeyModule.class,
          WatchScreenViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Inherits its methods from ActivityRetainedComponentBuilder. Declaring it with
    // Subcomponent.Builder is what lets Dagger create ActivityRetainedC and lets
    // ActivityRetainedCBuilderModule bind it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * HiltWrapper_ActivityModule turns the activity instance given to the builder into a binding for
   * everything below. Each listed injector interface declares the members-injection method for one
   * class, and Dagger implements all of them on ActivityC; a class whose interface is absent here
   * cannot be injected through this component. The view model entry points let the activity build
   * Hilt's view model factory from the keys registered on ActivityRetainedC and from the
   * ViewModelComponentBuilder.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements LoginWithPhoneActivity_GeneratedInjector,
      OldRegistrationActivity_GeneratedInjector, OtpVerifiedActivity_GeneratedInjector,
      RegistrationActivity_GeneratedInjector, UpdateProfileActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector, UserStatsActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector, QuizActivity_GeneratedInjector,
      QuizSolutionActivity_GeneratedInjector, QuizResultActivity_GeneratedInjector,
      ExoPlayerLiveActivity_GeneratedInjector, LiveRoomActivity_GeneratedInjector,
      LiveStreamingActivity_GeneratedInjector, CalenderActivity_GeneratedInjector,
      CameraActivity_GeneratedInjector, UserChatActivity_GeneratedInjector,
      UsersActivity_GeneratedInjector, EBookProfileActivity_GeneratedInjector,
      LiveCoursesActivity_GeneratedInjector, RecordedVideoActivity_GeneratedInjector,
      LiveCourseWatchScreenActivity_GeneratedInjector, VideoDoubtsActivity_GeneratedInjector,
      CourseVideoPlayerActivity_GeneratedInjector, PaymentSuccessActivity_GeneratedInjector,
      LiveClassProfileActivity_GeneratedInjector, TeacherDetailActivity_GeneratedInjector,
      AskQuestionActivity_GeneratedInjector,
      LandingPageBeforeSubscribeActivity_GeneratedInjector,
      DownloadedActivity_GeneratedInjector, GiftActivity_GeneratedInjector, FreeVideosActivity_GeneratedInjector,
      LiveClassFilterActivity_GeneratedInjector,
      LiveCourseFilterActivity_GeneratedInjector,
      FreeVideosFilterActivity_GeneratedInjector, WatchHistoryActivity_GeneratedInjector,
      SubjectsProfileActivity_GeneratedInjector, MockTestSeeAllFilterActivity_GeneratedInjector,
      NoticeBoardActivity_GeneratedInjector, OfflineWebview_GeneratedInjector,
      DirectedToPodcastActivity_GeneratedInjector, PodcastActivity_GeneratedInjector,
      LabsVideoPlayerActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector, ReelsActivity_GeneratedInjector,
      StoryPlayerActivity_GeneratedInjector, QrCodeActivity_GeneratedInjector,
      RazorpayPaymentActivity_GeneratedInjector,
      SelectPaymentMethodNewActivity_GeneratedInjector,
      TrendingVideosActivity_GeneratedInjector, VideoExoPlayerActivity_GeneratedInjector,
      CardGameActivity_GeneratedInjector,
      DailyStreakViewActivity_GeneratedInjector,
      MockTestReportActivity_GeneratedInjector,
      MockTestsActivity_GeneratedInjector,
      ReferAndEarnJourneyActivity_GeneratedInjector,
      ReferEarnHomeActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      StreakCoinDetailsActivity_GeneratedInjector,
      StreakProfileActivity_GeneratedInjector,
      TestDetailActivity_GeneratedInjector,
      TestimonialActivity_GeneratedInjector,
      AgoraActivity_GeneratedInjector,
      ExoPlayerNewActivity_GeneratedInjector,
      HundredMsActivity_GeneratedInjector,
      IncomingCallActivity_GeneratedInjector,
      UserGroupChatActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends ActivityComponentBuilder, which takes the activity before build; that instance is
    // the one HiltWrapper_ActivityModule exposes to injected activity members, fragments and
    // views.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule half of each view model's registration. Each module contributes a
   * provider for its view model to the multibound map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint. HiltWrapper_HiltViewModelFactory_ViewModelModule adds the shared
   * view model bindings. No activity is in scope here, so these view models can receive retained,
   * singleton and SavedStateHandle bindings, but never the Activity.
   */
  @Subcomponent(
      modules = {
          CouponViewModel_HiltModules.BindsModule.class,
          CourseVideoPlayerViewModel_HiltModules.BindsModule.class,
          DynamicLinkViewModel_HiltModules.BindsModule.class,
          EbookProfileViewModel_HiltModules.BindsModule.class,
          GameViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LabsViewModel_HiltModules.BindsModule.class,
          LandingViewModel_HiltModules.BindsModule.class,
          LiveClassFilterViewModel_HiltModules.BindsModule.class,
          LiveClassStatusViewModel_HiltModules.BindsModule.class,
          LiveClassViewModel_HiltModules.BindsModule.class,
          LiveCourseViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MockTestSeeAllViewModel_HiltModules.BindsModule.class,
          NoticeBoardViewModel_HiltModules.BindsModule.class,
          OfflineQuizViewModel_HiltModules.BindsModule.class,
          OverviewAndReviewViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PdfDownloadViewModel_HiltModules.BindsModule.class,
          PlayerViewModel_HiltModules.BindsModule.class,
          PodcastViewModel_HiltModules.BindsModule.class,
          ProfileViewModelNew_HiltModules.BindsModule.class,
          QuizResultViewModel_HiltModules.BindsModule.class,
          QuizSolutionViewModel_HiltModules.BindsModule.class,
          QuizViewModel_HiltModules.BindsModule.class,
          SelectCourseViewModel_HiltModules.BindsModule.class,
          SendDataToServerViewModel_HiltModules.BindsModule.class,
          SingleFreeCourseViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SurveyViewModel_HiltModules.BindsModule.class,
          TeacherDetailViewModel_HiltModules.BindsModule.class,
          TestDetailViewModel_HiltModules.BindsModule.class,
          TrendingVideoViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          UtilViewModel_HiltModules.BindsModule.class,
          WatchHistoryViewModel_HiltModules.BindsModule.class,
          WatchScreenViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extends ViewModelComponentBuilder, so Dagger's builder accepts the SavedStateHandle that the
    // factory passes in before each build.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC whose only module makes ViewWithFragmentC its child, so every fragment
   * binding comes from the activity, retained and singleton ancestors. Each listed injector
   * interface declares the members-injection method of one class that Hilt injects through a
   * fragment component. FragmentEntryPoint gives a fragment the default view model factory built
   * with its host's keys, and ViewWithFragmentComponentBuilderEntryPoint hands out the builder for
   * views under the fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements NewBoardActivity_GeneratedInjector,
      QuizQuestionsFragment_GeneratedInjector,
      QuizSolutionFragment_GeneratedInjector,
      RaiseHandFragment_GeneratedInjector,
      AllUsersFragment_GeneratedInjector,
      UsersRequestFragment_GeneratedInjector,
      BioFragment_GeneratedInjector,
      CoursesFragment_GeneratedInjector,
      ReviewFragment_GeneratedInjector,
      LiveCoursePdfFragment_GeneratedInjector,
      LiveCourseQuizFragment_GeneratedInjector,
      LiveCourseVideoFragment_GeneratedInjector,
      DoubtsCommentsFragment_GeneratedInjector,
      LiveClassOverviewFragment_GeneratedInjector,
      QuickVideosDownloadedFragment_GeneratedInjector,
      EbookActivity_GeneratedInjector, SingleFreeCourseFragment_GeneratedInjector,
      LabFragment_GeneratedInjector, MeraSchoolFragment_GeneratedInjector,
      PaidPdfsFragment_GeneratedInjector, StudyMaterialFragment_GeneratedInjector,
      TestHomeActivity_GeneratedInjector,
      MockTestFilterCompletedFragment_GeneratedInjector,
      MockTestFilterNewFragment_GeneratedInjector,
      MockTestFilterPendingFragment_GeneratedInjector, PodcastFragment_GeneratedInjector,
      MapFragment_GeneratedInjector, StoryFragment_GeneratedInjector,
      CouponFragment_GeneratedInjector, SubscribeFragment_GeneratedInjector,
      HelpBottomSheet_GeneratedInjector,
      LabSubjectFragment_GeneratedInjector,
      LabsCommentsFragment_GeneratedInjector,
      LabsFileFragment_GeneratedInjector, LabsMoreVideoFragment_GeneratedInjector,
      OtherSubjectSheetFragment_GeneratedInjector,
      OtherSubjectsFragment_GeneratedInjector,
      PdfDownloadFragment_GeneratedInjector,
      SurveyFragment_GeneratedInjector,
      AddGroupMemberFragment_GeneratedInjector,
      CreateChatGroupBottomDialog_GeneratedInjector,
      CreateGroupFragment_GeneratedInjector,
      LeaderBoardFragment_GeneratedInjector,
      LiveRecordingPdfFragment_GeneratedInjector,
      MoreVideosFragment_GeneratedInjector,
      SocketChatNewFragment_GeneratedInjector,
      UpdateGroupBottomDialog_GeneratedInjector,
      UploadSheetFragment_GeneratedInjector,
      UserGroupFragment_GeneratedInjector,
      VideoAdFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends FragmentComponentBuilder, which takes the fragment instance before build, so each
    // fragment gets its own FragmentC beneath its host's ActivityC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component under FragmentC with no modules or injector interfaces; views created from a
   * fragment context inherit everything from the fragment's ancestors but add no bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder, which takes the view before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Leaf component under ActivityC with no modules or injector interfaces, so it contributes
   * nothing beyond activity, retained and singleton bindings. It cannot see fragment bindings
   * because it sits beside FragmentC, not beneath it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extends ViewComponentBuilder, which takes the view before build; ViewCBuilderModule binds it
     * so ActivityC can hand it out.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Root of the tree and the only Component here; every other component is reached from it as a
   * subcomponent. ApplicationContextModule provides the application Context given when the
   * component is created. The four app modules, NetworkModule, ProfileActivityModule,
   * RepositoryModule and SelectCourseRepositoryModule, put their bindings where every descendant
   * can use them. Singleton scope means any Singleton-annotated binding in those modules is
   * created once per SingletonC, which Hilt keeps for the application's lifetime. The entry points
   * expose the retained and service builders, and MyApplication_GeneratedInjector injects the
   * application itself.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          ProfileActivityModule.class,
          RepositoryModule.class,
          SelectCourseRepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
