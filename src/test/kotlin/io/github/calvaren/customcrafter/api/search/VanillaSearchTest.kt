/*
 * Checks that VanillaSearch returns a registered recipe for items placed away from the top-left,
 * and returns null for an empty grid or items wider than a 3 x 3 window. Recipes go into the
 * shared Bukkit object and stay there across tests.
 */
package io.github.calvaren.customcrafter.api.search

import io.github.calvaren.customcrafter.api.objects.CraftView
import io.github.calvaren.customcrafter.api.objects.recipe.CoordinateComponent
import org.bukkit.Bukkit
import org.bukkit.Material
import org.bukkit.Material.AIR
import org.bukkit.Material.COAL
import org.bukkit.Material.FISHING_ROD
import org.bukkit.Material.STICK
import org.bukkit.Material.STONE
import org.bukkit.Material.STRING
import org.bukkit.Material.TORCH
import org.bukkit.World
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.Recipe
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class VanillaSearchTest {
    private val world = World()

    /** A 3 x 3 grid of ItemStack.empty() with [items] laid in, each (x, y) to a material. */
    private fun grid(vararg items: Pair<Pair<Int, Int>, Material>): Map<CoordinateComponent, ItemStack> =
        CoordinateComponent.squareFill(3, 0, 0, includeSelf = true).associateWith { ItemStack.empty() } +
            items.associate { (at, type) -> CoordinateComponent(at.first, at.second) to ItemStack(type) }

    @Test
    fun findsItemsAwayFromTheCornerThroughBothOverloads() {
        val torch = Recipe(listOf(COAL, AIR, AIR, STICK, AIR, AIR, AIR, AIR, AIR), ItemStack(TORCH, 4))
        Bukkit.addRecipe(torch)
        // Coal and stick sit one column right and one row down from the recipe's a1 and a2, so
        // they match only after being moved to the top-left.
        val mapped = grid((1 to 1) to COAL, (1 to 2) to STICK)
        assertEquals(torch, VanillaSearch.search(world, mapped))
        assertEquals(torch, VanillaSearch.search(world, CraftView(mapped, ItemStack.empty())))
    }

    @Test
    fun findsAShapeWhoseLowerRowsReachFurtherLeft() {
        val rod = Recipe(listOf(AIR, AIR, STICK, AIR, STICK, STRING, STICK, AIR, STRING), ItemStack(FISHING_ROD))
        Bukkit.addRecipe(rod)
        // The first row's stick is at x = 2, but the third row's is at x = 0, so the grid already
        // lines up with the rod's nine materials as it is.
        val mapped = grid((2 to 0) to STICK, (1 to 1) to STICK, (0 to 2) to STICK, (2 to 1) to STRING, (2 to 2) to STRING)
        assertEquals(rod, VanillaSearch.search(world, mapped))
    }

    @Test
    fun nullWithoutAWindowOfItems() {
        Bukkit.addRecipe(Recipe(listOf(STONE, AIR, AIR, AIR, AIR, AIR, AIR, AIR, AIR), ItemStack(STONE)))
        assertNull(VanillaSearch.search(world, emptyMap()))
        assertNull(VanillaSearch.search(world, grid()))
        // Stones at x = 0 and x = 3 span four columns, so no 3 x 3 window holds both, and the
        // stone recipe is not returned.
        assertNull(VanillaSearch.search(world, mapOf(CoordinateComponent(0, 0) to ItemStack(STONE), CoordinateComponent(3, 0) to ItemStack(STONE))))
    }
}
