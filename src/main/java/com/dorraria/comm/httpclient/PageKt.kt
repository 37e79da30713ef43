/*
 * With pageSize 20 and 20 items, nextPage gives page + 1, but with 19 items or a null page it
 * gives null.
 */
package com.dorraria.comm.httpclient

fun Page<out Any>?.isAllLoaded(): Boolean {
    return if (this == null) {
        false
    } else this.pageSize != 0 && this.pageSize == this.list.size
}

fun Page<out Any>?.nextPage(): Int? {
    if (!this.isAllLoaded()) {
        return null
    }
    return this?.page?.plus(1)
}
