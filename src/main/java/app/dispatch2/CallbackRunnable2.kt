/*
 * A Runnable that holds four untyped arguments and an integer selector, `fifth`, and on run()
 * casts them to the types the chosen branch needs. Branch 0 takes a use-case entry out of the
 * released set, releases it, closes its surface and runs a runnable after both related futures are
 * combined. Branch 1 forwards a partial camera capture result, and branch 7 sets a close listener
 * before showing an interstitial. The other branches cast and forward all four arguments to one
 * method each, and any wrong argument type fails with ClassCastException at run time.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import app.ads2.InterstitialUtil
import app.mappers.DeferrableSurface
import capture.CaptureCallbacks
import com.applovin.impl.ce_2
import com.applovin.impl.d5_2
import com.applovin.impl.la_2
import com.applovin.impl.ma_2
import com.applovin.impl.nc_2
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.ud_2
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.inmobi.media.b7_2
import com.inmobi.media.u6_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.vungle.ads.internal.load.`c_2$b`
import com.vungle.ads.internal.load.`e_2$b`
import concurrency.ExecutorProvider
import downloads.DownloadStatus
import futures.FutureCombiner
import java.io.File
import org.json.JSONObject

/**
 * Each branch fixes the types that first to fourth must have for its selector.
 */
class CallbackRunnable2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Int
) : Runnable {
    override fun run() {
        // Values outside 0..11 fall through to the else branch.
        when (fifth) {
            0 -> {
                val manager = first as UseCaseManager
                val entry = second as UseCaseEntry
                val deferrableSurface = third as DeferrableSurface
                val runnable = fourth as Runnable

                // The entry is removed from releasedEntries before releaseEntry is called. The
                // surface is closed before its termination future is read, so that future belongs
                // to a surface whose close has already started.
                manager.releasedEntries.remove(entry)
                val closeFuture =
                    manager.releaseEntry(entry)
                deferrableSurface.close()

                val futures = listOf(closeFuture, deferrableSurface.getTerminationFuture())
                // The combiner is built over a copy of the two futures, and runnable is attached
                // to it as a listener. Both the combiner and the listener use the executor from
                // ExecutorProvider.get().
                FutureCombiner(
                    ArrayList(futures),
                    false,
                    ExecutorProvider.get()
                )
                    .addListener(
                        runnable,
                        ExecutorProvider.get()
                    )
            }

            1 -> {
                val holder = first as CaptureCallbacks.CaptureCallbackHolder
                val session = second as CameraCaptureSession
                val request = third as CaptureRequest
                val partialResult = fourth as CaptureResult

                // The partial result is passed to the held callback with the same session and
                // request.
                holder.callback.onCaptureProgressed(session, request, partialResult)
            }

            2 -> {
                val callback = first as ce_2.a_2
                val helper = second as ce_2
                val displayParams = third as nc_2
                val requestParams = fourth as ud_2

                // The four arguments are passed unchanged to the static d on ce_2.a_2.
                ce_2.a_2.d(callback, helper, displayParams, requestParams)
            }

            3 -> {
                val callbackHelper = first as d5_2
                val adViewHelper = second as com.applovin.impl.adview.a_2
                val activity = third as Activity
                val eventName = fourth as String

                // Arguments are forwarded in the same order they were received.
                d5_2.a(
                    callbackHelper,
                    adViewHelper,
                    activity,
                    eventName
                )
            }

            4 -> {
                val controller = first as ma_2
                val loadEvent = second as la_2
                // The third argument is not cast and is passed on as Any?, so it may be null or of
                // any type.
                val maxAdElement = third
                val items = fourth as List<*>

                ma_2.a(
                    controller,
                    loadEvent,
                    maxAdElement,
                    items
                )
            }

            5 -> {
                val group = first as com.applovin.impl.mediation.g
                val viewGroup = second as ViewGroup
                val adPresenter = third as androidx.lifecycle.i_2
                val appCompatActivity = fourth as Activity

                // The view group, presenter and activity are forwarded with the group to the
                // static o.
                com.applovin.impl.mediation.g.o(
                    group,
                    viewGroup,
                    adPresenter,
                    appCompatActivity
                )
            }

            6 -> {
                val sdk = first as j_2
                val urlString = second as String
                val imageView = third as ImageView
                val placeHolder = fourth as Uri

                // The SDK object, URL string, image view and placeholder Uri are forwarded to
                // ImageViewUtils.h.
                ImageViewUtils.h(
                    sdk,
                    urlString,
                    imageView,
                    placeHolder
                )
            }

            7 -> {
                val util = first as InterstitialUtil
                val listener = second as InterstitialUtil.AdClosedListener
                val interstitialAd = third as InterstitialAd
                val activity = fourth as Activity

                // The listener is stored on the util before show() is called, so it is already set
                // when show() starts.
                Log.d(InterstitialUtil.TAG, "InterstitialAd will show")
                util.adClosedListener = listener
                interstitialAd.show(activity)
            }
            8 -> {
                val initializer = first as b7_2
                val context = second as Context
                val accountId = third as String
                val callback = fourth as u6_2

                // The context, account id and callback are forwarded to the static a on b7_2.
                b7_2.a(initializer, context, accountId, callback)
            }

            9 -> {
                val context = first as Context
                val listener = second as SdkInitializationListener
                val accountId = third as String
                val userDetails = fourth as JSONObject

                // The user details JSONObject is passed along with the account id and listener.
                InMobiSdk.a(
                    context,
                    listener,
                    accountId,
                    userDetails
                )
            }

            10 -> {
                val levelPlayNativeAd = first as LevelPlayNativeAd
                val adData = second as AdapterNativeAdData
                val viewBinder = third as AdapterNativeAdViewBinder
                val adInfo = fourth as AdInfo

                // The ad data, view binder and AdInfo are forwarded together with the native ad
                // instance.
                LevelPlayNativeAd.f(
                    levelPlayNativeAd,
                    adData,
                    viewBinder,
                    adInfo
                )
            }

            11 -> {
                val unzipDir = first as File
                val helper = second as `c_2$b`
                val downloadManager = third as com.vungle.ads.internal.downloader.c_2
                val loadController = fourth as com.vungle.ads.internal.load.c_2

                // The unzip directory comes first, followed by the helper, the download manager
                // and the load controller.
                `c_2$b`.a(
                    unzipDir,
                    helper,
                    downloadManager,
                    loadController
                )
            }

            else -> {
                // The else branch casts the request, download manager, DownloadStatus and
                // destination File, then forwards them to the static b.
                val request = first as com.vungle.ads.internal.downloader.a_2.a_3
                val downloadManager = second as com.vungle.ads.internal.downloader.c_2
                val status = third as DownloadStatus
                val destinationPath = fourth as File

                `e_2$b`.b(
                    request,
                    downloadManager,
                    status,
                    destinationPath
                )
            }
        }
    }
}
