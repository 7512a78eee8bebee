/*
 * Wraps a district row: its root and the tvDistrict text, found once by id.
 */
package com.calrerel.nguyenkim.databinding

import android.view.View
import android.widget.TextView

import com.calrerel.nguyenkim.R

/**
 * Binding of R.layout.item_dictrict, written as the view-binding generator would.
 */
class ItemDictrictBinding private constructor(val root: View, val tvDistrict: TextView) {
    companion object {
        /**
         * Static, so reflective bind(View) lookups on this class find it.
         */
        @JvmStatic
        fun bind(rootView: View): ItemDictrictBinding {
            return ItemDictrictBinding(rootView, rootView.findViewById(R.id.tvDistrict))
        }
    }
}
