/*
 * Runs the edit-profile screen: it fills the form from UserService, lets the user pick gender from
 * a bottom-sheet list, a date of birth from a spinner date picker, and an avatar from a server
 * list or from CameraActivity, and zooms the avatar thumbnail into a full-size overlay. Pressing
 * continue validates the form, starts the button's progress animation and sends a JSON body
 * through ProfileViewModelNew. The view model's LiveData answers drive everything after that. A
 * verified phone saves the returned UserInfo locally and closes the screen. An unverified one
 * opens OtpVerifiedActivity, whose result either saves and closes or reverts the button.
 */
package com.garrirex._profile.editprofile

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import com.garrirex.R
import com.garrirex._login.OtpVerifiedActivity
import com.garrirex._login.UserInformationHandler
import com.garrirex._profile.ProfileViewModelNew
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.camera.CameraActivity
import com.garrirex.databinding.ActivityUpdateProfileBinding
import com.garrirex.databinding.SelectAvatarBottomSheetBinding
import com.garrirex.model.Avatar
import com.garrirex.model.UserInfo
import com.garrirex.util.ItemOffsetDecoration
import com.garrirex.util.ProgressBarDialog
import com.garrirex.util.Utils
import com.garrirex.util.gone
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt injects userService before onCreate runs. The activity is its own click listener, and
 * onClick routes only the continue button.
 */
@AndroidEntryPoint
class UpdateProfileActivity : Hilt_UpdateProfileActivity<ActivityUpdateProfileBinding>(), View.OnClickListener {

    /**
     * This view model is shared with AvatarsAdapter. Its chooseImageEvent, selectedItem, uri,
     * state, userResponseLiveData and errorMessage streams are all observed in onCreate and
     * observeData.
     */
    private val viewModel: ProfileViewModelNew by viewModels()

    @Inject
    lateinit var userService: UserService

    /**
     * The binding is lazy, so getLayout and every view lookup in this class share one inflated
     * instance.
     */
    private val binding by lazy { ActivityUpdateProfileBinding.inflate(LayoutInflater.from(this)) }
    /**
     * Holds the chosen date of birth. It starts at the current time, seeds the picker's default
     * date, and is what updateDateInView formats.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private var mProfileKey: String = ""
    /**
     * Set from the first element of the view model's state data. Only its male list is read, both
     * for the avatar sheet and for index lookups in the selectedItem observer.
     */
    private var avatarsList: Avatar? = null
    /**
     * One dialog is reused for the avatar sheet, so the selectedItem and uri observers can dismiss
     * it even though openAvatarBottomSheet replaces its content on every open.
     */
    private val bottomSheet: BottomSheetDialog by lazy { BottomSheetDialog(this) }
    private var userSelectedProfileAvatar: String? = null
    private var gender: String? = null
    /**
     * Receives the OtpVerifiedActivity result. On RESULT_OK it saves userInfo with a non-null
     * assertion, which holds because navigation to OTP only happens from the userResponseLiveData
     * observer after userInfo is assigned. It then shows success and finishes after 1000 ms. Any
     * other result reverts the continue button to its idle state.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val retrieveUserInfo = UserInformationHandler(this)
                retrieveUserInfo.updateUserInfo(userInfo!!)
                binding.btnContinue.success()
                Handler(Looper.getMainLooper()).postDelayed({
                    this@UpdateProfileActivity.finish()
                }, 1000)
            } else {
                binding.btnContinue.revertAnimation()
            }
        }
    /**
     * Receives the camera result as an "img_file" string. That string becomes the new avatar in
     * UserService and is pushed to viewModel.uri, whose observer redraws the thumbnail. The
     * profile is then sent immediately with verifyOtp false, without running isValid.
     */
    private val resultLauncherImageUplaod: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {

                result.data?.getStringExtra("img_file")?.let { imageUri ->
                    userService.avatar = imageUri
                    viewModel.uri.value = Uri.parse(imageUri)
                    updateUserDetails(false)
                }
            }
        }
    private var isApiCalled = false
    /**
     * Latest user returned by the update call. It must be set before resultLauncher reads it.
     */
    private var userInfo: UserInfo? = null

    /**
     * The zoom animation currently running, or null. Each new zoom cancels it first so two sets
     * never drive the same view properties, and both listeners null it on end or cancel.
     */
    private var currentAnimator: Animator? = null

    /**
     * Both fields are assigned in onCreate before their touch listeners are set, so
     * updateDateInView can only run after onCreate.
     */
    private lateinit var genderEditText: EditText
    private lateinit var dateTextView: EditText
    override fun getLayout(): ActivityUpdateProfileBinding {
        return binding
    }

    /**
     * Observers are registered before getAvatarList is requested, and fillUserInfo runs after the
     * avatar is cached in userSelectedProfileAvatar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setListeners()
        userSelectedProfileAvatar = userService.avatar
        observeData()
        viewModel.getAvatarList()
        fillUserInfo()

        val imageView = binding.ivProfileImage
        val expandedImageView = binding.expandedImage
        // Loads the current avatar as a rounded bitmap. The click-to-zoom listener is attached
        // only once the bitmap exists, because zoomImageFromThumb needs that bitmap to fill the
        // overlay.
        Glide.with(this).asBitmap().apply(RequestOptions.bitmapTransform(RoundedCorners(24)))
            .load(userService.avatar).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    imageView.setImageBitmap(resource)
                    imageView.setOnClickListener {
                        zoomImageFromThumb(imageView, expandedImageView, resource)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })

        binding.imgEdit.setOnClickListener {
            openAvatarBottomSheet()
        }
         dateTextView = binding.dobEt
       genderEditText = binding.genderEt
        // Acting on ACTION_UP and returning true consumes the tap, so the field opens the gender
        // sheet instead of the keyboard. Other actions return false and are left to the EditText.
        genderEditText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                setupGenderBottomSheet(this)
                true
            } else {
                false
            }
        }


        // Uses the same touch pattern as the gender field, so a tap opens the date picker instead
        // of editing the text.
        dateTextView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                showDatePickerDialogWithAnimation()
                true
            } else {
                false
            }
        }

        viewModel.chooseImageEvent.observe(this@UpdateProfileActivity) {
            Timber.d(">>>>>>>>>>>>Got the click")
            chooseImage()
        }

        // A value of -1 means nothing is selected. Any other value indexes the male avatar list.
        // For example, 2 picks the third URL, which is stored and drawn, and then the sheet
        // closes. The non-null assertions throw if the list has not loaded or the value is null.
        viewModel.selectedItem.observe(this@UpdateProfileActivity) {
            if (it != -1) {
                setUpUserSelectedAvatar(avatarsList?.male!![it!!])
                bottomSheet.dismiss()
            }
        }
        // An empty URI string skips the redraw, but the sheet is dismissed in either case.
        viewModel.uri.observe(this@UpdateProfileActivity) {
            if (it.toString().isNotEmpty()) {
                Glide.with(this).asBitmap().apply(RequestOptions.bitmapTransform(RoundedCorners(24)))
                    .load(it).into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            binding.ivProfileImage.setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })

            }
            bottomSheet.dismiss()
        }

        binding.mailCl.setOnClickListener {
            Utils.hideKeyboard(activity = this)
        }

    }

    /**
     * A fresh sheet binding is inflated on each open, so the item decoration is added to a new
     * RecyclerView and never stacks. If the avatar list has not arrived yet, the adapter is null
     * and the sheet shows no avatars.
     */
    private fun openAvatarBottomSheet() {
        val bindingBottomSheet =
            SelectAvatarBottomSheetBinding.inflate(LayoutInflater.from(this@UpdateProfileActivity))
        bottomSheet.setContentView(bindingBottomSheet.root)
        bindingBottomSheet.rvAvatars.adapter = avatarsList?.male?.let {
            AvatarsAdapter(
                it,
                viewModel
            )
        }
        val itemOffsetDecoration = ItemOffsetDecoration(this@UpdateProfileActivity, R.dimen._10sdp)
        bindingBottomSheet.rvAvatars.addItemDecoration(itemOffsetDecoration)

        bindingBottomSheet.txtchoosefromgalley.setOnClickListener {
            viewModel.uploadFromGallery()
            bottomSheet.dismiss()
        }
        bottomSheet.show()
    }
    /**
     * Does nothing for a null bitmap. Otherwise it shows the close cross and the overlay with a
     * BlurBuilder background. It then animates the overlay from the thumbnail's bounds to the
     * container's bounds, and wires a tap on the overlay to reverse the animation.
     */
    private fun zoomImageFromThumb(
        thumbView: ImageView,
        expandedImageView: ImageView,
        bitmapFromGlide: Bitmap?
    ) {
        bitmapFromGlide?.let { bitmap ->

        // If there's an animation in progress, cancel it immediately and proceed with this one.
        currentAnimator?.cancel()

        // Load the high-resolution "zoomed-in" image.
        expandedImageView.setImageBitmap(bitmap)

            val colorId = Color.parseColor("#FFFFFF")
        val cross = binding.cross
        cross.show()

            val blurredBitmap = BlurBuilder.blur(expandedImageView.context, colorId)
            expandedImageView.background = BitmapDrawable(expandedImageView.resources, blurredBitmap)

            // Calculate the starting and ending bounds for the zoomed-in image.
            // This step involves lots of math. Yay, math.
            val startBoundsInt = Rect()
            val finalBoundsInt = Rect()
            val globalOffset = Point()

            // The start bounds are the global visible rectangle of the thumbnail,
            // and the final bounds are the global visible rectangle of the container
            // view. Also set the container view's offset as the origin for the
            // bounds, since that's the origin for the positioning animation
            // properties (X, Y).
            thumbView.getGlobalVisibleRect(startBoundsInt)
            // Both rectangles are shifted by the container's global offset, so they are measured
            // from the same origin that TRANSLATION_X and TRANSLATION_Y use.
            findViewById<View>(R.id.container)
                .getGlobalVisibleRect(finalBoundsInt, globalOffset)
            startBoundsInt.offset(-globalOffset.x, -globalOffset.y)
            finalBoundsInt.offset(-globalOffset.x, -globalOffset.y)

            val startBounds = RectF(startBoundsInt)
            val finalBounds = RectF(finalBoundsInt)

            // Adjust the start bounds to be the same aspect ratio as the final
            // bounds using the "center crop" technique. This prevents undesirable
            // stretching during the animation. Also calculate the start scaling
            // factor (the end scaling factor is always 1.0).
            val startScale: Float
            // Example for the vertical branch: the final bounds are 1000x2000 (ratio 0.5) and the
            // start bounds are 100x100 (ratio 1). Since 0.5 > 1 is false, startScale = 100/1000 =
            // 0.1. startHeight is then 0.1*2000 = 200, so deltaHeight = 50. The start bounds grow
            // to 100x200, which matches ratio 0.5.
            if ((finalBounds.width() / finalBounds.height()
                        > startBounds.width() / startBounds.height())
            ) {
                // Extend start bounds horizontally
                startScale = startBounds.height() / finalBounds.height()
                // Example for this branch: the final bounds are 1000x500 and the start bounds are
                // 100x100. startScale = 100/500 = 0.2, so startWidth = 0.2*1000 = 200 and each
                // side widens by 50.
                val startWidth: Float = startScale * finalBounds.width()
                val deltaWidth: Float = (startWidth - startBounds.width()) / 2
                startBounds.left -= deltaWidth
                startBounds.right += deltaWidth
            } else {
                // Extend start bounds vertically
                startScale = startBounds.width() / finalBounds.width()
                val startHeight: Float = startScale * finalBounds.height()
                val deltaHeight: Float = (startHeight - startBounds.height()) / 2
                startBounds.top -= deltaHeight
                startBounds.bottom += deltaHeight
            }

            // Show the zoomed-in view. When the animation begins, it will
            // position the zoomed-in view in the place of the thumbnail.
            expandedImageView.visibility = View.VISIBLE

            // Set the pivot point for SCALE_X and SCALE_Y transformations
            // to the top-left corner of the zoomed-in view (the default
            // is the center of the view).
            expandedImageView.pivotX = 0f
            expandedImageView.pivotY = 0f

            // With the pivot at the top-left, scaling from startScale to 1 while translating from
            // startBounds.left/top makes the overlay's corner track the thumbnail's corner.
            val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, startScale, 1f)
            val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, startScale, 1f)
            val translateX = PropertyValuesHolder.ofFloat(
                View.TRANSLATION_X, startBounds.left, finalBounds.left
            )
            val translateY = PropertyValuesHolder.ofFloat(
                View.TRANSLATION_Y, startBounds.top, finalBounds.top
            )
            val alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)

            // Construct and run the parallel animation of the translation, scale
            // and alpha properties.
            currentAnimator = AnimatorSet().apply {
                play(
                    ObjectAnimator.ofPropertyValuesHolder(expandedImageView, scaleX, scaleY, alpha)
                ).with(
                    ObjectAnimator.ofPropertyValuesHolder(expandedImageView, translateX, translateY)
                )
                // The zoom-in and the zoom-out both run for 300 ms with deceleration.
                duration = 300
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        currentAnimator = null
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        currentAnimator = null
                    }
                })
                start()
            }

            // Upon clicking the zoomed-in image, it should zoom back down
            // to the original bounds and show the thumbnail instead of
            // the expanded image.
            expandedImageView.setOnClickListener {
                currentAnimator?.cancel()

                binding.cross.gone()
                // Animate the positioning, sizing and alpha properties in parallel,
                // back to their original values.
                currentAnimator = AnimatorSet().apply {
                    // The cloned holders replay the same properties with their ends swapped. Alpha
                    // only falls to 0.3, so it is the GONE set in the listener that actually hides
                    // the overlay.
                    play(
                        ObjectAnimator.ofPropertyValuesHolder(
                            expandedImageView,
                            scaleX.clone().apply { setFloatValues(1f, startScale) },
                            scaleY.clone().apply { setFloatValues(1f, startScale) },
                            alpha.clone().apply { setFloatValues(1f, 0.3f) }
                        )
                    ).with(
                        ObjectAnimator.ofPropertyValuesHolder(
                            expandedImageView,
                            translateX.clone().apply { setFloatValues(finalBounds.left, startBounds.left) },
                            translateY.clone().apply { setFloatValues(finalBounds.top, startBounds.top) }
                        )
                    )
                    duration = 300
                    interpolator = DecelerateInterpolator()
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The overlay is hidden on cancel as well as on end. Because
                            // zoomImageFromThumb cancels first and only then sets the overlay
                            // VISIBLE, a new zoom that interrupts a shrink still ends up visible.
                            thumbView.alpha = 1f
                            expandedImageView.visibility = View.GONE
                            currentAnimator = null
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            thumbView.alpha = 1f
                            expandedImageView.visibility = View.GONE
                            currentAnimator = null
                        }
                    })
                    start()
                }

            }
        }
    }

     /**
      * Builds a new dialog for every tap with four fixed options. The chosen label is written to
      * genderEt, which is what updateUserDetails sends, and to gender, and then the dialog closes.
      */
     fun setupGenderBottomSheet(context: Context) {
        val bottomSheetDialog = BottomSheetDialog(context)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_select_gender_bottom_sheet, null)
        val listView = view.findViewById<ListView>(R.id.genderListView)
        LinearLayoutManager(context)

        val genderOptions = arrayOf("Male", "Female", "Prefer Not Say", "Others")

        val arrayAdapter =
            ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, genderOptions)
        listView.adapter = arrayAdapter

        val listener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            val selectedGender = parent.getItemAtPosition(position).toString()
            binding.genderEt.setText(selectedGender)
            gender = selectedGender
            bottomSheetDialog.dismiss()
        }

        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        listView.onItemClickListener = listener
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    /**
     * The callback writes the picked year, month and day into calendar before formatting. Calendar
     * months are zero-based, as is the month read back for defaultDate.
     */
    private fun showDatePickerDialogWithAnimation() {
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateDateInView()


        }

        SpinnerDatePickerDialogBuilder()
            .context(this)
            .callback(listener)
            .spinnerTheme(R.style.SpinnerStyle)
            .showDaySpinner(true)
            .showTitle(true)
            .minDate(1995, 1, 1)
            .maxDate(2007, 1, 2)
            .defaultDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            .build()
            .show()

    }


    /**
     * A fixed pattern and locale make the text independent of device settings. For example, 5
     * March 2001 is shown as "05/03/2001".
     */
    private fun updateDateInView() {
        val myFormat = "dd/MM/yyyy" // format of the date
        val sdf = SimpleDateFormat(myFormat, Locale.ENGLISH)
        dateTextView.setText(sdf.format(calendar.time))
    }


    /**
     * Copies the UserService values into the form and builds a "Welcome, " line with the name in
     * bold. A gender or date of birth that is already set gets a "This cannot be changed" warning,
     * and genderTv or dobTv is disabled.
     */
    private fun fillUserInfo() = with(binding) {

        nameEt.setText(userService.name)
        val spannableString = SpannableString(userService.name)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, 0)
        welcomeNote.text = TextUtils.concat("Welcome, ", spannableString)
        phoneEt.setText(userService.mobile)
        phoneEt.isActivated = false

        emailEt.setText(userService.email)

        if (!userService.userGenderToShow.isNullOrEmpty()) {
            binding.genderEt.setText(userService.userGenderToShow)
            binding.genderWarningTv.text = "This cannot be changed"
            binding.genderTv.isClickable = false
            binding.genderTv.isEnabled = false
            binding.genderTv.isActivated = false
        } else {
            binding.genderEt.setText(userService.userGenderToShow)
        }
        if (!userService.userDOBToShow.isNullOrEmpty()) {
            binding.dobEt.setText(userService.userDOBToShow)
            binding.dobWarningTv.text = "This cannot be changed"
            binding.dobTv.isClickable = false
            binding.dobTv.isEnabled = false
            binding.dobTv.isActivated = false

        } else {
            binding.dobEt.setText(userService.userDOBToShow)
        }

        Glide.with(applicationContext).load(userService.avatar).centerCrop()
            .into(binding.ivProfileImage)



        // Clears any error shown on the date field as soon as it holds text.
        binding.dobEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (!s.isNullOrEmpty()) {
                        binding.dobEt.error = null
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }


        })

        // Clears any error shown on the gender field as soon as it holds text.
        binding.genderEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (!s.isNullOrEmpty()) {
                        binding.genderEt.error = null
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }


        })
    }

    private fun setListeners() {
        binding.btnContinue.setOnClickListener(this)
    }

    /**
     * Redraws the thumbnail from UserService after the avatar list arrives.
     */
    private fun updateAvatarViews() {

        Glide.with(this).load(userService.avatar).into(binding.ivProfileImage)
    }

    /**
     * The URL goes into UserService right away, so the next updateUserDetails sends it. The
     * rounded bitmap then replaces the thumbnail and re-arms the zoom click listeners with that
     * bitmap.
     */
    private fun setUpUserSelectedAvatar(avatar: String) {
        userService.avatar = avatar

        Glide.with(this).asBitmap().apply(RequestOptions.bitmapTransform(RoundedCorners(24)))
            .load(userService.avatar).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    binding.ivProfileImage.setImageBitmap(resource)
                    Timber.d(">>>>>>>>>>>Glide " + userService.avatar)
                    val imageView = binding.ivProfileImage
                    imageView.setOnClickListener {
                        val thumbnailImageView = binding.ivProfileImage
                        val expandedImage = binding.expandedImage
                        zoomImageFromThumb(thumbnailImageView, expandedImage, resource)
                    }
                    val expandedImageView = binding.expandedImage
                    expandedImageView.setOnClickListener {
                        val expandedImageView = binding.expandedImage
                        val imageView = binding.ivProfileImage
                        zoomImageFromThumb(expandedImageView, imageView, resource)

                    }
                }


                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })


    }

    private fun observeData() {
        // Each update response dismisses the progress dialog and is kept in userInfo. An
        // is_phone_verified value of 1 saves it locally, shows success and finishes after 500 ms.
        // Any other value goes to OTP verification.
        viewModel.userResponseLiveData.observe(this) { userinfo ->
            ProgressBarDialog.dismiss()
            val userInformationHandler = UserInformationHandler(this)
            userInfo = userinfo
            isApiCalled = true
            if (userinfo.is_phone_verified == 1) {
                userInformationHandler.updateUserInfo(userInfo!!)
                binding.btnContinue.success()
                Handler(Looper.getMainLooper()).postDelayed({
                    this@UpdateProfileActivity.finish()
                }, 500)

            } else {
                navigateToOptVerificationActivity()
            }
        }


        // Assumes the state data is an ArrayList<Avatar> and uses its first element, so an empty
        // list throws at index 0.
        viewModel.state.observe(this) {
            val response = it.data as ArrayList<Avatar>
            avatarsList = response[0]
            updateAvatarViews()
        }


        // On failure it shows the message, removes the progress dialog and returns the button to
        // idle so the user can retry.
        viewModel.errorMessage.observe(this) {
            showToast(it)
            ProgressBarDialog.dismiss()
            binding.btnContinue.revertAnimation()

        }

    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast: the name must have
     * at least 3 characters, the email must be non-empty and match Patterns.EMAIL_ADDRESS, and the
     * phone must be non-empty, match Patterns.PHONE and be exactly 10 characters long. For
     * example, "+919876543210" matches the pattern but fails on length.
     */
    private fun isValid(): Boolean {
        val pattern = Patterns.PHONE
        val phone = binding.phoneEt.text.toString()
        if (binding.nameEt.text.toString().length < 3) {
            showToast(getString(R.string.enter_valid_name))
            return false
        }
        if (binding.nameEt.text.toString().isEmpty()) {
            showToast(getString(R.string.enter_name))
            return false
        }
        if (binding.emailEt.text.toString().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(binding.emailEt.text.toString())
                .matches()
        ) {
            showToast(getString(R.string.enter_valid_email))
            return false
        }
        if (phone.isEmpty()) {
            showToast(getString(R.string.enter_mobile_number))
            return false
        }
        if (!pattern.matcher(phone).matches()) {
            showToast(getString(R.string.enter_mobile_number))
            return false
        }
        if (phone.length != 10) {
            showToast(getString(R.string.enter_mobile_number))
            return false
        }

        return true
    }

    /**
     * Sends the current field texts and the UserService avatar under fixed keys, with verifyOtp
     * passed through to the view model. It also logs the same values to Analytics. Continue passes
     * true, and the camera result passes false.
     */
    private fun updateUserDetails(verifyOtp: Boolean) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("name", binding.nameEt.text.toString())
        jsonObject.addProperty("email", binding.emailEt.text.toString())
        jsonObject.addProperty("phone_number", binding.phoneEt.text.toString())
        jsonObject.addProperty("gender", binding.genderEt.text.toString())
        jsonObject.addProperty("dob", binding.dobEt.text.toString())
        jsonObject.addProperty("avatar", userService.avatar)

        viewModel.updateUserProfile(jsonObject, verifyOtp)
        Analytics().updateProfile(
            binding.emailEt.text.toString(),
            binding.phoneEt.text.toString(),
            binding.nameEt.text.toString(),
            binding.genderEt.text.toString(),
            binding.dobEt.text.toString()
        )


    }

    override fun setToolbarText(): String {
        return "Edit Profile"
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    /**
     * Waits 500 ms, then opens OTP verification with the typed phone number and request_otp set.
     * The outcome comes back through resultLauncher.
     */
    private fun navigateToOptVerificationActivity() {
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this, OtpVerifiedActivity::class.java)
            intent.putExtra("phone_number", binding.phoneEt.text.toString())
            intent.putExtra("request_otp", true)
            resultLauncher.launch(intent)
        }, 500)
    }

    /**
     * Invalid input returns before anything changes. With a network, the button animation starts
     * before the request, so the later success, error or OTP result can end it. Without a network,
     * only a toast is shown and the button stays idle.
     */
    private fun continueUpdatingProfile() {
        if (!isValid()) {
            return
        }
        if (Utils.isNetworkAvailable(this)) {
            binding.btnContinue.startAnimation()
            updateUserDetails(true)
            return
        }
        showToast(this.getString(R.string.check_your_internet))

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.btnContinue.id -> continueUpdatingProfile()
        }
    }



    /**
     * Opens CameraActivity tagged with update_profile. Its result is read in
     * resultLauncherImageUplaod through the "img_file" extra.
     */
    private fun chooseImage() {
        val intent = Intent(this, CameraActivity::class.java)
        intent.putExtra("from", "update_profile")
        resultLauncherImageUplaod.launch(intent)
    }


}
