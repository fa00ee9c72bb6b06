package base

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import com.valledex.languagetranslator.data.local.AppDatabase
import com.valledex.languagetranslator.data.local.Repository

/**
 * The view models' shared base: the application context, the app's database and its
 * repository, and the "app_prefs" preferences.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val context: Context = application

    val database: AppDatabase = AppDatabase.getDatabase(application)

    val repository: Repository = Repository(database)

    val sharedPreferences: SharedPreferences =
        application.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun appContext(): Context = getApplication()
}
