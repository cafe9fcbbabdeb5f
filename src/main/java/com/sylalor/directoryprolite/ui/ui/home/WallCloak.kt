/*
 * Runs a full-screen wall clock that keeps the display on and shows today's prayer times, the next
 * prayer with a countdown, the Gregorian and Umm al-Qura dates, the location and a daily dua
 * loaded from a server. setUiData is the hub: it rebuilds the prayer calculator from
 * AppPrefProvider, writes the times, then setNextPayer picks the next prayer and runTimer counts
 * down to it, and the countdown's finish calls setUiData again. Handlers repeat refreshes every
 * minute, onPause cancels the countdown and onResume rebuilds it through setUiData. A settings
 * dialog writes the adhan sound, Asr method and background skin straight into AppPrefProvider and
 * previews clips through one shared MediaPlayer. The dua response decides between showing the dua
 * and a non-cancelable subscription dialog.
 */
package com.sylalor.directoryprolite.ui.ui.home

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityWallCloakBinding
import com.sylalor.directoryprolite.prayer.PrayerAlarmManager
import com.sylalor.directoryprolite.prayer.PrayerTime
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.MainActivity
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions

import dagger.hilt.android.AndroidEntryPoint

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Hilt entry point, so the view model below can be created lazily through viewModels(). Most
 * displayed values are written twice, to a view and to its "left" counterpart in the other panel
 * of the layout.
 */
@AndroidEntryPoint
class WallCloak : Hilt_WallCloak() {
    /**
     * Assigned first thing in onCreate; every other method touches it, so none of them may run
     * before onCreate.
     */
    lateinit var binding: ActivityWallCloakBinding
    /**
     * Rebuilt from scratch on each setUiData call, so settings changed elsewhere take effect on
     * the next refresh.
     */
    private var prayers: PrayerTime? = null
    /**
     * Holds the moment of the last setUiData call; getPrayerTIme reads it for both the date to
     * calculate and the daylight-saving check, so it must be set first.
     */
    private var cal: Calendar? = null
    /**
     * Offset in hours passed to the prayer calculation; setAlarmNotification reuses the value left
     * by the most recent getPrayerTIme.
     */
    private var tZone = 0.0
    private var timezoneID: String? = null
    private var now: Date? = null
    private var calender: Calendar? = null
    private var selectedDateString: String? = null
    /**
     * Times as "HH:mm" strings indexed 0 Fajr, 1 Sunrise, 2 Dhuhr, 3 Asr, 4 Sunset, 5 Maghrib, 6
     * Isha, matching how setUiData and setNextPayer read them.
     */
    private var arrayPrayerTimes: ArrayList<String>? = null
    /**
     * Names in the same order as arrayPrayerTimes; setNextPayer matches them against fixed English
     * names to pick an icon.
     */
    private var arrayPrayerNames: ArrayList<String>? = null
    private val swipeThreshold = 100
    private val swipeVelocityThreshold = 100
    /**
     * The dialog views below stay null until showsettingDialog runs and are reassigned on every
     * opening, so they always point at the latest dialog; every use goes through ?. or !!
     * accordingly.
     */
    var cardAdhan: CardView? = null
    var cardASR: CardView? = null
    var cardSkinPreview: CardView? = null
    var childAdhanCard: CardView? = null
    var childASRCard: CardView? = null
    var childCardSkin: CardView? = null
    var radioDefaultAdhan: RadioButton? = null
    var radioAlFajir: RadioButton? = null
    var radioAhanMakkah: RadioButton? = null
    var radioAlAqsa: RadioButton? = null
    var radioAdhanPakistan: RadioButton? = null
    var radioHamzaAlMajale: RadioButton? = null
    var radioMelvanKuristi: RadioButton? = null
    var radioMadinah: RadioButton? = null
    var tvChosenSound: TextView? = null
    var tvChosenskinPreview: TextView? = null
    var tvChosenAsr: TextView? = null
    var checkHanafi: RadioButton? = null
    var checkShafii: RadioButton? = null
    var checkMorocco: RadioButton? = null
    var checkAndal: RadioButton? = null
    var checkKashmir: RadioButton? = null
    var checkboxTunishi: RadioButton? = null
    var checkboxSabaArtstry: RadioButton? = null
    var crossIcon: ImageView? = null

    /**
     * One flag per preview clip; each start clears all the others, so at most one is true at a
     * time and it tells a tap whether to stop or start.
     */
    private var playingAdhan1 = false
    private var playingDefault = false
    private var playingAdhanMakkah = false
    private var playingAlAqsa = false
    private var playingPakistan = false
    private var playingHamzaAlMajale = false
    private var playingMelvan = false
    private var playingMadinah = false
    var ivPlayDefault: ImageView? = null
    var ivPlayAdhan1: ImageView? = null
    var ivPlayAdhanMakkah: ImageView? = null
    var ivPlayAlAqsa: ImageView? = null
    var ivPlayPakistan: ImageView? = null
    var ivPlayHamzaAlMajale: ImageView? = null
    var ivPlayMelvan: ImageView? = null
    var ivPlayMadinah: ImageView? = null
    /**
     * Shared by all previews; replaced on each start, released by stopAll and set to null by
     * releaseAdhanPreview.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The single running countdown; runTimer cancels the old one before assigning a new one.
     */
    private var cTimer: CountDownTimer? = null
    /**
     * "HH:mm" strings of the upcoming and the preceding prayer, chosen by setNextPayer.
     */
    private var prayerNext: String? = null
    private var prayerCurrent: String? = null
    /**
     * Today's calendar at the next prayer's hour and minute (datePrayer1) and at the previous
     * prayer's (datePrayer2), both with the minute adjustments added; runTimer counts down to
     * datePrayer1.
     */
    private var datePrayer1: Calendar? = null
    private var datePrayer2: Calendar? = null
    /**
     * Created on the first LOADING emission and reused afterwards.
     */
    private var progressBar: ProgressHUD? = null
    /**
     * Kept so onDestroy can remove every repeating runnable posted on these two handlers.
     */
    private var minuteHandler: Handler? = null
    private var hijriHandler: Handler? = null

    /**
     * Filled from each successful dua response and read later by paymentApplicationDialog and the
     * trial banner.
     */
    var installMessageString: String? = null
    var paymentMessageString: String? = null
    var paymenturl: String? = null

    private var sdf24: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.US)
    private var sdf13: SimpleDateFormat = SimpleDateFormat("hh:mm a", Locale.US)
    /**
     * Issues the dua request in sendParam; its result reaches setObserver.
     */
    private val todayDuaViewModel: TodayDuaViewModel by viewModels()
    /**
     * Built in onCreate with a plain SimpleOnGestureListener and consulted by onTouchEvent.
     */
    lateinit var gestureDetector: GestureDetector


    /**
     * Sets up the screen, runs the first load when online, starts the repeating refreshes, wires
     * the buttons and restores the stored background skin.
     */
    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wall_cloak)
        // Must exist before any touch reaches onTouchEvent, which dereferences the lateinit field.
        gestureDetector = GestureDetector(this, GestureDetector.SimpleOnGestureListener())
        // Registers the response observer before sendParam issues the first request further down.
        setObserver()
        // Keeps the screen from sleeping while this activity is visible, then hides the status
        // bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // setDateAndPlace is called only here, so when the app starts offline the location keeps
        // its layout text for the life of this activity; onResume still runs setUiData and the
        // hijri handler sets the date after 20 s.
        if (CommonFunctions.isNetworkConnected(this@WallCloak)) {
            setUiData()
            setHijriDate()
            setDateAndPlace()
            sendParam()
        } else {
            CommonFunctions.showToast(getString(R.string.check_internet), this@WallCloak)
        }
        val sdf = SimpleDateFormat("HH:mm", Locale.US)
        val currentTime = sdf.format(Date())
        val strTime: Date? = sdf.parse(currentTime)

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width: Int = displayMetrics.widthPixels

        // One minute in milliseconds, shared by all four repeating runnables.
        val delay = 60000

        // Refreshes the prayer times every minute
        val h = Handler().also { minuteHandler = it }
        // Re-posts itself at the end of every run, so it keeps going until onDestroy clears the
        // handler.
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // Skipped while paused; onResume calls setUiData on return.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) setUiData()
                h.postDelayed(this, delay.toLong())
            }
        }
        // First run comes a full minute after creation; onResume covers the screen until then.
        h.postDelayed(runnable, delay.toLong())

        // Refreshes the hijri date every minute
        val h1 = Handler().also { hijriHandler = it }
        // Same self-reposting pattern as the minute refresh, on its own handler.
        val runnable1: Runnable = object : Runnable {
            override fun run() {
                setHijriDate()
                h1.postDelayed(this, delay.toLong())
            }
        }
        // First run after 20 s, then every 60 s, so the hijri date refreshes at 20 s, 80 s, 140 s
        // and so on.
        h1.postDelayed(runnable1, 20000)

        // Writes the time every minute (reloading the day's data at midnight) and the network state
        h.postDelayed(ClockTicker(h, delay, this), delay.toLong())
        // Both tickers share the handlers above, so removeCallbacksAndMessages in onDestroy stops
        // them too.
        h1.postDelayed(ConnectionStatusTicker(h1, delay, this), delay.toLong())

        // Recomputes the times and also re-requests the dua, which may show the progress HUD
        // again.
        binding.refreshImage.setOnClickListener {
            setUiData()
            sendParam()
        }

        // Both notification buttons open the same screen.
        binding.notificationLayout!!.setOnClickListener {
            startActivity(Intent(applicationContext, NotificationWallClock::class.java))

        }
        binding.notificationLayoutleft!!.setOnClickListener {
            startActivity(Intent(applicationContext, NotificationWallClock::class.java))

        }

        // Both settings buttons open the same dialog.
        binding.settingsImageleft.setOnClickListener {
            showsettingDialog()
        }
        binding.settingsImage.setOnClickListener {
            showsettingDialog()
        }

        // The left refresh recalculates prayer times only; unlike refreshImage it does not
        // re-request the dua.
        binding.refreshImageleft.setOnClickListener {
            setUiData()
        }

        binding.hijraImage.setOnClickListener {
            startActivity(Intent(applicationContext, HijraWallClock::class.java))
        }

        // newLeft and rightArrow toggle the same two views in opposite directions, switching which
        // panel is visible.
        binding.newLeft.setOnClickListener {
            binding.leftToRight?.visibility = View.VISIBLE
            binding.txtBackground?.visibility = View.GONE
        }

        binding.rightArrow.setOnClickListener {
            binding.leftToRight?.visibility = View.GONE
            binding.txtBackground?.visibility = View.VISIBLE
        }

        binding.hijraImageleft.setOnClickListener {
            startActivity(Intent(applicationContext, HijraWallClock::class.java))
        }

            // Restores the skin saved by the dialog: 0 to 4 each pick one drawable for both
            // section images; any other value leaves the layout's images.
            if (AppPrefProvider.wallClckBac == 0) {
                binding.firstSectionImage.setImageResource(R.drawable.firstbac)
                binding.secondSectionImage.setImageResource(R.drawable.firstbac)
                tvChosenskinPreview?.text = getString(R.string.morocan_text)
            } else if (AppPrefProvider.wallClckBac == 1) {
                binding.firstSectionImage.setImageResource(R.drawable.back_myandalus)
                binding.secondSectionImage.setImageResource(R.drawable.back_myandalus)
                tvChosenskinPreview?.text = getString(R.string.my_andalus)
            } else if (AppPrefProvider.wallClckBac == 2) {
                binding.firstSectionImage.setImageResource(R.drawable.background_kashmir)
                binding.secondSectionImage.setImageResource(R.drawable.background_kashmir)
                tvChosenskinPreview?.text = getString(R.string.kashmiri)
            } else if (AppPrefProvider.wallClckBac == 3) {
                binding.firstSectionImage.setImageResource(R.drawable.background_tunisian)
                binding.secondSectionImage.setImageResource(R.drawable.background_tunisian)
                tvChosenskinPreview?.text = getString(R.string.tunisian)
            } else if (AppPrefProvider.wallClckBac == 4) {
                binding.firstSectionImage.setImageResource(R.drawable.background_sabaartrty)
                binding.secondSectionImage.setImageResource(R.drawable.background_sabaartrty)
                tvChosenskinPreview?.text = getString(R.string.saba_artisrty)
            }


    }

    /**
     * Registers the Asr method radios; each fires only on becoming checked, stores the method and
     * recomputes at once.
     */
    private fun setChildArsCalculationListener() {
        checkHanafi?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                tvChosenAsr?.text = getString(R.string.hanafi)
                // Hanafi is stored as 1 and Shafii as 0; getPrayerTIme passes this as asrJuristic
                // and the Asr card maps 0 to Shafii and anything else to Hanafi.
                AppPrefProvider.juristicsMethods = 2 - 1
                // The two buttons are kept exclusive in code. Unchecking the other one fires its
                // listener with false, which does nothing, and re-checking this one changes no
                // state, so no listener loop arises.
                setASRCheckBox(true, false)
                // Also runs when opening the Asr card checks a button, because that changes its
                // state and fires this listener.
                setUiData()
            }
        }

        checkShafii?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                tvChosenAsr?.text = getString(R.string.shafii)
                AppPrefProvider.juristicsMethods = 1 - 1
                setASRCheckBox(false, true)
                setUiData()
            }
        }
    }
    /**
     * Writes both Asr buttons at once; callers pass exactly one true.
     */
    private fun setASRCheckBox(hanafi: Boolean, shafii: Boolean) {
        checkHanafi?.isChecked = hanafi
        checkShafii?.isChecked = shafii
    }
    /**
     * Writes all five skin buttons at once; callers pass exactly one true, giving one-of-five
     * selection.
     */
    private fun setSkinPreviewCheckBox(
        morocco: Boolean,
        myAndalus: Boolean,
        kashmiri: Boolean,
        tunisian: Boolean,
        sabaArtstry: Boolean,
    ) {
        checkMorocco?.isChecked = morocco
        checkAndal?.isChecked = myAndalus
        checkKashmir?.isChecked = kashmiri
        checkboxTunishi?.isChecked = tunisian
        checkboxSabaArtstry?.isChecked = sabaArtstry
    }

    /**
     * Each skin button, when checked, updates the label, both section images and the saved index 0
     * to 4 that onCreate restores on the next launch.
     */
    private fun setChildSkinPreviewListener() {
        checkMorocco?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                tvChosenskinPreview?.text = getString(R.string.morocan_text)
                binding.firstSectionImage.setImageResource(R.drawable.firstbac)
                binding.secondSectionImage.setImageResource(R.drawable.firstbac)
                AppPrefProvider.wallClckBac = 0
                setSkinPreviewCheckBox(true, false,false,false,false)
            }
        }
        checkAndal?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                tvChosenskinPreview?.text = getString(R.string.my_andalus)
                binding.firstSectionImage.setImageResource(R.drawable.back_myandalus)
                binding.secondSectionImage.setImageResource(R.drawable.back_myandalus)
                AppPrefProvider.wallClckBac = 1
                setSkinPreviewCheckBox(false, true,false,false,false)
            }
        }
        checkKashmir?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                tvChosenskinPreview?.text = getString(R.string.kashmiri)
                binding.firstSectionImage.setImageResource(R.drawable.background_kashmir)
                binding.secondSectionImage.setImageResource(R.drawable.background_kashmir)
                AppPrefProvider.wallClckBac = 2
                setSkinPreviewCheckBox(false, false,true,false,false)
            }
        }
        checkboxTunishi?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                tvChosenskinPreview?.text = getString(R.string.tunisian)
                binding.firstSectionImage.setImageResource(R.drawable.background_tunisian)
                binding.secondSectionImage.setImageResource(R.drawable.background_tunisian)
                AppPrefProvider.wallClckBac = 3
                setSkinPreviewCheckBox(false, false,false,true,false)
            }
        }
        checkboxSabaArtstry?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                tvChosenskinPreview?.text = getString(R.string.saba_artisrty)
                binding.firstSectionImage.setImageResource(R.drawable.background_sabaartrty)
                binding.secondSectionImage.setImageResource(R.drawable.background_sabaartrty)
                AppPrefProvider.wallClckBac = 4
                setSkinPreviewCheckBox(false, false,false,false,true)
            }
        }
    }


    /**
     * Builds and shows the settings dialog, binds its views into the activity's fields, shows the
     * current choices and attaches all listeners, including the preview player.
     */
    private fun showsettingDialog() {
        // Takes the window's visible frame, which sizes the dialog below.
        val r = Rect()
        val window: Window = this@WallCloak.window
        window.decorView.getWindowVisibleDisplayFrame(r);
        val builder = AlertDialog.Builder(this@WallCloak, R.style.CustomPopup)
        // The content view is passed only so the inflated root gets layout params; attachToRoot is
        // false, so the dialog owns the view.
        val viewGroup: ViewGroup = findViewById(android.R.id.content)
        val dialogView: View =
            LayoutInflater.from(applicationContext).inflate(R.layout.layout_wall_settings, viewGroup, false)
        // Minimums are a quarter of each visible dimension; a 1920 by 1080 frame gives at least
        // 480 wide and 270 high.
        dialogView.minimumWidth = (1 * r.width() / 4f).toInt()
        dialogView.minimumHeight = (r.height() / 4f).toInt()
        builder.setView(dialogView)
        // Back and outside taps do not close it; only the cross icon does, and that is where the
        // preview player is released.
        builder.setCancelable(false)
        val alertDialog = builder.create()

        // Views are looked up afresh for each dialog, overwriting the fields from any earlier
        // opening.
        cardAdhan = dialogView.findViewById<CardView>(R.id.cardAdhan)
        cardASR = dialogView.findViewById<CardView>(R.id.cardASR)
        cardSkinPreview = dialogView.findViewById<CardView>(R.id.cardSkinPreview)
        childAdhanCard = dialogView.findViewById<CardView>(R.id.childAdhanCard)
        childASRCard = dialogView.findViewById<CardView>(R.id.childASRCard)
        childCardSkin = dialogView.findViewById<CardView>(R.id.childCardSkin)

        radioDefaultAdhan = dialogView.findViewById<RadioButton>(R.id.radioDefaultAdhan)
        radioAlFajir = dialogView.findViewById<RadioButton>(R.id.radioAlFajir)
        radioAhanMakkah = dialogView.findViewById<RadioButton>(R.id.radioAhanMakkah)
        radioAlAqsa = dialogView.findViewById<RadioButton>(R.id.radioAlAqsa)
        radioAdhanPakistan = dialogView.findViewById<RadioButton>(R.id.radioAdhanPakistan)
        radioHamzaAlMajale = dialogView.findViewById<RadioButton>(R.id.radioHamzaAlMajale)
        radioMelvanKuristi = dialogView.findViewById<RadioButton>(R.id.radioMelvanKuristi)
        radioMadinah = dialogView.findViewById<RadioButton>(R.id.radioMadinah)

        tvChosenSound = dialogView.findViewById<TextView>(R.id.tvChosenSound)
        tvChosenAsr = dialogView.findViewById<TextView>(R.id.tvChosenAsr)
        tvChosenskinPreview = dialogView.findViewById<TextView>(R.id.tvChosenskinPreview)

        ivPlayAdhan1 = dialogView.findViewById<ImageView>(R.id.ivPlayAdhan1)
        ivPlayAdhanMakkah = dialogView.findViewById<ImageView>(R.id.ivPlayAdhanMakkah)
        ivPlayPakistan = dialogView.findViewById<ImageView>(R.id.ivPlayPakistan)
        ivPlayHamzaAlMajale = dialogView.findViewById<ImageView>(R.id.ivPlayHamzaAlMajale)
        ivPlayAlAqsa = dialogView.findViewById<ImageView>(R.id.ivPlayAlAqsa)
        ivPlayMelvan = dialogView.findViewById<ImageView>(R.id.ivPlayMelvan)
        ivPlayMadinah = dialogView.findViewById<ImageView>(R.id.ivPlayMadinah)

        checkHanafi =
            dialogView.findViewById<RadioButton>(R.id.checkHanafi)
        checkShafii =
            dialogView.findViewById<RadioButton>(R.id.checkShafii)

        checkMorocco = dialogView.findViewById<RadioButton>(R.id.checkMorocco)
        checkAndal = dialogView.findViewById<RadioButton>(R.id.checkMyAndalus)
        checkKashmir = dialogView.findViewById<RadioButton>(R.id.checkboxKasmir)
        checkboxTunishi = dialogView.findViewById<RadioButton>(R.id.checkboxTunishi)
        checkboxSabaArtstry = dialogView.findViewById<RadioButton>(R.id.checkboxSabaArtstry)

        crossIcon = dialogView.findViewById<ImageView>(R.id.crossIcons)
        // Summary lines show the stored values before any card is expanded.
        tvChosenSound?.text= AppPrefProvider.getnotificationsoundname(AppPrefProvider.notification_sound_id)
        tvChosenAsr?.text= AppPrefProvider.getJuristicsInString(AppPrefProvider.juristicsMethods)
        // Values 0 to 3 each name one skin; any other value shows the fifth skin's name.
        if (AppPrefProvider.wallClckBac==0){
            tvChosenskinPreview?.text=getString(R.string.morocan_text)
        }
        else
            if (AppPrefProvider.wallClckBac==1){
                tvChosenskinPreview?.text=getString(R.string.my_andalus)
            }
            else if (AppPrefProvider.wallClckBac==2){
                tvChosenskinPreview?.text=getString(R.string.kashmiri)
            }
            else if (AppPrefProvider.wallClckBac==3){
                tvChosenskinPreview?.text=getString(R.string.tunisian)
            }
            else{
                tvChosenskinPreview?.text=getString(R.string.saba_artisrty)
            }

        // Tapping a card toggles its child list; on opening, the radios are set from the stored
        // sound id, and since the child listeners are already attached by then, the newly checked
        // button's listener fires and stores the same id again.
        cardAdhan?.setOnClickListener {
            if (childAdhanCard?.visibility == View.GONE) {
                childAdhanCard?.visibility = View.VISIBLE
                // Ids 1 and 3 to 8 each check one button; id 2 sets only the adhanMadina argument,
                // and every other id checks the default button.
                when (AppPrefProvider.notification_sound_id) {
                    1 -> {
                        setRadioAdhan(false,true,false,false,false,false,false,false,false)
                    }
                    2 -> {
                        setRadioAdhan(false,false,true,false,false,false,false,false,false)
                    }
                    3 -> {
                        setRadioAdhan(false,false,false,true,false,false,false,false,false)
                    }
                    4 -> {
                        setRadioAdhan(false,false,false,false,true,false,false,false,false)
                    }
                    5 -> {
                        setRadioAdhan(false,false,false,false,false,true,false,false,false)
                    }
                    6 -> {
                        setRadioAdhan(false,false,false,false,false,false,true,false,false)
                    }
                    7 -> {
                        setRadioAdhan(false,false,false,false,false,false,false,true,false)
                    }
                    8 -> {
                        setRadioAdhan(false,false,false,false,false,false,false,false,true)
                    }
                    else -> {
                        setRadioAdhan(true,false,false,false,false,false,false,false,false)
                    }
                }
            } else {
                childAdhanCard?.visibility = View.GONE
            }
        }
        // On opening, 0 checks Shafii and any other value checks Hanafi, which through the
        // listener also triggers setUiData.
        cardASR?.setOnClickListener {
            if (childASRCard?.visibility == View.GONE) {
                childASRCard?.visibility = View.VISIBLE
                when (AppPrefProvider.juristicsMethods) {
                    0 -> {
                        setASRCheckBox(false, true)
                    }
                    else -> {
                        setASRCheckBox(true, false)
                    }
                }
            } else {
                childASRCard?.visibility = View.GONE
            }
        }

        // Same expand-and-sync pattern as the Adhan card; values other than 0 to 3 check the fifth
        // skin.
        cardSkinPreview?.setOnClickListener {
            if (childCardSkin?.visibility == View.GONE) {
                childCardSkin?.visibility = View.VISIBLE
                when (AppPrefProvider.wallClckBac) {
                    0 -> {
                        setSkinPreviewCheckBox(true, false,false,false,false)
                    }
                    1 -> {
                        setSkinPreviewCheckBox(false, true,false,false,false)

                    }
                    2 -> {
                        setSkinPreviewCheckBox(false, false,true,false,false)

                    }
                    3 -> {
                        setSkinPreviewCheckBox(false, false,false,true,false)

                    }
                    else -> {
                        setSkinPreviewCheckBox(false, false,false,false,true)

                    }
                }
            } else {
                childCardSkin?.visibility = View.GONE
            }
        }
        // Stops and releases any preview before dismissing, so no clip keeps playing after the
        // dialog closes.
        crossIcon?.setOnClickListener {
            releaseAdhanPreview()
            alertDialog.dismiss()
        }
        // The child and player listeners are attached after show, but before any card can be
        // tapped, so every later sync passes through them.
        alertDialog.show()
        setChildAdhanListener()
        setChildArsCalculationListener()
        setChildSkinPreviewListener()
        initMediaPlayer()


    }

    /**
     * Enforces one selection among the adhan buttons in code; each listed button takes its
     * argument, and adhanMadina is not written to any button.
     */
    private fun setRadioAdhan(
        defaultAdhan: Boolean,
        alFajir: Boolean,
        adhanMadina: Boolean,
        ahanMakkah: Boolean,
        alAqsa: Boolean,
        adhanPakistan: Boolean,
        hamzaAlMajale: Boolean,
        melvanKuristi: Boolean,
        madinah: Boolean,
    ) {
        radioDefaultAdhan?.isChecked = defaultAdhan
        radioAlFajir?.isChecked = alFajir
        radioAhanMakkah?.isChecked = ahanMakkah
        radioAlAqsa?.isChecked = alAqsa
        radioAdhanPakistan?.isChecked = adhanPakistan
        radioHamzaAlMajale?.isChecked = hamzaAlMajale
        radioMelvanKuristi?.isChecked = melvanKuristi
        radioMadinah?.isChecked = madinah
    }

    /**
     * Only one clip plays at a time. Starting any clip first calls stopAll, which releases the
     * previous player, and then clears the other flags. Stopping a clip only stops it; release
     * happens on the next start or when the dialog closes.
     */
    private fun initMediaPlayer() {
        // Each play icon follows the same pattern: if its clip is playing, stop it and show the
        // play icon; otherwise stop everything, create a player for its raw clip, start it and
        // show the pause icon.
        ivPlayAdhan1?.setOnClickListener {
            if (playingAdhan1) {
                // Only stops; the stopped player stays referenced and is released by the next
                // stopAll.
                mediaPlayer!!.stop()
                playingAdhan1 = false
                ivPlayAdhan1?.setImageResource(R.drawable.adhhan_play_new)
            } else {
                stopAll()
                // The clip is looked up by name in res/raw at run time.
                val resId = resources.getIdentifier("hamzalmajalefull1", "raw", packageName)
                // create returns an already prepared player, so start can follow directly.
                mediaPlayer = MediaPlayer.create(this, resId)
                mediaPlayer!!.start()
                playingAdhan1 = true
                playingAdhanMakkah = false
                playingAlAqsa = false
                playingPakistan = false
                playingHamzaAlMajale = false
                playingMelvan = false
                playingMadinah = false
                ivPlayAdhan1?.setImageResource(R.drawable.ic_setting_pause)
            }
        }

        ivPlayAdhanMakkah?.setOnClickListener {
            if (playingAdhanMakkah) {
                playingAdhanMakkah = false
                mediaPlayer!!.stop()
                ivPlayAdhanMakkah?.setImageResource(R.drawable.adhhan_play_new)
            } else {
                stopAll()
                val resId = resources.getIdentifier("adhamalsharqawe1", "raw", packageName)
                mediaPlayer = MediaPlayer.create(this, resId)
                mediaPlayer!!.start()
                playingAdhanMakkah = true
                playingAdhan1 = false
                playingAlAqsa = false
                playingPakistan = false
                playingHamzaAlMajale = false
                playingMelvan = false
                playingMadinah = false
                ivPlayAdhanMakkah?.setImageResource(R.drawable.ic_setting_pause)
            }
        }

        ivPlayAlAqsa?.setOnClickListener {
            if (playingAlAqsa) {
                playingAlAqsa = false
                mediaPlayer!!.stop()
                ivPlayAlAqsa?.setImageResource(R.drawable.adhhan_play_new)
            } else {
                stopAll()
                val resId = resources.getIdentifier("abdurrahmankasab", "raw", packageName)
                mediaPlayer = MediaPlayer.create(this, resId)
                mediaPlayer!!.start()
                playingAlAqsa = true
                playingAdhan1 = false
                playingAdhanMakkah = false
                playingPakistan = false
                playingHamzaAlMajale = false
                playingMelvan = false
                playingMadinah = false
                ivPlayAlAqsa?.setImageResource(R.drawable.ic_setting_pause)
            }
        }

        ivPlayPakistan?.setOnClickListener {
            if (playingPakistan) {
                playingPakistan = false
                mediaPlayer!!.stop()
                ivPlayPakistan?.setImageResource(R.drawable.adhhan_play_new)
            } else {
                stopAll()
                val resId = resources.getIdentifier("zaydalaatyafull", "raw", packageName)
                mediaPlayer = MediaPlayer.create(this, resId)
                mediaPlayer!!.start()
                playingPakistan = true
                playingAdhan1 = false
                playingAdhanMakkah = false
                playingAlAqsa = false
                playingHamzaAlMajale = false
                playingMelvan = false
                playingMadinah = false
                ivPlayPakistan?.setImageResource(R.drawable.ic_setting_pause)
            }
        }

        ivPlayHamzaAlMajale?.setOnClickListener {
            if (playingHamzaAlMajale) {
                playingHamzaAlMajale = false
                mediaPlayer!!.stop()
                ivPlayHamzaAlMajale?.setImageResource(R.drawable.adhhan_play_new)
            } else {
                stopAll()
                val resId = resources.getIdentifier("abdurrahmanalarake", "raw", packageName)
                mediaPlayer = MediaPlayer.create(this, resId)
                mediaPlayer!!.start()
                playingHamzaAlMajale = true
                playingAdhan1 = false
                playingAdhanMakkah = false
                playingAlAqsa = false
                playingPakistan = false
                playingMelvan = false
                playingMadinah = false
                ivPlayHamzaAlMajale?.setImageResource(R.drawable.ic_setting_pause)
            }
        }

        ivPlayMelvan?.setOnClickListener {
            if (playingMelvan) {
                playingMelvan = false
                mediaPlayer!!.stop()
                ivPlayMelvan?.setImageResource(R.drawable.adhhan_play_new)
            } else {
                stopAll()
                val resId = resources.getIdentifier("mevlankurtishi", "raw", packageName)
                mediaPlayer = MediaPlayer.create(this, resId)
                mediaPlayer!!.start()
                playingMelvan = true
                playingAdhan1 = false
                playingAdhanMakkah = false
                playingAlAqsa = false
                playingPakistan = false
                playingHamzaAlMajale = false
                playingMadinah = false
                ivPlayMelvan?.setImageResource(R.drawable.ic_setting_pause)
            }
        }

        ivPlayMadinah?.setOnClickListener {
            if (playingMadinah) {
                playingMadinah = false
                mediaPlayer!!.stop()
                ivPlayMadinah?.setImageResource(R.drawable.adhhan_play_new)
            } else {
                stopAll()
                val resId = resources.getIdentifier("adhanmadinanew", "raw", packageName)
                mediaPlayer = MediaPlayer.create(this, resId)
                mediaPlayer!!.start()
                playingMadinah = true
                playingAdhan1 = false
                playingAdhanMakkah = false
                playingAlAqsa = false
                playingPakistan = false
                playingHamzaAlMajale = false
                playingMelvan = false
                ivPlayMadinah?.setImageResource(R.drawable.ic_setting_pause)
            }
        }


    }
    /**
     * Stops the shared player if it is playing, releases it and resets every play icon; it neither
     * clears the field nor the flags, so callers either assign a new player right after or use
     * releaseAdhanPreview.
     */
    private fun stopAll() {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.stop()
        }
        // After this the field still points at a released player until a caller replaces it.
        if (mediaPlayer != null) mediaPlayer!!.release()
        ivPlayDefault?.setImageResource(R.drawable.adhhan_play_new)
        ivPlayAdhan1?.setImageResource(R.drawable.adhhan_play_new)
        ivPlayAdhanMakkah?.setImageResource(R.drawable.adhhan_play_new)
        ivPlayAlAqsa?.setImageResource(R.drawable.adhhan_play_new)
        ivPlayPakistan?.setImageResource(R.drawable.adhhan_play_new)
        ivPlayHamzaAlMajale?.setImageResource(R.drawable.adhhan_play_new)
        ivPlayMelvan?.setImageResource(R.drawable.adhhan_play_new)
        ivPlayMadinah?.setImageResource(R.drawable.adhhan_play_new)
    }

    /**
     * Full teardown for dialog close and onDestroy: releases the player and clears every flag so
     * the next tap on any icon starts fresh.
     */
    private fun releaseAdhanPreview() {
        stopAll()
        // Clearing the field stops a later stopAll, such as the one from onDestroy after the
        // dialog closed, from touching a player that was already released.
        mediaPlayer = null
        playingDefault = false
        playingAdhan1 = false
        playingAdhanMakkah = false
        playingAlAqsa = false
        playingPakistan = false
        playingHamzaAlMajale = false
        playingMelvan = false
        playingMadinah = false
    }

    /**
     * Each adhan radio, when checked, writes its name to the summary and stores its sound id:
     * default 0, then 1 and 3 to 8 in button order; id 2 is not written here.
     */
    private fun setChildAdhanListener() {
        radioDefaultAdhan?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                tvChosenSound!!.text= getString(R.string.default_)
                // The stored id is what the Adhan card reads back when it is next expanded.
                AppPrefProvider.notification_sound_id = 0
                setRadioAdhan(true,false,false,false,false,false,false,false,false)

            }
        }
        radioAlFajir?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                tvChosenSound!!.text= resources.getString(R.string.adhan_hamza)
                AppPrefProvider.notification_sound_id = 1
                setRadioAdhan(false,true,false,false,false,false,false,false,false)

            }
        }
        radioAhanMakkah?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                tvChosenSound!!.text= getString(R.string.adhan_al_sharqaue)
                AppPrefProvider.notification_sound_id = 3
                setRadioAdhan(false,false,false,true,false,false,false,false,false)

            }
        }
        radioAlAqsa?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                tvChosenSound!!.text= resources.getString(R.string.adhan_rahman_kasab)
                AppPrefProvider.notification_sound_id = 4
                setRadioAdhan(false,false,false,false,true,false,false,false,false)

            }
        }
        radioAdhanPakistan?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                tvChosenSound!!.text= resources.getString(R.string.adhan_zyed_al)
                AppPrefProvider.notification_sound_id = 5
                setRadioAdhan(false,false,false,false,false,true,false,false,false)

            }
        }
        radioHamzaAlMajale?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                tvChosenSound!!.text= resources.getString(R.string.adhan_abdul_rahman_al_arake)
                AppPrefProvider.notification_sound_id = 6
                setRadioAdhan(false,false,false,false,false,false,true,false,false)

            }
        }
        radioMelvanKuristi?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                tvChosenSound!!.text= resources.getString(R.string.adhan_mevlan)
                AppPrefProvider.notification_sound_id = 7
                setRadioAdhan(false,false,false,false,false,false,false,true,false)

            }
        }
        radioMadinah?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                tvChosenSound!!.text= resources.getString(R.string.adhan_madinah)
                AppPrefProvider.notification_sound_id = 8
                setRadioAdhan(false,false,false,false,false,false,false,false,true)

            }
        }

    }

    /**
     * Writes the clock at once, refreshes the times and restarts the countdown that onPause
     * cancelled, then sets the connection label.
     */
    override fun onResume() {
        super.onResume()
        val sdf = SimpleDateFormat("hh:mm", Locale.US)
        val sdf3 = SimpleDateFormat("a", Locale.US)
        binding.currentTime.text = sdf.format(Date())
        binding.currentTimeleft.text = sdf.format(Date())

        binding.ampmTxt.text = sdf3.format(Date())
        binding.ampmTxtleft.text = sdf3.format(Date())
        // This is what restarts the countdown, through setNextPayer and runTimer.
        setUiData()
        // The text colour is set only in the connected case, so after a disconnect the label keeps
        // whatever colour it had.
        if (CommonFunctions.isNetworkConnected(this)) {
            binding.connectDisconnect.text = "Connected"
            binding.connectDisconnectleft.text = "Connected"
            binding.connectDisconnect.setTextColor(resources.getColor(R.color.connected))
            binding.connectDisconnectleft.setTextColor(resources.getColor(R.color.connected))
        } else {
            binding.connectDisconnect.text = "Disconnected"
            binding.connectDisconnectleft.text = "Disconnected"
        }

    }

    /**
     * Sends the device's ANDROID_ID and the stored user id to fetch today's dua; the result
     * arrives through the LiveData observed in setObserver.
     */
    fun sendParam() {
        val android_id =
            Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        val param: HashMap<String, String> =
            HashMap<String, String>().apply {
                // toString turns a null id into the text "null", so the map never holds a null
                // value.
                this["device_id"] = android_id.toString()
                this["user_id"] =AppPrefProvider.userId
                Log.e("sendParams", this.toString())
            }
        todayDuaViewModel.getDuaList(param)
    }

    /**
     * Recomputes everything time-dependent: prayer times, notification badge, dates and clock, the
     * next-prayer countdown and the alarms; called from onCreate, onResume, the minute handler,
     * the Asr radios, the refresh buttons and the countdown's finish.
     */
    fun setUiData(


    ) {
        // cal and now mark the refresh moment that getPrayerTIme reads.
        cal = Calendar.getInstance()
        now = Date()
        cal!!.time = now!!


        prayers = PrayerTime()
        // The resulting strings are parsed with "HH:mm" below, so this format setting must keep
        // producing that shape.
        prayers!!.timeFormat = 0
        // getPrayerTIme sets highLatsMethod again to 1 before calculating, so this value does not
        // reach the result.
        prayers!!.highLatsMethod = 3

        timezoneID = TimeZone.getDefault().id

        val sdf24 = SimpleDateFormat("HH:mm", Locale.US)
        val sdf13 = SimpleDateFormat("hh:mm a", Locale.US)
        val sdftextMobile2 = SimpleDateFormat("hh:mm", Locale.US)
        val sdftextMobile3 = SimpleDateFormat("a", Locale.US)
        // Offset applied at index 5, the slot that is displayed as Maghrib.
        val magrebIndexTunning = 2

        val offsets = intArrayOf(0, 0, 0, 0, 0, magrebIndexTunning, 0)
        // getPrayerTIme applies the same offset array again before calculating.
        prayers!!.tune(offsets)
        // Fills arrayPrayerTimes and arrayPrayerNames; everything below reads them.
        getPrayerTIme()
        // The stored count is a string; exactly "0" hides the badge, anything else is shown as is.
        if (AppPrefProvider.notificationCount.equals("0")) {
            binding.tvCountNotifications.visibility= View.GONE
        } else {
            binding.tvCountNotifications.visibility= View.VISIBLE
            binding.tvCountNotifications.text=AppPrefProvider.notificationCount
        }

        val sdftextDate = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
        binding.currentDate.text = sdftextDate.format(Date())
        binding.currentDateleft.text = sdftextDate.format(Date())

        binding.currentTime.text = sdftextMobile2.format(Date())
        binding.currentTimeleft.text = sdftextMobile2.format(Date())

        binding.ampmTxt.text = sdftextMobile3.format(Date())
        binding.ampmTxtleft.text = sdftextMobile3.format(Date())
        // Each time is parsed from 24-hour text and shown in 12-hour form, for example "17:05"
        // becomes "05:05 PM". These are the raw calculated times without the per-prayer minute
        // adjustments. Any failure shows the message in a toast and leaves the fields after the
        // failing one unchanged.
        try {
            Log.v("beginExceptionTest____", sdf13.format(sdf24.parse(arrayPrayerTimes!!.get(0))))
            binding.sunRiseTxt.text = sdf13.format(sdf24.parse(arrayPrayerTimes!!.get(1)))
            binding.sunRiseTxtleft.text = sdf13.format(sdf24.parse(arrayPrayerTimes!!.get(1)))

            binding.txtFajrTime.text = sdf13.format(sdf24.parse(arrayPrayerTimes!!.get(0)))
            binding.txtFajrTimeleft.text = sdf13.format(sdf24.parse(arrayPrayerTimes!!.get(0)))

            binding.txtDuhrTime.text = sdf13.format(sdf24.parse(arrayPrayerTimes!!.get(2)))
            binding.txtDuhrTimeleft.text = sdf13.format(sdf24.parse(arrayPrayerTimes!!.get(2)))

            binding.txtAsrTime.text = sdf13.format(sdf24.parse(arrayPrayerTimes!!.get(3)))
            binding.txtAsrTimeleft.text = sdf13.format(sdf24.parse(arrayPrayerTimes!!.get(3)))

            // Maghrib reads index 5 and sunset reads index 4.
            binding.txtMaghrTime.text = sdf13.format(sdf24.parse(arrayPrayerTimes!!.get(5)))
            binding.txtMaghrTimeleft.text = sdf13.format(sdf24.parse(arrayPrayerTimes!!.get(5)))

            binding.sunSetTxt.text = sdf13.format(sdf24.parse(arrayPrayerTimes!!.get(4)))
            binding.sunSetTxtleft.text = sdf13.format(sdf24.parse(arrayPrayerTimes!!.get(4)))

            binding.txtIshaTime.text = sdf13.format(sdf24.parse(arrayPrayerTimes!!.get(6)))
            binding.txtIshaTimeleft.text = sdf13.format(sdf24.parse(arrayPrayerTimes!!.get(6)))

        }

        catch (e: Exception) {
            Toast.makeText(this@WallCloak, e.message.toString(), Toast.LENGTH_LONG).show()
            Log.v("beginException____", e.message.toString())
        }
        // Runs even if the block above failed, and rebuilds the countdown.
        setNextPayer()
        // Reschedules the alarms on every refresh, which is once a minute while resumed.
        setAlarmNotification()

    }

    /**
     * Shows the most specific location the stored fields allow. Trimmed values count, so blank
     * strings are treated as empty. With city A and state B the text is "A, B"; with no city it
     * falls back to "B,C" (state and country); with only a country it shows just the country;
     * otherwise "Unknown".
     */
    private fun setDateAndPlace() {
        if (AppPrefProvider.city.trim().length > 0 && AppPrefProvider.state.trim().length > 0) {
            binding.locationTxt.text =
                AppPrefProvider.city + ", " + AppPrefProvider.state
            binding.locationTxtleft.text =
                AppPrefProvider.city + ", " + AppPrefProvider.state
        } else if (AppPrefProvider.state.trim().length > 0 && AppPrefProvider.country.trim().length > 0) {
            binding.locationTxt.text =
                AppPrefProvider.state + "," + AppPrefProvider.country
            binding.locationTxtleft.text =
                AppPrefProvider.state + "," + AppPrefProvider.country
        } else if (AppPrefProvider.country.trim().length > 0) {
            binding.locationTxt.text = AppPrefProvider.country
            binding.locationTxtleft.text = AppPrefProvider.country
        } else {
            binding.locationTxt.text = "Unknown"
            binding.locationTxtleft.text = "Unknown"
        }
    }

    /**
     * Configures the calculator from the stored convention and Asr method, derives the time zone
     * offset and fills arrayPrayerTimes for the date in cal; setUiData must have created prayers
     * and cal first.
     */
    private fun getPrayerTIme() {

        prayers!!.tune(intArrayOf(0, 0, 0, 0, 0, 2, 0))
        prayers!!.calcMethod = AppPrefProvider.prayerTimeConventions
        prayers!!.asrJuristic = AppPrefProvider.juristicsMethods
        prayers!!.highLatsMethod = 1
        // Names are taken before the calculation in the same index order as the times.
        arrayPrayerNames = prayers!!.timeNames

        // Asks whether the device's zone is in daylight saving at the refresh moment.
        val CURRENT_TIME_ZONE = TimeZone.getTimeZone(TimeZone.getDefault().id)
        val isDay = CURRENT_TIME_ZONE.inDaylightTime(cal!!.time)

        // The stored correction maps 2 to -1; other values are used as they are.
        var daylightSavingTime = AppPrefProvider.daylightSavingTime
        if (daylightSavingTime == 2) {
            daylightSavingTime = -1
        }

        // Offset equals the correction plus one hour when daylight saving is active, plus the
        // zone's raw offset in hours. For a zone at UTC+1 in summer, correction 0 gives 2.0 and
        // correction 2 gives 1.0; in winter, correction 1 gives 2.0.
        if (isDay) {
            tZone = ((daylightSavingTime + 1).toDouble() + TimeZone.getTimeZone(
                TimeZone.getDefault().id
            ).rawOffset / 3600000.0)
        } else {
            tZone = (
                    daylightSavingTime.toDouble() + TimeZone.getTimeZone(
                        TimeZone.getDefault().id
                    ).rawOffset / 3600000.0) }

        // Uses the stored latitude and longitude with the offset above.
        arrayPrayerTimes = prayers!!.getPrayerTimes(
            this.cal,
            AppPrefProvider.latitude.toDouble(),
            AppPrefProvider.longitude.toDouble(),
            tZone
        )


    }

    /**
     * Shows today's Umm al-Qura date shifted by the stored day correction, for example "Ramadan 5,
     * 1445".
     */
    fun setHijriDate() {
        var date: Date? = null
        val calendar = Calendar.getInstance()
        // Formatting to "yyyy-MM-dd" and parsing back drops the time of day, leaving today at
        // local midnight.
        val SDF = SimpleDateFormat("yyyy-MM-dd",Locale.US)
        var currentDate = SDF.format(calendar.time)
        try {
            date = SDF.parse(currentDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        calendar.time=date!!

        val calendar1 = UmmalquraCalendar()
        calendar1.time = calendar.time
        // The user's correction is added in whole days, so -1 shows the previous Umm al-Qura date.
        calendar1.add(Calendar.DATE, AppPrefProvider.calenderCorrection)
        // Month names are requested in English whatever the device language; the !! assumes a name
        // is returned.
        binding.todayHDate.text = calendar1.getDisplayName(
            Calendar.MONTH, Calendar.LONG,
            Locale.ENGLISH
        )!! + " " + calendar1[Calendar.DATE] + ", " + calendar1[Calendar.YEAR]
        binding.todayHDateleft.text = calendar1.getDisplayName(
            Calendar.MONTH, Calendar.LONG,
            Locale.ENGLISH
        )!! + " " + calendar1[Calendar.DATE] + ", " + calendar1[Calendar.YEAR]
    }

    /**
     * Shows a non-cancelable dialog with the server's title and message; both buttons leave this
     * screen.
     */
    private fun paymentApplicationDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(installMessageString)
        builder.setMessage(paymentMessageString)
        builder.setCancelable(false)
        // Subscribe finishes this activity first, then opens the payment URL with ACTION_VIEW; any
        // exception is swallowed, so the activity still closes if nothing can open the URL.
        builder.setPositiveButton("Subscribe",
            { dialog, which ->
                try {
                    finish()
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(paymenturl)))
                } catch (e: java.lang.Exception) {
                }
            })
        // Cancel opens MainActivity in a cleared task, which removes this screen from the back
        // stack.
        builder.setNegativeButton("Cancel",
            { dialog, which ->
                try {
                    val intent = Intent(this@WallCloak, MainActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                } catch (anf: ActivityNotFoundException) {
                }
            })
        builder.show()
    }

    /**
     * Finds the next prayer after the current minute, shows its adjusted time, name and icon,
     * fills prayerNext, prayerCurrent, datePrayer1 and datePrayer2, then starts the countdown.
     */
    private fun setNextPayer() {
        val myFormat = SimpleDateFormat("hh:mm a", Locale.US)
        val SDF = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.US)
        val SDF1 = SimpleDateFormat("HH:mm", Locale.US)

        // Current time cut to hour and minute so it can be compared with the "HH:mm" prayer
        // strings.
        val dateStr = SDF1.format(Date())
        var date: Date? = null
        date = SDF1.parse(dateStr)
        val prayercount = arrayPrayerTimes!!.size

        var isNextPrayerFound = false
        // Walks the five prayers in order and skips Sunrise (1) and Sunset (4). At 13:10 with Fajr
        // 05:02, Dhuhr 12:45 and Asr 16:20 and no adjustments, Fajr and Dhuhr fail the test and
        // Asr at index 3 becomes next.
        for (i in 0 until prayercount) {
            if (i == 1 || i == 4 ) {
                continue
            }
            // Both sides are parsed from "HH:mm" onto the same base day, so only the clock minute
            // is compared. The test is strict, so during a prayer's own minute that prayer is no
            // longer next. The prayer's minute adjustment is applied, as in what is shown and
            // counted down, so the countdown never starts negative.
            if (date.before(Date(SDF1.parse(arrayPrayerTimes!![i]).time + AppPrefProvider.adjustmentMinutes(i) * 60000L))) {
                // Shown time is the calculated time plus the prayer's own minute adjustment; the
                // adjustment is chosen per index.
                val mdate: Date = SDF1.parse(arrayPrayerTimes!![i])
                val calendar = Calendar.getInstance()
                calendar.time = mdate
                when (i) {
                    0 -> {
                        calendar.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)
                    }
                    2-> {
                        calendar.add(Calendar.MINUTE, AppPrefProvider.dhuhrAdjustment)
                    }
                    3 -> {
                        calendar.add(Calendar.MINUTE, AppPrefProvider.asrAdjustment)
                    }
                    5-> {
                        calendar.add(Calendar.MINUTE, AppPrefProvider.magribAdjustment)
                    }
                    6-> {
                        calendar.add(Calendar.MINUTE, AppPrefProvider.ishaAdjustment)
                    }
                }
                binding.nextPrayerTime.text = myFormat.format(calendar.time)
                binding.nextPrayerTimeleft.text = myFormat.format(calendar.time)

                // Label and icon come from the calculator's name at this index; a name outside the
                // listed ones keeps the previous icon.
                binding.nextPrayerLabel.text = arrayPrayerNames!![i]
                binding.nextPrayerLabelleft.text = arrayPrayerNames!![i]

                if (arrayPrayerNames!![i] == "Fajr") {
                    binding.prayerImageField.setImageResource(R.drawable.fajar_large)
                    binding.prayerImageFieldleft.setImageResource(R.drawable.fajar_large)
                } else if (arrayPrayerNames!![i] == "Sunrise") {
                    binding.prayerImageField.setImageResource(R.drawable.ic_sunrise)
                    binding.prayerImageFieldleft.setImageResource(R.drawable.ic_sunrise)
                } else if (arrayPrayerNames!![i] == "Dhuhr") {
                    binding.prayerImageField.setImageResource(R.drawable.dhuhr_large)
                    binding.prayerImageFieldleft.setImageResource(R.drawable.dhuhr_large)
                } else if (arrayPrayerNames!![i] == "Asr") {
                    binding.prayerImageField.setImageResource(R.drawable.asar_large)
                    binding.prayerImageFieldleft.setImageResource(R.drawable.asar_large)
                } else if (arrayPrayerNames!![i] == "Maghrib") {
                    binding.prayerImageField.setImageResource(R.drawable.magrib_large)
                    binding.prayerImageFieldleft.setImageResource(R.drawable.magrib_large)
                } else if (arrayPrayerNames!![i] == "Isha") {
                    binding.prayerImageField.setImageResource(R.drawable.isha_large)
                    binding.prayerImageFieldleft.setImageResource(R.drawable.isha_large)
                }

                // Index 0 means the current minute is before Fajr, which the fallback below
                // handles, so only later prayers fill the two bounds here.
                if (i != 0) {
                    prayerNext = arrayPrayerTimes!![i]
                    // The previous prayer skips the non-prayer slots: Dhuhr (2) pairs with Fajr
                    // (0), Maghrib (5) with Asr (3), while Asr pairs with Dhuhr and Isha with
                    // Maghrib.
                    prayerCurrent =
                        if (i == 2 || i == 5) arrayPrayerTimes!![i - 2] else arrayPrayerTimes!![i - 1]
                    // Only hour and minute are set on a fresh calendar, so both bounds fall on
                    // today and keep the current seconds and milliseconds.
                    val date1 = SDF1.parse(prayerNext)
                    val format2 = SDF.parse(SDF.format(date1))
                    datePrayer1 = Calendar.getInstance()
                    datePrayer1!!.set(Calendar.HOUR_OF_DAY, format2.hours)
                    datePrayer1!!.set(Calendar.MINUTE, format2.minutes)

                    val date2 = SDF1.parse(prayerCurrent)
                    val format1 = SDF.parse(SDF.format(date2))
                    datePrayer2 = Calendar.getInstance()
                    datePrayer2!!.set(Calendar.HOUR_OF_DAY, format1.hours)
                    datePrayer2!!.set(Calendar.MINUTE, format1.minutes)

                    // Each bound gets its own prayer's adjustment, matching what is displayed.
                    when(i){
                        2-> {
                            datePrayer1!!.add(Calendar.MINUTE, AppPrefProvider.dhuhrAdjustment)
                            datePrayer2!!.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)
                        }
                        3-> {
                            datePrayer1!!.add(Calendar.MINUTE, AppPrefProvider.asrAdjustment)
                            datePrayer2!!.add(Calendar.MINUTE, AppPrefProvider.dhuhrAdjustment)
                        }
                        5-> {
                            datePrayer1!!.add(Calendar.MINUTE, AppPrefProvider.magribAdjustment)
                            datePrayer2!!.add(Calendar.MINUTE, AppPrefProvider.asrAdjustment)
                        }
                        6-> {
                            datePrayer1!!.add(Calendar.MINUTE, AppPrefProvider.ishaAdjustment)
                            datePrayer2!!.add(Calendar.MINUTE, AppPrefProvider.magribAdjustment)

                        }

                    }


                    // Marks that the bounds are set; without this the fallback below would replace
                    // them.
                    isNextPrayerFound = true
                }
                // Before Fajr the fallback below handles the overnight span from Isha
                break
            }
        }
        // Reached after Isha, or before Fajr through the break at index 0: next is Fajr and
        // current is Isha, both with their adjustments.
        if (!isNextPrayerFound) {
            val mdate: Date = SDF1.parse(arrayPrayerTimes!![0])
            val calendar = Calendar.getInstance()
            calendar.time = mdate
            calendar.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)
            binding.nextPrayerTime.text = myFormat.format(calendar.time)
            binding.nextPrayerTimeleft.text = myFormat.format(calendar.time)
            binding.nextPrayerLabel.text = arrayPrayerNames!![0]
            binding.nextPrayerLabelleft.text = arrayPrayerNames!![0]
            prayerNext = arrayPrayerTimes!![0]
            prayerCurrent = arrayPrayerTimes!![6]

            val date1 = SDF1.parse(prayerNext)
            val format2 = SDF.parse(SDF.format(date1))
            datePrayer1 = Calendar.getInstance()
            datePrayer1!!.set(Calendar.HOUR_OF_DAY, format2.hours)
            datePrayer1!!.set(Calendar.MINUTE, format2.minutes)
            datePrayer1!!.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)
            val date2 = SDF1.parse(prayerCurrent)
            val format1 = SDF.parse(SDF.format(date2))
            datePrayer2 = Calendar.getInstance()
            datePrayer2!!.set(Calendar.HOUR_OF_DAY, format1.hours)
            datePrayer2!!.set(Calendar.MINUTE, format1.minutes)
            datePrayer2!!.add(Calendar.MINUTE, AppPrefProvider.ishaAdjustment)


            // The two times still sit on today, so one is shifted by a day. At 23:00 Fajr moves to
            // tomorrow; at 03:00 Isha moves to yesterday, so the countdown reaches today's Fajr.
            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 12)
                datePrayer1!!.add(Calendar.DATE,1)
            else
                datePrayer2!!.add(Calendar.DATE,-1)

        }
        // Starts the countdown to datePrayer1 from whichever branch set it.
        runTimer()

    }

    /**
     * Handles the dua response: LOADING shows the progress HUD, SUCCESS decides between showing
     * the dua and the subscription dialog, ERROR toasts the message.
     */
    private fun setObserver() {
        todayDuaViewModel.getTodayDuaResponse.observe(this, { it ->
            Log.v("itmessage", it.toString())
            when (it.status) {
                // The HUD is created once, then re-shown on later requests.
                NetworkResult.Status.LOADING -> {
                    if (progressBar == null)
                        progressBar = ProgressHUD.show(
                            this,
                            "Please wait..",
                            true,
                            false,
                            null
                        )
                    else {
                        progressBar!!.show()
                    }
                }
                // Checks run in order, so a Status of "0" wins over the two "yes" flags.
                NetworkResult.Status.SUCCESS -> {
                    // progressBar may not exist yet if no LOADING emission came first.
                    if (progressBar?.isShowing == true) progressBar!!.dismiss()
                    // The messages and URL are stored before the branches so the payment dialog
                    // and trial banner can read them.
                    paymentMessageString = it.data!!.Payment_msg
                    installMessageString = it.data.Install_msg
                    paymenturl = it.data.payment_url
                    // equals on a nullable string returns false for null, so a missing Status does
                    // not match "0".
                    if (it.data?.Status.equals("0")) {
                        binding.leftToRight?.visibility = View.GONE
                        binding.txtBackground?.visibility = View.GONE
                        paymentApplicationDialog()
                    } else if (it.data?.Install_status.equals(("yes"))) {
                        binding.duaArabicText.setText(it.data.data!!.text_arabic)
                        binding.duaEngText.setText(it.data.data?.text_eng)
                        binding.trialMessage.visibility = View.VISIBLE
                        binding.trialMessageleft.visibility = View.VISIBLE
                        binding.trialMessage.setText(installMessageString)
                        binding.trialMessageleft.setText(installMessageString)
                    } else if (it.data?.Payment_status.equals("yes")) {
                        binding.duaArabicText.setText(it.data.data?.text_arabic)
                        binding.duaEngText.setText(it.data.data?.text_eng)
                    } else {
                        binding.leftToRight?.visibility = View.GONE
                        binding.txtBackground?.visibility = View.GONE
                        paymentApplicationDialog()
                    }


                }
                // Dismisses the HUD if it is showing and toasts the error message.
                NetworkResult.Status.ERROR -> {
                    if (progressBar?.isShowing == true) progressBar!!.dismiss()
                    CommonFunctions.showToast(it.message.toString(), this)
                }
            }
        })
    }

    /**
     * For each of the five prayers, either schedules a week of alarms or removes its alarm,
     * according to the stored switch.
     */
    private fun setAlarmNotification() {
        val am=PrayerAlarmManager(this)

        // The index passed matches the prayer slots in arrayPrayerTimes: 0 Fajr, 2 Dhuhr, 3 Asr, 5
        // Maghrib, 6 Isha.
        if (AppPrefProvider.alarmFajr)
        am.setAlarm7Days(
            AppPrefProvider.latitude.toDouble(),AppPrefProvider.longitude.toDouble(),tZone,0
        )
        else am.removePerticularAlarm(applicationContext,0)

        if (AppPrefProvider.alarmDhuhr)
            am.setAlarm7Days(
                AppPrefProvider.latitude.toDouble(),AppPrefProvider.longitude.toDouble(),tZone,2
            )
        else am.removePerticularAlarm(applicationContext,2)

        if (AppPrefProvider.alarmAshr)
            am.setAlarm7Days(
                AppPrefProvider.latitude.toDouble(),AppPrefProvider.longitude.toDouble(),tZone,3
            )
        else am.removePerticularAlarm(applicationContext,3)

        if (AppPrefProvider.alarmMagrib)
            am.setAlarm7Days(
                AppPrefProvider.latitude.toDouble(),AppPrefProvider.longitude.toDouble(),tZone,5
            )
        else am.removePerticularAlarm(applicationContext,5)

        if (AppPrefProvider.alarmIsha)
            am.setAlarm7Days(
                AppPrefProvider.latitude.toDouble(),AppPrefProvider.longitude.toDouble(),tZone,6
            )
        else am.removePerticularAlarm(applicationContext,6)
    }

    /**
     * Restarts the countdown with the time left until datePrayer1; setNextPayer must have set both
     * bounds first.
     */
    private fun runTimer() {
        // Formatting and parsing back drops the milliseconds, so the difference comes out in whole
        // seconds.
        val SDF = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")
        val format3 = SDF.parse(SDF.format(Calendar.getInstance().time))
        val format4 = SDF.parse(SDF.format(datePrayer1!!.time))
        val format5 = SDF.parse(SDF.format(datePrayer2!!.time))




        // Time left until the next prayer: at 13:10:37 with datePrayer1 at 16:20:37 it is
        // 11,400,000 ms, which is 3 h 10 min.
        val dif1 = format4.time - format3.time
        val dif2 = format4.time - format5.time

        // Only one countdown runs; a refresh replaces the previous one rather than adding a
        // second.
        cancelTimer()
        // Counts down to the next prayer and refreshes the screen when it is reached
        cTimer = object : PrayerCountdownTimer(dif1, this) {
            override fun onFinish() {
                // setUiData picks the following prayer and starts the next countdown, so the
                // countdowns chain through the day.
                super.onFinish()
                setUiData()
            }
        }.start()
    }

    /**
     * The reference is kept after cancelling; cancelling an already-stopped timer has no effect.
     */
    private fun cancelTimer() {
        if (cTimer != null) cTimer!!.cancel()
    }


    /**
     * Stops the countdown while hidden; onResume rebuilds it through setUiData.
     */
    override fun onPause() {
        super.onPause()
        cancelTimer()
    }


    /**
     * Stops every repeating runnable on both handlers, releases any preview player and dismisses a
     * showing progress HUD.
     */
    override fun onDestroy() {
        super.onDestroy()
        minuteHandler?.removeCallbacksAndMessages(null)
        hijriHandler?.removeCallbacksAndMessages(null)
        releaseAdhanPreview()
        if (progressBar != null)
            if (progressBar!!.isShowing) progressBar!!.dismiss()
    }

    /**
     * Events the detector does not report as handled go to the default Activity handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (gestureDetector.onTouchEvent(event)) {
            true
        } else super.onTouchEvent(event)
    }


}
