package com.calrerel.common.utils

/**
 * Cancelled tickets; the types stay clear of the seat statuses in Enum.kt (-1 to 5).
 */
enum class StatusTicket(val type: Int) {
    KHACH_DA_HUY(6),  // khách đã hủy
    NHA_XE_DA_HUY(7)  // nhà xe đã hủy
}
