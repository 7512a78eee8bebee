/*
 * A district known only by name; the default null lets DistrictModel() be built empty.
 */
package com.calrerel.nguyenkim.model.server

data class DistrictModel(var district: String? = null)
