/*
 * Holds a crafting-grid snapshot: input stacks keyed by grid coordinate, plus a result stack. Each
 * method except drop returns a new CraftView and leaves this one unchanged. getDecremented uses a
 * MappedRelation to find which input coordinate each recipe slot consumes from.
 */
package io.github.calvaren.customcrafter.api.objects

import io.github.calvaren.customcrafter.api.interfaces.matter.CMatter
import io.github.calvaren.customcrafter.api.interfaces.recipe.CRecipe
import io.github.calvaren.customcrafter.api.objects.recipe.CoordinateComponent
import org.bukkit.Location
import org.bukkit.World
import org.bukkit.inventory.ItemStack

data class CraftView(
    val materials: Map<CoordinateComponent, ItemStack>,
    val result: ItemStack
) {

    fun getDecremented(
        shiftUsed: Boolean,
        recipe: CRecipe,
        relations: MappedRelation
    ): CraftView {
        // This is read only for non-mass matter when shiftUsed is true.
        val minAmount: Int = recipe.getTimes(this.materials, relations, shiftUsed, true)
        return CraftView(
            materials = mutableMapOf<CoordinateComponent, ItemStack>().apply {
                relations.components.forEach { relation ->
                    val matter: CMatter = recipe.items.getValue(relation.recipe)
                    // Relations whose input is absent are skipped, so the new map holds only
                    // inputs that are both present and related.
                    val input: ItemStack = this@CraftView.materials[relation.input] ?: return@forEach
                    // Mass matter loses one item. Other matter loses its amount, multiplied by
                    // minAmount on shift; for example, amount 2 with minAmount 3 removes 6.
                    val decrementAmount: Int = if (matter.mass) 1
                    else {
                        if (shiftUsed) minAmount * matter.amount else matter.amount
                    }
                    // A stack that would fall below one item, such as 5 minus 6, becomes an empty
                    // stack instead.
                    if (input.amount - decrementAmount < 1) {
                        this[relation.input] = ItemStack.empty() // zero
                    } else {
                        this[relation.input] = input.clone().asQuantity(input.amount - decrementAmount)
                    }
                }
            }.toMap(),
            result = this.result.clone()
        )
    }

    /**
     * Every stack is cloned, so edits to the copy leave this view untouched.
     */
    fun clone(): CraftView {
        return CraftView(
            materials = mutableMapOf<CoordinateComponent, ItemStack>().apply {
                this@CraftView.materials.forEach { c, i ->
                    this[c] = i.clone()
                }
            }.toMap(),
            result = this.result.clone()
        )
    }

    fun drop(world: World, location: Location) {
        this.materials.values.filter { !it.isEmpty }.forEach {
            world.dropItem(location, it)
        }
        if (!this.result.isEmpty) {
            world.dropItem(location, this.result)
        }
    }

    /**
     * The material stacks are shared with this view; only the result is cloned.
     */
    fun excludeAir(): CraftView {
        return CraftView(
            materials = this.materials.filterValues { !it.type.isAir },
            result = this.result.clone()
        )
    }
}
