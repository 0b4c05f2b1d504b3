/*
 * Orders coordinate components ascending by their toIndex value.
 */
package io.github.calvaren.customcrafter.api.search

import io.github.calvaren.customcrafter.api.objects.recipe.CoordinateComponent

public class SearchShapedSortedBy1: Comparator<CoordinateComponent> {
    override fun compare(a: CoordinateComponent, b: CoordinateComponent): Int {
        // Equal indices give zero, so stable sorts keep their input order.
        return compareValues(
            a.toIndex(),
            b.toIndex()
        )
    }
}
