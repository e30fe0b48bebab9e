/*
 * Builds a fixed ReferEarnData from literal values and publishes it through pageData after a 2000
 * ms delay. The activity calls getPageData from onCreate and renders whatever arrives. Each call
 * starts another delayed emission.
 */
package com.garrirex.referandearn

import androidx.lifecycle.MutableLiveData
import com.garrirex.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReferEarnViewModel : BaseViewModel() {

    /**
     * Observers attach to this instance, so replacing it would leave them watching the old one.
     */
    var pageData = MutableLiveData<ReferEarnData>()

    fun getPageData() {
        // The two trailing colour strings must be parseable, because the activity tints with them
        // via Color.parseColor.
        val cashData = BalanceData(
            "Your Balance",
            "Withdrawl करने के लिए 2 Referral बाकी",
            "imageurl",
            "₹ 50.00",
            "#630BC8",
            "#3E1F62"
        )

        val coinData = BalanceData(
            "Vidya Coins",
            "\u0906\u092a\u0915\u093e \u0905\u092a\u0928\u093e \u092a\u095d\u093e\u0908 \u0915\u093e \u0916\u095b\u093e\u0928\u093e",
            "imageurl",
            "50000",
            "#1E36BC",
            "#091054"
        )

        // Seven entries, all with the same text and colour, each handed to ShareStepsAdapter.
        val shareEarnSteps = arrayListOf(
            ShareEarnSteps("anything","Step 1","अपने रेफरल कोड/लिंक को अपने दोस्तों के साथ साझा करें","#9346EA"),
            ShareEarnSteps("anything","Step 2","अपने रेफरल कोड/लिंक को अपने दोस्तों के साथ साझा करें","#9346EA"),
            ShareEarnSteps("anything","Step 3","अपने रेफरल कोड/लिंक को अपने दोस्तों के साथ साझा करें","#9346EA"),
            ShareEarnSteps("anything","Step 4","अपने रेफरल कोड/लिंक को अपने दोस्तों के साथ साझा करें","#9346EA"),
            ShareEarnSteps("anything","Step 4","अपने रेफरल कोड/लिंक को अपने दोस्तों के साथ साझा करें","#9346EA"),
            ShareEarnSteps("anything","Step 4","अपने रेफरल कोड/लिंक को अपने दोस्तों के साथ साझा करें","#9346EA"),
            ShareEarnSteps("anything","Step 4","अपने रेफरल कोड/लिंक को अपने दोस्तों के साथ साझा करें","#9346EA")
        )

        val data =
            ReferEarnData(
                "#0D051A",
                "#0D051A",
                "#1E1824",
                "#9346EA",
                "Refer and Earn",
                null,
                "https://cdn.example/singleliveclass/new-single-liveclass/58633/time_2024-11-04_14:59:48.jpg?width=650",
                cashData,
                coinData,
                shareEarnSteps
            )

        // Assigning value calls setValue, which must run on the main thread, so this relies on the
        // scope behind launch dispatching there.
        launch {
            delay(2000)
            pageData.value = data
        }
    }
}
