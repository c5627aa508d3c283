/*
 * Data holder pairing an owner object with a Long composite key; equality and hashing use both
 * fields.
 */
package app.compose

import app.work.v

data class BackHandlerInfo(

    val owner: Any,

    val compositeKey: Long

) : v()
