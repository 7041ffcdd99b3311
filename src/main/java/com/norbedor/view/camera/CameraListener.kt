/*
 * Receives a photo accepted by CameraDialog together with its request code.
 */
package com.norbedor.view.camera

interface CameraListener {
    fun setCapturedPicture(
        path: String?,
        fileName: String?,
        savedPath: String?,
        requestCode: Int
    )
}
