/*
 * Two-valued outcome flag: ERROR has ordinal 0 and SUCCESS has ordinal 1.
 */
package com.calrerel.common.utils

enum class EnumStatus {
    ERROR,
    SUCCESS
}
