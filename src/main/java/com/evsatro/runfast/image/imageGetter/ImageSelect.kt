/*
 * Gets an image from the camera or a picker app and places it in an app cache file, optionally
 * sending that file through the platform crop intent. It reports the paths to onSuccess or a
 * message to onFail. Every intent goes through launch, which needs a ComponentActivity context and
 * a handling app, and registers a one-shot result callback.
 */
package com.evsatro.runfast.image.imageGetter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

/**
 * Gets images from the camera or the album through the platform's intents, optionally cropped to
 * x by y, and hands back local file paths. file:// URIs are allowed by the application's VmPolicy.
 */
object ImageSelect {
    fun takePhone(context: Context, isCrop: Boolean = false, x: Int = 300, y: Int = 300, onFail: (String?) -> Unit, onSuccess: (List<String>) -> Unit) {
        val file = newFile(context)
        // The camera writes straight into file through EXTRA_OUTPUT, so the result Intent is
        // ignored and crop receives that file.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
        launch(context, intent, "没有可用的相机", onFail) { crop(context, file, isCrop, x, y, onFail, onSuccess) }
    }

    fun selectImage(context: Context, count: Int = 1, isCrop: Boolean = false, x: Int = 300, y: Int = 300, onFail: (String?) -> Unit, onSuccess: (List<String>) -> Unit) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1)
        launch(context, intent, "没有可用的相册", onFail) { data ->
            val clip = data?.clipData
            // Multiple picks arrive in clipData and a single pick in data; take(count) then caps
            // the list. For example, count 2 with three items chosen copies only the first two.
            val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data?.data)
            val files = uris.take(count).map { uri ->
                newFile(context).also { f -> context.contentResolver.openInputStream(uri)!!.use { f.outputStream().use(it::copyTo) } }
            }
            // With isCrop set, only files[0] goes to crop, so onSuccess then gets a single path.
            if (files.isEmpty()) onFail("未选择图片")
            else if (isCrop) crop(context, files[0], true, x, y, onFail, onSuccess)
            else onSuccess(files.map { it.path })
        }
    }

    private fun crop(context: Context, file: File, isCrop: Boolean, x: Int, y: Int, onFail: (String?) -> Unit, onSuccess: (List<String>) -> Unit) {
        val intent = Intent("com.android.camera.action.CROP").setDataAndType(Uri.fromFile(file), "image/*")
            .putExtra("crop", "true").putExtra("aspectX", x).putExtra("aspectY", y)
            .putExtra("outputX", x).putExtra("outputY", y).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
        // With no crop wanted, or no app handling the crop action, the uncropped file is returned
        // as is.
        if (!isCrop || intent.resolveActivity(context.packageManager) == null) return onSuccess(listOf(file.path))
        launch(context, intent, null, onFail) { onSuccess(listOf(file.path)) }
    }

    /**
     * externalCacheDir is null when external storage is unavailable, so the internal cache is the
     * fallback. nanoTime gives each call its own file name.
     */
    private fun newFile(context: Context) = File(context.externalCacheDir ?: context.cacheDir, "img_${System.nanoTime()}.jpg")

    private fun launch(context: Context, intent: Intent, missing: String?, onFail: (String?) -> Unit, onResult: (Intent?) -> Unit) {
        val activity = context as? ComponentActivity
        if (activity == null || intent.resolveActivity(context.packageManager) == null) return onFail(missing)
        var launcher: ActivityResultLauncher<Intent>? = null
        // Registering without a lifecycle owner keeps the callback until unregister, so the
        // callback unregisters itself on its first result. launcher is assigned before launch
        // runs, so it is set there. Any result other than RESULT_OK, including a cancelled crop,
        // goes to onFail.
        launcher = activity.activityResultRegistry.register("ImageSelect", ActivityResultContracts.StartActivityForResult()) {
            launcher?.unregister()
            if (it.resultCode == Activity.RESULT_OK) onResult(it.data) else onFail("已取消")
        }
        launcher.launch(intent)
    }
}
