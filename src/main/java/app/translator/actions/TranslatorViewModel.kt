/*
 * View model for the translator screen that adds nothing beyond BaseViewModel; saveLanguageHistory
 * reaches its repository through it.
 */
package app.translator.actions

import android.app.Application
import base.BaseViewModel

internal class TranslatorViewModel(application: Application) : BaseViewModel(application)
