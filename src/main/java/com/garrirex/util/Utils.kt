/*
 * Groups app-wide helpers as static members of the Utils companion object: network checks,
 * duration formatting, toasts and dialogs, WhatsApp and image-share intents, permission checks,
 * folder paths and small view helpers. The shared state is the application instance and its
 * external files path, both read once when the companion is first used, plus a screen density that
 * dp fills in on first use. Folder paths are plain strings built from that path, and the folders
 * exist on disk only after newStructure or newTempStructure creates them. Image sharing runs
 * checkStoragePermission, then either requestStoragePermission or a Glide bitmap load that feeds
 * imageShare.
 */
package com.garrirex.util

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garrirex.MyApplication
import com.garrirex.analytics.Analytics
import com.garrirex.helper.Utility
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class Utils{
    companion object{
        /**
         * Read once when the companion object is first used. If MyApplication.instance is still
         * null at that moment, context and path stay null for the life of the process.
         */
        private val context = MyApplication.instance
        /**
         * Null when context or the external files directory is null. The string concatenations
         * below then insert the text "null", so pdfdownload becomes "null/Garrirex/EBook".
         */
        private val path = context?.getExternalFilesDir(null)?.absolutePath
        private val pdfdownload = path + File.separator + "Garrirex" + File.separator + "EBook"
        const val TAG = "PlayerUtils"
        /**
         * Request code passed to requestPermissions. An Activity's onRequestPermissionsResult
         * receives 2001 when the answer comes from requestStoragePermission.
         */
        const val PERMISSION_REQUEST_CODE = 2001

        const val DataBaseVersionCode = 200
        /**
         * Cached screen density for dp. The value 1f means either that the density has not been
         * read yet or that it is exactly 1.
         */
        private var density = 1f

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // From API 23 the capabilities of the active network are checked. A missing network or
            // a missing capabilities object gives false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = connectivityManager.activeNetwork ?: return false
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

                return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            } else {
                // Older devices use NetworkInfo instead, and no active network gives false.
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                return activeNetworkInfo?.isConnected ?: false
            }
        }

        /**
         * Formats a duration as mm:ss, or as hh:mm:ss when the hour count is non-zero after
         * wrapping at 24. The sign is handled separately: the absolute value is formatted and "-"
         * is put in front. For example, 65,000 ms gives "01:05", -3,725,000 ms gives "-01:02:05",
         * and 90,000,000 ms (25 hours) gives "01:00:00".
         */
        @JvmStatic
        fun milltominute(ms: Long): String {
            var milliseconds = ms

            val isNegative = milliseconds < 0
            if (isNegative) {
                milliseconds = Math.abs(milliseconds)
            }

            val seconds = (milliseconds / 1000).toInt() % 60
            val minutes = (milliseconds / (1000 * 60) % 60).toInt()
            val hours = (milliseconds / (1000 * 60 * 60) % 24).toInt()

            // The hour field is chosen only by the hour value after the modulo, so exactly
            // 86,400,000 ms (24 hours) prints the short form "00:00".
            return if (hours == 0)
                if (isNegative)
                    "-" + String.format("%02d:%02d", minutes, seconds)
                else
                    String.format("%02d:%02d", minutes, seconds)
            else
                if (isNegative)
                    "-" + String.format("%02d:%02d:%02d", hours, minutes, seconds)
                else
                    String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }

        /**
         * Shows a long toast through the application context without posting to the main thread,
         * so it must be called from a thread that has a Looper, normally the main thread.
         */
        @JvmStatic
        fun showToast(msg: String){
            Toast.makeText(MyApplication.instance,msg,Toast.LENGTH_LONG).show()
        }

        /**
         * Posts the toast to the main looper, so this overload can be called from a background
         * thread. The given context is held until the posted block runs.
         */
        @JvmStatic
        fun showToast(msg: String, context: Context){
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context,msg,Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Returns the Garrirex/EBook path string built once during companion setup. It does not
         * create the folder.
         */
        fun getPdfdownload(): String {
            return pdfdownload
        }

        /**
         * Where PDFs made on the device are kept: the Garrirex/Ebook folder that newStructure
         * creates.
         */
        fun getPdfStore(): String {
            return path + File.separator + "Garrirex" + File.separator + "Ebook"
        }

        /**
         * Path of the Temp folder, rebuilt from path on each call. newTempStructure creates it.
         */
        fun getPdfTempDownload(): String {
            return path + File.separator + "Garrirex" + File.separator + "Temp"
        }

        fun newTempStructure() {
            // mkdirs also creates Garrirex if it is missing. Its false result, which it returns
            // when the folder already exists or cannot be made, is ignored.
            File(getPdfTempDownload()).mkdirs()
        }

        /**
         * The folder that offline quiz packages are unpacked into.
         */
        val offlineQuiz: String
            get() = path + File.separator + "Garrirex" + File.separator + "OfflineQuiz"

        /**
         * The current date and time with its spaces taken out, e.g. "16-12-202604:20:26".
         */
        fun getSpaceTrailedCurrentTimeStamp(): String {
            // A new formatter is made on each call, so no formatter state is shared between
            // threads. Locale.ENGLISH keeps the digits ASCII whatever the device language.
            return SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(Date()).replace(" ", "")
        }

        fun showToastShort(msg: String) {
            Toast.makeText(MyApplication.instance, msg, Toast.LENGTH_SHORT).show()
        }

        /**
         * Gives the same output as milltominute, including the "-" prefix and the 24-hour wrap.
         */
        fun formatTime(ms: Long): String = milltominute(ms)

        /**
         * Each button closes the dialog and then runs its action.
         */
        fun showConfirmationDialog(
            context: Context?,
            title: String,
            message: String,
            positiveButtonText: String,
            positiveButtonAction: () -> Unit,
            negativeButtonText: String,
            negativeButtonAction: () -> Unit
        ) {
            // A null context returns before any builder is created, so no dialog appears and
            // neither action runs.
            AlertDialog.Builder(context ?: return)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText) { _, _ -> positiveButtonAction() }
                .setNegativeButton(negativeButtonText) { _, _ -> negativeButtonAction() }
                .show()
        }

        fun openWhatsapp(link: String?) {
            // A null link returns without starting anything. Any URI that an installed app handles
            // with ACTION_VIEW is accepted.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link ?: return))
            // The application context is not an Activity, so starting an activity from it requires
            // the new-task flag.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            MyApplication.instance!!.startActivity(intent)
        }

        /**
         * Opens a WhatsApp chat with number (country code first, digits only) with message typed in.
         */
        fun sendMessageToWhatsApp(message: String, number: String) {
            // Only the message is percent-encoded; number goes into the query exactly as given.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$number&text=${Uri.encode(message)}"))
            // setPackage limits the intent to the WhatsApp app, so no chooser or browser can
            // handle it instead.
            intent.setPackage("com.whatsapp")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            MyApplication.instance!!.startActivity(intent)
        }

        /**
         * Any exception from the input method service is printed and swallowed, so a failure
         * leaves the keyboard as it was.
         */
        fun hideKeyboard(activity: Activity) {
            try {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                //Find the currently focused view, so we can grab the correct window token from it.
                var view = activity.currentFocus
                //If no view currently has focus, create a new one, just so we can grab a window token from it
                if (view == null) {
                    view = View(activity)
                }
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Both legacy storage permissions are read on every call, but the API level alone decides
         * which pair of results counts.
         */
        fun checkStoragePermission(context: Context): Boolean {
            val writePermission = ActivityCompat.checkSelfPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val readPermission = ActivityCompat.checkSelfPermission(context,Manifest.permission.READ_EXTERNAL_STORAGE)

            // On API 33 and later, granted image and video media access counts as storage access,
            // and the legacy read and write results are not used. Below 33, both read and write
            // must be granted.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val mediaVideo =
                    ActivityCompat.checkSelfPermission(context,Manifest.permission.READ_MEDIA_VIDEO)
                val mediaImages =
                    ActivityCompat.checkSelfPermission(context,Manifest.permission.READ_MEDIA_IMAGES)

                if (mediaVideo == PackageManager.PERMISSION_GRANTED  && mediaImages == PackageManager.PERMISSION_GRANTED)
                    true
                else
                    false
            } else {

                if (writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED)
                    true
                else
                    false
            }

        }

        /**
         * Requests the same pair of permissions that checkStoragePermission tests on this API
         * level. The answer arrives later in the activity's onRequestPermissionsResult with
         * PERMISSION_REQUEST_CODE.
         */
        fun requestStoragePermission(activity:Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ),
                    PERMISSION_REQUEST_CODE
                )
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    PERMISSION_REQUEST_CODE
                )
            }
        }

        fun imageShare(context: Context, imageUri: Uri, text: String) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            // Gives the receiving app temporary read access to imageUri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // If no app accepts the intent, the exception is printed and a toast is shown, so the
            // app does not crash.
            try {
                context.startActivity(intent)
            } catch (e: android.content.ActivityNotFoundException) {
                e.printStackTrace()
                showToast("Error ${Unit}")
            }
        }

        /**
         * Logs the share to Analytics only when an image URL is given, then shares only if storage
         * permission is already held. Without permission it requests it and returns, so the caller
         * must call shareData again after the user allows it.
         */
        fun shareData(activity: Activity,image:String,text:String,code:String,screeName: String = "referandearn") {
            val context:Context = activity.applicationContext

            if(image.isNotEmpty()){
                Analytics().shareReferAndEarn(image,text,code,screeName)
            }

            if(!com.garrirex.util.Utils.checkStoragePermission(activity)){
                com.garrirex.util.Utils.requestStoragePermission(activity)
            }else{
                // Glide is given the application context, so the load is not tied to the
                // activity's lifecycle. The bitmap is delivered later on the main thread.
                Glide.with(context)
                    .asBitmap()
                    .load(image)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The bitmap is saved through Utility.saveImageInQ, and the Uri it
                            // returns is what gets shared.
                            imageShare(activity, Utility.saveImageInQ(activity,resource),text)
                        }

                        // No view holds the loaded bitmap, so there is nothing to release here.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            // This method is called when the ImageView is cleared
                        }
                    })
            }
        }

        fun newStructure() {
            // Both !! operators throw if the application instance or its external files directory
            // is null. The companion's path, by contrast, lets null through.
            val path = MyApplication.instance!!.getExternalFilesDir(null)!!
                .absolutePath
            val garrirexDir = File(path,"Garrirex")
            if (!garrirexDir.exists()) garrirexDir.mkdirs()
            // This creates Garrirex/Ebook under the app's external files directory. It is spelled
            // "Ebook" here but "EBook" in pdfdownload.
            val ebookDir = File(path + "/Garrirex","Ebook")
            if (!ebookDir.exists()) ebookDir.mkdirs()
            // File drops trailing slashes, so ebookPathDir and ebookSlashDir name the same folder
            // as ebookDir. Once that folder exists, their exists() checks are true and nothing
            // more is created.
            val ebookPathDir = File(path + "/Garrirex/Ebook")
            if (!ebookPathDir.exists()) ebookPathDir.mkdirs()
            val ebookSlashDir = File(path + "/Garrirex/Ebook/")
            if (!ebookSlashDir.exists()) ebookSlashDir.mkdirs()
        }

        /**
         * Returns zero-padded strings in the order seconds, minutes, hours, not hours first. Hours
         * wrap at 24. For example, 3,725,000 ms gives ("05", "02", "01").
         */
        fun millisecondsToTime(milliSecond: Long): Triple<String, String, String> {
            val seconds = (milliSecond / 1000).toInt() % 60
            val minutes = (milliSecond / (1000 * 60) % 60).toInt()
            val hours = (milliSecond / (1000 * 60 * 60) % 24).toInt()

            val secondString = if (seconds < 10) { "0$seconds" } else { "$seconds" }
            val hourString = if (hours < 10) { "0$hours" } else { "$hours" }
            val minuteString = if (minutes < 10) { "0$minutes" } else { "$minutes" }

            return Triple(secondString, minuteString, hourString)
        }


        fun formatMilliseconds(milliseconds: Long): String {
            val sdf = SimpleDateFormat("mm:ss", Locale.ENGLISH)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val date = Date(milliseconds)
            // Only minutes and seconds are printed, so the time wraps every hour. UTC keeps the
            // device's zone offset out of the minutes: 125,000 ms gives "02:05" in any zone.
            return sdf.format(date)
        }

        /**
         * Explains which permission to grant and, when OK is pressed, opens the settings details
         * page for package com.garrirex and then finishes the screen. The context must be an
         * Activity, because it is cast to one after the settings page is started. The dialog has
         * only the OK button.
         */
        fun showDialog(context: Context,string:String) {
            AlertDialog.Builder(context)
                .setTitle("Need $string Permission")
                .setMessage("Click ok -> Click on Permission -> Allow $string permission")
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", "com.garrirex", null)
                    intent.data = uri
                    context.startActivity(intent)
                    (context as Activity).finish()
                }
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()
        }

        /**
         * Only ACCESS_COARSE_LOCATION is checked.
         */
        fun checkPermissionForLocation(context: Context): Boolean {
            val result = ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            )
            return if (result == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                false
            }
        }

        /**
         * The parameters arrive as left, right, top, bottom and are passed to setMargins in its
         * own left, top, right, bottom order. The view's layout params must be MarginLayoutParams,
         * or the cast throws. Assigning them back makes the view request a new layout.
         */
        fun setMargin(view: View, left: Int, right: Int, top: Int, bottom: Int) {
            val params = view.layoutParams
            (params as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
            view.layoutParams = params
        }

        fun vibrate(context: Context, duration: Long) {
            // If the system service fails or is not a Vibrator, v is null and the method does
            // nothing.
            val v: Vibrator? = try {
                context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            } catch (ignored: Exception) {
                null
            }
            if (v != null) {
                // From API 26 a one-shot effect at the default amplitude is used; older devices
                // use the plain duration overload.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    v.vibrate(
                        VibrationEffect.createOneShot(
                            duration,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                } else {
                    v.vibrate(duration)
                }
            }
        }

        fun getQuote(context: Context): String {
            val quotes = arrayOf(
                "अपने सपनों को पाने के लिए मेहनत करो, क्योंकि सपनों का सच होता है।",
                "जीवन की राह में सफलता पाने के लिए सीमाओं को छोड़ना पड़ता है।",
                "शिक्षा ही वो तेज हवा है जो हर किताब को उड़ा देती है।",
                "संकल्पित होकर उड़ना सीखो, क्योंकि आसमान की कोई सीमा नहीं होती।",
                "संघर्ष करो, सिर्फ जीत ही जीत की राह होती है।",
                "सच्ची मेहनत से भविष्य बनाओ, क्योंकि वो तुम्हारे दम पर होगा।",
                "अपने सपनों को पूरा करने के लिए तैयार रहो, चाहे रास्ता जितना भी कठिन हो।",
                "सिखो, बदलो, और अच्छे इंसान बनो।",
                "जब तुम दूसरों की मदद करते हो, तो तुम अपने आप को भी मजबूत करते हो।",
                "विजयी वो होता है जो हारने के बावजूद फिर से उठता है।",
                "सपने नहीं होते हूँड़ते, उन्हें पूरा किया जाता है।",
                "जब जिम्मेदारी से काम लिया जाता है, तो सफलता खुद बच कर नहीं रहती।",
                "अपनी क्षमताओं का सही इस्तेमाल करो, वो हमेशा तुम्हारे साथ रहेगी।",
                "समय का महत्व समझो, क्योंकि वो वापस नहीं आता।",
                "सिखो, बढ़ो, और दुनिया को बदलो।",
                "छोटी सी कोशिश भी बड़ा इतिहास बना सकती है।",
                "जब तुम सपनों की ओर चलते हो, तो पूरी दुनिया तुम्हारे साथ चलती है।",
                "हर समस्या का हल होता है, बस उसे समझने की कोशिश करो।",
                "जीतने के लिए तैयार रहो, हारने का डर नहीं।",
                "अपनी मंजिल को पाने के लिए निरंतर प्रयास करो, रुकना मत।",
                "शिक्षा ही है जो तुम्हें असली स्वतंत्रता देती है।",
                "जो बीत गया, उसे भूलो, अगली कदमों की तैयारी करो।",
                "सोचो मत, करो। सफलता तुम्हारे कदमों में है।",
                "शिक्षा का महत्व समझो, वो तुम्हें अगले स्तर तक ले जाता है।",
                "संघर्ष करो, क्योंकि वो तुम्हें सफलता की ओर ले जाता है।",
                "हर कठिनाई एक अवसर होता है, सिर्फ उसे पहचानो।",
                "अपनी मानवीयता को समझो, वो हमेशा तुम्हारे साथ रहेगी।",
                "समय के साथ बदलाव होता है, पर इरादे अटल रहे, तब ही सफलता मिलती है।",
                "सपने वो नहीं होते जो हम सोते समय देखते हैं, बल्कि जो हमें सोने नहीं देते।",
                "हर मुश्किल को एक अवसर मानो, जो तुम्हें मजबूती देने आया है।",
                "संघर्ष में अपनी ताकत को पहचानो, क्योंकि वही तुम्हें सबसे आगे ले जाती है।",
                "हर नया दिन एक नया अवसर है, उसे पकड़ो और अपनी सीमाओं को पार करो।",
                "जीत का मूलमंत्र है, हारना मत।",
                "सफलता के लिए दृढ़ संकल्प और उन्नति के लिए प्रतिबद्धता जरूरी है।",
                "अपनी भूलों से सीखो, पर दूसरों की गलतियों से भी सीखो।",
                "मानवीयता में एकता है, और एकता में ताकत है।",
                "सपनों को छूने के लिए उन्हें देखना ही काफी नहीं, उन्हें पाने के लिए मेहनत और संघर्ष जरूरी है।",
                "सच्ची मेहनत से हर मुश्किल को आसान बनाया जा सकता है।",
                "स्वप्न देखने से पहले, उन्हें पूरा करने का निश्चय करो।",
                "सफलता के लिए केवल सोचना ही काफी नहीं, क्रियाशीलता भी जरूरी है।",
                "अपने असफलताओं से निराश न हो, उनसे सीखो और आगे बढ़ो।",
                "हर दरवाज़े के पीछे एक नया दरवाज़ा खुलता है, बस वो दरवाज़ा खोजो।",
                "समय तुम्हारा सबसे बड़ा मूल्यवान संसाधन है, इसे बेकार न करो।",
                "अपनी उम्र का हिसाब नहीं, अपने सपनों का हिसाब करो।",
                "सफलता की चाबी है अनवरत प्रयास और निरंतर संघर्ष।",
                "असफलता तब होती है जब हार मान ली जाती है, संघर्ष जारी रखो।",
                "बदलाव शुरू तुमसे होता है, तब तक बदलाव करते रहो जब तक वह जरूरी न हो जाये।",
                "हर कठिनाई को एक नया मौका मानो, जो तुम्हें और मजबूत बनाए।",
                "सफलता का रास्ता तुम्हारे संघर्ष के ऊपर निर्भर करता है, उसे नकारना मत।",
                "जो कुछ भी तुम सोच सकते हो, वह संभव है।",
                "सपनों को बाँधने के लिए सीमाएँ नहीं, संकल्प चाहिए।",
                "सफलता उसे मिलती है जो हारने की बजाय हार से सीखता है।",
                "समय गुजरता रहता है, लेकिन समय का सदुपयोग करना सीखो।",
                "उच्चता की ऊँचाईयों तक पहुंचने के लिए तय करो, फिर सिर झुकाना मत।",
                "आगे बढ़ने के लिए पीछे मुड़ना जरूरी नहीं होता, बस सीधे रास्ते पर चलते रहो।",
                "संघर्ष का मतलब है सफलता की ओर बढ़ना, न कि हार मानना।",
                "कामयाबी के रास्ते पर धीरज और दृढ़ निश्चय से चलो।",
                "जो तुम्हारी मेहनत को नकारते हैं, वे तुम्हें तुम्हारे लक्ष्य के करीब ले जाते हैं।",
                "समृद्धि का रहस्य है संघर्ष को नापना, न कि संघर्ष से भागना।",
                "अगर तुम कुछ पाना चाहते हो, तो तुम्हें उसकी प्राप्ति के लिए मेहनत करनी होगी।",
                "सपनों को बुनने के लिए सोचो, पर करने के लिए बढ़ो।",
                "सफलता का सबसे बड़ा सौभाग्य होता है, पर वह सौभाग्य सिर्फ मेहनती लोगों के लिए होता है।",
                "अगर तुम सच्चे और निष्ठावान हो, तो दुनिया तुम्हारी मदद करेगी।",
                "जो लोग दोस्ती करने की बजाय दुश्मनी करते हैं, उन्हें भी तुम्हारे सपनों का हिस्सा बनाओ।",
                "समझो कि जीत हार की ओर की पहली कदम होती है।",
                "कभी भी हारने से पहले, खुद को समझो कि तुम्हें क्या सिखाना है।",
                "असफलता का अर्थ है, अभी तक सफलता का समय नहीं आया है।",
                "स्वप्न देखने का मतलब है, उन्हें पूरा करने का संकल्प रखना।",
                "जब तुम अपनी गलतियों को स्वीकार करते हो, तो तुम्हारी सीख बढ़ती है।",
                "समय अनमोल होता है, इसे बेकार न करो।",
                "सपनों की ऊंचाइयों तक पहुंचने के लिए मेहनत करो, बाकी सब अपने आप में मिल जाएगा।",
                "अपनी मंजिल को पाने के लिए ताकत से चलो, हार मानने का डर मत करो।",
                "जो लोग दूसरों की मदद करते हैं, वे खुद भी सबसे आगे बढ़ते हैं।",
                "स्वप्न देखने से पहले, उन्हें पूरा करने का इरादा पक्का करो।",
                "सच्चे और निष्ठावान मेहनती होने से ही सपनों को हकीकत में बदला जा सकता है।",
            )
            // indices.random() uses Kotlin's default Random, so every entry is equally likely on
            // each call and the same quote can come up twice in a row.
            return quotes[quotes.indices.random()]
        }

        /**
         * Repeats a scale-up-and-back bump on the card for as long as it stays attached. Each bump
         * lasts duration milliseconds on both axes.
         */
        fun CardView.runBumpAnimation(bumpScale: Float = 1.2f, duration: Long = 500) {
            // Capture the initial scaleX and scaleY values
            val initialScaleX = this.scaleX
            val initialScaleY = this.scaleY

            // Create ObjectAnimator for scaling up and down animation
            val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", initialScaleX, bumpScale, initialScaleX)
            // Each animator goes from the current scale to bumpScale and back, for example 1.0 to
            // 1.2 to 1.0 with the defaults, so the card ends each bump at the scale it started
            // from.
            val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", initialScaleY, bumpScale, initialScaleY)

            // Set animation duration
            scaleXAnimator.duration = duration
            scaleYAnimator.duration = duration

            // Optional: Set interpolators for different effects
            scaleXAnimator.interpolator = AccelerateDecelerateInterpolator() // Default
            scaleYAnimator.interpolator = AccelerateDecelerateInterpolator()

            // Restart both animators whenever one of them ends, so the bump repeats while the card
            // is attached to a window. A detached card stops after the current bump, and starts
            // again when it is attached.
            val restartListener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    // isAttachedToWindow here is the card's own property. The listener is on both
                    // animators, so both are started again when either one ends.
                    if (isAttachedToWindow) {
                        scaleXAnimator.start()
                        scaleYAnimator.start()
                    }
                }
            }

            // Attach the restart listener to both animators
            scaleXAnimator.addListener(restartListener)
            scaleYAnimator.addListener(restartListener)
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Only scaleX is checked, because every start in this method starts both
                    // animators together.
                    if (!scaleXAnimator.isStarted) {
                        scaleXAnimator.start()
                        scaleYAnimator.start()
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })

            // Post the animation to ensure it starts after the view is laid out
            this.post {
                scaleXAnimator.start()
                scaleYAnimator.start()
            }
        }

        fun dp(value: Float, context: Context): Int {
            // The density is read from resources only while the cache still holds 1f. On a device
            // whose density is exactly 1, it is therefore read again on every call.
            if (density == 1f) {
                checkDisplaySize(context)
            }
            // Zero maps to 0, and any other value is rounded up. For example, 10 dp at density
            // 2.75 is 27.5, which gives 28.
            return if (value == 0f) {
                0
            } else Math.ceil((density * value).toDouble()).toInt()
        }

        private fun checkDisplaySize(context:Context) {
            try {
                val newDensity = context.resources.displayMetrics.density
                // A density of exactly 1 is not stored, so the cache keeps its unread value. Any
                // error is printed and the cache is left as it was.
                if (newDensity.compareTo(1f) != 0) {
                    density = newDensity
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
