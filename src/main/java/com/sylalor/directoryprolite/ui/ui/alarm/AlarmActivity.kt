/*
 * Shows the activity_alarm layout, whose alarmList RecyclerView is given a new AlarmAdapter on
 * every onCreate. start launches this screen from any given Context without passing extras.
 */
package com.sylalor.directoryprolite.ui.ui.alarm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.directoryprolite.R

class AlarmActivity : AppCompatActivity() {
    companion object{
        fun start(context: Context) {
            context.startActivity(Intent(context, AlarmActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alarm)
        val recyclerList = findViewById<RecyclerView>(R.id.alarmList)
        recyclerList.adapter = AlarmAdapter()
    }
}
