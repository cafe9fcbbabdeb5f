/*
 * Shows a list of important days, each as a title, a reformatted Gregorian date and the matching
 * Umm al-Qura Hijri date. The adapter keeps the list it is given and reads it on every bind and
 * count, so whoever owns that list must change it in place and notify the adapter. Each holder
 * parses the item's date string, writes the Gregorian label, and then converts the same instant to
 * a Hijri label.
 */
package com.sylalor.directoryprolite.ui.ui.hirjicalender.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterImportantDaysBinding
import com.sylalor.directoryprolite.ui.models.holiday.Calender
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ImportantDaysAdapter (private val daysList: ArrayList<Calender>) : RecyclerView.Adapter<ImportantDaysAdapter.ImportantDaysHolder>() {

    class ImportantDaysHolder(binding: AdapterImportantDaysBinding) : RecyclerView.ViewHolder(binding.root) {
        val bind_: AdapterImportantDaysBinding = binding

        fun bind(calenderInfo: Calender) {
            bind_.tvDayName.text = calenderInfo.title
            //Date
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            var mDate: Date? = null
            try {
                // Text that does not match yyyy-MM-dd is shown as it is, and the Hijri label is
                // blanked. Blanking it matters because a recycled holder would otherwise keep the
                // previous row's Hijri text.
                mDate = simpleDateFormat.parse(calenderInfo.date_)
            } catch (e: ParseException) {
                e.printStackTrace()
                bind_.tvEnglishDate.text = calenderInfo.date_
                bind_.tvIslamicDate.text = ""
                return
            }

            val formatter = SimpleDateFormat("MMMM dd, yyyy")
            // The null assertion holds here because parse either returns a Date or throws, and the
            // throw returns early above. For example, "2024-03-11" is shown as "March 11, 2024".
            bind_.tvEnglishDate.text = formatter.format(mDate!!)

            val calender = Calendar.getInstance()
            calender.time = mDate

            val ummu = UmmalquraCalendar()
            ummu.time = calender.time
            // The label takes the shape "<short English month> <day>,<year>", with no space after
            // the comma.
            val hijriDate = (ummu.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH)) + " " + (ummu.get(
                Calendar.DATE
            )) + "," + (ummu.get(Calendar.YEAR))

            bind_.tvIslamicDate.text=hijriDate

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImportantDaysHolder {
        val binding = DataBindingUtil.inflate<AdapterImportantDaysBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_important_days, parent, false
        )
        return ImportantDaysHolder(binding)
    }

    override fun onBindViewHolder(holder: ImportantDaysHolder, position: Int) {
        holder.bind(daysList[position])
    }

    /**
     * The count follows the shared list, so rows appear only after the owner adds items and
     * notifies the adapter.
     */
    override fun getItemCount(): Int = daysList.size
}
