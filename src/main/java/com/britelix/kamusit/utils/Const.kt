/*
 * Values sent as the "ordering" query parameter; ORDER_JUDUL is the stored default.
 */
package com.britelix.kamusit.utils

const val ORDER_UPDATE = "-date_modified"
const val ORDER_JUDUL = "judul"
