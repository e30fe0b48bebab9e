/*
 * Sends an incoming link to the repository and routes to a screen based on the reply.
 */
package com.garrirex._launcher.data

import android.app.Activity

import com.google.gson.JsonObject
import com.garrirex._launcher.RedirectTo
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DynamicLinkViewModel @Inject constructor( private val dynamicLinkRepository: DynamicLinkRepository) :BaseViewModel(){

    fun dynamicLink(url:String,context : Activity){
        // Without a valid network the call does nothing, and no error is posted.
        if(isValidNetwork()){
            launch {
                val data = JsonObject()
                data.addProperty("url", url)
                // The repository call runs on the IO dispatcher, and its result is handled on
                // Main.
                val result=withContext(Dispatchers.IO){
                    dynamicLinkRepository.getDynamicLinkData(data)

                }
                withContext(Dispatchers.Main){
                    when(result){
                        is UseCaseResult.Success->
                            if(result!=null&&!context.isFinishing){

                                val response=result.data
                                // Only code 200 with non-null data leads to a redirect; other
                                // codes are dropped silently.
                                if(response.code==200){
                                    if(response.data!=null) {
                                        response.data?.let {
                                            // The original url is stored on the details before
                                            // they are passed to RedirectTo.
                                            it.urlPath = url
                                            RedirectTo().particularScreen(it, context)
                                        }
                                    }
                                }
                            }

                        is UseCaseResult.Exception->errorMessage.setValue(
                            result.exception.message)
                    }

                }

            }
        }
    }
}
