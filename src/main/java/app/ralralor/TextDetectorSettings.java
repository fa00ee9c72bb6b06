/*
 * Settings message with nine scalar fields plus a bit field. The constructor gives eight of them
 * non-zero starting values, and DEFAULT_INSTANCE, built once in the static block with that
 * constructor, carries them too. zbb maps request numbers to the marker byte, the schema, new
 * instances, a TextDetectorSettingsBuilder and the default instance.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class TextDetectorSettings extends zbuk implements zbvy {
    private static final TextDetectorSettings DEFAULT_INSTANCE;
    private int bitField0_;
    private float confidenceCutoff;
    private boolean enabled;
    private int level;
    private float minScore;
    private float overlapRatio;
    private float scoreThreshold;
    private int minLength;
    private int maxResults;
    private boolean verbose;

    static {
        TextDetectorSettings defaultInstance = new TextDetectorSettings();
        DEFAULT_INSTANCE = defaultInstance;
        zbuk.zbD(TextDetectorSettings.class, defaultInstance);
    }

    public TextDetectorSettings() {
        super();
        // scoreThreshold and bitField0_ are never assigned here, so they keep Java's zero. The
        // default instance therefore reports maxResults -1, minScore 0.3, minLength 5, level 1 and
        // scoreThreshold 0.
        this.maxResults = -1;
        this.minScore = 0.3f;
        this.minLength = 5;
        this.overlapRatio = 0.5f;
        this.level = 1;
        this.enabled = true;
        this.confidenceCutoff = 0.85f;
        this.verbose = true;
    }

    // Dispatches the generated message operations by method index.
    @Override
    public final Object zbb(int number, Object firstArg, Object secondArg) {
        Object[] objects;
        switch(number - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                // Eleven schema entries. Index 6 holds ZeroToTwoVerifierB.INSTANCE, whose zba
                // accepts only 0, 1 and 2.
                objects = new Object[]{"", "", "", "", "", "", ZeroToTwoVerifierB.INSTANCE, "", "", "", ""};
                return zbuk.zbA(TextDetectorSettings.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new TextDetectorSettings();
            }
            case 4: {
                // Request 5 creates builders through TextDetectorSettingsBuilder's int
                // constructor, passing 0.
                return new TextDetectorSettingsBuilder(0);
            }
            case 5: {
                return TextDetectorSettings.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static TextDetectorSettings getDefaultInstance() {
        return TextDetectorSettings.DEFAULT_INSTANCE;
    }
}
