/*
 * Receives an image upload's start, its resulting URL or error text, and its end.
 */
package com.evsatro.runfast.image.imageUploader

interface IImageUploader {
    fun onStart()
    fun onSuccess(url: String?)
    fun onFail(error: String?)
    fun onFinish()
}
