/*
 * Saves a bitmap to the system gallery under a "qr_" title with the current time. It then toasts
 * failure when the insert returns no URI, and success otherwise.
 */
package com.evsatro.runfast.utils

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

object ImageUtils {
    fun saveToGallery(context: Context, bitmap: Bitmap) {
        val url = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "qr_${System.currentTimeMillis()}", null)
        CommonUtils.toast(if (url == null) "保存失败" else "已保存到相册")
    }
}
