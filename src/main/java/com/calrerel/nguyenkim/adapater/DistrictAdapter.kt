/*
 * Shows district names in item_dictrict rows through the shared BaseAdapter and reports taps
 * through districtClicked.
 */
package com.calrerel.nguyenkim.adapater

import com.calrerel.common.base.BaseAdapter
import com.calrerel.common.extension.setOnClickView
import com.calrerel.nguyenkim.R
import com.calrerel.nguyenkim.databinding.ItemDictrictBinding
import com.calrerel.nguyenkim.model.server.DistrictModel

class DistrictAdapter(data: MutableList<DistrictModel>?) :
    BaseAdapter<DistrictModel, ItemDictrictBinding>(data!!) {

    var districtClicked: ((DistrictModel?) -> Unit)? = null

    override fun getLayoutRes(): Int {
        return R.layout.item_dictrict
    }

    override fun binData(item: DistrictModel?, binding: ItemDictrictBinding, position: Int) {
        binding.tvDistrict.text = item?.district
        binding.tvDistrict.setOnClickView {
            // The listener is read at tap time, so setting districtClicked after binding still
            // takes effect.
            districtClicked?.invoke(item)
        }
    }
}
