/*
 * Generic holder pairing a mutable EventAction with an optional value of type V.
 */
package com.evsatro.runfast.model

import com.evsatro.runfast.global.EventAction

class MessageEvent<V> {
    var action: EventAction
    var value: V? = null

    /**
     * Value stays null here.
     */
    constructor(action: EventAction) {
        this.action = action
    }

    constructor(action: EventAction, value: V?) {
        this.action = action
        this.value = value
    }
}
