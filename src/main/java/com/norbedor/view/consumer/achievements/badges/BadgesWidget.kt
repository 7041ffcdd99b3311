package com.norbedor.view.consumer.achievements.badges

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.domain.model.Badge
import com.lowagie.text.Document
import com.lowagie.text.Image
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.PdfWriter
import com.norbedor.R
import com.norbedor.adapter.BadgesAdapter
import com.norbedor.databinding.BadgesWidgetBinding
import com.norbedor.view.custom.SagaDialogs
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BadgesWidget: Fragment(), BadgesAdapter.BadgesListener {
    lateinit var binding: BadgesWidgetBinding
    private val badgesPresenter : BadgesPresenter = BadgesPresenter(this)

    /**
     * convertBitmapToPdf
     * <p>
     *     Convert a [bitmap] into a pdf file stored in the internal storage [file]
     *     and share the pdf file opening an app chooser
     * </p>
     *
     * @param bitmap the [Bitmap] to convert to pdf
     * @param file the [File] to store the generated pdf
     */
    private fun convertBitmapToPdf(bitmap: Bitmap, file: File) {
        var fileStream: FileOutputStream? = null
        try {
            val doc = Document()

            fileStream = FileOutputStream(file.absolutePath)
            PdfWriter.getInstance(doc, fileStream).setFullCompression()
            doc.setMargins(0F, 0F, 0F, 0F)
            doc.setMarginMirroring(false)

            // The page is the bitmap's pixel size and the margins are zero, so the image fills the
            // page exactly at its native size.
            doc.setPageSize(Rectangle(bitmap.width.toFloat(), bitmap.height.toFloat()))
            doc.open()
            doc.newPage()

            val stream = ByteArrayOutputStream()
            // JPEG at quality 100 drops any alpha channel, so transparent areas become opaque.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val image = Image.getInstance(stream.toByteArray())
            doc.add(image)
            // The document must be closed before sharing so the PDF is fully written to the file.
            doc.close()

            context?.let {
                // The authority must match a FileProvider declared as packageName + ".provider";
                // otherwise this throws and is caught below.
                val uri = FileProvider.getUriForFile(it, it.packageName + ".provider", file)
                val intent = Intent(Intent.ACTION_SEND)
                intent.type="application/pdf"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // This lets the receiving app read the content URI without storage permissions.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                it.startActivity(Intent.createChooser(intent, getString(R.string.share)))
                setProgressBarVisibility(false)
            }
        } catch (e : Exception) {
            SagaLog.log(TagUtils.getTAG(this), "error $e in convertBitmapToPdf()")
            setProgressBarVisibility(false)
        } finally {
            try {
                fileStream?.close()
            } catch (e : Exception) {
                SagaLog.log(TagUtils.getTAG(this), "error $e closing stream in convertBitmapToPdf()")
            }
        }
    }

    /**
     * badgesRetrieved
     * <p>
     *      This callback notifies that the badges have been retrieved, so the [adapter] is initialized
     *      with the [badges] and set in the RecyclerView
     * </p>
     *
     * @param badges the [List] of [Badge] retrieved
     */
    fun badgesRetrieved(badges : List<Badge>) {
        // Callbacks can arrive after the fragment is detached, when binding no longer reflects a
        // live view.
        if (isAdded) {
            val adapter = BadgesAdapter(this)
            adapter.addBadges(badges)

            binding.rvBadges.adapter = adapter
            binding.rvBadges.visibility = View.VISIBLE
        }
    }

    /**
     * downloadCertificate
     * <p>
     *     Draw the user name on the certificate image and share it as a pdf
     * </p>
     */
    override fun downloadCertificate() {
        setProgressBarVisibility(true)

        CoroutineScope(Dispatchers.Main).launch {
            context?.let {
                var bitmap = BitmapFactory.decodeResource(resources, R.drawable.certificate)
                // decodeResource gives an immutable bitmap, and Canvas needs a mutable one, so a
                // mutable ARGB_8888 copy is drawn on.
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

                val canvas = Canvas(bitmap)
                val paint = Paint()
                paint.color = Color.BLACK
                paint.textSize = 140F

                val name = SharedPref.getString("AGENT_NAME")
                val textBounds = Rect()
                paint.getTextBounds(name, 0, name.length, textBounds)
                val width = textBounds.width().toFloat()
                // Centers the text horizontally. For example, with a 2000 px wide bitmap and a 600
                // px wide name, x = 1000 - 300 = 700. The value y is the text baseline, placed at
                // 48% of the height.
                val x = (bitmap.width*0.5F) - (width/2)
                val y = (bitmap.height*0.48F)
                canvas.drawText(name, x, y, paint)

                // The fixed name means each export overwrites the previous certificate.
                val file = File(it.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "certificate.pdf")
                convertBitmapToPdf(bitmap, file)
            }
        }
    }

    /**
     * errorRetrievingBadges
     * <p>
     *     This callback notifies there was an error in the retrieving of the User badges
     * </p>
     */
    fun errorRetrievingBadges() {
        if (isAdded) {
            // The retry re-runs the whole request, showing the progress bar again.
            SagaDialogs.showNetworkErrorDialog(this, true) {
                badgesPresenter.getBadges()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BadgesWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        badgesPresenter.getBadges()
    }

    /**
     * setProgressBarVisibility
     * <p>
     *     Set the visibility of the progress bar according to [show] value
     * </p>
     *
     * @param show [Boolean] flag to show/hide the progress bar
     */
    fun setProgressBarVisibility(show: Boolean) {
        if (isAdded)
            binding.pbBadges.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance(): BadgesWidget {
            return BadgesWidget()
        }
    }
}
