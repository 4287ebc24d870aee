/*
 * Top-level helpers for building strings, with or without a StringBuilder, mapping one element of
 * an unsigned array or CharSequence, adapting iterables, restoring a Canvas, inserting fresh lists
 * into maps, combining hashes, scaling floats and finding router services. The JvmName annotation
 * makes Java callers see them as static methods of FormatUtils. No function keeps state, so they
 * can be called in any order. Several take name or mapper parameters that the body never reads.
 */
@file:JvmName("FormatUtils")

package app.util.text.format

import android.graphics.Canvas
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.router.core.service.RouterService
import app.base.AppContextHolder

// Always throws; the declared exception is only there for callers that rethrow the result.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun throwNoImpl(): KotlinNothingValueException {
  // The Suppress annotations let this call reach a member that kotlinx.coroutines hides, and the
  // body needs no return because the call's type is Nothing.
  kotlinx.coroutines.flow.noImpl()
}

fun concat(prefix: String, suffix: String): String = prefix + suffix

/**
 * Only source is used, and its own iterator is returned unchanged.
 */
fun iterateChecked(source: Iterable<Any?>, nameA: String, mapper: Function1<*, *>, nameC: String): Iterator<Any?> = source.iterator()

/**
 * A null middle is added as the text "null", so ("a", null, "b") gives "anullb".
 */
fun concatFragment(prefix: String, middle: Fragment?, suffix: String): String = prefix + middle + suffix

/**
 * An index outside 0 until values.size throws before mapper runs.
 */
fun applyUShort(values: UShortArray, index: Int, mapper: (UShort) -> Any?): Any? = mapper(values[index])

fun applyUInt(values: UIntArray, index: Int, mapper: (UInt) -> Any?): Any? = mapper(values[index])

/**
 * Only token is read; it should be a count returned by an earlier canvas.save().
 */
fun restoreCanvas(nameA: Int, canvas: Canvas, token: Int, nameB: Int) {
  canvas.restoreToCount(token)
}

fun concatWithInt(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

fun concatStrInt(prefix: String, value: Int): String = prefix + value

fun concatObject(prefix: String, value: Any?): String = prefix + value

/**
 * The range includes both ends: (2, 4) yields 2, 3, 4, and a start above end yields nothing.
 */
fun rangeIterator(start: Int, end: Int): IntIterator = (start..end).iterator()

fun sequenceIterator(source: Sequence<Any?>, nameA: String, mapper: Function1<*, *>, nameC: String): Iterator<Any?> = source.iterator()

/**
 * toUInt keeps the bits, so a negative delta wraps: (5u, -1) adds 4294967295u and gives 4u.
 */
fun addUInt(total: UInt, delta: Int): UInt = total + delta.toUInt()

fun appendExceptionLabel(recyclerView: RecyclerView, builder: StringBuilder): String {
  // The method is looked up by reflection on every call, and isAccessible lets invoke reach it; if
  // RecyclerView has no such method, getDeclaredMethod throws NoSuchMethodException.
  builder.append(RecyclerView::class.java.getDeclaredMethod("exceptionLabel").apply { isAccessible = true }.invoke(recyclerView))
  return builder.toString()
}

/**
 * Appends to the caller's builder, so the returned string holds any text already in it.
 */
fun appendStringChar(builder: StringBuilder, text: String, suffix: Char): String {
  builder.append(text)
  builder.append(suffix)
  return builder.toString()
}

/**
 * Returns the builder rather than a string, so callers can keep appending.
 */
fun newBuilderConcat(prefix: String, suffix: String): StringBuilder {
  return StringBuilder()
    .append(prefix)
    .append(suffix)
}

fun applyUByte(values: UByteArray, index: Int, mapper: (UByte) -> Any?): Any? = mapper(values[index])

fun appendIntString(builder: StringBuilder, value: Int, suffix: String): String {
  builder.append(value)
  builder.append(suffix)
  return builder.toString()
}

/**
 * Only apiType reaches the lookup, and it defaults to serviceType.
 */
fun <T> routerService(serviceType: Class<T>, nameB: String = "", nameC: String = "", label: String = "", apiType: Class<T> = serviceType): RouterService<T> =
  AppContextHolder.findRouterService(apiType)

/** The lookup of the service registered for [T]. */
inline fun <reified T> routerService(): RouterService<T> = routerService(T::class.java)

/**
 * Any value already under key is replaced, and the map holds the same list that is returned, so
 * later adds show up through the map.
 */
fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
  val list = ArrayList<Any?>()
  map[key] = list
  return list
}

/**
 * Overflow wraps: "a".hashCode() is 97, so ("a", 1, 31) gives (97 + 1) * 31 = 3038.
 */
fun hashCombine(text: String, value: Int, multiplier: Int): Int = (text.hashCode() + value) * multiplier

fun applyULong(values: ULongArray, index: Int, mapper: (ULong) -> Any?): Any? = mapper(values[index])

fun newBuilderConcat3(first: String, second: String, third: String): StringBuilder {
  return StringBuilder()
    .append(first)
    .append(second)
    .append(third)
}

fun appendTwo(builder: StringBuilder, first: String, second: String): String {
  builder.append(first)
  builder.append(second)
  return builder.toString()
}

/**
 * (5, 2, 3, 1) gives (5 - 2) * 3 + 1 = 10.
 */
fun lerpFloat(value: Float, from: Float, scale: Float, offset: Float): Float = (value - from) * scale + offset

fun concatThree(first: String, second: String, third: String): String = first + second + third

fun charSequenceLength(source: CharSequence, nameA: String, mapper: Function1<*, *>, nameC: String): Int = source.length

/**
 * Unlike the other append helpers, this one returns nothing.
 */
fun appendThree(builder: StringBuilder, first: String, middle: Char, last: String) {
  builder.append(first)
  builder.append(middle)
  builder.append(last)
}

fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
  builder.append(value)
  builder.append(suffix)
  return builder.toString()
}

fun concatLong(prefix: String, value: Long): String = prefix + value

fun newBuilderMixed(prefix: String, value: Int, suffix: String): StringBuilder {
  return StringBuilder()
    .append(prefix)
    .append(value)
    .append(suffix)
}

fun charAtInvoke(source: CharSequence, index: Int, mapper: (Char) -> Any?): Any? = mapper(source[index])

/**
 * List.hashCode depends on the elements, so equal lists give equal results.
 */
fun hashList(elements: List<Any?>, value: Int, multiplier: Int): Int = (elements.hashCode() + value) * multiplier

fun concatObjectString(prefix: String, suffix: Any?): String = (prefix + suffix).toString()

fun newBuilderFrom(source: String): StringBuilder = StringBuilder().append(source)

/**
 * A new key goes last in iteration order, while replacing an existing key keeps its old place.
 */
fun putNewListLinked(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
  val list = ArrayList<Any?>()
  map[key] = list
  return list
}
