/*
 * Shows a helpline popup and a request-call-back form as Android dialogs, backed by a stored
 * helpline number and two network calls. Opening the helpline dialog starts a request that fills
 * its texts later and stores the number and heading in shared state. The dial actions read that
 * stored number, and the call-back button swaps to a form dialog whose heading reuses the stored
 * heading. Submitting the form validates the fields, posts them as JSON and closes the form only
 * on a 200 code. Dialog references live in object fields and are cleared by dismiss listeners.
 */
package com.garrirex.customDialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.gson.JsonObject
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.model.HelpLineResponse
import com.garrirex.model.UserResponse
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiHelper
import com.garrirex.util.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A singleton, so its fields persist between dialog openings and every open overwrites them.
 */
object HelpLineDialog {
    /**
     * Reassigned on each open; it is lateinit, so reading it before any open method has run would
     * throw.
     */
    internal lateinit var mUserService: UserService
   /**
    * Internal so sendQuery can close the form on success; the safe call there makes a dismissal
    * after the form is gone a no-op.
    */
   internal var mRequestCallBackDialog: Dialog? = null
    private var mHelpLineDialog: Dialog? = null
    /**
     * Filled only by a successful helpline fetch; the form replaces its layout heading only when
     * this is non-empty.
     */
    var HeadingHelpline: String? = ""

 fun openHelpLineAlertDialog(mContext: Context, from: String) {
        mUserService = UserService(mContext.applicationContext)
        mHelpLineDialog = Dialog(mContext)
        // The identity check keeps a late dismissal of an older dialog from clearing a newer one
        // that has replaced it in the field.
        mHelpLineDialog!!.setOnDismissListener { if (mHelpLineDialog === it) mHelpLineDialog = null }
     mHelpLineDialog!!.setContentView(R.layout.custom_helpline_dialog)
     mHelpLineDialog!!.setCancelable(true)
     mHelpLineDialog!!.setCanceledOnTouchOutside(true)
        val closeDialog = mHelpLineDialog!!.findViewById<ImageView>(R.id.close_custom_update_dialog)
        val helpline_number_tvRRegular: TextView = mHelpLineDialog!!.findViewById(R.id.helpline_number_tvRRegular)
        // Must run after the content view is set, because it looks up this dialog's views; its
        // reply arrives later, so the next line reads the number stored by an earlier fetch.
        getHelpLine(mContext)
        val helpLine: String = mUserService.helpLineNumber!!
        // When nothing is stored yet, the layout's default text stays until the fetch fills it.
        if (helpLine.length!=0) {
            helpline_number_tvRRegular.text = mUserService.helpLineNumber
        }
        val call_Button_btnRMedium: TextView = mHelpLineDialog!!.findViewById(R.id.call_Button_btnRMedium)
        val request_call_back_Button_btnRMedium: TextView = mHelpLineDialog!!.findViewById(R.id.request_call_back_Button_btnRMedium)
        request_call_back_Button_btnRMedium.setOnClickListener {
            // The helpline dialog closes before the form opens, so only one dialog shows at a
            // time.
            mHelpLineDialog!!.dismiss()
            openRequestAlertDialog(mContext,from)
            Analytics().callNow("REQUEST_CALL_BACK", from)
        }
        call_Button_btnRMedium.setOnClickListener {
            // The number is read at click time, so a value that arrived after the dialog opened is
            // the one dialed.
            val number: String? = mUserService.helpLineNumber
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            intent.data = Uri.parse("tel:$number")
            mContext.startActivity(intent)
            mHelpLineDialog!!.dismiss()
            Analytics().callNow("CALL_NOW", from)
        }
     // Tapping the number acts like the call button but logs a different analytics event.
     helpline_number_tvRRegular.setOnClickListener {
         val number: String? = mUserService.helpLineNumber
         val intent = Intent(Intent.ACTION_DIAL)
         intent.data = Uri.parse("tel:$number")
         mContext.startActivity(intent)
         mHelpLineDialog!!.dismiss()
         Analytics().callNow("HELPLINE_NUMBER", from)
     }
        closeDialog.setOnClickListener {
           mHelpLineDialog!!.dismiss()
            Analytics().callNow("CLOSED_NEED_HELP", from)
        }
     // A transparent window background lets the layout's own shape and corners show.
     val window = mHelpLineDialog!!.getWindow()
     window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
     mHelpLineDialog!!.show()
    }

    /**
     * Builds the call-back form, prefills it for signed-in users and wires submit and close; it
     * reassigns mUserService like the helpline dialog does.
     */
    private fun openRequestAlertDialog(mContext: Context,from: String) {
        mUserService = UserService(mContext.applicationContext)
     mRequestCallBackDialog = Dialog(mContext)
     mRequestCallBackDialog!!.setOnDismissListener { if (mRequestCallBackDialog === it) mRequestCallBackDialog = null }
     mRequestCallBackDialog!!.setContentView(R.layout.custom_request_call_back_dialog)
     mRequestCallBackDialog!!.setCancelable(true)
     mRequestCallBackDialog!!.setCanceledOnTouchOutside(true)
        val closeDialog = mRequestCallBackDialog!!.findViewById<ImageView>(R.id.close_custom_update_dialog)
        val submit_Button_btnRMedium = mRequestCallBackDialog!!.findViewById<TextView>(R.id.submit_Button_btnRMedium)
        val name_edit_text = mRequestCallBackDialog!!.findViewById<EditText>(R.id.name_edit_text)
        val email_edit_text = mRequestCallBackDialog!!.findViewById<EditText>(R.id.email_edit_text)
        val phone_edit_text = mRequestCallBackDialog!!.findViewById<EditText>(R.id.phone_edit_text)
        val message_edit_text = mRequestCallBackDialog!!.findViewById<EditText>(R.id.message_edit_text)
        val heading_tv = mRequestCallBackDialog!!.findViewById<TextView>(R.id.heading_tv)
        if (HeadingHelpline!!.isNotEmpty()) {
            heading_tv.text=HeadingHelpline
        }
        val circularProgressBar = mRequestCallBackDialog!!.findViewById<LinearProgressIndicator>(R.id.helpline_circularProgressBar)
        val authStatus= mUserService.authStatus

        // Prefill happens only when the stored auth status is true; the user can still edit the
        // fields.
        if (authStatus!!){
            name_edit_text.setText(mUserService.name)
            email_edit_text.setText(mUserService.email)
            phone_edit_text.setText(mUserService.mobile)
        }
     submit_Button_btnRMedium.setOnClickListener(object : View.OnClickListener {
         override fun onClick(view: View) {
             // With no network the tap does nothing and shows no message; the inner check repeats
             // this test, so its toast shows only if the connection drops between the two checks.
             if (Utils.isNetworkAvailable(mContext)) {
                 if (isValidate()) {
                     val jsonObject = JsonObject()
                     jsonObject.addProperty("name", name_edit_text.getText().toString())
                     jsonObject.addProperty("email", email_edit_text.getText().toString())
                     jsonObject.addProperty("phone", phone_edit_text.getText().toString())
                     jsonObject.addProperty("query", message_edit_text.getText().toString())
                     jsonObject.addProperty("page_name", from)
                     if (Utils.isNetworkAvailable(mContext)) {
                         sendQuery(jsonObject, circularProgressBar, mContext)
                     } else {
                         showToast("Check your internet connection")
                     }
                     // Logged once validation passes, whether or not the later request succeeds.
                     Analytics().callNow("HELP_FORM_SUBMIT", from)
                 }
             }
         }

         // Checks run in order and stop at the first failure, showing one toast; for example, a
         // name "Al" with 2 characters fails the 3-character rule before the email is looked at.
         private fun isValidate(): Boolean {
             if (name_edit_text.getText().toString().length == 0) {
                 showToast("Enter Name")
                 return false
             } else if (name_edit_text.getText().toString().length < 3) {
                 showToast("Name should be minimum 3 characters")
                 return false
             } else if (email_edit_text.getText().toString().length == 0) {
                 showToast("Enter Email Address")
                 return false
             } else if (phone_edit_text.getText().toString().length < 10) {
                 showToast("Phone Number should be 10 digits")
                 return false
             } else if (message_edit_text.getText().toString().length < 10) {
                 showToast("Message should be minimum 10 characters")
                 return false
             }
             return true
         }

         private fun showToast(message: String) {
             Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
         }
     })
        closeDialog.setOnClickListener {
            mRequestCallBackDialog!!.dismiss()
        }
     val window = mRequestCallBackDialog!!.getWindow()
     window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
     mRequestCallBackDialog!!.show()
    }

    /**
     * Shows the progress bar, posts the form JSON through the retrying enqueue helper and hides
     * the bar in both callbacks.
     */
    internal fun sendQuery(jsonObject: JsonObject, circularProgressBar: LinearProgressIndicator, context: Context) {
        circularProgressBar.setVisibility(View.VISIBLE)
        val apiInterface = ApiClient.getCheckInterface()
        val call = apiInterface.requestCallBack(jsonObject)
        ApiHelper.enqueueWithRetry(call, object : Callback<UserResponse> {
            override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
                if (response.body() != null) {
                    // Only code 200 closes the form; any other code shows the server's message and
                    // leaves the form open so the user can resubmit.
                    if (response.body()!!.code == 200) {
                        mRequestCallBackDialog?.dismiss()
                        Toast.makeText(
                            context,
                            "Your Query have been submitted, " +
                                    "we will connect you soon",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(
                            context,
                            response.body()!!.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // A reply with no parseable body gets a generic retry message.
                    Toast.makeText(context, "Could not submit your query, please try again", Toast.LENGTH_LONG).show()
                }
                circularProgressBar.setVisibility(View.GONE)
            }

            // A transport failure only logs and hides the bar, so the user sees no message.
            override fun onFailure(call: Call<UserResponse>, t: Throwable) {
                t.printStackTrace()
                circularProgressBar.setVisibility(View.GONE)
            }
        })
    }

    /**
     * Fetches helpline content for the stored language slug and writes it into the open helpline
     * dialog's views.
     */
    private fun getHelpLine(context: Context?) {
        // Views are looked up before the request so the callback can update them after it returns.
        val helpline_number_tvRRegular = mHelpLineDialog!!.findViewById<TextView>(R.id.helpline_number_tvRRegular)
        // OR-ing in the underline flag keeps the existing paint flags.
        helpline_number_tvRRegular.paintFlags = helpline_number_tvRRegular.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val heading_tv = mHelpLineDialog!!.findViewById<TextView>(R.id.heading_tv)
        val subheading_tv = mHelpLineDialog!!.findViewById<TextView>(R.id.subheading_tv)
        val boldheading_tv = mHelpLineDialog!!.findViewById<TextView>(R.id.boldheading_tv)
        val helplineheading_tv = mHelpLineDialog!!.findViewById<TextView>(R.id.helplineheading_tv)
        val call_Button_btnRMedium = mHelpLineDialog!!.findViewById<TextView>(R.id.call_Button_btnRMedium)
        val or_tv = mHelpLineDialog!!.findViewById<TextView>(R.id.or_tv)
        val request_call_back_Button_btnRMedium = mHelpLineDialog!!.findViewById<TextView>(R.id.request_call_back_Button_btnRMedium)
        // Reassigns the service with the application context, matching what the open methods set.
        mUserService = UserService(context!!.applicationContext)
        val apiInterface = ApiClient.getCheckInterface()
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", mUserService.languageSlug)
        val call = apiInterface.getHelpLine(jsonObject)
        ApiHelper.enqueueWithRetry(call, object : Callback<HelpLineResponse> {
            override fun onResponse(call: Call<HelpLineResponse>, response: Response<HelpLineResponse>) {
                if (response.body() != null) {
                    if (response.body()!!.code == 200) {
                        // Saving the number makes it available to the dial actions now and to the
                        // next opening before its fetch returns.
                        mUserService.helpLineNumber = response.body()!!.data!!.helpline_number
                        helpline_number_tvRRegular.text = (response.body()!!.data!!.helpline_number)
                        heading_tv.text = (response.body()!!.data!!.heading)
                        // Stored for the call-back form, which reads it when opened from this
                        // dialog.
                        HeadingHelpline= (response.body()!!.data!!.heading)
                        subheading_tv.text = (response.body()!!.data!!.sub_heading)
                        boldheading_tv.text = (response.body()!!.data!!.bold_heading)
                        helplineheading_tv.text = (response.body()!!.data!!.helpline_heading)
                        call_Button_btnRMedium.text = (response.body()!!.data!!.green_cta)
                        or_tv.text = (response.body()!!.data!!.or)
                        request_call_back_Button_btnRMedium.text = (response.body()!!.data!!.blue_cta)
                    }
                }
            }

            // A failure is only logged; the dialog keeps whatever text it already shows.
            override fun onFailure(call: Call<HelpLineResponse>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }
}
