/*
 * Builds route display text from a pair of provinces through a string resource, so the wording
 * lives in resources rather than code.
 */
package com.calrerel.nguyenkim.other

import android.content.Context

import com.calrerel.nguyenkim.R
import com.calrerel.nguyenkim.model.server.ProvinceModel

object Utils {
    /**
     * The route name, "first - second".
     */
    fun getTenTuyenXe(context: Context, tuyen: Pair<ProvinceModel, ProvinceModel>): String {
        return context.getString(R.string.ten_tuyen_xe, tuyen.first.name, tuyen.second.name)
    }
}
