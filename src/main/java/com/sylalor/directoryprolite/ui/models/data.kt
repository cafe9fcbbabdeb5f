/*
 * One dua record with every field a nullable string; TodayDuaResponse nests it under "data".
 */
package com.sylalor.directoryprolite.ui.models

data class data(
    val dua_id: String? = null,
    val text_eng: String? = null,
    val text_arabic: String? = null,
    val title: String? = null,
    val transliteration: String? = null,
    val page: String? = null,
    val category_id: String? = null
)
