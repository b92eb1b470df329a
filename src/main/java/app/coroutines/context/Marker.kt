package app.coroutines.context

/**
 * A named sentinel value.
 */
internal class Marker(@JvmField val name: String) {
    override fun toString(): String = name
}
