/*
 * Holds the language-picker screen state and gates it on native ads: showAdAndWait suspends until
 * the ad helper calls back, and onAdFinished clears the loading flags once the ads have settled.
 */
package app.language2

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.ads2.NativeAdHelper
import base.BaseViewModel
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

class LanguageViewModel (
    application: Application
) : BaseViewModel(application){
    /**
     * Filled once in init with every LanguageItemState constant, in declaration order.
     */
    val languages = MutableLiveData<List<LanguageItemState>>()
    val selectedLanguage = MutableLiveData<LanguageItemState>()

    val loadingState = MutableLiveData<Boolean>()

    var previousLanguage : LanguageItemState? = null
    // Cờ đánh dấu quảng cáo đang được load/hoặc đang hiển thị
    var isAdLoading = false

    init {
        languages.value = LanguageItemState.values().toList()
    }

    // CHo quảng cáo load xong
    suspend fun showAdAndWait(activity: Activity, adContainer: View, adType: String) {
        // Suspends until the helper invokes the callback; if it never does, this call never
        // returns.
        suspendCoroutine<Unit> { continuation ->
            val resumed = Ref.BooleanRef()
            NativeAdHelper.instance.loadLanguageNativeAd(
                activity,
                adContainer,
                false,
                adType,
                ResumeOnceAction(resumed, continuation)
            )
        }
    }

    // Quảng cáo load xong thì thoát looading ngôn ngữ
    fun onAdFinished() {
        loadingState.value = false
        isAdLoading = false

        // Copies the selection into previousLanguage and assigns it back, so observers of
        // selectedLanguage receive it again.
        selectedLanguage.value?.let { selected ->
            previousLanguage = selected
            previousLanguage?.let {
                selectedLanguage.value = it
            }
        }
    }
}
