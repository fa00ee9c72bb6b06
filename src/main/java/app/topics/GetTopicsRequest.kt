/*
 * Carries the options for a topics request, an ads SDK name and whether to record an observation,
 * with value equality so two requests with the same options compare equal and hash alike.
 */
package app.topics

class GetTopicsRequest(val adsSdkName: String = "", val shouldRecordObservation: Boolean = false) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is GetTopicsRequest) {
            adsSdkName == other.adsSdkName &&
                    shouldRecordObservation == other.shouldRecordObservation
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = adsSdkName.hashCode()
        result = 31 * result + shouldRecordObservation.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=$shouldRecordObservation"
    }
}
