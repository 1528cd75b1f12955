/*
 * A callback with no arguments that makes the order page load its map.
 */
package com.evsatro.runfast.ui.orderDetail

internal class ShowLocationCallback(
    private val activity: OrderDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.loadMap()
    }

}
