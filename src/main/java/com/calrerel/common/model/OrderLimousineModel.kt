/*
 * Mutable holder for a seat list and a status code. Both start null unless the one-argument
 * constructor sets the status.
 */
package com.calrerel.common.model

class OrderLimousineModel {
    var seats: List<String>? = null
    var status: Int? = null

    constructor() {}
    constructor(status: Int) {
        this.status = status
    }

}
