/*
 * Dagger module that builds the app's networking stack and binds repository interfaces to their
 * implementations. Gson and the OkHttpClient feed provideRetrofit, and that Retrofit instance
 * creates ApiInterface. The client's authenticator refreshes the bearer token on a first 401, or
 * clears the session and opens the login screen when the refresh call answers 204. Each repository
 * provider takes the implementation Dagger constructs and returns it typed as its interface, so
 * callers depend only on the interface.
 */
package com.garrirex._modules

import android.content.Context
import android.content.Intent
import androidx.work.WorkerFactory

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.garrirex.MyApplication
import com.garrirex._database.AppNewDataBase
import com.garrirex._database.pdfDownload.PdfDownloadDao
import com.garrirex._database.pdfDownload.PdfDownloadRepository
import com.garrirex._database.pdfDownload.PdfDownloadRepositoryImpl
import com.garrirex._launcher.data.DynamicLinkRepoImpl
import com.garrirex._launcher.data.DynamicLinkRepository
import com.garrirex._login.LoginRepository
import com.garrirex._login.LoginRepositoryImpl
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex._profile.ProfileRepository
import com.garrirex._profile.ProfileRepositoryImpl
import com.garrirex._testseries.TestSeriesRepository
import com.garrirex._testseries.TestSeriesRepositoryImpl
import com.garrirex._user.UserService
import com.garrirex.coursedetail.ebookprofile.EbookProfileRepository
import com.garrirex.coursedetail.ebookprofile.EbookProfileRepositoryImpl
import com.garrirex.coursedetail.livecourse.LiveCourseRepository
import com.garrirex.coursedetail.livecourse.LiveCourseRepositoryImpl
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenRepository
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenRepositoryImpl
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerRepo
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerRepoImpl
import com.garrirex.coursedetail.payment.PaymentRepository
import com.garrirex.coursedetail.payment.PaymentRepositoryImpl
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassRepository
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassRepositoryImpl
import com.garrirex.coursedetail.teacherprofile.TeacherDetailRepository
import com.garrirex.coursedetail.teacherprofile.TeacherDetailRepositoryImpl
import com.garrirex.game.GameRepository
import com.garrirex.game.GameRepositoryImpl
import com.garrirex.labs.LabsRepository
import com.garrirex.labs.LabsRepositoryImp
import com.garrirex.landingsubscribe.LandingRepository
import com.garrirex.landingsubscribe.LandingRepositoryImpl
import com.garrirex.landingsubscribe.ui.freecourse.SingleFreeCourseRepository
import com.garrirex.landingsubscribe.ui.freecourse.SingleFreeCourseRepositoryImpl
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterRepo
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterRepoImpl
import com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryRepo
import com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryRepoImpl
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSellAllRepository
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSellAllRepositoryImpl
import com.garrirex.model.UserResponse
import com.garrirex.network.AddHeaderInterceptor
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiInterface
import com.garrirex.network.SplashRepository
import com.garrirex.network.SplashRepositoryImp
import com.garrirex.podcast.PodcastRepository
import com.garrirex.podcast.PodcastRepositoryImp
import com.garrirex.service.MyWorkerFactory
import com.garrirex.subscribe.SubscribeRepository
import com.garrirex.subscribe.SubscribeRepositoryImpl
import com.garrirex.survey.SurveyRepository
import com.garrirex.survey.SurveyRepositoryImpl
import com.garrirex.trendingVideos.TrendingVideoRepository
import com.garrirex.trendingVideos.TrendingVideoRepositoryImpl
import com.garrirex.util.common.UtilRepository
import com.garrirex.util.common.UtilRepositoryImpl
import com.garrirex.videoplayerdetails.data.SendDataToServerRepository
import com.garrirex.videoplayerdetails.data.SendDataToServerRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Authenticator
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

@Module
object NetworkModule {

 @Provides
 @Singleton
 fun provideGson(): Gson {
  // Lenient mode lets Gson accept JSON that does not strictly follow the spec, such as unquoted
  // names, instead of throwing.
  return GsonBuilder().setLenient().create()
 }

 @Provides
 @Singleton
 fun provideOkHttpClient(): OkHttpClient {
  // Keeps at most 5 idle connections, each reused for up to 59000 ms (59 s) before eviction.
  val connectionPool =
   ConnectionPool(5, 59000, TimeUnit.MILLISECONDS)

  val loggingInterceptor =
   HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
    // Log lines produced at BODY level are handed to this logger, which discards them.
    override fun log(message: String) {}
   })
  loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

  // Interceptors run in the order added: ApiBaseOverride first, then AddHeaderInterceptor, and the
  // logging interceptor last, so it sees the request as the earlier two left it.
  return OkHttpClient.Builder()
   .connectionPool(connectionPool)
   .authenticator(Authenticator { route, response ->
    Timber.d("DATA>>> " + response.code)
    // priorResponse is null only for the first attempt, so a refresh happens at most once per
    // request; a retried request that again gets 401 falls through to null instead of looping.
    if (response.code == 401 && response.priorResponse == null) {
     // The current token is read from a fresh UserService each time a challenge arrives.
     val token: String =
      "Bearer " + UserService(MyApplication.instance!!).token
     // execute() is synchronous and blocks this OkHttp thread until the refresh call finishes; an
     // exception it throws propagates out of the authenticator.
     val result: retrofit2.Response<UserResponse> =
      ApiClient.getCheckInterface().refreshToken(token).execute()

     // A 200 reply with a null body, or with a body code other than 204 or 200, skips both
     // branches and ends at the final null, so no retry happens.
     if (result.code() == 200) {
      if (result.body() != null) {
       // The HTTP status and the code inside the body are checked separately; a body code of 204
       // means no token came back.
       if (result.body()!!.code == 204) {
        //   Refresh returned no token
        UserService(MyApplication.instance!!).token = "Null"
        // The original request is retried once with the Authorization header replaced by the
        // literal "Bearer null".
        return@Authenticator response.request
         .newBuilder()
         .header("Authorization", "Bearer null")
         .build()
       } else if (result.body()!!.code == 200) {
        //   Refresh returned a new token
        val newToken = result.body()!!.userInfo!!.token.toString()
        // Storing the new token before retrying means later reads of UserService's token get the
        // refreshed value.
        UserService(MyApplication.instance!!).token = newToken
        // header() replaces any existing Authorization header rather than adding a second one.
        return@Authenticator response.request
         .newBuilder()
         .header("Authorization", "Bearer $newToken")
         .build()
       }
      }
     } else if (result.code() == 204) {
      // refresh rejected: clear the session and send the user to login
      UserService().clearData()
      // This branch starts the login screen but still returns null, so the original 401 reaches
      // the caller as well.
      val intent = Intent(
       MyApplication.instance,
       LoginWithPhoneActivity::class.java
      )
      // NEW_TASK is required to start an activity from the application context, and CLEAR_TASK
      // removes the existing back stack so the user cannot navigate back into the signed-out
      // session.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      MyApplication.instance!!.startActivity(intent)
     }
    }
    // Reached for every non-401 challenge, for a 401 on an already retried request, and for refresh
    // outcomes not handled above. The original 401 response then goes back to the caller.
    return@Authenticator null
   })
   .readTimeout(30, TimeUnit.SECONDS)
   .writeTimeout(30, TimeUnit.SECONDS)
   .connectTimeout(30, TimeUnit.SECONDS)
   .addInterceptor(com.garrirex.network.ApiBaseOverride())
   .addInterceptor(AddHeaderInterceptor())
   .addInterceptor(loggingInterceptor)
   .build()
 }

 @Provides
 @Singleton
 fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit {
  // The coroutine call adapter lets ApiInterface methods return Deferred results alongside plain
  // Call types.
  return Retrofit.Builder()
   .baseUrl("https://www.learnhub.example/api/v1/")
   .client(okHttpClient)
   .addConverterFactory(GsonConverterFactory.create(gson))
   .addCallAdapterFactory(CoroutineCallAdapterFactory())
   .build()
 }

 /**
  * The repository providers below each return the injected implementation unchanged, so every
  * implementation class must itself be constructible by Dagger.
  */
 @Provides
 @Singleton
 fun provideProfileRepository(
  repository: ProfileRepositoryImpl
 ): ProfileRepository = repository

 /**
  * Retrofit generates the ApiInterface implementation from its annotations, using this module's
  * client and Gson.
  */
 @Provides
 @Singleton
 fun provideApiInterface(retrofit: Retrofit): ApiInterface = retrofit.create(ApiInterface::class.java)

 @Provides
 @Singleton
 fun provideLoginRepository(
  repository: LoginRepositoryImpl
 ): LoginRepository = repository

 @Provides
 @Singleton
 fun provideSubscribeRepository(
  repository: SubscribeRepositoryImpl
 ): SubscribeRepository = repository

 @Provides
 @Singleton
 fun provideTeacherDetailRepository(
  repository: TeacherDetailRepositoryImpl
 ): TeacherDetailRepository = repository

 @Provides
 @Singleton
 fun providePaymentRepository(
  repository: PaymentRepositoryImpl
 ): PaymentRepository = repository

 @Provides
 @Singleton
 fun providePodcastRepository(
  repository: PodcastRepositoryImp
 ): PodcastRepository = repository

 @Provides
 @Singleton
 fun provideTestSeriesRepository(
  repository: TestSeriesRepositoryImpl
 ): TestSeriesRepository = repository

 @Provides
 @Singleton
 fun provideUtilRepository(
  repository: UtilRepositoryImpl
 ): UtilRepository = repository

 @Provides
 @Singleton
 fun provideEbookProfileRepository(
  repository: EbookProfileRepositoryImpl
 ): EbookProfileRepository = repository

 @Provides
 @Singleton
 fun provideTrendingVideoRepository(
  repository: TrendingVideoRepositoryImpl
 ): TrendingVideoRepository = repository

 @Provides
 @Singleton
 fun provideLiveClassRepository(
  repository: LiveClassRepositoryImpl
 ): LiveClassRepository = repository

 @Provides
 @Singleton
 fun provideCourseVideoPlayerRepo(
  repository: CourseVideoPlayerRepoImpl
 ): CourseVideoPlayerRepo = repository

 @Provides
 @Singleton
 fun provideWatchHistoryRepo(
  repository: WatchHistoryRepoImpl
 ): WatchHistoryRepo = repository

 @Provides
 @Singleton
 fun provideLiveClassFilterRepo(
  repository: LiveClassFilterRepoImpl
 ): LiveClassFilterRepo = repository

 @Provides
 @Singleton
 fun provideMockTestSellAllRepository(
  repository: MockTestSellAllRepositoryImpl
 ): MockTestSellAllRepository = repository

 @Provides
 @Singleton
 fun provideSingleFreeCourseRepository(
  repository: SingleFreeCourseRepositoryImpl
 ) :SingleFreeCourseRepository = repository

 @Provides
 @Singleton
 fun provideWatchScreenRepository(
  repository: WatchScreenRepositoryImpl
 ):WatchScreenRepository = repository

 @Provides
 @Singleton
 fun provideLiveCourseRepository(
  repository: LiveCourseRepositoryImpl
 ):LiveCourseRepository = repository

 @Provides
 @Singleton
 fun provideLandingRepository(
  repository: LandingRepositoryImpl
 ) :LandingRepository = repository

 @Provides
 @Singleton
 fun provideSplashRepository(
  repository: SplashRepositoryImp
 ): SplashRepository = repository

 @Provides
 @Singleton
 fun provideDynamicLinkRepository(
  repository: DynamicLinkRepoImpl
 ): DynamicLinkRepository = repository

 @Provides
 @Singleton
 fun provideGameRepository(
  repository: GameRepositoryImpl
 ): GameRepository = repository

 @Provides
 @Singleton
 fun provideLabsRepository(
  repository: LabsRepositoryImp
 ): LabsRepository = repository

 @Provides
 @Singleton
 fun provideSurveyRepository(
  repository: SurveyRepositoryImpl
 ): SurveyRepository = repository

 @Provides
 @Singleton
 fun provideSendDataToServerRepository(
  repository: SendDataToServerRepositoryImpl
 ): SendDataToServerRepository = repository

 /**
  * The non-null assertion throws during injection if AppNewDataBase.getInstance returns null.
  */
 @Provides
 @Singleton
 fun providePdfDownloadDao(@ApplicationContext context: Context): PdfDownloadDao =
  AppNewDataBase.getInstance(context)!!.getPdfDownloadDao()

 @Provides
 @Singleton
 fun providePdfDownloadRepository(
  repository: PdfDownloadRepositoryImpl
 ): PdfDownloadRepository = repository

 @Provides
 fun provideWorkerFactory(factory: MyWorkerFactory): WorkerFactory = factory

}
