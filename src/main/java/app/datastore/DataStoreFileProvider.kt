/*
 * Resolves the on-disk file for a preferences store from the application's files directory and the
 * delegate's name.
 */
package app.datastore

import android.content.Context
import java.io.File

class DataStoreFileProvider(
    private val context: Context,
    private val nameProvider: DataStoreDelegate,
) : () -> File {

    override fun invoke(): File {
        return File(
            context.applicationContext.filesDir,
            "$FILE_PREFIX${nameProvider.name}${FILE_SUFFIX}",
        )
    }

    companion object {
        private const val FILE_PREFIX = "datastore/"
        private const val FILE_SUFFIX = ".preferences_pb"
    }
}
