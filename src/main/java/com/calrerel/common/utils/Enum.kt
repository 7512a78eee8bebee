package com.calrerel.common.utils

const val TYPE_ALL   = 0
const val TYPE_GIUONG_NAM = 1
const val TYPE_PHONG_VIP = 2
const val TYPE_LIMOUSINE = 3


// trạng thái chon số ghế mua xe khách và địa điểm
const val STATUS_GHE_DA_BAN = 0
const val STATUS_GHE_DANG_CHON = 1
const val STATUS_GHE_TRONG = 2
const val STATUS_GHE_CHO_DUYET = 3
const val STATUS_GHE_DA_THANH_TOAN = 4
const val STATUS_GHE_LOCK = 5
/**
 * The only negative seat status, outside the 0 to 5 range.
 */
const val STATUS_GHE_FAKE = -1
