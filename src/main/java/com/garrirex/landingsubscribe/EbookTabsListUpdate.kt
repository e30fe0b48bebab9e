/*
 * Hides the loader for any non-null tabs response, then publishes it to eBookTabList on code 200,
 * else posts a failed status; null is ignored.
 */
package com.garrirex.landingsubscribe

import com.garrirex.landingsubscribe.ui.ebooks.model.EbookTabs
import com.garrirex.model.NetworkCallStatus

internal fun LandingViewModel.updateEbookTabsList(ebookTabList: EbookTabs?) {
    ebookTabList?.let {
        showLoader.value = false
        if (it.code == 200) {
            eBookTabList.value = ebookTabList
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
        }
    }
}
