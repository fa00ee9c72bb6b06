/*
 * Builds a TopicsProvider from the platform TopicsManager, but every getTopics call throws a
 * RuntimeException.
 */
package app.topics

import android.adservices.topics.TopicsManager
import android.content.Context

class StubTopicsProvider(context: Context) :
    TopicsProvider(context.getSystemService(TopicsManager::class.java)) {
    override fun getTopics(request: GetTopicsRequest) {
        throw RuntimeException("Stub!")
    }
}
