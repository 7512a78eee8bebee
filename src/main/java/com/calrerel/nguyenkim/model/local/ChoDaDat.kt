package com.calrerel.nguyenkim.model.local

/**
 * A booked seat: its name and its seat status.
 */
data class ChoDaDat(var soCho: String?, var status: Int)
