package com.calrerel.common.extension

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Groups thousands with dots and adds the đ sign: 250000 gives "250.000đ".
 */
fun Number.formatNumberVND(): String {
    val symbols = DecimalFormatSymbols(Locale.ROOT).apply {
        groupingSeparator = '.'
        decimalSeparator = ','
    }
    return DecimalFormat("#,###", symbols).format(this) + "đ"
}
