/*
 * Builds seat maps as flat lists of cells and then marks which beds are booked. Each companion
 * getter walks a fixed grid and gives every cell a type: bed, gap or WC. Bed cells also get a
 * label made of a getPrefix letter, a column letter and a row number. The ForDriver getters append
 * extra rows of L-labelled seats. The lookup functions choose a layout by seat count and attach
 * OrderLimousineModel data to the first bed whose label matches a booked seat, ignoring case. Each
 * getter access builds new objects, so callers can change the returned list without affecting
 * later calls.
 */
package com.calrerel.nguyenkim.model.local

import com.calrerel.common.model.OrderLimousineModel
import com.calrerel.common.utils.StatusTicket

/**
 * One cell of a seat map. A cell built by a layout getter has no booking; the lookup functions
 * fill infoGiuong, and isSelected changes only through toggle because its setter is private.
 */
class GiuongModelNew() {
    /**
     * Holds one of the companion codes sGiuong (0), sKhoangTrong (1) or sWC (2). A new cell
     * defaults to 0, so it counts as a bed until a layout sets it otherwise.
     */
    var type = 0
    /**
     * Instance copy of the companion value. Code inside the companion resolves the bare name
     * COLUMN_PHONG_VIP to the companion's own constant, so changing this copy does not change any
     * layout.
     */
    val COLUMN_PHONG_VIP = 5
    /**
     * A fresh cell starts unselected.
     */
    var isSelected = false
        private set
    /**
     * Instance copy of the companion's sleeper row width. As with COLUMN_PHONG_VIP, the layout
     * getters read the companion constant, not this one.
     */
    val COLUMN_GIUONG_NAM = 7
    /**
     * Position of the cell inside the block that created it, starting at 1. The appended tail rows
     * and L rows restart at 1, so stt is not unique across a whole list.
     */
    var stt = 0
    /**
     * Stays -1 except on the cells that the 21 and 22 layouts turn into gaps. Those get
     * sKhoangTrong_fake, which lets them be told apart from the regular gap column.
     */
    var subType = -1
    var price = -1                  // giá của giường, ban đầu set giá = -1
    /**
     * This is the label that booked seat numbers are compared against, ignoring case. It is null
     * on plain gap cells. Cells changed into gaps or WC by the special-case rules keep their
     * label, and the lookups skip them only through the type test.
     */
    var soGiuong: String? = null
    /**
     * Booking data set by the lookup functions; null means the bed is free.
     */
    var infoGiuong: OrderLimousineModel? = null

    /**
     * The order-based lookups use this to wrap one booked seat label with the order that holds it.
     * These temporary cells are never added to a layout; only their infoGiuong is copied onto the
     * matching bed.
     */
    constructor(soGiuong: String?, infoGiuong: OrderLimousineModel?) : this() {
        this.soGiuong = soGiuong
        this.infoGiuong = infoGiuong
    }


    /**
     * Flips selection in place, so two calls return the cell to its earlier state.
     */
    fun toggle() {
        isSelected = !isSelected
    }

    /**
     * Prints only type and soGiuong, for example GiuongModel{type=0, soGiuong='DB1'}. Selection,
     * price, stt and booking are left out.
     */
    override fun toString(): String {
        return "GiuongModel{" +
                "type=" + type +
                ", soGiuong='" + soGiuong + '\'' +
                '}'
    }

    companion object {
        /**
         * Type codes stored in type: 0 bed, 1 gap, 2 WC. sKhoangTrong_fake (3) is only ever
         * written to subType, never to type.
         */
        val sGiuong = 0
        /**
         * Cells per row: 5 for the 21 and 22 layouts, 7 for the 32, 34 and 36 layouts and their L
         * rows. The 40, 41 and 44 grids use a literal 11 instead.
         */
        val COLUMN_PHONG_VIP = 5
        val COLUMN_GIUONG_NAM = 7
        val sKhoangTrong = 1
        val sWC = 2
        val sKhoangTrong_fake = 3

        /**
         * Label prefixes: T and D come from getPrefix and L marks the extra driver rows. All
         * matching ignores case, so "db1" still finds DB1.
         */
        val sPrefix_GiuongTren = "T"
        val sPrefix_GiuongDuoi = "D"
        val sPrefix_GhePhu = "L" // Ghế phụ

        /**
         * Picks the prefix from the parity of the row counter: 1 gives D, 2 gives T, 3 gives D
         * again. Every layout bumps its counter once at the mid-row gap and once at row end. So in
         * each row the cells before the gap get D, the cells after it get T, and the next row
         * starts odd.
         */
        fun getPrefix(tang: Int): String {
            return if (tang % 2 == 0) {
                sPrefix_GiuongTren
            } else {
                sPrefix_GiuongDuoi
            }
        }

        /**
         * Hàm lấy về danh sách giường của phòng vip dạng 2 tầng.
         */
        val phongVip21: List<GiuongModelNew>
            get() {
                // Builds 30 cells as 6 rows of 5: D-prefixed B, D-prefixed A, gap, T-prefixed B,
                // T-prefixed A, all numbered by row. Row 1 reads DB1, DA1, gap, TB1, TA1. After
                // the row-6 changes below, the list holds 21 beds, six plain gaps, one fake gap
                // and two WC cells.
                val mList: MutableList<GiuongModelNew> = ArrayList()
                var giuongSo = 1
                var tang = 1
                var countColumn = 1
                for (i in 1..30) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    // i % 5 runs 1, 2, 3, 4, 0, so the fifth cell of each row has column 0, and
                    // that is where the row closes.
                    countColumn = i % COLUMN_PHONG_VIP
                    // Column 3 is the mid-row gap and gets no label. Bumping tang here gives the T
                    // prefix to columns 4 and 0 of the same row.
                    val isShowChoToilet = countColumn == 3
                    if (isShowChoToilet) {
                        obj.type = sKhoangTrong
                        tang += 1
                    } else {
                        obj.type = sGiuong
                        val isCot1HoacCot4 = countColumn == 1 || countColumn == 4

                        // Cột 1 và cột 4 là dãy B, còn lại là dãy A
                        if (isCot1HoacCot4) {
                            obj.soGiuong = getPrefix(tang) + "B" + giuongSo
                        } else {
                            obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                        }
                    }
                    if (countColumn == 0) { // cột cuối cùng lùi 1 tầng
                        // This runs after the label is built, so the fifth cell still carries the
                        // current row number, e.g. TA1. The second bump makes tang odd again, so
                        // the next row starts on D with giuongSo one higher.
                        tang += 1
                        giuongSo += 1
                    }
                    // Xử lý giường đặc biệt cho nhà xe 21 chỗ
                    if (obj.type == sGiuong) {
                        val giuong = obj.soGiuong
                        // Only row 6 is affected. DB6 becomes a fake gap, while DA6 and TA6 become
                        // WC cells but keep their labels. TB6 stays a bed, so row 6 contributes
                        // one bed, and rows 1 to 5 contribute twenty.
                        if (giuong == sPrefix_GiuongDuoi + "B6") {
                            obj.type = sKhoangTrong
                            obj.subType = sKhoangTrong_fake
                        } else if (giuong == sPrefix_GiuongDuoi + "A6" || giuong == sPrefix_GiuongTren + "A6") {
                            obj.type = sWC
                        }
                    }
                    mList.add(obj)
                }
                return mList
            }

        // có ghế phụ
        val phongVip21ForDriver: List<GiuongModelNew>
            get() {
                // Same 30 cells and row-6 rules as phongVip21, followed by one extra row of 7
                // cells. That gives 37 cells, 27 of them beds.
                val mList: MutableList<GiuongModelNew> = ArrayList()
                var giuongSo = 1
                var tang = 1
                var countColumn = 1
                for (i in 1..30) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    countColumn = i % COLUMN_PHONG_VIP
                    val isShowChoToilet = countColumn == 3
                    if (isShowChoToilet) {
                        obj.type = sKhoangTrong
                        tang += 1
                    } else {
                        obj.type = sGiuong
                        val isCot1HoacCot4 = countColumn == 1 || countColumn == 4

                        // Cột 1 và cột 4 là dãy B, còn lại là dãy A
                        if (isCot1HoacCot4) {
                            obj.soGiuong = getPrefix(tang) + "B" + giuongSo
                        } else {
                            obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                        }
                    }
                    if (countColumn == 0) {
                        tang += 1
                        giuongSo += 1
                    }

                    // Xử lý giường đặc biệt cho nhà xe 21 chỗ
                    if (obj.type == sGiuong) {
                        val giuong = obj.soGiuong
                        if (giuong == sPrefix_GiuongDuoi + "B6") {
                            obj.type = sKhoangTrong
                            obj.subType = sKhoangTrong_fake
                        } else if (giuong == sPrefix_GiuongDuoi + "A6" || giuong == sPrefix_GiuongTren + "A6") {
                            obj.type = sWC
                        }
                    }
                    mList.add(obj)
                }
                // The extra row reads L1, L2, L3, gap, L4, L5, L6 because cells after i == 4 shift
                // their number down by one. The gap cell itself is also labelled L4, but the
                // lookups match beds only, so only the fifth cell answers to L4.
                for (i in 1..7) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    obj.type = if (i == 4) {
                        sKhoangTrong
                    } else {
                        sGiuong
                    }
                    var soGhePhu = i
                    if (i > 4) {
                        soGhePhu--
                    }
                    obj.soGiuong = sPrefix_GhePhu + soGhePhu
                    mList.add(obj)
                }
                return mList
            }

        val phongVip22: List<GiuongModelNew>
            get() {
                // Uses the same 6 x 5 grid as phongVip21. Here row 6 turns both D-prefixed beds
                // into fake gaps and keeps both T-prefixed beds, leaving 22 beds. The labels are
                // then replaced with display numbers.
                val mList: MutableList<GiuongModelNew> = ArrayList()
                var giuongSo = 1
                var tang = 1
                var countColumn = 1
                for (i in 1..30) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    countColumn = i % COLUMN_PHONG_VIP
                    val isShowChoToilet = countColumn == 3
                    if (isShowChoToilet) {
                        obj.type = sKhoangTrong
                        tang += 1
                    } else {
                        obj.type = sGiuong
                        val isCot1HoacCot4 = countColumn == 1 || countColumn == 4

                        // Cột 1 và cột 4 là dãy B, còn lại là dãy A
                        if (isCot1HoacCot4) {
                            obj.soGiuong = getPrefix(tang) + "B" + giuongSo
                        } else {
                            obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                        }
                    }
                    if (countColumn == 0) {
                        tang += 1
                        giuongSo += 1
                    }

                    // Xử lý giường đặc biệt cho nhà xe 22 chỗ
                    if (obj.type == sGiuong) {
                        val giuong = obj.soGiuong
                        // This test runs on the DA/DB/TA/TB labels before the renaming below. DA6
                        // and DB6 have no entry in the rename table, so they keep that text.
                        if (giuong == sPrefix_GiuongDuoi + "B6" || giuong == sPrefix_GiuongDuoi + "A6") {
                            obj.type = sKhoangTrong
                            obj.subType = sKhoangTrong_fake
                        }
                    }

                    // Đổi tên giường sang số hiển thị của xe 22 chỗ
                    when (obj.soGiuong) {
                        "TA1" -> obj.soGiuong = "12"
                        "TA2" -> obj.soGiuong = "14"
                        "TA3" -> obj.soGiuong = "16"
                        "TA4" -> obj.soGiuong = "18"
                        "TA5" -> obj.soGiuong = "20"
                        "TA6" -> obj.soGiuong = "22\nPhòng đôi"
                        "TB1" -> obj.soGiuong = "11"
                        "TB2" -> obj.soGiuong = "13"
                        "TB3" -> obj.soGiuong = "15"
                        "TB4" -> obj.soGiuong = "17"
                        "TB5" -> obj.soGiuong = "19"
                        "TB6" -> obj.soGiuong = "21\nPhòng đôi"
                        "DA1" -> obj.soGiuong = "02"
                        "DA2" -> obj.soGiuong = "04"
                        "DA3" -> obj.soGiuong = "06"
                        "DA4" -> obj.soGiuong = "08"
                        "DA5" -> obj.soGiuong = "10"
                        "DB1" -> obj.soGiuong = "01"
                        "DB2" -> obj.soGiuong = "03"
                        "DB3" -> obj.soGiuong = "05"
                        "DB4" -> obj.soGiuong = "07"
                        "DB5" -> obj.soGiuong = "09"
                    }
                    // After renaming, row r shows D-prefixed B as 2r-1 and A as 2r (zero-padded),
                    // T-prefixed B as 2r+9 and A as 2r+10. For example, DB3 shows as 05 and TA4 as
                    // 18. The row-6 T beds read 21 and 22 followed by a newline and extra text.
                    // Lookups compare these whole display strings, so booked labels for this
                    // layout must match them exactly.
                    mList.add(obj)
                }
                return mList
            }

        val phongVip22ForDriver: List<GiuongModelNew>
            get() {
                // Builds the same grid and row-6 gaps as phongVip22, plus the L1 to L6 row of
                // phongVip21ForDriver. This getter does not rename, so beds keep labels such as
                // DB1 or TA6 instead of display numbers.
                val mList: MutableList<GiuongModelNew> = ArrayList()
                var giuongSo = 1
                var tang = 1
                var countColumn = 1
                for (i in 1..30) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    countColumn = i % COLUMN_PHONG_VIP
                    val isShowChoToilet = countColumn == 3
                    if (isShowChoToilet) {
                        obj.type = sKhoangTrong
                        tang += 1
                    } else {
                        obj.type = sGiuong
                        val isCot1HoacCot4 = countColumn == 1 || countColumn == 4

                        // Cột 1 và cột 4 là dãy B, còn lại là dãy A
                        if (isCot1HoacCot4) {
                            obj.soGiuong = getPrefix(tang) + "B" + giuongSo
                        } else {
                            obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                        }
                    }
                    if (countColumn == 0) {
                        tang += 1
                        giuongSo += 1
                    }

                    // Xử lý giường đặc biệt cho nhà xe 22 chỗ
                    if (obj.type == sGiuong) {
                        val giuong = obj.soGiuong
                        if (giuong == sPrefix_GiuongDuoi + "B6" || giuong == sPrefix_GiuongDuoi + "A6") {
                            obj.type = sKhoangTrong
                            obj.subType = sKhoangTrong_fake
                        }
                    }
                    mList.add(obj)
                }
                for (i in 1..7) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    obj.type = if (i == 4) {
                        sKhoangTrong
                    } else {
                        sGiuong
                    }
                    var soGhePhu = i
                    if (i > 4) {
                        soGhePhu--
                    }
                    obj.soGiuong = sPrefix_GhePhu + soGhePhu
                    mList.add(obj)
                }
                return mList
            }

        /**
         * Hàm lấy về danh sách giường của giường nằm 32.
         */
        val giuongNam32: List<GiuongModelNew>
            get() {
                // Builds 42 cells as 6 rows of 7: D-prefixed C, B, A, gap, T-prefixed C, B, A,
                // numbered by row. Row 1 reads DC1, DB1, DA1, gap, TC1, TB1, TA1. Four cells then
                // become gaps, leaving 32 beds.
                val mList: MutableList<GiuongModelNew> = ArrayList()
                var giuongSo = 1
                var tang = 1
                var countColumn = 1
                for (i in 1..42) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    countColumn = i % COLUMN_GIUONG_NAM
                    // Column 4 is the gap between the D and T halves. Bumping tang here switches
                    // the prefix for columns 5, 6 and 0.
                    val isShowChoToilet = countColumn == 4
                    if (isShowChoToilet) {
                        obj.type = sKhoangTrong
                        tang += 1
                    } else {
                        obj.type = sGiuong
                        // Columns 1 and 5 give C, columns 2 and 6 give B, and columns 3 and 0 give
                        // A. Column 0 is every seventh cell and closes the row inside the when, so
                        // its label uses the current row before tang and giuongSo move on.
                        when (countColumn) {
                            0 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                                tang += 1
                                giuongSo += 1
                            }

                            1 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }

                            2, 6 -> {
                                obj.soGiuong = getPrefix(tang) + "B" + giuongSo
                            }

                            5 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }

                            3 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                            }
                        }
                    }

                    // Xử lý giường đặc biệt cho nhà xe giường nằm 32 chỗ.
                    if (obj.soGiuong != null) {
                        val giuong = obj.soGiuong
                        // TB1 (first row, T half) and DC6, DB6, DA6 (last row, D half) become gaps
                        // but keep their labels. Plain gap cells have a null label and never reach
                        // this comparison.
                        if (giuong == sPrefix_GiuongTren + "B1" || giuong == sPrefix_GiuongDuoi + "C6"
                            || giuong == sPrefix_GiuongDuoi + "B6" || giuong == sPrefix_GiuongDuoi + "A6"
                        ) {
                            obj.type = sKhoangTrong
                        }
                    }
                    mList.add(obj)
                }
                return mList
            }

        val giuongNam32ForDriver: List<GiuongModelNew>
            get() {
                // The 42 cells of giuongNam32 followed by two extra rows of 7 built below. That
                // gives 56 cells and 44 beds.
                val mList: MutableList<GiuongModelNew> = ArrayList()
                var giuongSo = 1
                var tang = 1
                var countColumn = 1
                for (i in 1..42) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    countColumn = i % COLUMN_GIUONG_NAM
                    val isShowChoToilet = countColumn == 4
                    if (isShowChoToilet) {
                        obj.type = sKhoangTrong
                        tang += 1
                    } else {
                        obj.type = sGiuong
                        when (countColumn) {
                            0 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                                tang += 1
                                giuongSo += 1
                            }

                            1 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }

                            2, 6 -> {
                                obj.soGiuong = getPrefix(tang) + "B" + giuongSo
                            }

                            5 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }

                            3 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                            }
                        }
                    }

                    // Xử lý giường đặc biệt cho nhà xe giường nằm 32 chỗ.
                    if (obj.soGiuong != null) {
                        val giuong = obj.soGiuong
                        if (giuong == sPrefix_GiuongTren + "B1" || giuong == sPrefix_GiuongDuoi + "C6"
                            || giuong == sPrefix_GiuongDuoi + "B6" || giuong == sPrefix_GiuongDuoi + "A6"
                        ) {
                            obj.type = sKhoangTrong
                        }
                    }
                    mList.add(obj)
                }
                // The counters are reused for the extra rows. tang numbers the cells before each
                // row's gap from L1, and giuongSo numbers the cells after it from L7. The result
                // is L1 L2 L3 gap L7 L8 L9, then L4 L5 L6 gap L10 L11 L12.
                tang = 1
                var countHang = tang
                giuongSo = 7
                for (i in 1..14) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    // countHang rises at the gap and again after the seventh cell. So it is odd
                    // before each gap and even after it, and that parity picks which counter
                    // supplies the number.
                    if (i % COLUMN_GIUONG_NAM == 4) {
                        obj.type = sKhoangTrong
                        countHang += 1
                    } else {
                        obj.type = sGiuong
                        if (countHang % 2 != 0) {
                            obj.soGiuong = sPrefix_GhePhu + tang
                            tang += 1
                        } else {
                            obj.soGiuong = sPrefix_GhePhu + giuongSo
                            giuongSo += 1
                        }
                    }
                    if (i % GiuongModelNew.COLUMN_GIUONG_NAM == 0) { // cột cuối cùng lùi 1 hàng
                        countHang += 1
                    }
                    mList.add(obj)
                }
                return mList
            }

        /**
         * Hàm lấy về danh sách giường của giường nằm 34.
         */
        val giuongNam34: List<GiuongModelNew>
            get() {
                // Builds the same 42-cell grid as giuongNam32, but here only DB6 and TB6 become
                // gaps, leaving 34 beds.
                val mList: MutableList<GiuongModelNew> = ArrayList()
                var giuongSo = 1
                var tang = 1
                var countColumn = 1
                for (i in 1..42) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    countColumn = i % COLUMN_GIUONG_NAM
                    val isShowChoToilet = countColumn == 4
                    if (isShowChoToilet) {
                        obj.type = sKhoangTrong
                        tang += 1
                    } else {
                        obj.type = sGiuong
                        when (countColumn) {
                            0 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                                tang += 1
                                giuongSo += 1
                            }

                            1 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }

                            2, 6 -> {
                                obj.soGiuong = getPrefix(tang) + "B" + giuongSo
                            }

                            5 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }

                            3 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                            }
                        }
                    }
                    mList.add(obj)
                }

                // Xử lý giường đặc biệt cho nhà xe giường nằm 34 chỗ.
                for (hang in mList) {
                    if (hang.soGiuong != null) {
                        if (hang.soGiuong == (sPrefix_GiuongDuoi + "B6") || (hang.soGiuong == sPrefix_GiuongTren + "B6")
                        ) {
                            hang.type = sKhoangTrong
                        }
                    }
                }
                return mList
            }

        val giuongNam34ForDriver: List<GiuongModelNew>
            get() {
                // Returns giuongNam34 plus the same L1 to L12 rows as giuongNam32ForDriver: 56
                // cells and 46 beds.
                val mList: MutableList<GiuongModelNew> = ArrayList()
                var giuongSo = 1
                var tang = 1
                var countColumn = 1
                for (i in 1..42) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    countColumn = i % COLUMN_GIUONG_NAM
                    val isShowChoToilet = countColumn == 4
                    if (isShowChoToilet) {
                        obj.type = sKhoangTrong
                        tang += 1
                    } else {
                        obj.type = sGiuong
                        when (countColumn) {
                            0 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                                tang += 1
                                giuongSo += 1
                            }

                            1 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }

                            2, 6 -> {
                                obj.soGiuong = getPrefix(tang) + "B" + giuongSo
                            }

                            5 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }

                            3 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                            }
                        }
                    }
                    mList.add(obj)
                }

                // Xử lý giường đặc biệt cho nhà xe giường nằm 34 chỗ.
                for (hang in mList) {
                    if (hang.soGiuong != null) {
                        if (hang.soGiuong == (sPrefix_GiuongDuoi + "B6") || (hang.soGiuong == sPrefix_GiuongTren + "B6")
                        ) {
                            hang.type = sKhoangTrong
                        }
                    }
                }
                // tang and giuongSo are reset because the grid left them at 13 and 7. The L
                // numbering then starts at 1 and 7 again.
                tang = 1
                var countHang = tang
                giuongSo = 7
                for (i in 1..14) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    if (i % COLUMN_GIUONG_NAM == 4) {
                        obj.type = sKhoangTrong
                        countHang += 1
                    } else {
                        obj.type = sGiuong
                        if (countHang % 2 != 0) {
                            obj.soGiuong = sPrefix_GhePhu + tang
                            tang += 1
                        } else {
                            obj.soGiuong = sPrefix_GhePhu + giuongSo
                            giuongSo += 1
                        }
                    }
                    if (i % COLUMN_GIUONG_NAM == 0) { // cột cuối cùng lùi 1 hàng
                        countHang += 1
                    }
                    mList.add(obj)
                }
                return mList
            }

        /**
         * Hàm lấy về danh sách giường của giường nằm 36.
         */
        val giuongNam36: List<GiuongModelNew>
            get() {
                // Builds the same 7-wide grid with no special cases. All 36 labelled cells stay
                // beds, and the six gap cells carry no label.
                val mList: MutableList<GiuongModelNew> = ArrayList()
                var giuongSo = 1
                var tang = 1
                var countColumn = 1
                for (i in 1..42) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    countColumn = i % COLUMN_GIUONG_NAM
                    val isShowChoToilet = countColumn == 4
                    if (isShowChoToilet) {
                        obj.type = sKhoangTrong
                        tang += 1
                    } else {
                        obj.type = sGiuong
                        when (countColumn) {
                            0 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                                tang += 1
                                giuongSo += 1
                            }

                            1 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }

                            2, 6 -> {
                                obj.soGiuong = getPrefix(tang) + "B" + giuongSo
                            }

                            5 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }

                            3 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                            }
                        }
                    }
                    mList.add(obj)
                }
                return mList
            }

        val giuongNam36ForDriver: List<GiuongModelNew>
            get() {
                // Returns giuongNam36 plus the L1 to L12 rows: 56 cells and 48 beds.
                val mList: MutableList<GiuongModelNew> = ArrayList()
                var giuongSo = 1
                var tang = 1
                var countColumn = 1
                for (i in 1..42) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    countColumn = i % COLUMN_GIUONG_NAM
                    val isShowChoToilet = countColumn == 4
                    if (isShowChoToilet) {
                        obj.type = sKhoangTrong
                        tang += 1
                    } else {
                        obj.type = sGiuong
                        when (countColumn) {
                            0 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                                tang += 1
                                giuongSo += 1
                            }

                            1 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }

                            2, 6 -> {
                                obj.soGiuong = getPrefix(tang) + "B" + giuongSo
                            }

                            5 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }

                            3 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                            }
                        }
                    }
                    mList.add(obj)
                }
                tang = 1
                var countHang = tang
                giuongSo = 7
                for (i in 1..14) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    if (i % COLUMN_GIUONG_NAM == 4) {
                        obj.type = sKhoangTrong
                        countHang += 1
                    } else {
                        obj.type = sGiuong
                        if (countHang % 2 != 0) {
                            obj.soGiuong = sPrefix_GhePhu + tang
                            tang += 1
                        } else {
                            obj.soGiuong = sPrefix_GhePhu + giuongSo
                            giuongSo += 1
                        }
                    }
                    if (i % COLUMN_GIUONG_NAM == 0) { // cột cuối cùng lùi 1 hàng
                        countHang += 1
                    }
                    mList.add(obj)
                }
                return mList
            }

        /**
         * Hàm lấy về danh sách giường của giường nằm 40.
         */
        val giuongNam40: List<GiuongModelNew>
            get() {
                // Builds 66 cells as 6 rows of 11. Beds sit at row positions 1, 3, 5, 7, 9 and 0,
                // with gaps between them. Row 1 reads DC1, gap, DB1, gap, DA1, gap, TC1, gap, TB1,
                // gap, TA1, giving 36 labelled beds before the last-row extras below.
                val mList: MutableList<GiuongModelNew> = ArrayList()
                var giuongSo = 1
                var tang = 1
                var countRow = 1
                for (i in 1..66) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    // i % 11 is the position in the row; the eleventh cell gives 0 and closes the
                    // row by bumping tang and giuongSo.
                    countRow = i % 11
                    if (countRow == 1 || countRow == 3 || countRow == 5 || countRow == 7 || countRow == 9 || countRow == 0) {
                        obj.type = sGiuong
                        when (countRow) {
                            0 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                                tang += 1
                                giuongSo += 1
                            }

                            1 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }

                            3, 9 -> {
                                obj.soGiuong = getPrefix(tang) + "B" + giuongSo
                            }

                            5 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                            }

                            7 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }
                        }
                    } else {
                        // Position 6 is the middle gap. Bumping tang here gives T to positions 7
                        // to 0, as column 4 does in the 7-wide grids.
                        if (countRow == 6) {
                            tang += 1
                        }
                        // Four gap cells of the last row become beds. i = 57 and 59 sit between
                        // DC6, DB6 and DA6 and are labelled D1 and D2; i = 63 and 65 sit between
                        // TC6, TB6 and TA6 as T1 and T2. That brings the total to 40. These labels
                        // have no column letter, so they differ from grid labels such as DC1.
                        when (i) {
                            57, 59, 63, 65 -> {
                                obj.type = sGiuong
                                when (i) {
                                    57 -> obj.soGiuong = "D1"
                                    59 -> obj.soGiuong = "D2"
                                    63 -> obj.soGiuong = "T1"
                                    65 -> obj.soGiuong = "T2"
                                }
                            }

                            else -> obj.type = sKhoangTrong
                        }
                    }
                    mList.add(obj)
                }
                return mList
            }

        val giuongNam40ForDriver: List<GiuongModelNew>
            get() {
                // Same 66 cells as giuongNam40, built with a while loop, followed by the L1 to L12
                // rows. That gives 80 cells and 52 beds.
                val mList: MutableList<GiuongModelNew> = ArrayList()
                var giuongSo = 1
                var tang = 1
                var countRow = 1
                // soGhe is read only once, to seed giuongSo for the L rows below.
                var soGhe = 7
                var i = 1
                while (i <= 66) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    countRow = i % 11
                    if (countRow == 1 || countRow == 3 || countRow == 5 || countRow == 7 || countRow == 9 || countRow == 0) {
                        obj.type = sGiuong
                        when (countRow) {
                            0 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                                tang += 1
                                giuongSo += 1
                            }

                            1 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }

                            3, 9 -> {
                                obj.soGiuong = getPrefix(tang) + "B" + giuongSo
                            }

                            5 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                            }

                            7 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }
                        }
                    } else {
                        if (countRow == 6) {
                            tang += 1
                        }
                        when (i) {
                            57, 59, 63, 65 -> {
                                obj.type = sGiuong
                                when (i) {
                                    57 -> obj.soGiuong = "D1"
                                    59 -> obj.soGiuong = "D2"
                                    63 -> obj.soGiuong = "T1"
                                    65 -> obj.soGiuong = "T2"
                                }
                            }

                            else -> obj.type = sKhoangTrong
                        }
                    }
                    mList.add(obj)
                    i++
                }
                // The counter i is reused here. tang2 and countHang restart at 1 and giuongSo
                // restarts at soGhe. This gives the same L1 to L12 extra rows as the 32-bed layout
                // for drivers.
                i = 1
                var tang2 = i
                var countHang = i
                giuongSo = soGhe
                while (i <= 14) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    if (i % COLUMN_GIUONG_NAM == 4) {
                        obj.type = sKhoangTrong
                        countHang += 1
                    } else {
                        obj.type = sGiuong
                        if (countHang % 2 != 0) {
                            obj.soGiuong = sPrefix_GhePhu + tang2
                            tang2 += 1
                        } else {
                            obj.soGiuong = sPrefix_GhePhu + giuongSo
                            giuongSo += 1
                        }
                    }
                    if (i % COLUMN_GIUONG_NAM == 0) { // cột cuối cùng lùi 1 hàng
                        countHang += 1
                    }
                    mList.add(obj)
                    i++
                }
                return mList
            }

        /**
         * Hàm lấy về danh sách giường của giường nằm 44.
         */
        val giuongNam44: List<GiuongModelNew>
            get() {
                // Uses the 66-cell grid of giuongNam40 without the four last-row extras, so it has
                // 36 labelled beds. DB6 and TB6 then become gaps, and an 11-cell tail row adds ten
                // beds, for 44 in all.
                val mList: MutableList<GiuongModelNew> = ArrayList()
                var giuongSo = 1
                var tang = 1
                var countRow = 1
                for (i in 1..66) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    countRow = i % 11
                    if (countRow == 1 || countRow == 3 || countRow == 5 || countRow == 7 || countRow == 9 || countRow == 0) {
                        obj.type = sGiuong
                        when (countRow) {
                            0 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                                tang += 1
                                giuongSo += 1
                            }

                            1 -> obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            3, 9 -> obj.soGiuong = getPrefix(tang) + "B" + giuongSo
                            5 -> obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                            7 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }
                        }
                    } else {
                        if (countRow == 6) {
                            tang += 1
                        }
                        obj.type = sKhoangTrong
                    }
                    // This equals with ignoreCase is the Kotlin extension on a nullable String, so
                    // gap cells with a null label simply compare false instead of throwing.
                    if (obj.soGiuong.equals(sPrefix_GiuongDuoi + "B6", ignoreCase = true)
                        || obj.soGiuong.equals(sPrefix_GiuongTren + "B6", ignoreCase = true)
                    ) {
                        obj.type = sKhoangTrong
                    }
                    mList.add(obj)
                }
                // The tail row holds D7 to D11, a gap at i == 6, then T7 to T11. tang2 switches
                // from the giuongSo counter to the soGhe counter at the gap. Both start at 7,
                // after the six grid rows.
                var tang2 = 1
                var soGhe = 7
                giuongSo = 7
                for (i in 1..11) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    if (i == 6) {
                        obj.type = sKhoangTrong
                        tang2 += 1
                    } else {
                        obj.type = sGiuong
                        if (tang2 == 1) {
                            obj.soGiuong = sPrefix_GiuongDuoi + giuongSo
                            giuongSo += 1
                        } else {
                            obj.soGiuong = sPrefix_GiuongTren + soGhe
                            soGhe += 1
                        }
                    }
                    mList.add(obj)
                }
                return mList
            }

        val giuongNam44ForDriver: List<GiuongModelNew>
            get() {
                // Returns giuongNam44 (grid, B6 gaps and tail row) followed by the L1 to L12 rows:
                // 91 cells and 56 beds.
                val mList: MutableList<GiuongModelNew> = ArrayList()
                var giuongSo = 1
                var tang = 1
                var countRow = 1
                var soGhe = 7
                var i = 1
                while (i <= 66) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    countRow = i % 11
                    if (countRow == 1 || countRow == 3 || countRow == 5 || countRow == 7 || countRow == 9 || countRow == 0) {
                        obj.type = sGiuong
                        when (countRow) {
                            0 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                                tang += 1
                                giuongSo += 1
                            }

                            1 -> obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            3, 9 -> obj.soGiuong = getPrefix(tang) + "B" + giuongSo
                            5 -> obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                            7 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }
                        }
                    } else {
                        if (countRow == 6) {
                            tang += 1
                        }
                        obj.type = sKhoangTrong
                    }
                    if (obj.soGiuong.equals(sPrefix_GiuongDuoi + "B6", ignoreCase = true)
                        || obj.soGiuong.equals(sPrefix_GiuongTren + "B6", ignoreCase = true)
                    ) {
                        obj.type = sKhoangTrong
                    }
                    mList.add(obj)
                    i++
                }
                // soGhe and giuongSo are set to 7 before the tail row, so its labels match those
                // of giuongNam44.
                var tang2 = 1
                soGhe = 7
                giuongSo = soGhe
                i = 1
                while (i <= 11) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    if (i == 6) {
                        obj.type = sKhoangTrong
                        tang2 += 1
                    } else {
                        obj.type = sGiuong
                        if (tang2 == 1) {
                            obj.soGiuong = sPrefix_GiuongDuoi + giuongSo
                            giuongSo += 1
                        } else {
                            obj.soGiuong = sPrefix_GiuongTren + soGhe
                            soGhe += 1
                        }
                    }
                    mList.add(obj)
                    i++
                }
                // This is the third block, the L rows. tang and giuongSo are reset because the
                // grid and tail row left them past their starting values.
                tang = 1
                var countHang = tang
                giuongSo = 7
                i = 1
                while (i <= 14) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    if (i % COLUMN_GIUONG_NAM == 4) {
                        obj.type = sKhoangTrong
                        countHang += 1
                    } else {
                        obj.type = sGiuong
                        if (countHang % 2 != 0) {
                            obj.soGiuong = sPrefix_GhePhu + tang
                            tang += 1
                        } else {
                            obj.soGiuong = sPrefix_GhePhu + giuongSo
                            giuongSo += 1
                        }
                    }
                    if (i % COLUMN_GIUONG_NAM == 0) { // cột cuối cùng lùi 1 hàng
                        countHang += 1
                    }
                    mList.add(obj)
                    i++
                }
                return mList
            }

        /**
         * Hàm lấy về danh sách giường của giường nằm 41.
         */
        val giuongNam41: List<GiuongModelNew>
            get() {
                // Builds the 66-cell grid with no special cases, giving 36 beds, then an 11-cell
                // tail row that adds five. The total is 41 beds in 77 cells.
                val mList: MutableList<GiuongModelNew> = ArrayList()
                var giuongSo = 1
                var tang = 1
                var countRow = 1
                var i = 1
                while (i <= 66) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    countRow = i % 11
                    if (countRow == 1 || countRow == 3 || countRow == 5 || countRow == 7 || countRow == 9 || countRow == 0) {
                        obj.type = sGiuong
                        when (countRow) {
                            0 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                                tang += 1
                                giuongSo += 1
                            }

                            1 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }

                            3, 9 -> {
                                obj.soGiuong = getPrefix(tang) + "B" + giuongSo
                            }

                            5 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                            }

                            7 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }
                        }
                    } else {
                        if (countRow == 6) {
                            tang += 1
                        }
                        obj.type = sKhoangTrong
                    }
                    mList.add(obj)
                    i++
                }
                // Tail positions 1 to 6 are gaps, and positions 7 to 11 become T7 to T11. Unlike
                // giuongNam44, there are no D beds in this row.
                var giuong5giuong = 7
                var i2 = 1
                while (i2 <= 11) {
                    val obj = GiuongModelNew()
                    obj.stt = i2
                    if (i2 < 7) {
                        obj.type = sKhoangTrong
                    } else {
                        obj.type = sGiuong
                        obj.soGiuong = sPrefix_GiuongTren + giuong5giuong
                        giuong5giuong += 1
                    }
                    mList.add(obj)
                    i2++
                }
                return mList
            }

        val giuongNam41ForDriver: List<GiuongModelNew>
            get() {
                // Returns giuongNam41 followed by the L1 to L12 rows: 91 cells and 53 beds. i is
                // reused for both appended blocks.
                val mList: MutableList<GiuongModelNew> = ArrayList()
                var giuongSo = 1
                var tang = 1
                var countRow = 1
                var i = 1
                while (i <= 66) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    countRow = i % 11
                    if (countRow == 1 || countRow == 3 || countRow == 5 || countRow == 7 || countRow == 9 || countRow == 0) {
                        obj.type = sGiuong
                        when (countRow) {
                            0 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                                tang += 1
                                giuongSo += 1
                            }

                            1 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }

                            3, 9 -> {
                                obj.soGiuong = getPrefix(tang) + "B" + giuongSo
                            }

                            5 -> {
                                obj.soGiuong = getPrefix(tang) + "A" + giuongSo
                            }

                            7 -> {
                                obj.soGiuong = getPrefix(tang) + "C" + giuongSo
                            }
                        }
                    } else {
                        if (countRow == 6) {
                            tang += 1
                        }
                        obj.type = sKhoangTrong
                    }
                    mList.add(obj)
                    i++
                }
                var giuong5giuong = 7
                i = 1
                while (i <= 11) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    if (i < 7) {
                        obj.type = sKhoangTrong
                    } else {
                        obj.type = sGiuong
                        obj.soGiuong = sPrefix_GiuongTren + giuong5giuong
                        giuong5giuong += 1
                    }
                    mList.add(obj)
                    i++
                }
                tang = 1
                var countHang = tang
                giuongSo = 7
                i = 1
                while (i <= 14) {
                    val obj = GiuongModelNew()
                    obj.stt = i
                    if (i % COLUMN_GIUONG_NAM == 4) {
                        obj.type = sKhoangTrong
                        countHang += 1
                    } else {
                        obj.type = sGiuong
                        if (countHang % 2 != 0) {
                            obj.soGiuong = sPrefix_GhePhu + tang
                            tang += 1
                        } else {
                            obj.soGiuong = sPrefix_GhePhu + giuongSo
                            giuongSo += 1
                        }
                    }
                    if (i % COLUMN_GIUONG_NAM == 0) { // cột cuối cùng lùi 1 hàng
                        countHang += 1
                    }
                    mList.add(obj)
                    i++
                }
                return mList
            }

        /**
         * Hàm lấy về danh sách giường của xe tương ứng.
         *
         * @param numberSeat       kiểu xe muốn lấy.
         * @param listGiuongDaDat  danh sách số giường đã đặt.
         */
        fun getListGiuongDaDat(
            numberSeat: Int,
            listGiuongDaDat: List<String>
        ): List<GiuongModelNew>? {
            // An unknown seat count leaves list null. The function then returns null when
            // listGiuongDaDat is empty and throws at list!! otherwise.
            var list: MutableList<GiuongModelNew>? = null
            when (numberSeat) {
                // These casts hold because every getter builds an ArrayList. Each access gives a
                // new list, so marking cells here does not reach other callers.
                21 -> list = phongVip21 as MutableList<GiuongModelNew>?
                22 -> list = phongVip22 as MutableList<GiuongModelNew>?
                32 -> list = giuongNam32 as MutableList<GiuongModelNew>?
                34 -> list = giuongNam34 as MutableList<GiuongModelNew>?
                36 -> list = giuongNam36 as MutableList<GiuongModelNew>?
                40 -> list = giuongNam40 as MutableList<GiuongModelNew>?
                41 -> list = giuongNam41 as MutableList<GiuongModelNew>?
                44 -> list = giuongNam44 as MutableList<GiuongModelNew>?
            }
            // For each booked label, this scans the layout in order and stops at the first bed
            // whose label matches ignoring case. Gaps and WC cells fail the type test even when
            // labelled. A label with no matching bed is ignored without error.
            for (soGiuong in listGiuongDaDat) {
                for (giuongModel in list!!) {
                    if (giuongModel.type != sGiuong || !giuongModel.soGiuong.equals(
                            soGiuong,
                            ignoreCase = true
                        )
                    ) {
                        continue
                    }
                    // Marks the bed with an OrderLimousineModel built from the value 1. Because of
                    // break, a label that appears on two beds marks only the first one.
                    giuongModel.infoGiuong = OrderLimousineModel(1)
                    break
                }
            }
            return list
        }

        fun getListGiuongDaDatForDriver(
            numberSeat: Int,
            listGiuongDaDat: List<String>
        ): List<GiuongModelNew>? {
            // Matching works as in getListGiuongDaDat. Only seat counts 21 and 22 take driver
            // layouts here. Their labels stay in forms such as TA1 or L2 for both counts, because
            // phongVip22ForDriver does not rename.
            var list: MutableList<GiuongModelNew>? = null
            when (numberSeat) {
                21 -> list = phongVip21ForDriver as MutableList<GiuongModelNew>?
                22 -> list = phongVip22ForDriver as MutableList<GiuongModelNew>?
                32 -> list = giuongNam32 as MutableList<GiuongModelNew>?
                34 -> list = giuongNam34 as MutableList<GiuongModelNew>?
                36 -> list = giuongNam36 as MutableList<GiuongModelNew>?
                40 -> list = giuongNam40 as MutableList<GiuongModelNew>?
                41 -> list = giuongNam41 as MutableList<GiuongModelNew>?
                44 -> list = giuongNam44 as MutableList<GiuongModelNew>?
            }
            for (soGiuong in listGiuongDaDat) {
                for (giuongModel in list!!) {
                    if (giuongModel.type != sGiuong || !giuongModel.soGiuong.equals(
                            soGiuong,
                            ignoreCase = true
                        )
                    ) {
                        continue
                    }
                    giuongModel.infoGiuong = OrderLimousineModel(1)
                    break
                }
            }
            return list
        }

        /**
         * Hàm lấy về danh sách giường của xe tương ứng.
         *
         * @param numberSeat       kiểu xe muốn lấy.
         * @param listGiuongDaDat  danh sách chỗ đã đặt kèm trạng thái.
         */
        fun getListGiuongDaDatWithStatus(
            numberSeat: Int,
            listGiuongDaDat: List<ChoDaDat>
        ): List<GiuongModelNew>? {
            // Seat count 21 takes the driver layout with its L row. Seat count 22 takes the
            // renamed phongVip22, so its seat labels must be display numbers such as 05.
            var list: MutableList<GiuongModelNew>? = null
            when (numberSeat) {
                21 -> list = phongVip21ForDriver as MutableList<GiuongModelNew>?
                22 -> list = phongVip22 as MutableList<GiuongModelNew>?
                32 -> list = giuongNam32 as MutableList<GiuongModelNew>?
                34 -> list = giuongNam34 as MutableList<GiuongModelNew>?
                36 -> list = giuongNam36 as MutableList<GiuongModelNew>?
                40 -> list = giuongNam40 as MutableList<GiuongModelNew>?
                41 -> list = giuongNam41 as MutableList<GiuongModelNew>?
                44 -> list = giuongNam44 as MutableList<GiuongModelNew>?
            }
            // Each ChoDaDat supplies a label soCho and a status, and the matched bed gets
            // OrderLimousineModel(status). If two entries name the same seat, the later one
            // overwrites the earlier.
            for (ghe in listGiuongDaDat) {
                for (giuongModel in list!!) {
                    if (giuongModel.type != sGiuong || !giuongModel.soGiuong.equals(
                            ghe.soCho,
                            ignoreCase = true
                        )
                    ) {
                        continue
                    }
                    giuongModel.infoGiuong = OrderLimousineModel(ghe.status)
                    break
                }
            }
            return list
        }

        /**
         * Hàm lấy về danh sách giường kèm thông tin về khách đặt giường / order của xe tương ứng.
         *
         * @param numberSeat     kiểu xe muốn lấy.
         * @param listOrder      danh sách order của chuyến.
         */
        fun getListGiuongWithInfoOrder(
            numberSeat: Int,
            listOrder: List<OrderLimousineModel>?
        ): List<GiuongModelNew>? {
            // An unknown seat count with no orders returns null directly. With orders, it throws
            // at list!! in the matching loop.
            var list: MutableList<GiuongModelNew>? = null
            when (numberSeat) {
                21 -> list = phongVip21 as MutableList<GiuongModelNew>?
                22 -> list = phongVip22 as MutableList<GiuongModelNew>?
                32 -> list = giuongNam32 as MutableList<GiuongModelNew>?
                34 -> list = giuongNam34 as MutableList<GiuongModelNew>?
                36 -> list = giuongNam36 as MutableList<GiuongModelNew>?
                40 -> list = giuongNam40 as MutableList<GiuongModelNew>?
                41 -> list = giuongNam41 as MutableList<GiuongModelNew>?
                44 -> list = giuongNam44 as MutableList<GiuongModelNew>?
            }
            // With null or empty orders, the fresh layout is returned with every bed free.
            if (listOrder == null || listOrder.size == 0) {
                return list
            }
            val listGiuongDatTrongDanhSachNhaXe: MutableList<GiuongModelNew> =
                ArrayList()
            for (giuongDaDat in listOrder) { // Duyệt list ghế khách đặt được add vào một list ghế mới. Do 1 order có thể đặt nhiều ghế
                // Orders whose status equals StatusTicket.KHACH_DA_HUY.type or NHA_XE_DA_HUY.type
                // are dropped, so their seats stay free. seats!! throws if a kept order has a null
                // seat list; an empty list adds nothing.
                if (giuongDaDat.status != StatusTicket.KHACH_DA_HUY.type && giuongDaDat.status != StatusTicket.NHA_XE_DA_HUY.type) {
                    for (soGhe in giuongDaDat.seats!!) {
                        listGiuongDatTrongDanhSachNhaXe.add(
                            GiuongModelNew(
                                soGhe,
                                giuongDaDat
                            )
                        )
                    }
                }
            }
            // For example, an order holding DB1 and DA1 yields two temporary cells here, and both
            // matching beds receive that order. If two kept orders list the same seat, the one
            // later in listOrder wins.
            for (giuongModel in listGiuongDatTrongDanhSachNhaXe) {
                for (giuongModel1 in list!!) {
                    if (giuongModel1.type != sGiuong || !giuongModel1.soGiuong.equals(
                            giuongModel.soGiuong,
                            ignoreCase = true
                        )
                    ) {
                        continue
                    }
                    // Assigns the order reference itself, so every bed booked by one order points
                    // to the same OrderLimousineModel object.
                    giuongModel1.infoGiuong = giuongModel.infoGiuong
                    break
                }
            }
            return list
        }

        /**
         * Hàm lấy về danh sách giường kèm thông tin về khách đặt giường / order của xe tương ứng.
         *
         * @param numberSeat     kiểu xe muốn lấy.
         * @param listOrder      danh sách order của chuyến.
         */
        fun getListGiuongWithInfoOrderForVerticalList(
            numberSeat: Int,
            listOrder: List<OrderLimousineModel>?
        ): List<GiuongModelNew>? {
            var list: MutableList<GiuongModelNew>? = null
            when (numberSeat) {
                21 -> list = phongVip21 as MutableList<GiuongModelNew>?
                22 -> list = phongVip22 as MutableList<GiuongModelNew>?
                32 -> list = giuongNam32 as MutableList<GiuongModelNew>?
                34 -> list = giuongNam34 as MutableList<GiuongModelNew>?
                36 -> list = giuongNam36 as MutableList<GiuongModelNew>?
                40 -> list = giuongNam40 as MutableList<GiuongModelNew>?
                41 -> list = giuongNam41 as MutableList<GiuongModelNew>?
                44 -> list = giuongNam44 as MutableList<GiuongModelNew>?
            }
            // All non-bed cells are removed first: gap cells, fake gaps, WC cells and labelled
            // gaps. For seat count 32 this leaves 32 cells in layout order. Because list!! runs
            // here, an unknown seat count throws even when there are no orders.
            val iterator = list!!.iterator()
            while (iterator.hasNext()) {
                val obj = iterator.next()
                if (obj.type != sGiuong) {
                    // Removing through the iterator keeps the traversal valid. Calling list.remove
                    // inside this loop would throw ConcurrentModificationException.
                    iterator.remove()
                }
            }
            // This check comes after the removal, so an empty order list still returns beds only.
            if (listOrder == null || listOrder.size == 0) {
                return list
            }
            val listGiuongDatTrongDanhSachNhaXe: MutableList<GiuongModelNew> =
                ArrayList()
            for (giuongDaDat in listOrder) { // Duyệt list ghế khách đặt được add vào một list ghế mới. Do 1 order có thể đặt nhiều ghế
                if (giuongDaDat.status != StatusTicket.KHACH_DA_HUY.type && giuongDaDat.status != StatusTicket.NHA_XE_DA_HUY.type) {
                    for (soGhe in giuongDaDat.seats!!) {
                        listGiuongDatTrongDanhSachNhaXe.add(
                            GiuongModelNew(
                                soGhe,
                                giuongDaDat
                            )
                        )
                    }
                }
            }
            for (giuongModel in listGiuongDatTrongDanhSachNhaXe) {
                // No !! is needed here because list was smart-cast to non-null by the list!! call
                // above.
                for (giuongModel1 in list) {
                    if (giuongModel1.type != sGiuong || !giuongModel1.soGiuong.equals(
                            giuongModel.soGiuong,
                            ignoreCase = true
                        )
                    ) {
                        continue
                    }
                    giuongModel1.infoGiuong = giuongModel.infoGiuong
                    break
                }
            }
            return list
        }

        /**
         * Hàm lấy về danh sách giường kèm thông tin về khách đặt giường / order của xe tương ứng.
         *
         * @param numberSeat     kiểu xe muốn lấy.
         * @param listOrder      danh sách order của chuyến.
         */
        fun getListGiuongWithInfoOrderForDriver(
            numberSeat: Int,
            listOrder: List<OrderLimousineModel>?
        ): List<GiuongModelNew>? {
            // Every seat count maps to its ForDriver layout, so the result includes the L rows,
            // and for 22 it keeps labels such as TA1. Orders are then filtered and matched as in
            // getListGiuongWithInfoOrder.
            var list: MutableList<GiuongModelNew>? = null
            when (numberSeat) {
                21 -> list = phongVip21ForDriver as MutableList<GiuongModelNew>?
                22 -> list = phongVip22ForDriver as MutableList<GiuongModelNew>?
                32 -> list = giuongNam32ForDriver as MutableList<GiuongModelNew>?
                34 -> list = giuongNam34ForDriver as MutableList<GiuongModelNew>?
                36 -> list = giuongNam36ForDriver as MutableList<GiuongModelNew>?
                40 -> list = giuongNam40ForDriver as MutableList<GiuongModelNew>?
                41 -> list = giuongNam41ForDriver as MutableList<GiuongModelNew>?
                44 -> list = giuongNam44ForDriver as MutableList<GiuongModelNew>?
            }
            if (listOrder == null || listOrder.size == 0) {
                return list
            }
            val listGiuongDatTrongDanhSachNhaXe: MutableList<GiuongModelNew> =
                ArrayList()
            for (giuongDaDat in listOrder) { // Duyệt list ghế khách đặt được add vào một list ghế mới. Do 1 order có thể đặt nhiều ghế
                if (giuongDaDat.status != StatusTicket.KHACH_DA_HUY.type && giuongDaDat.status != StatusTicket.NHA_XE_DA_HUY.type) {
                    for (soGhe in giuongDaDat.seats!!) {
                        listGiuongDatTrongDanhSachNhaXe.add(
                            GiuongModelNew(
                                soGhe,
                                giuongDaDat
                            )
                        )
                    }
                }
            }
            // The first matching bed receives the order, and later orders naming the same seat
            // overwrite it.
            for (giuongModel in listGiuongDatTrongDanhSachNhaXe) {
                for (giuongModel1 in list!!) {
                    if (giuongModel1.type != sGiuong || !giuongModel1.soGiuong.equals(
                            giuongModel.soGiuong,
                            ignoreCase = true
                        )
                    ) {
                        continue
                    }
                    giuongModel1.infoGiuong = giuongModel.infoGiuong
                    break
                }
            }
            return list
        }

        /**
         * Returns a title for a seat count: "Xe N phòng vip" for 21 and 22, "Xe N giường vip" for
         * 32, 34 and 36, and "Xe N giường" for 40, 41 and 44. Any other count falls back to "Xe N
         * chỗ"; for example, 29 gives "Xe 29 chỗ".
         */
        fun getLoaiXeGiuong(numberSeat: Int): String {
            when (numberSeat) {
                21, 22 -> return "Xe $numberSeat phòng vip"
                32, 34, 36 -> return "Xe $numberSeat giường vip"
                40, 41, 44 -> return "Xe $numberSeat giường"
            }
            return "Xe $numberSeat chỗ"
        }
    }
}
