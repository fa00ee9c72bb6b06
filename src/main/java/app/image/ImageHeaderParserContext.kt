/*
 * Bundles header parsers, a parser registry, a resource cache and a content resolver as read-only
 * properties.
 */
package app.image

import android.content.ContentResolver
import app.cache.ResourceCache
import com.bumptech.glide.load.ImageHeaderParser

class ImageHeaderParserContext(
    val parsers: List<ImageHeaderParser>,
    val registry: ParserRegistry,
    val cache: ResourceCache,
    val resolver: ContentResolver
)
