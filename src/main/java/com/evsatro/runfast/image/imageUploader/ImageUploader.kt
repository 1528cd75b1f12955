/*
 * Lets a screen get images from the camera or the album, optionally cropped to a width and height,
 * and upload each one. Every entry point reports onStart, hands the pick to ImageSelect, and
 * routes picked paths into upload. Upload then sends each image through UploadImgModel. The
 * IImageUploader gets onFail for pick errors, onSuccess once per uploaded image, and a single
 * onFinish after all requests end.
 */
package com.evsatro.runfast.image.imageUploader

import android.content.Context
import com.evsatro.runfast.image.Base64BitmapUtil
import com.evsatro.runfast.image.imageGetter.ImageSelect
import com.evsatro.runfast.network.HttpCallBack

class ImageUploader {
    /**
     * 上传服务器
     */
    private val uploadImgModel by lazy {
        UploadImgModel()
    }

    /**
     * 拍照并上传
     */
    fun uploadImageFromCamera(context: Context, imageUploader: IImageUploader) {
        // onStart fires here and again inside upload, so a successful pick reports it twice.
        imageUploader.onStart()
        ImageSelect.takePhone(context,
                onFail = { error -> imageUploader.onFail(error) },
                onSuccess = { paths -> upload(paths, imageUploader) }
        )
    }

    /**
     * 拍照并裁剪上传
     */
    fun uploadImageFromCubCamera(context: Context, width: Int, height: Int, imageUploader: IImageUploader) {
        imageUploader.onStart()
        ImageSelect.takePhone(context,
                isCrop = true,
                x = width,
                y = height,
                onFail = { error -> imageUploader.onFail(error) },
                onSuccess = { paths -> upload(paths, imageUploader) })
    }

    /**
     * 从相册选取并上传
     */
    fun uploadImageFromAlbum(context: Context, count: Int, imageUploader: IImageUploader) {
        imageUploader.onStart()
        ImageSelect.selectImage(context,
                count = count,
                onFail = { error -> imageUploader.onFail(error) },
                onSuccess = { paths -> upload(paths, imageUploader) })
    }

    /**
     * 从相册裁剪并上传
     */
    fun uploadImageCubFromAlbum(context: Context, width: Int, height: Int, imageUploader: IImageUploader) {
        imageUploader.onStart()
        ImageSelect.selectImage(context,
                count = 1,
                isCrop = true,
                x = width,
                y = height,
                onFail = { error -> imageUploader.onFail(error) },
                onSuccess = { paths -> upload(paths, imageUploader) })
    }

    /**
     * 上传图片
     */
    private fun upload(paths: List<String>, imageUploader: IImageUploader) {
        imageUploader.onStart()
        // onFinish waits until every request has finished. With 3 paths it fires after the third
        // request's onFinish, while onSuccess may fire up to 3 times. An empty list never reaches
        // onFinish.
        var total = paths.size
        var completed = 0;
        paths.forEach {
            // The whole file is encoded in memory and sent as a JPEG data URI string.
            val base64 = Base64BitmapUtil.imageToBase64(it)
            uploadImgModel.uploadImg("data:image/jpg;base64,$base64", object : HttpCallBack<String>() {
                override fun onSuccess(res: String) {
                    imageUploader.onSuccess(res)
                }

                override fun onFinish() {
                    // Callbacks arrive on the main thread, so this counter is updated serially.
                    completed++
                    if (completed == total) {
                        imageUploader.onFinish()
                    }
                }
            })
        }
    }

    /**
     * Passes cleanup to the model; call it when the owner is torn down.
     */
    fun destroy() {
        uploadImgModel.destroy()
    }
}
