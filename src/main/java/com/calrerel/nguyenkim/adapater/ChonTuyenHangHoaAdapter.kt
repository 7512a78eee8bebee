/*
 * Feeds a Spinner with pairs of provinces that form routes; each row is labelled by
 * Utils.getTenTuyenXe from the pair at its position. setUpViewSpinner attaches this adapter to the
 * given spinner.
 */
package com.calrerel.nguyenkim.adapater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Spinner
import android.widget.TextView

import com.calrerel.nguyenkim.R
import com.calrerel.nguyenkim.model.server.ProvinceModel
import com.calrerel.nguyenkim.other.Utils

class ChonTuyenHangHoaAdapter(private var mListData: MutableList<Pair<ProvinceModel, ProvinceModel>>?) :
    BaseAdapter() {

    override fun getCount(): Int {
        // The list must be set before the spinner asks for a count, because a null list throws
        // here and in getView.
        return mListData!!.size
    }

    override fun getItem(i: Int): Any? {
        return mListData!![i] ?: 0
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is ignored, so every call inflates a new row.
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chon_tuyen_hang_hoa, parent, false)
        val tvTuyenXe: TextView = view.findViewById(R.id.tvTuyenXe)
        tvTuyenXe.text =
            Utils.getTenTuyenXe(parent.context, mListData!![position])
        return view
    }

    fun setUpViewSpinner(spinner: Spinner) {
        spinner.adapter = this
    }
}
