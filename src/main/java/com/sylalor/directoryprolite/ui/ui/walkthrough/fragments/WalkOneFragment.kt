/*
 * Builds the first walkthrough page. onCreateView inflates fragment_walk_one, stores its views in
 * the lateinit fields and fills masjidList with two fixed DummyMasjidModel entries through
 * DummyAdapter. The next button counts taps and calls showWalk1 only on the first one.
 */
package com.sylalor.directoryprolite.ui.ui.walkthrough.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.models.walkthrough.DummyMasjidModel
import com.sylalor.directoryprolite.ui.ui.walkthrough.adapter.DummyAdapter

import java.util.ArrayList

class WalkOneFragment : Fragment() {

    lateinit var location: TextView
    /**
     * Counts taps on btNext; only the step from 0 to 1 triggers showWalk1, and later taps just
     * keep increasing it.
     */
    private var nextCount: Int = 0
    lateinit var hijriDate: TextView
    lateinit var masjidList: RecyclerView
    lateinit var btNext: Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_walk_one, container, false)
        location = root.findViewById(R.id.current_place1)
        hijriDate = root.findViewById(R.id.todayDate1)
        masjidList = root.findViewById(R.id.masjidList)
        btNext = root.findViewById(R.id.btNext)

        // Must run after masjidList is assigned, since setDummyData writes to that lateinit field
        // and would otherwise throw UninitializedPropertyAccessException.
        setDummyData()
        btNext.setOnClickListener {
            nextCount++
            if(nextCount == 1) {
                showWalk1()
            }
        }
        return root
    }

    private fun showWalk1() {

    }

    private fun setDummyData(){
        val list = ArrayList<DummyMasjidModel>()
        // Arguments go positionally to the DummyMasjidModel constructor, so their order there
        // decides which becomes name, distance or address.
        list.add(DummyMasjidModel("bbvxnnvjfnbkf","2.5","Test MAsjid"))
        list.add(DummyMasjidModel("You are awesme","2.5","Test MAsjid2"))

        masjidList.adapter = DummyAdapter(list)
    }

}
