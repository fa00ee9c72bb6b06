/* Stand-in for ML Kit common (not served): when a model may be downloaded. The stand-in downloads at once. */
package com.google.mlkit.common.model;

public class DownloadConditions {
    private DownloadConditions() {}

    public static class Builder {
        public DownloadConditions build() { return new DownloadConditions(); }
    }
}
