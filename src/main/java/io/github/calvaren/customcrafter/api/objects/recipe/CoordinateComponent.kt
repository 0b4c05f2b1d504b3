package io.github.calvaren.customcrafter.api.objects.recipe

import kotlin.jvm.JvmStatic

/**
 * A slot coordinate: [x] is the column and [y] the row.
 */
data class CoordinateComponent(
    val x: Int,
    val y: Int
) {
    /**
     * Returns the slot index. Rows of a server inventory are 9 slots wide.
     */
    fun toIndex(): Int = x + y * 9

    companion object {
        /**
         * Returns the [size] x [size] square of coordinates whose upper-left is ([dx], [dy]).
         *
         * @param includeSelf true keeps only the coordinates inside the 9 columns (x from 0 to 8); false keeps the whole square.
         */
        @JvmStatic
        fun squareFill(size: Int, dx: Int, dy: Int, includeSelf: Boolean): Set<CoordinateComponent> {
            val square: List<CoordinateComponent> = (dy until dy + size).flatMap { y ->
                (dx until dx + size).map { x -> CoordinateComponent(x, y) }
            }
            return (if (includeSelf) square.filter { it.x in 0..8 } else square).toSet()
        }
    }
}
