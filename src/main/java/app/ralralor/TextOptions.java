/*
 * Every constructor ignores its argument; only the parameter's static type chooses which default
 * instance reaches zbue. For example, TextRecognitionResult's zbb calls new
 * TextOptions((ListHashHelper) null), which starts from
 * TextRecognitionResult.getDefaultInstance(). TextLanguageConfig uses the no-argument form and
 * gets its own default instance.
 */
package app.ralralor;

import app.capture.ImageProxyCloser;
import app.mappers.LanguageHintsMapper;
import app.mappers.ModelLoader;
import app.mappers.RemoteModelSource;
import imaging.TextImage;
import hashing.HashHelper;
import util.ListHashHelper;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbue;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

// Builder whose constructor overloads each pick the message default instance it starts from.
public final class TextOptions extends zbue implements zbvy {
    public TextOptions() {
        super(TextLanguageConfig.getDefaultInstance());
    }

    /**
     * A boxed Integer binds here, not to the int overload, because Java tries subtyping to Object
     * before unboxing. A plain int, or a byte or short widened to int, goes to TextOptions(int)
     * instead.
     */
    public TextOptions(Object marker) {
        super(ModelInfo.getDefaultInstance());
    }

    public TextOptions(HashHelper hashHelper) {
        super(ResultFormat.getDefaultInstance());
    }

    public TextOptions(TextImage textImage) {
        super(TextSize.getDefaultInstance());
    }

    public TextOptions(ImageProxyCloser imageProxyCloser) {
        super(ResultOptions.getDefaultInstance());
    }

    public TextOptions(LanguageHintsMapper languageHintsMapper) {
        super(LanguageHints.getDefaultInstance());
    }

    public TextOptions(RemoteModelSource remoteModelSource) {
        super(ScriptInfo.getDefaultInstance());
    }

    public TextOptions(ModelLoader modelLoader) {
        super(DetectionParams.getDefaultInstance());
    }

    public TextOptions(LanguageDetector languageDetector) {
        super(LocalModelInfo.getDefaultInstance());
    }

    /**
     * Selects SimpleLabel's default instance; the int value is not read.
     */
    public TextOptions(int marker) {
        super(SimpleLabel.getDefaultInstance());
    }

    public TextOptions(ListHashHelper listHashHelper) {
        super(TextRecognitionResult.getDefaultInstance());
    }

    public TextOptions(TextDetectionConfig textDetectionConfig) {
        super(AdsPolicy.getDefaultInstance());
    }
}
