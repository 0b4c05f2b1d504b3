// Stand-in for the Paper server API: the few org.bukkit members this library calls, no server behind them.
package org.bukkit

import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.Recipe

enum class Material {
    AIR, STONE, DIRT, STICK, STRING, COAL, CHARCOAL, TORCH, FISHING_ROD;

    val isAir: Boolean get() = this == AIR
    val isEmpty: Boolean get() = this == AIR
}

class Location(val world: World?, val x: Double, val y: Double, val z: Double)

/** A world that keeps every dropped stack in [droppedItems]. */
class World {
    val droppedItems: MutableList<ItemStack> = mutableListOf()

    fun dropItem(location: Location, item: ItemStack) {
        // Only records the stack; Paper spawns an item entity.
        droppedItems += item
    }
}

/** The server's recipe book: the recipes added with [addRecipe]. */
object Bukkit {
    private val recipes: MutableList<Recipe> = mutableListOf()

    @JvmStatic
    fun addRecipe(recipe: Recipe) {
        recipes += recipe
    }

    /** Returns the first recipe whose nine materials are the types of [craftingMatrix], else null. */
    @JvmStatic
    fun getCraftingRecipe(craftingMatrix: Array<ItemStack>, world: World): Recipe? =
        recipes.firstOrNull { it.materials == craftingMatrix.map(ItemStack::type) }
}
