/*
 * Checks that both shaped-search comparators put coordinates in ascending slot-index order.
 */
package io.github.calvaren.customcrafter.api.search

import io.github.calvaren.customcrafter.api.objects.recipe.CoordinateComponent
import kotlin.test.Test
import kotlin.test.assertEquals

class SearchShapedSortedTest {
    @Test
    fun bothSortByAscendingIndex() {
        // By x + y * 9, these indices are 0, 2, 10 and 18.
        val sorted = listOf(CoordinateComponent(0, 0), CoordinateComponent(2, 0), CoordinateComponent(1, 1), CoordinateComponent(0, 2))
        val shuffled = listOf(sorted[3], sorted[1], sorted[2], sorted[0])
        assertEquals(sorted, shuffled.sortedWith(SearchShapedSortedBy1()))
        assertEquals(sorted, shuffled.sortedWith(SearchShapedSortedBy2()))
    }
}
