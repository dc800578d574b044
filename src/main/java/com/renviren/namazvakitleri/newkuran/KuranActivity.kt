/*
 * Shows surah, para and bookmark fragments as tabbed pages, with a mini player bar and a last-read
 * header. The player buttons do not control playback directly. They send pause, resume and stop
 * broadcasts and read the playback state from Application. In onStart, an AudioUpdate is
 * registered with Player so the bar follows the current surah and ayah. In onResume, the stored
 * state is read again, a check is made for whether AudioService is running, and the last-read
 * header is rebuilt.
 */
package com.renviren.namazvakitleri.newkuran

import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.renviren.namazvakitleri.R
import com.renviren.namazvakitleri.databinding.NewKuranBinding
import com.renviren.namazvakitleri.newkuran.adapter.PagerAdapter
import com.renviren.namazvakitleri.newkuran.bookmark.BookmarkFrag
import com.renviren.namazvakitleri.newkuran.kurandata.Application
import com.renviren.namazvakitleri.newkuran.kurandata.AudioService
import com.renviren.namazvakitleri.newkuran.kurandata.AudioUpdate
import com.renviren.namazvakitleri.newkuran.kurandata.IndexHelper
import com.renviren.namazvakitleri.newkuran.kurandata.LastRead
import com.renviren.namazvakitleri.newkuran.kurandata.Player
import com.renviren.namazvakitleri.newkuran.surah.ParaFrag
import com.renviren.namazvakitleri.newkuran.surah.SurahActivity
import com.renviren.namazvakitleri.newkuran.surah.SurahFrag
import com.renviren.namazvakitleri.newkuran.utils.Search
import com.google.android.material.tabs.TabLayout
import java.text.NumberFormat
import java.util.Locale

class KuranActivity : AppCompatActivity() {
    /**
     * This is created on first use, after the activity is attached, because IndexHelper takes this
     * activity as its context.
     */
    private val indexHelper: IndexHelper by lazy { IndexHelper(this) }

    private lateinit var binding: NewKuranBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NewKuranBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // On API 30 and above, content draws behind the system bars with a transparent status bar.
        // Older versions keep a white status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) window.statusBarColor =
            getColor(R.color.transparent)
        else window.statusBarColor = getColor(R.color.white)


        binding.back.setOnClickListener {
            finish()
        }

        val viewPagerAdapterFrag = PagerAdapter(supportFragmentManager, 1)
        // Pages are matched to tabs by position, so the order added here must match the tab order
        // in tabLayout.
        viewPagerAdapterFrag.addFragment(SurahFrag())
        viewPagerAdapterFrag.addFragment(ParaFrag())
        viewPagerAdapterFrag.addFragment(BookmarkFrag())

        binding.quranPager.adapter = viewPagerAdapterFrag
        // There are only three pages, so this limit keeps every page's fragment alive while
        // switching tabs.
        binding.quranPager.offscreenPageLimit = 3
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        // The pager updates the tab on swipe, and the listener below moves the pager on tab taps,
        // which keeps the two in sync both ways.
        binding.quranPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.quranPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.playPause.setOnClickListener {
            val app = Application(this)
            // The state is read before broadcasting, so the icon is switched to show the state
            // being requested. For example, while playing, the click pauses playback and shows the
            // play icon.
            if (app.playing) {
                sendBroadcast(Intent("com.renviren.namazvakitleri.pause"))
                binding.playPause.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_play_arrow, null
                    )
                )
            } else {
                sendBroadcast(Intent("com.renviren.namazvakitleri.resume"))
                binding.playPause.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_pause, null
                    )
                )
            }
        }

        binding.close.setOnClickListener {
            sendBroadcast(Intent("com.renviren.namazvakitleri.stop"))
        }

        binding.musicContainer.setOnClickListener {
            val app = Application(this)
            // Opens the surah at the ayah currently playing and closes this screen.
            SurahActivity.launch(this, app.playingSurah, app.playingAyat)
            finish()
        }

        binding.search.setOnClickListener {
            Search(this).searchSheet()
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered again on every start. A null surah hides the player bar.
        // Otherwise, the bar title shows the surah name and ayah.
        Player.setUpdate(object : AudioUpdate() {
            override fun update(surah: Int?, ayah: Int?) {
                Log.e("Start", "YES")
                binding.musicContainer.visibility =
                    if (surah != null) {
                        binding.title.text = "Surah ${indexHelper.readSurahX(surah)!!.name}, ayet $ayah"
                        View.VISIBLE
                    } else View.GONE

                binding.playPause.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        if (Application(this@KuranActivity).playing) R.drawable.ic_pause
                        else R.drawable.ic_play_arrow,
                        null
                    )
                )
            }
        })
    }

    override fun onResume() {
        super.onResume()
        val app = Application(this)

        // The title comes from the stored surah even when no audio is running. Only the visibility
        // check below depends on the service.
        binding.title.text = "Surah ${indexHelper.readSurahX(app.playingSurah)!!.name}, ayet ${app.playingAyat}"
        binding.musicContainer.visibility =
            if (serviceRunning()) View.VISIBLE
            else View.GONE

        binding.playPause.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                if (Application(this).playing) R.drawable.ic_pause
                else R.drawable.ic_play_arrow,
                null
            )
        )

        val last = LastRead(this)

        Log.e("POS", last.surahNo.toString())

        // surahNo is 1-based, so surah 2 reads array index 1.
        val s1: String = resources.getStringArray(R.array.surah_name)[last.surahNo - 1] + ", "
        // An ayatNo of 0 is shown as 1. The number is formatted with the locale of the app's
        // selected language.
        val s2: String = if (last.ayatNo == 0) NumberFormat.getInstance(Locale(Application(this).language)).format(1)
        else NumberFormat.getInstance(Locale(Application(this).language)).format(last.ayatNo)

        binding.surahName.text = s1 + s2

        // The listener is replaced on each resume, so it opens the last-read position captured at
        // this moment.
        binding.headers.setOnClickListener {
            SurahActivity.launch(this, last.surahNo, last.ayatNo)
        }
    }

    private fun serviceRunning(): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager?
        if (manager != null) {
            // Int.MAX_VALUE places no practical limit on how many services are returned. A match
            // is decided by the AudioService class name.
            for (service in manager.getRunningServices(Int.MAX_VALUE).orEmpty()) {
                if (AudioService::class.java.name == service.service.className) {
                    return true
                }
            }
        }
        return false
    }

}
