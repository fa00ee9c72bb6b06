/*
 * Runs one of many deferred actions on a single payload, picking the action by an integer id given
 * at construction. run() switches on taskId, casts payload to the type that id expects, and either
 * calls that type's own method or runs a short inline routine (font loading, view scanning,
 * database refresh, locale sync). A payload whose type does not match its id fails with a
 * ClassCastException. Instances are meant to be posted to a thread or handler; each run() performs
 * its one action, and the code adds no guard against being run more than once.
 */
package app.runner

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.analytics.session.RootViewFinder
import app.binding.AnnotationBinding
import app.database.DatabaseObserver
import app.database.DatabaseTask
import app.dispatch2.ListenerRegistry
import app.dispatch2.Releasable
import app.dispatch2.Reloadable
import app.dispatch2.StateHost
import app.dispatch2.TaskDispatcher
import app.mappers.DeferrableSurface
import app.outcome.LocaleWrap
import app.outcome.PlatformLocaleList
import app.outcome.Tracer
import app.outcome.VersionCheck
import app.support.CustomToast
import app.support.hide
import app.support.show
import app.tasks2.TaskRequests
import app.tasks2.TaskRunner
import checks.StateNotifier
import com.adjust.sdk.ActivityHandler
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.language.LanguageActivity
import com.valledex.languagetranslator.ui.component.nativefull.NativeFullAdsActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import com.inmobi.media.b0_2
import filter.ViewFilter
import jobs.Dispatcher
import polling.Poller
import shield.ErrorHandler
import suggest.ViewClickTracker
import suggest.ViewHierarchy
import suggest.ViewImpressionTask
import typeface.FontFiles
import typeface.TypefaceFactory

/**
 * A [Runnable] that performs one of several deferred actions on [payload], chosen by [taskId].
 */
class DispatchTask(
    val payload: Any,
    val taskId: Int
) : Runnable {

    /**
     * Handles id 9. It takes this observer's entry out of the manager's map and, if the entry was
     * still there, may refresh the database.
     */
    private fun refreshObserver() {
        val observer = payload as DatabaseObserver
        val manager = observer.manager
        val key = observer.key
        // The removal happens under the map's own lock, so only one run can take the entry. Any
        // later run for the same key gets null.
        val wrapper = synchronized(manager.observers) {
            manager.observers.remove(key)
        }
        // A null wrapper means the key was already removed or was never there, and nothing else
        // happens.
        if (wrapper != null) {
            // The refresh runs only when the checker accepts the wrapper's table ids.
            if (manager.checker.check(*wrapper.tableIds)) {
                val helper = manager.helper
                // This also skips the refresh while the helper is closed, so a closed helper is
                // never asked for its writable database.
                if (helper.isOpen()) {
                    manager.refresh(helper.openHelper.writableDatabase)
                }
            }
        }
    }

    /**
     * Any id without its own branch falls through to the else branch, which casts payload to b0_2.
     */
    override fun run() {
        when (taskId) {
            8 -> {
                val loader = payload as androidx.emoji2.text.k_2.b_2
                // If there is no callback under the lock, nothing is loaded and the method returns
                // at once.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val result = loader.d()
                    val resultCode = result.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.d) {
                        }
                    }
                    // Any nonzero result code throws here. The outer catch sends the exception to
                    // the callback's a(), not to the caller.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // Each beginSection is paired with an endSection in a finally block, so the
                    // trace sections stay balanced even when building the typeface or the repo
                    // throws. The value of this expression is the object built by the inner try.
                    val repo = try {
                        Tracer.Sections.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceFactory.impl.createFromFonts(loader.a, arrayOf(result), 0)
                        val buffer = FontFiles.map(loader.a, result.uri)
                        // A missing typeface or buffer becomes an exception, which then takes the
                        // same failure path as a bad result code.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Tracer.Sections.beginSection("EmojiCompat.MetadataRepo.create")
                            androidx.emoji2.text.m_2(typeface, androidx.emoji2.text.l_2.a(buffer))
                        } finally {
                            Tracer.Sections.endSection()
                        }
                    } finally {
                        Tracer.Sections.endSection()
                    }
                    // Success is delivered under the same lock as the null check, and h is read
                    // again because it may have been cleared in the meantime.
                    synchronized(loader.d) {
                        loader.h?.b(repo)
                    }
                    // b() is called after success and again in the catch after failure, so it runs
                    // in both outcomes.
                    loader.b()
                } catch (th: Throwable) {
                    // Any throwable, including one from building the typeface or the repo, is
                    // delivered through a() on the callback, if one is present.
                    synchronized(loader.d) {
                        loader.h?.a(th)
                    }
                    loader.b()
                }
            }
            11 -> ActivityHandler.b(payload as ActivityHandler)
            12 -> AppLovinFullscreenActivity.b(payload as AppLovinFullscreenActivity)
            13 -> com.applovin.exoplayer2.ui.d_2.u(payload as com.applovin.exoplayer2.ui.d_2)
            14 -> MaxAdViewImpl.i(payload as MaxAdViewImpl)
            27 -> com.inmobi.ads.controllers.e_2.u(payload as com.inmobi.ads.controllers.e_2)
            28 -> com.inmobi.media.a1_2.b(payload as com.inmobi.media.g)
            10 -> {
                // This task has no action of its own and always fails.
                payload as DatabaseTask
                throw NullPointerException()
            }
            15 -> com.applovin.impl.sdk.j_2.t(payload as com.applovin.impl.sdk.j_2)
            16 -> MaxNativeAdView.c(payload as MaxNativeAdView)
            17 -> {
                val binding = payload as AnnotationBinding
                binding.firstOption.setSelected(false)
                binding.secondOption.setSelected(false)
                binding.actionButton.setEnabled(true)
            }
            18 -> {
                val languageActivity = payload as LanguageActivity
                // A visibility of 0 is View.VISIBLE. Data loads only while the spinner is still
                // shown and the activity is alive, so a late run does nothing to a finished or
                // destroyed activity.
                if (languageActivity.binding.gLoading.visibility == 0 &&
                    !languageActivity.isFinishing &&
                    !languageActivity.isDestroyed
                ) {
                    languageActivity.binding.gLoading.hide()
                    languageActivity.viewModel.loadData()
                }
            }
            19 -> (payload as NativeFullAdsActivity).binding.ivClose.show()
            20 -> {
                val translatorActivity = payload as TranslatorActivity
                val message = translatorActivity.getString(R.string.download_successfully)
                CustomToast.showToast(translatorActivity, message, 1)
            }
            21 -> {
                val reason = payload as com.facebook.appevents.o_2
                // The call is skipped entirely once ErrorHandler reports this class as crashing.
                // Otherwise a throwable is passed to ErrorHandler rather than rethrown.
                if (!ErrorHandler.isCrashing(com.facebook.appevents.h_2::class.java)) {
                    try {
                        com.facebook.appevents.h_2.d(reason)
                    } catch (th: Throwable) {
                        ErrorHandler.handleThrowable(com.facebook.appevents.h_2::class.java, th)
                    }
                }
            }
            22 -> {
                val task = payload as ViewImpressionTask
                // This uses the same crash gate as id 21, but keyed on ViewImpressionTask.
                if (!ErrorHandler.isCrashing(ViewImpressionTask::class.java)) {
                    try {
                        val activityRef = task.activityRef
                        try {
                            // The activity comes from a weak reference, so it may be gone. In that
                            // case there is no root view or activity and the scan is skipped.
                            val rootView = RootViewFinder.getRootView(activityRef.get() as Activity?)
                            val activity = activityRef.get() as Activity?
                            if (rootView != null && activity != null) {
                                for (child in ViewHierarchy.collectViews(rootView)) {
                                    if (ViewFilter.shouldSkip(child)) {
                                        continue
                                    }
                                    val text = ViewHierarchy.getText(child)
                                    // Only views with 1 to 300 characters of text get a click
                                    // tracker. For example, an empty label and a 301-character
                                    // text are both skipped, while a 300-character one is kept.
                                    if (text.length > 0 && text.length <= 300) {
                                        ViewClickTracker.attach(child, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Failures while scanning the views are ignored.
                        }
                    } catch (th: Throwable) {
                        // Exceptions from the scan itself are swallowed by the inner catch, so
                        // only other throwables reach this handler.
                        ErrorHandler.handleThrowable(ViewImpressionTask::class.java, th)
                    }
                }
            }
            23 -> (payload as com.facebook.internal.o_2.a_2).a()
            24 -> (payload as com.facebook.internal.q_2.b_2).a()
            25 -> {
                val dispatcher = payload as Dispatcher
                // The work is not run inline. A new TaskDispatcher with id 18 is queued on the
                // dispatcher's own executor.
                dispatcher.executor.execute(TaskDispatcher(dispatcher, 18))
            }
            26 -> (payload as Poller).setActive(false)
            3 -> ListenerRegistry.listeners.remove(payload as DeferrableSurface)
            4 -> {
                val releasable = payload as Releasable
                // The object passes itself as the argument to its own release method.
                releasable.release(releasable)
            }
            5 -> TaskRunner.process((payload as TaskRequests.Request).task)
            6 -> (payload as com.google.common.util.concurrent.i_2).cancel(true)
            9 -> refreshObserver()
            1 -> (payload as Reloadable).reload()
            2 -> {
                val tick = payload as StateHost.StateCallback.Tick
                // A cancelled tick does nothing. Otherwise the notifier is told whether the host's
                // state equals 6, and the host is then updated.
                if (!tick.cancelled) {
                    StateNotifier.update(null, tick.parent.host.state == 6)
                    // A ready parent gets a full apply and any other parent gets a partial one. In
                    // both cases true is passed.
                    if (tick.parent.isReady()) {
                        tick.parent.host.applyFull(true)
                    } else {
                        tick.parent.host.applyPartial(true)
                    }
                }
            }
            0 -> {
                // Hands the stored app locales to the system locale service once, on API 33 and later.
                val context = payload as Context
                // Below API 33 the whole sync is skipped, but localeApplied is still set at the
                // end.
                if (Build.VERSION.SDK_INT >= 33) {
                    val componentName = ComponentName(
                        context,
                        "androidx.appcompat.app.AppLocalesMetadataHolderService"
                    )
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED. Once the holder service has been
                    // enabled below, later runs skip the sync, so it happens only once per install
                    // state.
                    if (context.packageManager.getComponentEnabledSetting(componentName) != 1) {
                        val locales: LocaleWrap
                        if (VersionCheck.isAtLeastT()) {
                            var localeManager: Any? = null
                            // Uses the locale system service of the first delegate that is still
                            // alive and has a context. If there is none, the locales are treated
                            // as empty.
                            for (reference in ActivityDelegate.activeDelegates) {
                                val delegate = reference.get() ?: continue
                                val delegateContext = delegate.findContext() ?: continue
                                localeManager = delegateContext.getSystemService("locale")
                                break
                            }
                            locales = if (localeManager != null) {
                                LocaleWrap(PlatformLocaleList(ActivityDelegate.LocaleManagerHelper.getLocales(localeManager)))
                            } else {
                                LocaleWrap.empty
                            }
                        } else {
                            // Before T, the locales requested through the delegates are used,
                            // falling back to the empty list.
                            locales = ActivityDelegate.requestedLocales ?: LocaleWrap.empty
                        }
                        // Stored locales are pushed to the system only when it currently holds
                        // none, so a list the system already has is never overwritten.
                        if (locales.impl.isEmpty()) {
                            val storedLocales = AppLocaleStore.getStoredLocale(context)
                            val localeManager = context.getSystemService("locale")
                            if (localeManager != null) {
                                ActivityDelegate.LocaleManagerHelper.setLocales(
                                    localeManager,
                                    ActivityDelegate.LanguageTagHelper.forLanguageTag(storedLocales)
                                )
                            }
                        }
                        // The arguments are ENABLED and DONT_KILL_APP. This marks the sync done
                        // without restarting the app, and it runs whether or not locales were
                        // pushed.
                        context.packageManager.setComponentEnabledSetting(componentName, 1, 1)
                    }
                }
                // Set on every run of id 0, on any API level and whether or not the sync ran.
                ActivityDelegate.localeApplied = true
            }
            else -> b0_2.a(payload as b0_2)
        }
    }
}
