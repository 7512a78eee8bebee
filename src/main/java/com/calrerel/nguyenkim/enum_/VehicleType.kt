/*
 * Gives each vehicle kind the integer type code shared across the app; all carries TYPE_ALL.
 */
package com.calrerel.nguyenkim.enum_

import com.calrerel.common.utils.TYPE_ALL
import com.calrerel.common.utils.TYPE_GIUONG_NAM
import com.calrerel.common.utils.TYPE_LIMOUSINE
import com.calrerel.common.utils.TYPE_PHONG_VIP

enum class VehicleType(val type: Int) {
    limousin(TYPE_LIMOUSINE),
    bus_bed(TYPE_GIUONG_NAM),
    bus_vip(TYPE_PHONG_VIP),
    all(TYPE_ALL)
}
