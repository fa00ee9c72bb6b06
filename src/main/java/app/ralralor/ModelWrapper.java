/*
 * Builder class shared by many message types: each constructor passes one message class's default
 * instance to the zbue superclass and does nothing else. Message classes return it from their
 * builder case and cast null to a parameter type, so the right constructor, and with it the right
 * message, is chosen. For example, ListHolder uses (ConstantMapper) null and gets a builder over
 * ListHolder.getDefaultInstance().
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbue;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;
import imaging.TextImage;
import hashing.HashHelper;
import app.capture.ImageProxyCloser;
import app.mappers.ConstantMapper;
import app.mappers.ModelLoader;
import app.mappers.RemoteModelSource;
import util.ListHashHelper;

// The constructor parameter only selects which message type this builder creates.
public final class ModelWrapper extends zbue implements zbvy {
    /**
     * The no-argument form is the one FloatConfig uses.
     */
    public ModelWrapper() {
        super(FloatConfig.getDefaultInstance());
    }

    /**
     * Any int selects ImageOptions; the value is never read.
     */
    public ModelWrapper(int i) {
        super(ImageOptions.getDefaultInstance());
    }

    public ModelWrapper(ListHashHelper listHashHelper) {
        super(DetectorConfig.getDefaultInstance());
    }

    public ModelWrapper(ModelLoader modelLoader) {
        super(LoaderConfig.getDefaultInstance());
    }

    public ModelWrapper(RemoteModelSource remoteModelSource) {
        super(RemoteSourceConfig.getDefaultInstance());
    }

    public ModelWrapper(ConstantMapper constantMapper) {
        super(ListHolder.getDefaultInstance());
    }

    public ModelWrapper(ImageProxyCloser imageProxyCloser) {
        super(CaptureConfig.getDefaultInstance());
    }

    public ModelWrapper(TextImage textImage) {
        super(TextImageConfig.getDefaultInstance());
    }

    /**
     * RecognizerConfig picks this overload with (HashHelper) null.
     */
    public ModelWrapper(HashHelper hashHelper) {
        super(RecognizerConfig.getDefaultInstance());
    }

    public ModelWrapper(Object object) {
        super(ObjectProto.getDefaultInstance());
    }

    public ModelWrapper(AdSessionTracker adSessionTracker) {
        super(ItemListHolder.getDefaultInstance());
    }

    public ModelWrapper(LanguageHintBuilder languageHintBuilder) {
        super(LanguageHint.getDefaultInstance());
    }

    public ModelWrapper(ModelSpec modelSpec) {
        super(ModelSpecConfig.getDefaultInstance());
    }
}
