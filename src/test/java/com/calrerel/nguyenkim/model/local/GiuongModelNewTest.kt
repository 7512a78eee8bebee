/*
 * Checks the bed-map helpers: the fixed seat maps and their bed names, the prefix and vehicle
 * labels, toggling selection, and the functions that mark booked seats or attach orders to them.
 * Each map is a flat list of cells, and only cells of type sGiuong are beds. beds and bed pick
 * those cells out by type and name. No runner is set, so these run as plain JUnit.
 */
package com.calrerel.nguyenkim.model.local

import com.calrerel.common.model.OrderLimousineModel
import com.calrerel.common.utils.STATUS_GHE_CHO_DUYET
import com.calrerel.common.utils.STATUS_GHE_DA_THANH_TOAN
import com.calrerel.common.utils.StatusTicket
import com.calrerel.nguyenkim.model.local.GiuongModelNew.Companion as Giuong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class GiuongModelNewTest {
    /**
     * Keeps only bed cells, dropping gaps, WCs and other cells, and returns their names in map
     * order.
     */
    private fun List<GiuongModelNew>.beds() = filter { it.type == Giuong.sGiuong }.map { it.soGiuong }

    /**
     * single throws unless exactly one bed has the name, so a missing or duplicated bed fails the
     * test.
     */
    private fun List<GiuongModelNew>?.bed(name: String) = this!!.single { it.type == Giuong.sGiuong && it.soGiuong == name }

    private fun order(status: Int, vararg seats: String) = OrderLimousineModel(status).apply { this.seats = seats.toList() }

    @Test
    fun seatMapsHoldTheirBeds() {
        val counts = mapOf(
            Giuong.phongVip21 to 21, Giuong.phongVip21ForDriver to 27, Giuong.phongVip22 to 22, Giuong.phongVip22ForDriver to 28,
            Giuong.giuongNam32 to 32, Giuong.giuongNam32ForDriver to 44, Giuong.giuongNam34 to 34, Giuong.giuongNam34ForDriver to 46,
            Giuong.giuongNam36 to 36, Giuong.giuongNam36ForDriver to 48, Giuong.giuongNam40 to 40, Giuong.giuongNam40ForDriver to 52,
            Giuong.giuongNam41 to 41, Giuong.giuongNam41ForDriver to 53, Giuong.giuongNam44 to 44, Giuong.giuongNam44ForDriver to 56
        )
        // The number of distinct bed names must match the count, so a duplicated name fails; each
        // driver map holds more beds than its passenger map, for example 28 against 22.
        counts.forEach { (map, beds) -> assertEquals(beds, map.beds().toSet().size) }

        val vip21 = Giuong.phongVip21
        // The first five cells are DB1, DA1, a nameless cell, TB1 and TA1.
        assertEquals(listOf("DB1", "DA1", null, "TB1", "TA1"), vip21.take(5).map { it.soGiuong })
        // Cell 25 is a gap marked with the sKhoangTrong_fake subtype; cells 26 and 29 are WCs.
        assertEquals(listOf(Giuong.sKhoangTrong, Giuong.sWC, Giuong.sWC), listOf(25, 26, 29).map { vip21[it].type })
        assertEquals(Giuong.sKhoangTrong_fake, vip21[25].subType)
        val vip22 = Giuong.phongVip22.beds()
        assertEquals(listOf("01", "02", "11", "12"), vip22.take(4))
        // Bed order follows the map, not the numbers: positions 10 to 15 hold 15, 16, 07, 08, 17
        // and 18.
        assertEquals(listOf("15", "16", "07", "08", "17", "18"), vip22.subList(10, 16))
        assertEquals(listOf("L1", "L2", "L3", "L4", "L5", "L6"), Giuong.phongVip22ForDriver.drop(30).beds())
        assertEquals(listOf("DC1", "DB1", "DA1", "TC1", "TA1"), Giuong.giuongNam32.beds().take(5))
        assertEquals(listOf("L1", "L2", "L3", "L7", "L8", "L9", "L4", "L5", "L6", "L10", "L11", "L12"),
            Giuong.giuongNam32ForDriver.drop(42).beds())
        assertEquals(listOf("DC1", "DB1", "DA1", "TC1", "TB1", "TA1"), Giuong.giuongNam40.beds().take(6))
        assertEquals(listOf("D1", "D2", "T1", "T2"), Giuong.giuongNam40.beds().filter { it!!.length == 2 })
        assertEquals((7..11).map { "T$it" }, Giuong.giuongNam41.drop(66).beds())
        assertEquals((7..11).map { "D$it" } + (7..11).map { "T$it" }, Giuong.giuongNam44.drop(66).beds())
    }

    @Test
    fun prefixLabelAndToggle() {
        // 2 gives the prefix T; 1, 3 and -1 all give D.
        assertEquals(listOf("D", "T", "D", "D"), listOf(1, 2, 3, -1).map { Giuong.getPrefix(it) })
        // 16 matches no bed layout and is labelled as a seat bus.
        assertEquals(listOf("Xe 22 phòng vip", "Xe 34 giường vip", "Xe 41 giường", "Xe 16 chỗ"),
            listOf(22, 34, 41, 16).map { Giuong.getLoaiXeGiuong(it) })
        val giuong = GiuongModelNew()
        giuong.toggle()
        assertTrue(giuong.isSelected)
        giuong.toggle()
        assertFalse(giuong.isSelected)
    }

    @Test
    fun bookedSeatsAreMarked() {
        val nam32 = Giuong.getListGiuongDaDat(32, listOf("dc1", "TA2", "TB1"))!!
        // Matching ignores case, so "dc1" marks DC1 with status 1; "TB1" marks no cell here.
        assertEquals(listOf("DC1", "TA2"), nam32.filter { it.infoGiuong?.status == 1 }.map { it.soGiuong })
        assertEquals(listOf("18"), Giuong.getListGiuongDaDat(22, listOf("18"))!!.filter { it.infoGiuong != null }.map { it.soGiuong })
        // No map exists for 30, so the result is null.
        assertNull(Giuong.getListGiuongDaDat(30, emptyList()))

        val driver21 = Giuong.getListGiuongDaDatForDriver(21, listOf("L4"))!!
        assertNull(driver21[33].infoGiuong) // the gap also named L4
        // Only the bed cell named L4, at index 34, takes the booking.
        assertEquals(1, driver21[34].infoGiuong!!.status)

        // Each seat here keeps its own status instead of the 1 used by getListGiuongDaDat.
        val withStatus = Giuong.getListGiuongDaDatWithStatus(22,
            listOf(ChoDaDat("18", STATUS_GHE_CHO_DUYET), ChoDaDat("01", STATUS_GHE_DA_THANH_TOAN)))
        assertEquals(STATUS_GHE_CHO_DUYET, withStatus.bed("18").infoGiuong!!.status)
        assertEquals(STATUS_GHE_DA_THANH_TOAN, withStatus.bed("01").infoGiuong!!.status)
    }

    @Test
    fun ordersAttachToTheirSeatsUnlessCancelled() {
        val paid = order(STATUS_GHE_DA_THANH_TOAN, "18", "19")
        // Orders cancelled by the customer or by the operator attach to no seat.
        val orders = listOf(paid, order(StatusTicket.KHACH_DA_HUY.type, "20"), order(StatusTicket.NHA_XE_DA_HUY.type, "01"))

        val grid = Giuong.getListGiuongWithInfoOrder(22, orders)
        val vertical = Giuong.getListGiuongWithInfoOrderForVerticalList(22, orders)!!
        // The vertical list holds only the 22 beds, with no gap or WC cells.
        assertEquals(22, vertical.size)
        for (seats in listOf(grid, vertical)) {
            // assertSame requires the seat to hold the order object itself.
            assertSame(paid, seats.bed("18").infoGiuong)
            assertSame(paid, seats.bed("19").infoGiuong)
            assertNull(seats.bed("20").infoGiuong)
            assertNull(seats.bed("01").infoGiuong)
        }
        // "l10" attaches to L10, so order seat names also match without regard to case.
        val driver = Giuong.getListGiuongWithInfoOrderForDriver(32, listOf(order(STATUS_GHE_CHO_DUYET, "l10", "TA6")))
        assertEquals(STATUS_GHE_CHO_DUYET, driver.bed("L10").infoGiuong!!.status)
        assertEquals(STATUS_GHE_CHO_DUYET, driver.bed("TA6").infoGiuong!!.status)
    }
}
