/*
 * Pairs a picture's mutable remote URL with its fixed local path.
 */
package com.brirebex.waterer.operator.model.device

class PicItem(
    var remoteUrl: String?,
    val localPath: String?
)
