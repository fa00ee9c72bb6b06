/*
 * Builds and posts an ongoing notification whose custom layout has four tap targets: the dialer,
 * the calendar app, TranslatorActivity and VocabularyExercisesActivity. Each target is a
 * PendingIntent set on its view in a RemoteViews. On Android O and later the notification channel
 * is created first. The built notification is posted under a fixed ID and also returned to the
 * caller.
 */
package app.support

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import com.valledex.languagetranslator.ui.component.vocabularyexercises.VocabularyExercisesActivity

internal object NotificationHelper {

    fun showNotification(context: Context): Notification {
        // Call, vocabulary and calendar share request code 0, but their intents differ in action,
        // component or category, so PendingIntent.getActivity keeps them as three separate
        // intents.
        val callPending = PendingIntent.getActivity(
            context, 0, Intent(Intent.ACTION_DIAL), PendingIntent.FLAG_IMMUTABLE
        )
        val vocabularyPending = PendingIntent.getActivity(
            context, 0, Intent(context, VocabularyExercisesActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val calendarPending = PendingIntent.getActivity(
            context, 0, Intent(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_APP_CALENDAR) }, PendingIntent.FLAG_IMMUTABLE
        )
        val translationPending = PendingIntent.getActivity(
            context, 1, Intent(context, TranslatorActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )

        val contentView = RemoteViews(context.packageName, R.layout.layout_notification)
        contentView.setOnClickPendingIntent(R.id.tvCall, callPending)
        contentView.setOnClickPendingIntent(R.id.tvCalendar, calendarPending)
        contentView.setOnClickPendingIntent(R.id.tvTranslation, translationPending)
        contentView.setOnClickPendingIntent(R.id.tvVocabulary, vocabularyPending)

        val notificationManager =
            context.getSystemService("notification") as NotificationManager

        // Channels exist only from API 26; creating a channel whose ID already exists does not
        // fail, so this can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "language_translator_asian"
            val description = "language_translator_asian"
            val channel = NotificationChannel("notify_language_translate_asian", name, NotificationManager.IMPORTANCE_DEFAULT).apply {
                this.description = description
            }
            notificationManager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(context, "notify_language_translate_asian").apply {
            setSmallIcon(R.drawable.ic_app)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setContent(contentView)
            // Ongoing means the user cannot swipe the notification away.
            setOngoing(true)
            setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        val notification = builder.build()
        // With a fixed ID, each call replaces the earlier notification instead of adding another.
        notificationManager.notify(669966, notification)
        return notification
    }
}
