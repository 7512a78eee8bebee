/*
 * Exposes the seven child views of one bus row, found once by id in bind, so row code reads fields
 * instead of searching the view tree on every bind.
 */
package com.calrerel.nguyenkim.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.calrerel.nguyenkim.R

/**
 * Binding of R.layout.item_buses, written as the view-binding generator would.
 */
class ItemBusesBinding private constructor(
    val root: View,
    val ivCar: ImageView,
    val tvBed: TextView,
    val tvEnd: TextView,
    val tvNameCar: TextView,
    val tvPrice: TextView,
    val tvStart: TextView,
    val tvTime: TextView
) {
    companion object {
        @JvmStatic
        fun bind(rootView: View): ItemBusesBinding {
            // The arguments must follow the constructor's order; since most share the TextView
            // type, a swapped pair still compiles but binds the wrong views.
            return ItemBusesBinding(
                rootView,
                rootView.findViewById(R.id.ivCar),
                rootView.findViewById(R.id.tvBed),
                rootView.findViewById(R.id.tvEnd),
                rootView.findViewById(R.id.tvNameCar),
                rootView.findViewById(R.id.tvPrice),
                rootView.findViewById(R.id.tvStart),
                rootView.findViewById(R.id.tvTime)
            )
        }
    }
}
