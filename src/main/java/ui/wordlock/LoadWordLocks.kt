/*
 * Builds the word-lock pages from thirty fixed word and example-sentence pairs. Each pair is
 * matched by position to a .webp image in the wordlock asset folder. A page is then flagged as a
 * favorite when a stored favorite translation has the same input text. The view model runs this as
 * a suspend call on the IO dispatcher. It reads the DAO and ends by posting the finished list to
 * the view model's LiveData.
 */
package ui.wordlock

import app.model.WordLock
import java.io.IOException

class LoadWordLocks(private val viewModel: WordLockViewModel) {

    suspend fun invoke() {
        // The position of each pair in this list becomes its WordLock id and also picks its image,
        // so reordering the entries changes both.
        val list = listOf(
            "Accept" to "He will accept the job offer.",
            "Balance" to "She checked the balance in her account.",
            "Challenge" to "The new project is a big challenge.",
            "Decision" to "He made a decision to leave the company.",
            "Effect" to "The new law had a significant effect on businesses.",
            "Focus" to "She needs to focus on her studies.",
            "Goal" to "His goal is to become a manager.",
            "Impact" to "The impact of the policy change was immediate.",
            "Issue" to "They discussed the issue at the meeting.",
            "Knowledge" to "Her knowledge of the subject is impressive.",
            "Limit" to "There is a limit to how much we can spend.",
            "Method" to "They tried a new method to improve sales.",
            "Objective" to "The main objective is to increase profit.",
            "Policy" to "The company has a strict policy on punctuality.",
            "Quality" to "The quality of their products is excellent.",
            "Result" to "The result of the experiment was surprising.",
            "Strategy" to "Their marketing strategy is very effective.",
            "Task" to "She completed the task ahead of schedule.",
            "Understanding" to "He has a good understanding of the market.",
            "Value" to "The value of the property has increased.",
            "Work" to "She enjoys her work very much.",
            "Yield" to "The investment yielded a high return.",
            "Agreement" to "They reached an agreement after lengthy discussions.",
            "Benefit" to "One of the benefits of the job is health insurance.",
            "Cost" to "The cost of living in the city is high.",
            "Development" to "The development of the new app is on track.",
            "Effort" to "He put a lot of effort into the project.",
            "Growth" to "The company has seen steady growth.",
            "Interest" to "She has a keen interest in technology.",
            "Job" to "He applied for a job at a tech company."
        )

        // A failed asset listing is printed and yields null, and a missing folder yields an empty
        // list. In both cases every page gets an empty image URL, and the load still finishes.
        val imageUrls = try {
            val fileNames =
                viewModel.app.assets.list("wordlock")?.filter { it.endsWith(".webp") }
                    ?: emptyList()
            // The listing returns bare file names, so the folder path is prefixed to form an asset
            // URL that can be loaded as an image.
            val urls = fileNames.map { "file:///android_asset/wordlock/$it" }
            ArrayList(urls)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

        // Images pair with words by index, in the order the listing returns them. With 12 images,
        // for example, words 13 to 30 fall through getOrNull to an empty URL.
        val wordLocks = list.mapIndexed { index, (word, sentence) ->
            val imageUrl = imageUrls?.getOrNull(index) ?: ""
            WordLock(
                id = index,
                urlBg = imageUrl,
                urlBgThumb = imageUrl,
                word = word,
                sentence = sentence
            )
        }

// Lấy tất cả các bản dịch yêu thích
        val favoriteTranslations =
            viewModel.repository.dao.getAll().filter { it.isFavorite }.toMutableList()

// Duyệt qua danh sách từ khóa để xác định bản dịch yêu thích
        wordLocks.forEach { wordLock ->
            favoriteTranslations.forEach { favTranslation ->
                if (wordLock.word == favTranslation.inputText) {
                    // Matching is exact and case-sensitive on inputText and ignores the stored
                    // language, so a favorite saved for any language marks the word. Several
                    // matches just set the flag again.
                    wordLock.isFavorite = true
                }
            }
        }

        // Posted, as invoke runs on a background dispatcher.
        viewModel.mutableWordLocks.postValue(wordLocks)
    }
}
