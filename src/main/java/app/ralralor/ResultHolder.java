/*
 * Second shared builder class: each of its twelve constructors passes a different message class's
 * default instance to zbue and ignores its argument. The static type of the argument picks the
 * overload, so message classes cast null, as FlagConfig does with (FlagMarker) null; the
 * no-argument form serves ScoreResult. Some parameter types match ModelWrapper's but lead to other
 * messages: HashHelper gives LoadError here and RecognizerConfig there.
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
public final class ResultHolder extends zbue implements zbvy {
    public ResultHolder() {
        super(ScoreResult.getDefaultInstance());
    }

    /**
     * Any int gives an IndexedResult builder.
     */
    public ResultHolder(int i) {
        super(IndexedResult.getDefaultInstance());
    }

    public ResultHolder(ListHashHelper listHashHelper) {
        super(ListHashProto.getDefaultInstance());
    }

    public ResultHolder(ModelLoader modelLoader) {
        super(LoaderResult.getDefaultInstance());
    }

    public ResultHolder(RemoteModelSource remoteModelSource) {
        super(RemoteSourceResult.getDefaultInstance());
    }

    public ResultHolder(ConstantMapper constantMapper) {
        super(ListHolderProto.getDefaultInstance());
    }

    public ResultHolder(ImageProxyCloser imageProxyCloser) {
        super(TextBlockProto.getDefaultInstance());
    }

    public ResultHolder(TextImage textImage) {
        super(TextImageResult.getDefaultInstance());
    }

    public ResultHolder(HashHelper hashHelper) {
        super(LoadError.getDefaultInstance());
    }

    public ResultHolder(Object object) {
        super(ItemListHolderProto.getDefaultInstance());
    }

    public ResultHolder(ResultMarker resultMarker) {
        super(MarkedResult.getDefaultInstance());
    }

    public ResultHolder(FlagMarker flagMarker) {
        super(FlagConfig.getDefaultInstance());
    }

}
