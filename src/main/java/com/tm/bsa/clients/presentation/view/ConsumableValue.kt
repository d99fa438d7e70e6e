/*
 * Wraps a value so that the first consume call passes it to the block and later calls do nothing.
 */
package com.tm.bsa.clients.presentation.view

class ConsumableValue<T>(private val data: T){

    private var consumed = false

    fun consume(block: (T) ->Unit){
        if(!consumed) {
            consumed = true
            block(data)
        }
    }
}
