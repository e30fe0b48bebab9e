/*
 * Drives the camera flows under Robolectric against a local stub server: a picture picked from a
 * fake media store is cropped and uploaded for a chat, ticked pictures become an uploaded PDF, and
 * the answer-sheet mode uploads its PDF. setUp runs in order: retrofitCallbacksOnMainThread first,
 * then the server and its address, the signed-in user, the permissions and the JPEG, and only then
 * the Gallery provider, which serves the companion's photo for every query and open. The PdfWriter
 * shadow answers PdfDocument's native calls so PDFs can be produced on the JVM. The page, list,
 * row and waitFor helpers poll the camera's navigation host until the wanted fragment, list or row
 * exists.
 */
package com.garrirex.chat

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex.retrofitCallbacksOnMainThread
import com.garrirex._user.UserService
import com.garrirex.agora.openlive.ui.FullImageViewActivity
import com.garrirex.camera.CameraActivity
import com.garrirex.camera.fragments.GalleryFragment
import com.garrirex.camera.fragments.ImageCropFragment
import com.garrirex.camera.fragments.PdfPreviewFragment
import com.garrirex.camera.fragments.PreviewNewFragment
import com.garrirex.pdf.ConvertImagesToPdfActivity
import com.garrirex.stubserver.StubServer
import com.garrirex.util.Utils
import com.yalantis.ucrop.UCrop
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.io.OutputStream
import java.time.Duration

/** Camera screen: a gallery picture is picked, cropped and uploaded; several become a PDF. The device's gallery is one picture. */
@RunWith(RobolectricTestRunner::class)
// The second package (none such) only keys a sandbox of this class's own: state kept in statics (Retrofit's
// executor, FileProvider's roots) stays out of other classes' sandboxes.
@Config(instrumentedPackages = ["retrofit2", "com.garrirex.chat.camerasandbox"], shadows = [CameraTest.PdfWriter::class])
class CameraTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Stub server address, kept so get can fetch uploaded files.
     */
    private lateinit var base: String

    @Before
    fun setUp() {
        retrofitCallbacksOnMainThread() // this class runs in a sandbox of its own (its Config), whose upload client is built after this
        base = "http://127.0.0.1:" + StubServer.start(File("stubs/data"), 0)
        System.setProperty("garrirex.api.base", base)
        UserService(app).apply { userId = 1; token = "demo-token-1"; name = "Asha Verma"; authStatus = true }
        // Grants the media, camera and storage permissions up front so the screens find them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Writes a 64x48 blue JPEG at quality 90 into the cache dir. The fake gallery serves it,
        // and the chat test reuses it as the crop output.
        photo = File(app.cacheDir, "IMG_1.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Registers Gallery under the media store authority so MediaStore URIs resolve to it.
        // photo must already be set, because query reads it.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
    }

    @After
    fun tearDown() = StubServer.stop()

    /** The chat's camera button: the picked picture is cropped, uploaded (with no exception) and sent as an image message, which opens full screen with its picture; the peer's avatar shows the server's picture. */
    @Test
    fun chatPictureIsCroppedUploadedAndSent() {
        // The peer is user 2. The channel_name chat_1_2 comes back as the camera intent's from
        // extra and as a segment of the upload path.
        val ravi = UsersData(channel_name = "chat_1_2", user_id = "2", user_name = "Ravi Kumar", agora_id = "camera-test", user_avatar = "https://files.example/cover.png")
        val chat = Robolectric.buildActivity(UserChatActivity::class.java,
            Intent(app, UserChatActivity::class.java).putExtra("DATA", ravi)).setup().get()
        waitFor { chat.findViewById<ImageView>(R.id.imgUserPhoto).drawable }
        chat.findViewById<View>(R.id.cameraIV).performClick()
        // This intent builds the CameraActivity and later carries the camera's result back to the
        // chat.
        val cameraIntent = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals("chat_1_2", cameraIntent.getStringExtra("from"))
        val camera = Robolectric.buildActivity(CameraActivity::class.java, cameraIntent).setup().get()

        row(list<GalleryFragment>(camera), 0).performClick()                  // the folder
        row(list<PreviewNewFragment>(camera), 0).findViewById<View>(R.id.imagePreview).performClick()  // its picture
        val crop = waitFor { shadowOf(camera).nextStartedActivityForResult }
        // Gallery returns _ID 1, so the crop input is the external images content URI with 1
        // appended.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))
        val out = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        photo.copyTo(File(out.path!!))                      // the crop screen writes its output
        // Standard error is captured only for the upload step and is restored in finally, even on
        // a timeout.
        val err = ByteArrayOutputStream()
        val stderr = System.err
        System.setErr(PrintStream(err, true))
        try {
            // Delivers the crop result as the crop screen would, with RESULT_OK and the output
            // URI. The camera then uploads the file and finishes.
            shadowOf(camera).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out))
            waitFor { camera.isFinishing }
        } finally {
            System.setErr(stderr)
        }
        // Any output that mentions APIUtils fails the test, and the captured text becomes the
        // failure message.
        assertFalse(err.toString(), "APIUtils" in err.toString())
        val result = shadowOf(camera).resultIntent
        val img = result.getStringExtra("img_file")!!
        // The uploaded URL carries the chat channel and user id 1 as path segments.
        assertTrue(img, img.startsWith("https://media-bucket.example/user_chat/chat_1_2/1/"))
        // Keeping only what follows the host name gives the path that get fetches from the stub
        // server. A non-empty body means the upload was stored.
        assertTrue(get(img.substringAfter(".example")).isNotEmpty())

        // Passing the original camera intent lets the chat match the result to its request.
        shadowOf(chat).receiveResult(cameraIntent, Activity.RESULT_OK, result)
        // The messages collection may be mid-write, so runCatching turns a failed read into false
        // and the polling continues until a stored message contains the image URL.
        waitFor { runCatching { StubServer.collection("messages").asJsonArray.any { it.toString().contains(img) } }.getOrDefault(false) }
        val messages = chat.findViewById<RecyclerView>(R.id.rvChat)
        val sent = (messages.adapter as UserChatAdapter).messageBeanList.indexOfFirst { it.message_image == img }
        // Scrolling lays out the sent row so that row can find its holder.
        messages.scrollToPosition(sent)

        // Tapping the sent picture opens it full screen.
        row(messages, sent).findViewById<View>(R.id.imgMessageRight).performClick()
        val full = shadowOf(chat).nextStartedActivity
        assertEquals(img, full.getStringExtra("image"))
        val viewer = Robolectric.buildActivity(FullImageViewActivity::class.java, full).setup().get()
        waitFor { viewer.findViewById<ImageView>(R.id.full_image).drawable }
        viewer.findViewById<View>(R.id.closeIV).performClick()
        assertTrue(viewer.isFinishing)
    }

    /** Images to PDF: the pictures ticked on the camera screen come back and make a PDF, which uploads. */
    @Test
    fun picturesBecomeAnUploadedPdf() {
        File(Utils.getPdfStore()).mkdirs()  // Utils keeps the first test's files folder; Robolectric gives each test a new one
        val screen = Robolectric.buildActivity(ConvertImagesToPdfActivity::class.java).setup().get()
        // The PDF screen launches the camera for a result as soon as it is set up.
        val cameraIntent = shadowOf(screen).nextStartedActivityForResult.intent
        val camera = Robolectric.buildActivity(CameraActivity::class.java, cameraIntent).setup().get()
        row(list<GalleryFragment>(camera), 0).performClick()
        row(list<PreviewNewFragment>(camera), 0).findViewById<View>(R.id.imagePreview).performClick()
        camera.findViewById<View>(R.id.doneBtn).performClick()
        waitFor { camera.isFinishing }
        // The gallery holds one picture, so exactly one path comes back.
        val picked = shadowOf(camera).resultIntent.getStringArrayListExtra("image_list")!!
        assertEquals(1, picked.size)

        shadowOf(screen).receiveResult(cameraIntent, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        // takeIf yields null until the screen's file exists with a non-zero length, so waitFor
        // keeps polling.
        val pdf = waitFor { screen.path?.takeIf { it.length() > 0 } }
        // The shadow writes its page count into the header, so one ticked picture must give one
        // finished page.
        assertTrue(pdf.readText().startsWith("%PDF-1.4\n% 1 pages"))
        screen.findViewById<View>(R.id.btnUpload).performClick()
        // The upload is stored under user id 1 and the PDF's file name. Matching its text against
        // the local file confirms the content arrived.
        waitFor { get("/user_pdf/1/${pdf.name}") == pdf.readText() }
    }

    /** Answer sheet: the camera opened for a test sheet turns the ticked pictures into a PDF and uploads it. */
    @Test
    fun answerSheetPicturesBecomeAnUploadedPdf() {
        // The convert_pdf extra puts the camera in answer-sheet mode, where done leads to the crop
        // page, then the PDF preview, then the upload.
        val camera = Robolectric.buildActivity(CameraActivity::class.java,
            Intent(app, CameraActivity::class.java).putExtra("convert_pdf", "convert_pdf")).setup().get()
        row(list<GalleryFragment>(camera), 0).performClick()
        row(list<PreviewNewFragment>(camera), 0).findViewById<View>(R.id.imagePreview).performClick()
        camera.findViewById<View>(R.id.doneBtn).performClick()
        waitFor { page<ImageCropFragment>(camera)?.view }.findViewById<View>(R.id.preview_btn).performClick()
        waitFor { page<PdfPreviewFragment>(camera)?.view }.findViewById<View>(R.id.upload_test_sheet).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Test sheet uploaded!" }
    }

    /**
     * The current page is the navigation host's primary navigation fragment. as? gives null while
     * a page of another type shows, which keeps waitFor polling.
     */
    private inline fun <reified F : Fragment> page(camera: CameraActivity) =
        camera.supportFragmentManager.findFragmentById(R.id.fragmentNavHost)?.childFragmentManager?.primaryNavigationFragment as? F

    /** The list of the camera screen's page of type [F] once it shows. */
    private inline fun <reified F : Fragment> list(camera: CameraActivity): RecyclerView = waitFor {
        // The gallery page and the preview page both keep their list under the pagerPhotos id.
        page<F>(camera)?.view?.findViewById<RecyclerView>(R.id.pagerPhotos)
    }

    /**
     * Waits until the adapter position has a bound holder, then returns its row view.
     */
    private fun row(list: RecyclerView, i: Int): View = waitFor { list.findViewHolderForAdapterPosition(i)?.itemView }

    /**
     * Blocking GET on the stub server. use closes the response, and !! fails on a missing body.
     */
    private fun get(path: String) = OkHttpClient().newCall(Request.Builder().url(base + path).build()).execute().use { it.body!!.string() }

    /**
     * Returns the first result that is neither null nor false, so it serves both values and
     * Boolean conditions. Each miss advances the main looper 50 ms and sleeps 20 ms, and the check
     * fails with "timed out" after 10 seconds.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            value()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    companion object {
        /**
         * Kept static so Gallery, which Robolectric instantiates itself, can reach the file. Every
         * setUp reassigns it.
         */
        lateinit var photo: File
    }

    /** The device's media store with one picture in one folder. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the URI, selection and sort and answers one row, filling each requested column
         * by name, with the file name for any other column. For a projection of _ID,
         * BUCKET_DISPLAY_NAME and DATA, the row is 1, Camera and the photo's path. A null
         * projection fails on the !!.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                addRow(projection!!.map {
                    when (it) {
                        MediaStore.Images.Media._ID -> 1L
                        MediaStore.Images.Media.BUCKET_ID -> "7"
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> "Camera"
                        MediaStore.Images.Media.DATA -> photo.path
                        else -> photo.name
                    }
                })
            }
        /**
         * Every URI opens the same photo read-only, whatever mode is asked for.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Writes do nothing here: insert yields null, and delete and update touch no rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** PdfDocument writes through Skia, which the JVM lacks: this stand-in counts the pages and writes a PDF naming them. */
    @Implements(PdfDocument::class)
    class PdfWriter {
        /**
         * One count per shadowed PdfDocument, raised for each finished page and printed by
         * nativeWriteTo.
         */
        private var pages = 0
        /**
         * A fixed handle is enough, since no native document exists.
         */
        @Implementation protected fun nativeCreateDocument() = 1L
        @Implementation protected fun nativeFinishPage(document: Long) { pages++ }
        /**
         * Writes the header, the page count line and the end marker in one go.
         */
        @Implementation protected fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) =
            out.write("%PDF-1.4\n% $pages pages\n%%EOF\n".toByteArray())
        @Implementation protected fun nativeClose(document: Long) {}

        companion object {
            @JvmStatic @Implementation
            fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int) = 1L
        }
    }
}
