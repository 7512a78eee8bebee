/*
 * Data class pairing a nullable title and id, so equality and copy() use both; id defaults to 0
 * and title to null.
 */
package com.calrerel.common.model

data class OptionModel(
        var title: String? = null,
        var id: Int? = 0
)
