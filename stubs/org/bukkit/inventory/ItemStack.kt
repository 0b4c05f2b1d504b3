// Stand-in for the Paper server API: an item stack and a crafting recipe, as this library uses them.
package org.bukkit.inventory

import org.bukkit.Material

data class ItemStack @JvmOverloads constructor(val type: Material, val amount: Int = 1) {
    val isEmpty: Boolean get() = type.isAir || amount < 1

    fun clone(): ItemStack = copy()

    fun asQuantity(amount: Int): ItemStack = copy(amount = amount)

    companion object {
        @JvmStatic
        fun empty(): ItemStack = ItemStack(Material.AIR, 0)
    }
}

/** A crafting recipe: nine [materials] in a1..c3 order (AIR for an empty slot) and its [result]. */
data class Recipe(val materials: List<Material>, val result: ItemStack)
