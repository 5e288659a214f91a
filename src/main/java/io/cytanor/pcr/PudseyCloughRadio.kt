/*
 * Plants a Timber DebugTree once at application start, so Timber log calls anywhere in the app are
 * sent to Logcat.
 */
package io.cytanor.pcr

import android.app.Application
import timber.log.Timber

class PudseyCloughRadio : Application() {
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
    }
}
