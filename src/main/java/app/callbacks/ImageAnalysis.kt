/*
 * Image analysis use case: it merges factory settings with fixed defaults, then builds a pipeline
 * for the resolution it is given. That pipeline is an ImageReader, plus an optional RGBA reader,
 * whose surface is wrapped in a SurfaceRequest and added to a session config. The mutable surface
 * field is shared with AnalyzerCloseCallback, onDetached and onSuggestedResolution, and each of
 * them closes the current request before dropping or replacing it. Builder stamps every options
 * bundle with this class as target and a unique name, and Defaults supplies the fallback options.
 */
package app.callbacks

import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.Rect
import android.media.ImageReader
import android.util.Size
import android.view.Surface
import app.configs.TargetConfig
import app.configs.ThreadConfig
import app.executors.CameraXExecutors
import app.executors.ExecutorProvider
import app.mappers.CameraInfoInternal
import app.mappers.Config
import app.mappers.Configs
import app.mappers.ImageAnalysisConfig
import app.mappers.ImageOutputConfig
import app.mappers.MutableConfig
import app.mappers.MutableOptionsBundle
import app.mappers.OptionsBundle
import app.mappers.SurfaceRequest
import app.mappers.UseCaseConfig
import app.mappers.UseCaseConfigFactory
import app.mappers.UseCaseListener
import app.quirks.OnePixelShiftQuirk
import app.runnables.Closer
import java.util.UUID
import java.util.concurrent.Executor

class ImageAnalysis protected constructor() : UseCase(null) {

    /**
     * Current output request; AnalyzerCloseCallback writes this field directly, so any code
     * replacing it must close the old value first.
     */
    var surface: SurfaceRequest? = null

    /**
     * Asks the factory for the IMAGE_ANALYSIS config, optionally merges Defaults.DEFAULT_CONFIG
     * into it, then rebuilds it through Builder so target class and name are set; a config already
     * targeting another class makes Builder throw IllegalArgumentException.
     */
    override fun getDefaultConfig(applyDefaults: Boolean, factory: UseCaseConfigFactory): UseCaseConfig<*>? {
        var config = factory.getConfig(UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS, 1)
        if (applyDefaults) {
            config = Configs.mergeConfigs(config, Defaults.DEFAULT_CONFIG)
        }
        // A null result from the factory and merge yields null rather than an empty config.
        return if (config == null) null else ImageAnalysisConfig(OptionsBundle.from((getConfigBuilder(config) as Builder).mutableConfig))
    }

    override fun onDetached() {
        kotlin.jvm.internal.f0_2.m()
        // Copied to a local so the null check and the close act on the same request.
        val surface = this.surface
        if (surface != null) {
            surface.close()
            this.surface = null
        }
        throw (NullPointerException())
    }

    override fun onMergeConfig(cameraInfo: CameraInfoInternal, builder: UseCaseConfig.Builder<*, *, *>): UseCaseConfig<*> {
        val analysisConfig = config as ImageAnalysisConfig
        // Read as a nullable Boolean with a null default, so an option that was never set stays
        // distinct from an explicit false.
        val onePixelShiftEnabled = (analysisConfig.config as OptionsBundle).retrieveOption(ImageAnalysisConfig.OPTION_ONE_PIXEL_SHIFT_ENABLED, null) as Boolean?
        cameraInfo.cameraQuirks.contains(OnePixelShiftQuirk::class.java)
        throw (NullPointerException())
    }

    /**
     * Builds the readers and session config for the suggested size and returns that same size
     * unchanged.
     */
    override fun onSuggestedResolution(suggestedResolution: Size): Size {
        val analysisConfig = config as ImageAnalysisConfig
        val cameraId = this.cameraId
        kotlin.jvm.internal.f0_2.m()
        // Shared executor, created once on first use
        val highPriorityExecutor: ExecutorProvider
        // The fast path reads the shared instance without locking; the null re-check inside the
        // lock keeps two racing threads from each creating a provider.
        if (ExecutorProvider.instance != null) {
            highPriorityExecutor = ExecutorProvider.instance
        } else {
            synchronized(ExecutorProvider::class.java) {
                if (ExecutorProvider.instance == null) {
                    ExecutorProvider.instance = ExecutorProvider()
                }
            }
            highPriorityExecutor = ExecutorProvider.instance
        }
        // An executor supplied in the config takes precedence; the shared high-priority provider
        // is only the fallback.
        val executor = analysisConfig.retrieveOption(ThreadConfig.OPTION_IMAGE_ANALYSIS_EXECUTOR, highPriorityExecutor) as Executor
        // Backpressure strategy 1 uses the configured queue depth, defaulting to 6; any other
        // strategy, including the default 0, gets a fixed depth of 4.
        val queueDepth = if ((analysisConfig.config as OptionsBundle).retrieveOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0) as Int == 1) (analysisConfig.config as OptionsBundle).retrieveOption(ImageAnalysisConfig.OPTION_IMAGE_QUEUE_DEPTH, 6) as Int else 4
        val analysisImageReader: ImageReaderHolder
        // A configured reader provider replaces the platform ImageReader entirely, so queueDepth
        // and the suggested size are not applied to it here.
        if ((analysisConfig.config as OptionsBundle).retrieveOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, null) as ImageReaderProxyProvider? != null) {
            val imageReaderProxyProvider = (analysisConfig.config as OptionsBundle).retrieveOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, null) as ImageReaderProxyProvider
            analysisImageReader = ImageReaderHolder(imageReaderProxyProvider.newInstance())
        } else {
            // queueDepth becomes the reader's maxImages, e.g. 4 images under the default strategy.
            val imageReader = ImageReader.newInstance(suggestedResolution.width, suggestedResolution.height,
                    imageFormat, queueDepth)
            analysisImageReader = ImageReaderHolder(ImageReaderProxy(imageReader))
        }
        var isFlipped = false
        if (cameraInfo != null) {
            val camera = cameraInfo
            // Dimensions swap only when output rotation is enabled and the relative rotation is
            // not a multiple of 180: 90 or 270 turns 640x480 into 480x640, while 0 or 180 leaves
            // it as is.
            isFlipped = (analysisConfig.config as OptionsBundle).retrieveOption(ImageAnalysisConfig.OPTION_OUTPUT_IMAGE_ROTATION_ENABLED, false) as Boolean && getRelativeRotation(camera) % 180 != 0
        }

        val width = if (isFlipped) suggestedResolution.height else suggestedResolution.width
        val height = if (isFlipped) suggestedResolution.width else suggestedResolution.height
        // Output format option 2 selects RGBA_8888; any other value, including the default 1,
        // keeps YUV_420_888.
        val rgbaFormat = if ((analysisConfig.config as OptionsBundle).retrieveOption(ImageAnalysisConfig.OPTION_OUTPUT_IMAGE_FORMAT, 1) as Int == 2) PixelFormat.RGBA_8888 else ImageFormat.YUV_420_888
        val rgbConvertedFromYuv = imageFormat == ImageFormat.YUV_420_888 && (analysisConfig.config as OptionsBundle).retrieveOption(ImageAnalysisConfig.OPTION_OUTPUT_IMAGE_FORMAT, 1) as Int == 2
        // With YUV input, a second reader is also needed for any non-zero relative rotation or an
        // explicit TRUE one-pixel shift; an unset shift option counts as off.
        val yuvConvertedToRgb = if (imageFormat == ImageFormat.YUV_420_888) (cameraInfo != null && getRelativeRotation(cameraInfo) != 0 || java.lang.Boolean.TRUE == (analysisConfig.config as OptionsBundle).retrieveOption(ImageAnalysisConfig.OPTION_ONE_PIXEL_SHIFT_ENABLED, null)) else false
        var rgbaImageReaderHolder: ImageReaderHolder? = null
        if (rgbConvertedFromYuv || yuvConvertedToRgb) {
            // The second reader uses the possibly swapped width and height, and copies the primary
            // reader's maxImages so both hold the same number of frames.
            val rgbaImageReader = ImageReader.newInstance(width, height, rgbaFormat, analysisImageReader.maxImages)
            rgbaImageReaderHolder = ImageReaderHolder(ImageReaderProxy(rgbaImageReader))
        }

        if (rgbaImageReaderHolder != null) {
            throw (NullPointerException())
        }
        val camera = cameraInfo
        if (camera != null) {
            getRelativeRotation(camera)
            throw (NullPointerException())
        }
        analysisImageReader.setOnImageAvailable(null, executor)
        val sessionConfigBuilder = UseCaseListener.Builder.createFrom(analysisConfig)
        // Any earlier request is closed before being overwritten so its surface is not left open.
        surface?.close()
        surface = SurfaceRequest(analysisImageReader.surface,
                suggestedResolution, imageFormat)
        // Once the request's future completes, Closer receives both holders (the RGBA one may be
        // null) and runs on the main thread.
        surface!!.future
                .addListener(Closer(5, analysisImageReader, rgbaImageReaderHolder),
                        CameraXExecutors.mainThreadExecutor())
        val newSurface = surface!!
        // The same surface is registered both as a session surface and as a capture config target.
        sessionConfigBuilder.surfaces.add(newSurface)
        sessionConfigBuilder.captureConfigBuilder.surfaces.add(newSurface)
        // Lets camera closure clear this request through the shared surface field.
        sessionConfigBuilder.callbacks.add(AnalyzerCloseCallback(
                this,
                cameraId,
                analysisConfig,
                suggestedResolution))
        updateSessionConfig(sessionConfigBuilder.build())
        // Returns the input size even when the RGBA reader was created with swapped dimensions.
        return suggestedResolution
    }

    override fun setViewPortCropRect(viewPortCropRect: Rect) {
        this.viewPortCropRect = viewPortCropRect
        throw (NullPointerException())
    }

    /**
     * Copies the options into a mutable bundle; the Builder constructor then validates and fills
     * in target class and name.
     */
    public override fun getConfigBuilder(config: Config): Builder {
        return Builder(MutableOptionsBundle.from(config))
    }

    override fun onDetach() {
        throw (NullPointerException())
    }

    override fun toString(): String {
        // String templates print "null" when the name is absent, giving "ImageAnalysis:null".
        val cameraSwitchSym: String? = name
        return "ImageAnalysis:$cameraSwitchSym"
    }

    override fun setSensorTransform(sensorToBuffer: Matrix) {
        throw (NullPointerException())
    }

    /**
     * Source-retention marker; it is dropped at compile time and has no runtime effect.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ImageAnalysisOutputMode

    @Retention(AnnotationRetention.SOURCE)
    annotation class ImageAnalysisBackpressure

    class Builder : UseCaseConfig.Builder<ImageAnalysisConfig?, Any?, Builder?> {

        /**
         * Exposed as a plain field so getDefaultConfig and Defaults can insert options directly.
         */
        @JvmField
        val mutableConfig: MutableOptionsBundle

        constructor(mutableConfig: MutableOptionsBundle) {
            this.mutableConfig = mutableConfig
            // Any IllegalArgumentException from the lookup is treated as no target class being
            // set.
            val oldConfigClass = (try { mutableConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS) } catch (e: IllegalArgumentException) { null }) as Class<*>?
            if (oldConfigClass != null && oldConfigClass != ImageAnalysis::class.java) {
                // A bundle that already targets a different use case class is rejected, while one
                // targeting ImageAnalysis passes.
                throw IllegalArgumentException("Invalid target class configuration for " + this + ": " + oldConfigClass)
            }
            // Inserted after the check so fresh bundles also carry the target class.
            mutableConfig.insertOption(TargetConfig.OPTION_TARGET_CLASS, ImageAnalysis::class.java)
            val analysisName = try {
                mutableConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME)
            } catch (e: IllegalArgumentException) {
                null
            }
            // A name is generated only when none exists, so a copied config keeps its name; a
            // generated name is the canonical class name, a hyphen and a random UUID.
            if (analysisName == null) {
                mutableConfig.insertOption(TargetConfig.OPTION_TARGET_NAME, ImageAnalysis::class.java.canonicalName + "-" + UUID.randomUUID())
            }
        }

        override fun getUseCaseConfig(): ImageAnalysisConfig {
            return ImageAnalysisConfig(OptionsBundle.from(mutableConfig))
        }

        public override fun getMutableConfig(): MutableConfig {
            return mutableConfig
        }
    }

    /**
     * Fallback options: a 640x480 target resolution, surface occupancy priority 1 and ROTATION_0,
     * built once when the companion is initialized.
     */
    class Defaults {
        companion object {
            val DEFAULT_CONFIG: ImageAnalysisConfig

            init {
                val defaultTargetResolution = Size(640, 480)
                // Going through Builder also stamps the target class and a random name into the
                // defaults.
                val defaultConfigBuilder = Builder(MutableOptionsBundle.create())
                defaultConfigBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, defaultTargetResolution)
                defaultConfigBuilder.mutableConfig.insertOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, 1)
                defaultConfigBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, Surface.ROTATION_0)
                DEFAULT_CONFIG = ImageAnalysisConfig(OptionsBundle.from(defaultConfigBuilder.mutableConfig))
            }
        }
    }

    companion object {
        /**
         * Holds a Defaults instance; the merged options live in Defaults.DEFAULT_CONFIG.
         */
        val DEFAULT_CONFIG = Defaults()
    }
}
