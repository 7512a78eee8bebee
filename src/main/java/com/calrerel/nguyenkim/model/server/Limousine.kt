package com.calrerel.nguyenkim.model.server

/**
 * A trip offered by a bus operator, as the server sends it.
 */
data class Limousine(
    var owner: Owner? = null,
    var front_image_link: String? = null,
    var station: Station? = null,
    var limousineSchedule: LimousineSchedule? = null,
    var type: Int? = null,
    var seats: Int? = null
)

data class Owner(var name: String? = null)

data class Station(
    var firstDistrict: DistrictModel? = null,
    var secondDistrict: DistrictModel? = null,
    var firstPrice: Int? = null
)

data class LimousineSchedule(var departure_time: String? = null)
