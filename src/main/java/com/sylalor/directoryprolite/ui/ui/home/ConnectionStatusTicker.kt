/*
 * Runnable that reposts itself on handler every delay milliseconds and, on each run, checks
 * connectivity through CommonFunctions.isNetworkConnected. The result sets the text and color of
 * both status views on cloak's binding, using either the connected color or colorGray1, so one
 * post keeps the views polling until the callback is removed from handler.
 */
package com.sylalor.directoryprolite.ui.ui.home

import android.os.Handler
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.utils.CommonFunctions

class ConnectionStatusTicker(
    private val handler: Handler,
    private val delay: Int,
    private val cloak: WallCloak
) : Runnable {

    override fun run() {
        handler.postDelayed(this, delay.toLong())
        if (CommonFunctions.isNetworkConnected(cloak.applicationContext)) {
            // Both views always receive the same text and color, so the left copy mirrors the main
            // one.
            cloak.binding!!.connectDisconnect.text = "Connected"
            cloak.binding!!.connectDisconnectleft.text = "Connected"

            cloak.binding!!.connectDisconnect.setTextColor(
                cloak.resources.getColor(
                    R.color.connected
                )
            )
            cloak.binding!!.connectDisconnectleft.setTextColor(
                cloak.resources.getColor(
                    R.color.connected
                )
            )
        } else {
            cloak.binding!!.connectDisconnect.text = "Disconnected"
            cloak.binding!!.connectDisconnectleft.text = "Disconnected"
            cloak.binding!!.connectDisconnect.setTextColor(
                cloak.resources.getColor(
                    R.color.colorGray1
                )
            )
            cloak.binding!!.connectDisconnectleft.setTextColor(
                cloak.resources.getColor(
                    R.color.colorGray1
                )
            )
        }
    }

}
