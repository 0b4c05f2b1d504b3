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
         * @param includeSelf false leaves out the upper-left coordinate ([dx], [dy]) itself.
         */
        @JvmStatic
        fun squareFill(size: Int, dx: Int, dy: Int, includeSelf: Boolean): Set<CoordinateComponent> {
            // Row by row: squareFill(2, 0, 0, true) gives (0, 0), (1, 0), (0, 1), (1, 1).
            val square: List<CoordinateComponent> = (dy until dy + size).flatMap { y ->
                (dx until dx + size).map { x -> CoordinateComponent(x, y) }
            }
            // toSet keeps that order; a size of 0 or less gives an empty set.
            return (if (includeSelf) square else square.filter { it != CoordinateComponent(dx, dy) }).toSet()
        }
    }
}
