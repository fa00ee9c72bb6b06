/*
 * Records a completed sentence: updates a daily streak kept in the "app_prefs" shared preferences,
 * counts the sentence in the collection's per-day stats, removes the current position from
 * repeatIndex and saves the collection.
 */
package app.renvenix

import android.content.Context
import androidx.core.content.edit
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import app.model.SentenceDay

class UpdateCompleteAction(
    private val viewModel: RenveNixViewModel
) {
    suspend operator fun invoke() {
        val now = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val todayDate =  now.format(formatter)
        val savedDate =
            viewModel.appContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getString("streak_sentence", "")

        // A matching saved date continues the streak. Any other stored date, or none, restarts the
        // count at 1 and records today as the streak date.
        if (savedDate == todayDate) {
            //cùng 1 ngày tăng tiếp
            val newStreak =
                viewModel.appContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .getInt("count_streak_sentence", 0) + 1
            viewModel.appContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit() {
                putInt("count_streak_sentence", newStreak)
            }

            // A milestone fires on every even count: counts 2, 4 and 6 are posted to
            // streakMilestone, while 3 is not. postValue is used because this may run off the main
            // thread.
            if (newStreak % 2 == 0 && newStreak != 0) {
                viewModel.streakMilestone.postValue(newStreak)
            }
        } else {
            //ngày mới
            viewModel.appContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit() {
                putInt("count_streak_sentence",  1)
            }
            viewModel.appContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit() {
                putString("streak_sentence", todayDate)
            }
        }

        val collection = viewModel.collection
        // --- Update statsSentenceDay ---
        val index = collection.statsSentenceDay.indexOfFirst { it.date == todayDate }
        if (index != -1) {
            collection.statsSentenceDay[index].sentenceCount += 1
        } else {
            // A day's first entry is added with SentenceDay's default count rather than being
            // incremented here.
            collection.statsSentenceDay.add(SentenceDay(date = todayDate))
        }
        collection.repeatIndex.remove(viewModel.currentAnswer.position)

        viewModel.repository.save(collection)
    }
}
