/*
 * Turns a view into an image, places it with a title in an inflated sharing layout, snapshots that
 * layout, pads it, saves it to the device image gallery and opens a share chooser with the image
 * and some text. Each helper returns null when it cannot produce a result, and every later step is
 * skipped on null, so no chooser appears if capture or saving fails.
 */
package com.norbedor.view.custom

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.norbedor.R
import com.utils.BitmapUtils
import java.io.ByteArrayOutputStream

object ShareUtils {
    private fun getBitmapFromView(view: View): Bitmap? {
        var returnedAreaBitmap: Bitmap? = null
        // A view that has not been measured, or whose measured width or height is zero, gives null
        // rather than an empty bitmap.
        if (view.measuredHeight > 0 && view.measuredWidth > 0) {
            returnedAreaBitmap = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                ARGB_8888
            )
            val canvas = Canvas(returnedAreaBitmap)
            view.layout(view.left, view.top, view.right, view.bottom)
            view.draw(canvas)
        }
        return returnedAreaBitmap
    }

    private fun getImageUri(context: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(CompressFormat.JPEG, 100, bytes)
        // MediaStore returns the new gallery entry's URI as a string, or null if the insert fails;
        // the title is "IMG_" followed by the current time in milliseconds.
        val path = MediaStore.Images.Media.insertImage(
            context.contentResolver,
            inImage,
            "IMG_" + System.currentTimeMillis(),
            null
        )
        return if (null != path) Uri.parse(path) else null
    }

    fun shareBitmap(
        shareText: String,
        context: Context,
        view: View,
        contentSharingTitle: String
    ) {
        val pctBitmap = getBitmapFromView(view)
        val layout = LinearLayoutCompat(context)
        layout.orientation = LinearLayout.VERTICAL
        var bitmap: Bitmap?
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).let {
            // Passing the new LinearLayoutCompat as root attaches the inflated views to it and
            // returns that root, so myView is the vertical container.
            val myView = it.inflate(R.layout.content_sharing, layout)
            //Set image
            myView.findViewById<AppCompatImageView>(R.id.ivContent).setImageBitmap(pctBitmap)
            myView.findViewById<AppCompatTextView>(R.id.tvContentSharingTitle).text =
                contentSharingTitle
            // UNSPECIFIED lets the container take its natural size, which getBitmapFromView then
            // uses as the bitmap's width and height.
            myView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            bitmap = getBitmapFromView(myView)
            bitmap?.let {
                bitmap = BitmapUtils.addPadding(it)
            }
        }
        if (bitmap != null) {
            val uri = getImageUri(context, bitmap!!)
            if (uri != null) {
                val share = Intent()
                share.action = Intent.ACTION_SEND

                // The message is the caller's text, a newline, then a localized label followed by
                // the invite address.
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    "$shareText\n${context.getString(R.string.join_sagapoll)}: invite.example"
                )
                share.putExtra(Intent.EXTRA_STREAM, uri)
                share.setType("image/jpeg")
                // Without this grant the receiving app could not read the image behind the content
                // URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(Intent.createChooser(share, context.getString(R.string.send)))
            }
        }
    }
}
