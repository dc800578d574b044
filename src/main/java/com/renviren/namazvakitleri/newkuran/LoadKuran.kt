/*
 * Makes sure the Quran data is on the device before opening KuranActivity. On creation a
 * background coroutine counts the surahs IndexHelper can read. If the count is not 114, or reading
 * throws, the bundled raw archive is copied to a zip in the app's quran folder, extracted there,
 * deleted, and then KuranActivity opens. Otherwise KuranActivity opens after a 500 ms delay on the
 * main thread.
 */
package com.renviren.namazvakitleri.newkuran

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.renviren.namazvakitleri.R
import com.renviren.namazvakitleri.databinding.SplashLoadBinding
import com.renviren.namazvakitleri.newkuran.kurandata.IndexHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.lingala.zip4j.ZipFile
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.io.deleteRecursively

class LoadKuran : AppCompatActivity(){
    private lateinit var binding: SplashLoadBinding
    /**
     * Each permission in the result is handled on its own: a granted one calls launch(), and a
     * denied one shows a toast and finishes this activity.
     */
    private val activityResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            for (granted in result.values) {
                if (granted) {
                    launch()
                    continue
                }
                Toast.makeText(this, "Permission Denied 1", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashLoadBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        // From API 30, content may draw under the system bars, and the status bar is set to
        // transparent to match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.statusBarColor = getColor(R.color.transparent)
        } else {
            window.statusBarColor = getColor(R.color.white)
        }

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Reading the index is file work, so it runs off the main thread. Any UI step from here
        // must go back through runOnUiThread.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val indexAllCount: Int =
                    IndexHelper(this@LoadKuran).readSurahAll().size
                // A complete index holds all 114 surahs; otherwise unpack the bundled data
                if (indexAllCount != 114) copyDataArchive() else {
                    this@LoadKuran.runOnUiThread {
                        Handler(Looper.getMainLooper()).postDelayed({
                            launch()
                        }, 500)
                    }
                }
            } catch (e: Exception) {
                // Any failure while reading the index, such as data that was never unpacked, is
                // handled like an incomplete index.
                copyDataArchive()
            }
        }
    }
    private fun copyDataArchive() {
        val inFileName: String

        val baseFolder = Environment.getDataDirectory()
        val currentDB: File
        // Environment.getDataDirectory() is /data, so this resolves to
        // /data/data/com.renviren.namazvakitleri/quran/data.zip.
        currentDB = File(baseFolder, "/data/com.renviren.namazvakitleri/quran/data.zip")
        inFileName = currentDB.toString()
        val folderMain: File = File(
            baseFolder, "/data/com.renviren.namazvakitleri/quran"
        )
        // The folder must exist before FileOutputStream creates data.zip inside it, or opening the
        // stream throws FileNotFoundException.
        if (!folderMain.exists()) {
            folderMain.mkdirs()
        }
        val outFileName: File =
            File(
                baseFolder,
                "/data/com.renviren.namazvakitleri/quran"
            )
        if (!outFileName.exists()) {
            outFileName.mkdirs()
        }
        val `is` = resources.openRawResource(R.raw.kurandata)
        val fos: OutputStream = FileOutputStream(inFileName)
        val buff = ByteArray(1024)
        var length = 0
        try {
            // read returns -1 at end of stream, which ends the loop. For example, a 2500-byte
            // resource is written in chunks of 1024, 1024 and 452 bytes.
            while ((`is`.read(buff).also { length = it }) > 0) {
                fos.write(buff, 0, length)
            }
            extractArchive(inFileName)
        } finally {
            `is`.close()
            fos.close()
        }
    }
    private fun extractArchive(currentDB: String){
        try {
            // zip4j opens the copied archive, and extractAll unpacks its entries into the quran
            // folder.
            val zipFile = ZipFile(currentDB)
            val baseFolder = Environment.getDataDirectory()
            val outFileName = File(
                baseFolder, "/data/com.renviren.namazvakitleri/quran"
            ).toString()
            zipFile.extractAll(outFileName)
            // Removing the zip leaves only the extracted files in the folder.
            File(currentDB).deleteRecursively()

            // This still runs on the coroutine's background thread, so starting the activity is
            // posted to the UI thread.
            runOnUiThread { launch() }
        } catch (e: Exception) {
            // On failure the error is only logged, and launch() is not called.
            Log.e("Error", e.toString())
        }
    }
    private fun launch() {
        val intent = Intent(this@LoadKuran, KuranActivity::class.java)
        startActivity(intent)
        // Finishing means the back button does not return to this screen.
        this.finish()
    }
}
