/*
 * Hands the platform TopicsManager service to TopicsProvider and overrides nothing.
 */
package app.topics

import android.adservices.topics.TopicsManager
import android.content.Context

class SystemTopicsProvider(context: Context) :
    TopicsProvider(context.getSystemService(TopicsManager::class.java))
