/*
 * Sorts coordinate components ascending by toIndex, the same ordering as SearchShapedSortedBy1.
 */
package io.github.calvaren.customcrafter.api.search

import io.github.calvaren.customcrafter.api.objects.recipe.CoordinateComponent

public class SearchShapedSortedBy2: Comparator<CoordinateComponent> {
    override fun compare(a: CoordinateComponent, b: CoordinateComponent): Int {
        // Ties yield zero, so a stable sort keeps equal-index components in input order.
        return compareValues(
            a.toIndex(),
            b.toIndex()
        )
    }
}
