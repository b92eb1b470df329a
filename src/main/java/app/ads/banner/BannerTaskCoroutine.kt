/*
 * Keeps a banner ad slot refreshed for as long as the manager's activity lives. Each pass of the
 * loop starts a coroutine on the main dispatcher that asks AdManager.loadAd for ad type 0. On
 * success it posts a BannerLoadTask to the UI thread, and it drops errors. The loop then suspends
 * for a random number of seconds before the next request.
 */
package app.ads.banner

import com.calbevik.tdsmart.dto.Ad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BannerTaskCoroutine(private val manager: AdManager, completion: kotlin.coroutines.Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    // AdManager hands this object to CoroutineHelper.launch as the coroutine's block.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Stop once the activity is gone
        while (true) {
            if (manager.activity == null || manager.activity!!.isDestroyed) {
                return
            }
            // The request runs in its own new scope, so the loop does not wait for the ad to
            // arrive before it starts its delay.
            CoroutineScope(Dispatchers.Main).launch {
                // Get banner ad
                AdManager.loadAd(
                    0,
                    object : AdManager.AdListener {
                        override fun onSuccess(ad: Ad) {
                            // The activity is checked again because it may have been destroyed
                            // while the request was running.
                            if (!manager.activity!!.isDestroyed) {
                                manager.activity!!.runOnUiThread(BannerLoadTask(manager, ad))
                            }
                        }

                        override fun onError(errorMessage: String) {
                            // Ignore error
                        }
                    }
                )
            }

            // Delay for random interval in seconds
            val mil = (manager.adType .. manager.retryDelay).random() * 1000L
            if (mil > 0L) delay(mil)
        }
    }
}
