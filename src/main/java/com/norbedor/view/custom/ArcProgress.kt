package com.norbedor.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The progress view of the reward screens. The layouts only place it; no code sets anything on it.
 */
class ArcProgress(context: Context, attrs: AttributeSet?) : View(context, attrs)
