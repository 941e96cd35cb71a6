/*
 * Keeps three mutable strings in a companion object, shared across the whole process.
 */
package com.britelix.kamusit.utils

class Static {
    companion object {
        var sUrlNext: String? = ""
        var sUrlPrev: String? = ""
        var sCount : String = ""
    }
}
