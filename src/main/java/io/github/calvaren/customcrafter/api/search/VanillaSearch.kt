package io.github.calvaren.customcrafter.api.search

import io.github.calvaren.customcrafter.api.objects.CraftView
import io.github.calvaren.customcrafter.api.objects.recipe.CoordinateComponent

import kotlin.jvm.JvmStatic

import org.bukkit.Bukkit
import org.bukkit.World
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.Recipe

/**
 * A vanilla recipe(s) search component.
 */
public object VanillaSearch {

    /**
     * Searches vanilla recipe with [view]'s materials on the current thread.
     *
     * @param world A recipe searching world. If in multi-world(s) server, need to specify a worth world (better player's current world).
     * @param view A search target view. The materials will convert to the 3 x 3 array vertical slice by slice. (a1, a2, a3, b1, b2, b3, c1, c2, c3). Empty should be [ItemStack.empty].
     * @return A determined vanilla recipe.
     */
    @JvmStatic
    public fun search(world: World, view: CraftView): Recipe? {
        // Returns null without asking Bukkit when the materials cannot be laid out as a nine-slot
        // array.
        val array: Array<ItemStack> = getNineItemStackArray(view.materials) ?: return null
        return Bukkit.getCraftingRecipe(array, world)
    }

    /**
     * Searches vanilla recipe with [mapped]'s keys & values.
     *
     * @param world A recipe searching world. If in multi-world(s) server, need to specify a worth world (better player's current world).
     * @param mapped Target mapped. The materials will convert to the 3 x 3 array vertical slice by slice. (a1, a2, a3, b1, b2, b3, c1, c2, c3). Empty should be [ItemStack.empty].
     * @return A determined vanilla recipe.
     */
    @JvmStatic
    public fun search(world: World, mapped: Map<CoordinateComponent, ItemStack>): Recipe? {
        val array: Array<ItemStack> = getNineItemStackArray(mapped) ?: return null
        return Bukkit.getCraftingRecipe(array, world)
    }


    // NOTE: Converts [mapped] to 9 size is of [ItemStack] array.
    // a1, a2, a3, b1, b2, b3, c1, c2, c3
    private fun getNineItemStackArray(mapped: Map<CoordinateComponent, ItemStack>): Array<ItemStack>? {
        // NOTE: Non-empty slots (empty --> ItemStack.empty() or ItemStack(Material.AIR)).
        val nonEmpty: Map<CoordinateComponent, ItemStack> = mapped.filter { !it.value.type.isEmpty }
        // An empty map, or one of empty slots only, yields null rather than an all-empty grid.
        if (nonEmpty.isEmpty()) return null
        // The smallest x and the smallest y of the non-empty slots anchor the 3 x 3 window, so air
        // slots never shift it.
        val minCoordinate: CoordinateComponent = CoordinateComponent(nonEmpty.keys.minOf { it.x }, nonEmpty.keys.minOf { it.y }) // upper left most CoordinateComponent.
        val sorted: List<CoordinateComponent> =
            CoordinateComponent.squareFill(3, minCoordinate.x, minCoordinate.y, includeSelf = true)
                .sortedBy { it.toIndex() }
            // Only the non-empty slots must lie inside the window; empty keys outside it are left out.
            if (sorted.containsAll(nonEmpty.keys).not()) return null
            // Window coordinates missing from the map are filled with ItemStack.empty(), keeping
            // one entry per coordinate.
            return sorted.map { mapped[it] ?: ItemStack.empty() }.toTypedArray()
    }
}
