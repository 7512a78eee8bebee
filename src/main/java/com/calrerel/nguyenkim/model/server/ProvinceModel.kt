/*
 * A province known only by name, null by default; route pairs are built from two of these.
 */
package com.calrerel.nguyenkim.model.server

data class ProvinceModel(var name: String? = null)
