/*
 * Saves a bitmap as a JPEG in the shared image gallery on a background thread, and finds
 * file-system paths for image content URIs. saveToGallery builds a file name with a timestamp and
 * then runs one of two paths inside an Observable. Below Android 10 it inserts the image with
 * MediaStore.Images.Media.insertImage, resolves its file path and asks the media scanner to index
 * that file. From Android 10 on it inserts a MediaStore row under a relative path and writes
 * compressed bytes to that row's output stream. The observer runs on the main thread and only
 * prints errors, so callers get no result back.
 */
package com.brirebex.waterer.operator.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.OutputStream

class FileUtils {
    private val TAG = "FileUtils"

    fun saveToGallery(context: Context, bitmap: Bitmap) {
        // The millisecond timestamp gives each call its own name, of the form
        // Picture_<millis>.jpg.
        val fileName = "Picture_" + System.currentTimeMillis() + ".jpg"
        // The block runs when it is subscribed to, which happens at the end of this method, so
        // saving starts at once.
        Observable.create(ObservableOnSubscribe<Boolean> { emitter: ObservableEmitter<Boolean> ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    //小于安卓10,适配
                    val uri = Uri.parse(MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, fileName, null))
                    val filePath: String = getRealPathFromURI(uri, context)
                    if (filePath == "") {
                        emitter.onNext(false)
                        emitter.onComplete()
                    } else {
                        val file = File(filePath)
                        // This broadcast asks the media scanner to index the new file so gallery
                        // apps can show it.
                        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "android Q 保存失败")
                    e.printStackTrace()
                    emitter.onError(e)
                    emitter.onComplete()
                } finally {
                    Log.d(TAG, "android Q以下 保存完毕")
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            } else {
                //以下为安卓10,适配
                val contentvalues = ContentValues()
                contentvalues.put(MediaStore.Images.Media.DESCRIPTION, "This is se tu")
                contentvalues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                contentvalues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                contentvalues.put(MediaStore.Images.Media.TITLE, "Image.jpg")
                //RELATIVE_PATH是相对路径不是绝对路径
                contentvalues.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/")
                val uri: Uri? =
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentvalues)
                try {
                    val out: OutputStream? = context.contentResolver.openOutputStream(uri!!)
                    // Quality 100 is the highest JPEG quality setting. The bytes go into the
                    // MediaStore entry through the stream, which is closed afterwards.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out!!)
                    out.close()
                } catch (e: Exception) {
                    Log.d(TAG, "android Q 保存失败")
                    e.printStackTrace()
                    emitter.onError(e)
                    emitter.onComplete()
                } finally {
                    Log.d(TAG, "android Q 保存完毕")
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            }
        })
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: Boolean) {
                }

                // This is the only callback that acts; the Boolean results from onNext are
                // ignored.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }

            })


    }

    /**
     * Reads the DATA column from the first row of the query. It returns "" only when the query
     * returns no cursor, and it throws IllegalArgumentException if the column is missing.
     */
    private fun getRealPathFromURI(contentUri: Uri, context: Context): String {
        val projection = arrayOf(MediaStore.Images.Media.DATA);
        val cursor = context.contentResolver.query(contentUri, projection, null, null, null)
        if (null != cursor) {
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            val url: String = cursor.getString(columnIndex);
            // 最后根据索引值获取图片路径
            cursor.close()
            return url
        }
        return ""
    }

    /**
     * API 11以下根据Uri获取图片的绝对路径
     *
     * @param uri 已经得到过的文件uri
     * @return 真实的图片路径
     */
    fun getFilePathByUriBelowAPI11(uri: Uri, context: Context): String? {
        var path: String? = null
        // Only content URIs are queried; file or other schemes give null.
        if ("content" == uri.scheme) {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = context.contentResolver.query(uri, projection, null, null, null)
            if (cursor != null) {
                // An empty result leaves path as null instead of reading a row that is not there.
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex)
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close()
            }
        }
        return path
    }
}
