@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

/**
 * Returns the inverse of the value
 */
@kotlin.SinceKotlin("1.1")
@kotlin.internal.InlineOnly
public inline fun Byte.invByte(): Byte = this.toInt().inv().toByte()

/**
 * Returns the result of [and] between two Bytes
 */
@kotlin.SinceKotlin("1.1")
@kotlin.internal.InlineOnly
public inline infix fun Byte.andByte(other: Byte): Byte = (this.toInt() and other.toInt()).toByte()

/**
 * Returns the result of [or] between two Bytes
 */
@kotlin.SinceKotlin("1.1")
@kotlin.internal.InlineOnly
public inline infix fun Byte.orByte(other: Byte): Byte = (this.toInt() or other.toInt()).toByte()

/**
 * Returns the result of [xor] between two Bytes
 */
@kotlin.SinceKotlin("1.1")
@kotlin.internal.InlineOnly
public inline infix fun Byte.xorByte(other: Byte): Byte = (this.toInt() xor other.toInt()).toByte()

/**
 * Returns the inverse of the value
 */
@kotlin.SinceKotlin("1.1")
@kotlin.internal.InlineOnly
public inline fun Short.invShort(): Short = this.toInt().inv().toShort()

/**
 * Returns the result of [and] between two Shorts
 */
@kotlin.SinceKotlin("1.1")
@kotlin.internal.InlineOnly
public inline infix fun Short.andShort(other: Short): Short = (this.toInt() and other.toInt()).toShort()

/**
 * Returns the result of [or] between two Shorts
 */
@kotlin.SinceKotlin("1.1")
@kotlin.internal.InlineOnly
public inline infix fun Short.orShort(other: Short): Short = (this.toInt() or other.toInt()).toShort()

/**
 * Returns the result of [xor] between two Shorts
 */
@kotlin.SinceKotlin("1.1")
@kotlin.internal.InlineOnly
public inline infix fun Short.xorShort(other: Short): Short = (this.toInt() xor other.toInt()).toShort()
