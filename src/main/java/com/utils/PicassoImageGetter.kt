package com.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Loads the pictures of an HTML text with Picasso. Each picture starts empty and is shown once
 * loaded; the text is then set again so it is laid out around the picture's size.
 */
class PicassoImageGetter(private val textView: TextView, private val context: Context) :
    Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val drawable = PictureDrawable()
        Picasso.get().load(source).into(drawable)
        return drawable
    }

    /** Picasso holds its targets weakly; the text's image span holds this one. */
    private inner class PictureDrawable : BitmapDrawable(context.resources, null as Bitmap?), Target {
        private var picture: Drawable? = null

        override fun draw(canvas: Canvas) {
            picture?.draw(canvas)
        }

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            picture = BitmapDrawable(context.resources, bitmap).apply {
                setBounds(0, 0, bitmap.width, bitmap.height)
            }
            setBounds(0, 0, bitmap.width, bitmap.height)
            textView.text = textView.text
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }
}
