/*
 * Plain domain value wrapping one picture URL string, without Gson annotations.
 */
package com.domain.model

data class PictureUrl(val url: String)
