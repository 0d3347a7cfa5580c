/*
 * Sets app.server from StandInServer.start() when the class initialises. On each onCreate it then
 * installs AndroidKeyStore and clears the Picasso and SecurePrefs static singletons, all before
 * AApp's own start-up runs.
 */
package com.valberel.custom

import com.squareup.picasso.Picasso
import com.valberel.custom.data.SecurePrefs
import standin.AndroidKeyStore
import standin.server.StandInServer

/**
 * The app as the tests start it: on a host with a keystore, pointed at the stand-in server before AApp reads its addresses.
 * Robolectric starts a new application for each test in one JVM, so the singletons that a real
 * process creates once are dropped first.
 */
class StandInApp : AApp() {

    override fun onCreate() {
        // The device's keystore, which Robolectric lacks.
        AndroidKeyStore.install()
        // Both fields are set to null by reflection, so the next Picasso or getInstance call
        // builds a new instance for this test's application.
        for ((type, name) in listOf(Picasso::class.java to "singleton", SecurePrefs::class.java to "instance")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        super.onCreate()
    }

    companion object {
        init {
            System.setProperty("app.server", StandInServer.start())
        }
    }
}
