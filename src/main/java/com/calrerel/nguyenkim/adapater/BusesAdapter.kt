/*
 * Binds each Limousine into an item_buses row through the shared BaseAdapter, which takes the
 * layout from getLayoutRes and calls binData for each position. Owner name, front image, station
 * districts, first price and departure time are copied straight from the item. The vehicle type
 * and seat count choose the capacity label.
 */
package com.calrerel.nguyenkim.adapater

import com.calrerel.common.base.BaseAdapter
import com.calrerel.common.extension.formatNumberVND
import com.calrerel.nguyenkim.R
import com.calrerel.nguyenkim.databinding.ItemBusesBinding
import com.calrerel.nguyenkim.enum_.VehicleType
import com.calrerel.nguyenkim.extension.setImageFromURL
import com.calrerel.nguyenkim.model.server.Limousine

class BusesAdapter(data: List<Limousine>) :
    BaseAdapter<Limousine, ItemBusesBinding>(data) {
    override fun getLayoutRes(): Int {
        return R.layout.item_buses
    }

    override fun binData(item: Limousine?, binding: ItemBusesBinding, position: Int) {
        item?.run {
            binding.tvNameCar.text = owner?.name
            binding.ivCar.setImageFromURL(front_image_link)
            // A missing station or district shows "N/a", but the price below has no such fallback
            // and becomes null text.
            binding.tvStart.text =
                station?.firstDistrict?.district ?: "N/a"
            binding.tvEnd.text =
                station?.secondDistrict?.district ?: "N/a"
            binding.tvPrice.text =
                station?.firstPrice?.formatNumberVND()
            binding.tvTime.text = limousineSchedule?.departure_time
            // When type is null or matches no branch, including VehicleType.all, tvBed is left
            // empty, so a recycled row shows no earlier item's label.
            binding.tvBed.text = null
            type?.let {
                when (type ?: -1) {
                    VehicleType.limousin.type -> {
                        // Only 9 or 11 seats get the limousine suffix: seats 9 gives "Xe 9 ghế
                        // limousine", while 16 gives "Xe 16 ghế".
                        binding.tvBed.text =
                            if (seats == 9 || seats == 11) "Xe $seats ghế limousine" else "Xe $seats ghế"
                    }
                    VehicleType.bus_bed.type -> {
                        // In the same way, 32 or 34 beds add "vip", and any other count gives the
                        // plain bed label.
                        binding.tvBed.text =
                            if (seats == 32 || seats == 34) "Xe $seats giường vip" else "Xe $seats giường"
                    }
                    VehicleType.bus_vip.type -> binding.tvBed.text = "Xe $seats phòng vip"
                    VehicleType.all.type -> {
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
