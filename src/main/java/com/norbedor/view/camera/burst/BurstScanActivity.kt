package com.norbedor.view.camera.burst

import androidx.appcompat.app.AppCompatActivity

/**
 * The burst scan screen. RatingsHistoryFragment only launches it and reads no result from it.
 */
class BurstScanActivity : AppCompatActivity()
