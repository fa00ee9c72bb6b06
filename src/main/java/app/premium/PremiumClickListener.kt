/*
 * Handles clicks on the premium screen by actionId: 0 shows an interstitial and then finishes the
 * screen, and any other id checks connectivity and updates the view model.
 */
package app.premium

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity
import app.support.showInterstitialThen

class PremiumClickListener(
    private val activity: PremiumActivity,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                activity.showInterstitialThen(false, PremiumActivity.FinishAction(activity))
            }
            else -> {
                // Taps are ignored while the loading view is shown.
                if (activity.binding.loadingView.visibility == View.VISIBLE) return
                val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The device counts as connected when an active network has capabilities; internet
                // access is not validated.
                val capabilities = connectivityManager.activeNetwork?.let(connectivityManager::getNetworkCapabilities)
                val isConnected = capabilities != null
                val viewModel = activity.viewModel
                if (isConnected) {
                    viewModel.connectionStateLazy.value.postValue(true)
                    val productDetails = viewModel.productDetails
                    // With loaded products the first becomes the selected plan; an empty list
                    // leaves the selection as it was.
                    if (productDetails.size != 0) {
                        viewModel.selectedPlanLazy.value.value = productDetails[0]
                    }
                } else {
                    viewModel.connectionStateLazy.value.postValue(false)
                }
            }
        }
    }
}
