/*
 * Checks the list adapters. BusesAdapter is tested for its row texts, image loading and bed
 * labels, DistrictAdapter for its click report, and the route spinner adapter for its labels.
 * showList hosts an adapter in a RecyclerView set as the activity's content, and row re-reads a
 * laid-out row through ItemBusesBinding. The image test serves a tiny PNG from a local HTTP server
 * and polls the looper until the image arrives.
 */
package com.calrerel.nguyenkim.adapater

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrerel.common.utils.TYPE_ALL
import com.calrerel.common.utils.TYPE_GIUONG_NAM
import com.calrerel.common.utils.TYPE_LIMOUSINE
import com.calrerel.common.utils.TYPE_PHONG_VIP
import com.calrerel.nguyenkim.R
import com.calrerel.nguyenkim.databinding.ItemBusesBinding
import com.calrerel.nguyenkim.model.server.DistrictModel
import com.calrerel.nguyenkim.model.server.Limousine
import com.calrerel.nguyenkim.model.server.LimousineSchedule
import com.calrerel.nguyenkim.model.server.Owner
import com.calrerel.nguyenkim.model.server.ProvinceModel
import com.calrerel.nguyenkim.model.server.Station
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Setting the list as content and idling the main looper runs layout, so
     * findViewHolderForAdapterPosition returns the visible rows instead of null.
     */
    private fun showList(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    /**
     * Binds over a row view that already exists, only to read its fields; nothing is inflated.
     */
    private fun RecyclerView.row(position: Int) =
        ItemBusesBinding.bind(findViewHolderForAdapterPosition(position)!!.itemView)

    @Test
    fun busesAdapterShowsEachLimousine() {
        // A 4x4 RGB PNG encoded in memory and sent for every request path.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }
        val requested = mutableListOf<String>()
        // Port 0 lets the system choose a free port; server.address.port gives it back for the
        // image URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Recording each request path lets the test check the image was fetched once, from
        // /car.png.
        server.createContext("/") { exchange ->
            requested.add(exchange.requestURI.path)
            // The response length is declared up front as the PNG's byte count.
            exchange.sendResponseHeaders(200, png.size().toLong())
            exchange.responseBody.use { it.write(png.toByteArray()) }
        }
        server.start()
        try {
            val list = showList(BusesAdapter(listOf(
                Limousine(Owner("Nhà xe Nguyễn Kim"), "http://127.0.0.1:${server.address.port}/car.png",
                    Station(DistrictModel("Quận 1"), DistrictModel("Bãi Cháy"), 250000),
                    LimousineSchedule("07:30"), TYPE_LIMOUSINE, 9),
                Limousine(Owner("Nhà xe B"), null, null, LimousineSchedule("21:00"), TYPE_GIUONG_NAM, 40)
            )))
            val first = list.row(0)
            // Picasso decodes off the main thread and delivers on the main looper. The loop
            // advances the looper clock and sleeps briefly, for up to 50 rounds, and stops once a
            // drawable appears.
            for (i in 1..50) {
                if (first.ivCar.drawable != null) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            assertEquals(listOf("/car.png"), requested)
            assertTrue(first.ivCar.drawable is BitmapDrawable)
            // 250000 comes out as "250.000đ" through the dot-grouped VND format; TYPE_LIMOUSINE
            // with 9 seats reads "Xe 9 ghế limousine".
            assertEquals(listOf("Nhà xe Nguyễn Kim", "Quận 1", "Bãi Cháy", "250.000đ", "07:30", "Xe 9 ghế limousine"),
                listOf(first.tvNameCar, first.tvStart, first.tvEnd, first.tvPrice, first.tvTime, first.tvBed).map { it.text.toString() })
            val second = list.row(1)
            // With a null image URL the view stays empty. A null station shows "N/a" at both ends
            // and an empty price, while name and time still show.
            assertNull(second.ivCar.drawable)
            assertEquals(listOf("Nhà xe B", "N/a", "N/a", "", "21:00", "Xe 40 giường"),
                listOf(second.tvNameCar, second.tvStart, second.tvEnd, second.tvPrice, second.tvTime, second.tvBed).map { it.text.toString() })
        } finally {
            // Stopped in finally with no delay, so a failed assertion doesn't leave the port
            // bound.
            server.stop(0)
        }
    }

    @Test
    fun busesAdapterLabelsByTypeAndSeats() {
        // Each case pairs a type and seat count with the expected tvBed text. The limousine label
        // changes between 11 and 16 seats, beds between 34 and 44, and TYPE_ALL or a null type
        // give an empty label.
        val cases = listOf(
            TYPE_LIMOUSINE to 11 to "Xe 11 ghế limousine",
            TYPE_LIMOUSINE to 16 to "Xe 16 ghế",
            TYPE_GIUONG_NAM to 34 to "Xe 34 giường vip",
            TYPE_GIUONG_NAM to 44 to "Xe 44 giường",
            TYPE_PHONG_VIP to 22 to "Xe 22 phòng vip",
            TYPE_ALL to 9 to "",
            null to 9 to ""
        )
        // Only type and seats are set; every other field keeps its null default.
        val adapter = BusesAdapter(cases.map { (typeSeats, _) -> Limousine(type = typeSeats.first, seats = typeSeats.second) })
        val parent = FrameLayout(activity)
        // Holders are created and bound by hand against a bare FrameLayout parent, so no layout
        // pass or looper idling is needed.
        cases.forEachIndexed { i, (_, label) ->
            val holder = adapter.createViewHolder(parent, 0)
            adapter.bindViewHolder(holder, i)
            assertEquals(label, holder.itemView.findViewById<TextView>(R.id.tvBed).text.toString())
        }
    }

    @Test
    fun districtAdapterReportsTheClickedDistrict() {
        val districts = mutableListOf(DistrictModel("Quận 1"), DistrictModel("Quận 3"))
        val adapter = DistrictAdapter(districts)
        val clicked = mutableListOf<DistrictModel?>()
        adapter.districtClicked = { clicked.add(it) }
        val list = showList(adapter)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvDistrict)
        assertEquals("Quận 3", row.text.toString())
        row.performClick()
        // The click passes the very DistrictModel held at the clicked position.
        assertEquals(listOf(districts[1]), clicked)
    }

    @Test
    fun routeSpinnerShowsEachRouteName() {
        val spinner = Spinner(activity)
        ChonTuyenHangHoaAdapter(mutableListOf(
            ProvinceModel("Hà Nội") to ProvinceModel("Quảng Ninh"),
            ProvinceModel("Hà Nội") to ProvinceModel("Hải Phòng")
        )).setUpViewSpinner(spinner)
        activity.setContentView(spinner)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, spinner.count)
        // The spinner selects the first route by default; its label is the two province names
        // joined by " - ".
        assertEquals("Hà Nội - Quảng Ninh", spinner.selectedView.findViewById<TextView>(R.id.tvTuyenXe).text.toString())
        // Calling getView(1) directly checks the second label without changing the selection.
        assertEquals("Hà Nội - Hải Phòng",
            spinner.adapter.getView(1, null, spinner).findViewById<TextView>(R.id.tvTuyenXe).text.toString())
    }
}
