// The host app's part, run under Robolectric: an activity holding the library's views, a typed PIN,
// a message dialog closed by its button and a 22-bed seat map with two beds booked.
// Run: mvn -B -q test -Dtest=Example -Dsurefire.failIfNoSpecifiedTests=false
package com.calrerel.example

import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrerel.common.R
import com.calrerel.common.utils.EnumStatus
import com.calrerel.common.view.EnterPinCodeView
import com.calrerel.common.view.GEErrorView
import com.calrerel.common.view.GEMessageDialogFragment
import com.calrerel.common.view.GENoDataView
import com.calrerel.nguyenkim.adapater.DistrictAdapter
import com.calrerel.nguyenkim.model.local.GiuongModelNew
import com.calrerel.nguyenkim.model.server.DistrictModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * RobolectricTestRunner runs the Android views, looper and fragment manager on the JVM, so this
 * demo runs as a plain Maven test.
 */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun main() {
        // setup() takes the activity through create, start and resume, so its
        // supportFragmentManager can show the dialog further down.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pin = EnterPinCodeView(activity, null)
        val noData = GENoDataView(activity, null)
        val error = GEErrorView(activity, null)
        val adapter = DistrictAdapter(mutableListOf(DistrictModel("Quận 1"), DistrictModel("Hoàn Kiếm")))
        val districts = RecyclerView(activity)
        districts.layoutManager = LinearLayoutManager(activity)
        districts.adapter = adapter
        val content = LinearLayout(activity)
        content.orientation = LinearLayout.VERTICAL
        // The four views share one vertical column, so a single setContentView hosts them all.
        listOf(pin, noData, error, districts).forEach { content.addView(it) }
        activity.setContentView(content)
        // Idling the main looper runs the pending layout, so the RecyclerView creates its row
        // holders; without it findViewHolderForAdapterPosition returns null and the !! below
        // throws.
        shadowOf(Looper.getMainLooper()).idle()

        // The callback is set before the text is written, so it hears the report for the completed
        // six-digit code.
        pin.inputCodeCompleted = { println("PIN completed: $it") }
        // Writing into the inner etCode field goes through the view's text handling, which fills
        // the boxes and reports completion.
        pin.findViewById<EditText>(R.id.etCode).setText("246810")
        // getCode()!! is indexed at 0 to 5, so a code shorter than six characters would throw;
        // "246810" prints "2 4 6 8 1 0".
        println("PIN boxes: " + (1..6).joinToString(" ") { pin.getCode()!![it - 1].toString() })
        println("No-data image shown: ${noData.getImageEmpty()?.drawable != null}")
        println("Error view shown: ${error.isShown}")

        adapter.districtClicked = { println("District clicked: ${it?.district}") }
        for (i in 0 until adapter.itemCount) {
            // The cast assumes each row's item view is the district TextView itself.
            val row = districts.findViewHolderForAdapterPosition(i)!!.itemView as TextView
            println("District row $i: ${row.text}")
        }
        // Clicking the second row should print "District clicked: Hoàn Kiếm".
        districts.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The trailing lambda is the callback the dialog runs when its close button is pressed.
        val dialog = GEMessageDialogFragment.newInstance("Đặt vé thành công", EnumStatus.SUCCESS) {
            println("Dialog callback called")
        }
        dialog.show(activity.supportFragmentManager, "message")
        // show only schedules the fragment transaction; idling commits it, so requireView has a
        // view instead of throwing.
        shadowOf(Looper.getMainLooper()).idle()
        println("Dialog message: ${dialog.requireView().findViewById<TextView>(R.id.tvMessage).text}")
        dialog.requireView().findViewById<TextView>(R.id.tvClose).performClick()
        // Idling after the close click finishes the removal, so isAdded reads false.
        shadowOf(Looper.getMainLooper()).idle()
        println("Dialog still shown: ${dialog.isAdded}")

        val booked = listOf("18", "02")
        // The result covers every cell of the 22 map, and the filter keeps only beds; a bed whose
        // name is in booked gets a non-null infoGiuong.
        val seats = GiuongModelNew.getListGiuongDaDat(22, booked)!!
            .filter { it.type == GiuongModelNew.sGiuong }
        // getLoaiXeGiuong(22) gives "Xe 22 phòng vip"; newlines in bed names become spaces and
        // booked beds end with "*".
        println("${GiuongModelNew.getLoaiXeGiuong(22)}, booked ${booked.joinToString()}: " + seats.joinToString(" ") {
            it.soGiuong!!.replace("\n", " ") + if (it.infoGiuong != null) "*" else ""
        })
    }
}
