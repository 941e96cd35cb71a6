/*
 * Value type holding a display name, an image resource id and an id string.
 */
package com.britelix.kamusit.beranda

data class Kategori(val namaKategori : String,
                    val gambarKategori : Int,
                    val idKategori : String)
