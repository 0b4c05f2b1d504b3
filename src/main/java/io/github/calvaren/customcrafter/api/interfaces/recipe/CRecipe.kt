package io.github.calvaren.customcrafter.api.interfaces.recipe

import io.github.calvaren.customcrafter.api.interfaces.matter.CMatter
import io.github.calvaren.customcrafter.api.objects.MappedRelation
import io.github.calvaren.customcrafter.api.objects.recipe.CoordinateComponent
import org.bukkit.inventory.ItemStack

/**
 * A custom recipe. The library's caller supplies its [items].
 */
public interface CRecipe {
    public val items: Map<CoordinateComponent, CMatter>

    /**
     * Returns how many times this recipe can be crafted from [map] through [relation].
     *
     * With [shift], each stack limits it to its amount divided by its matter's amount; without, to 1 when
     * the stack holds its matter's amount, else 0. Missing stacks, and mass matters when [withoutMass] is
     * true, are skipped. Returns 1 where nothing limits it.
     */
    public fun getTimes(
        map: Map<CoordinateComponent, ItemStack>,
        relation: MappedRelation,
        shift: Boolean,
        withoutMass: Boolean
    ): Int {
        return relation.components.mapNotNull { component ->
            val matter: CMatter = items.getValue(component.recipe)
            val input: ItemStack = map[component.input] ?: return@mapNotNull null
            when {
                // Checked before shift, so a skipped mass matter limits neither mode.
                withoutMass && matter.mass -> null
                // Stone 10 over amount 2 and dirt 3 over 1 give min(5, 3) = 3 crafts.
                shift -> input.amount / matter.amount
                input.amount >= matter.amount -> 1
                else -> 0
            }
        }.minOrNull() ?: 1
    }
}
