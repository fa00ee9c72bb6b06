/*
 * Records one activity event against the session state shared in SessionTracker.sessionInfo, using
 * the activity name and timestamp fixed at construction. Based on the gap since the previous
 * event, it starts a session, ends an expired session and starts a new one, or counts an event. In
 * every case it then stamps the event time and saves.
 */
package app.analytics.session

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager

internal class SessionLogTask(
    val appContext: Context,
    val activityName: String,
    val timestamp: Long
) : Runnable {
    override fun run() {
        // This is read before any branch, so the gap is measured from the previous event and not
        // the one being recorded now.
        val lastEventTime: Long? = SessionTracker.sessionInfo?.lastEventTime
        if (SessionTracker.sessionInfo == null) {
            SessionTracker.sessionInfo = SessionInfo(timestamp, null)
            SessionLogger.logActivityStart(
                activityName,
                SessionTracker.appKey,
                appContext
            )
        } else if (lastEventTime != null) {
            // The gap is in milliseconds, so the timeout in seconds is multiplied by 1000. With
            // the 60-second default, a gap of 90000 restarts the session, a gap of 5000 adds one
            // to eventCount, and a gap of 500 only moves lastEventTime forward.
            val sessionLength = timestamp - lastEventTime
            // Get SessionTimeout from app setting
            val app =
                FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
            //Check if the session length has passed the timeout
            if (sessionLength > (app?.sessionTimeoutInSeconds ?: 60) * 1000) {
                // The old session is ended before sessionInfo is replaced, so this log receives
                // the session that is expiring.
                SessionLogger.logSessionEnd(
                    activityName,
                    SessionTracker.sessionInfo,
                    SessionTracker.appKey
                )
                SessionLogger.logActivityStart(
                    activityName,
                    SessionTracker.appKey,
                    appContext
                )
                SessionTracker.sessionInfo = SessionInfo(timestamp, null)
            } else if (sessionLength > 1000) {
                val info = SessionTracker.sessionInfo
                if (info != null) {
                    info.eventCount++
                }
            }
        }
        SessionTracker.sessionInfo?.lastEventTime = timestamp
        SessionTracker.sessionInfo?.save()
    }

}
