/*
 * Checks how CraftView takes crafted materials out of its grid, copies itself, leaves out air and
 * drops its items. Each recipe maps a slot to the same input slot, and only the stone matter
 * changes between cases.
 */
package io.github.calvaren.customcrafter.api.objects

import io.github.calvaren.customcrafter.api.interfaces.matter.CMatter
import io.github.calvaren.customcrafter.api.interfaces.recipe.CRecipe
import io.github.calvaren.customcrafter.api.objects.recipe.CoordinateComponent
import io.github.calvaren.customcrafter.impl.matter.CMatterImpl
import org.bukkit.Location
import org.bukkit.Material.DIRT
import org.bukkit.Material.STICK
import org.bukkit.Material.STONE
import org.bukkit.Material.TORCH
import org.bukkit.World
import org.bukkit.inventory.ItemStack
import kotlin.test.Test
import kotlin.test.assertEquals

class CraftViewTest {
    private val stoneAt = CoordinateComponent(0, 0)
    private val dirtAt = CoordinateComponent(1, 0)
    private val relation = MappedRelation(setOf(
        MappedRelationComponent(stoneAt, stoneAt),
        MappedRelationComponent(dirtAt, dirtAt)
    ))
    /**
     * The stick at (2,0) is outside the relation, and the expected maps below leave it out.
     */
    private val view = CraftView(
        mapOf(stoneAt to ItemStack(STONE, 10), dirtAt to ItemStack(DIRT, 3), CoordinateComponent(2, 0) to ItemStack(STICK)),
        ItemStack(TORCH)
    )

    private fun recipe(stone: CMatter): CRecipe = object : CRecipe {
        override val items: Map<CoordinateComponent, CMatter> = mapOf(stoneAt to stone, dirtAt to CMatterImpl.single(DIRT))
    }

    @Test
    fun getDecrementedTakesTheCraftedMaterials() {
        val twoStones = recipe(CMatterImpl("stone", setOf(STONE), amount = 2))
        // With shift, stone allows 10 / 2 = 5 crafts and dirt 3 / 1 = 3, so 3 crafts leave 10 - 6
        // = 4 stone and no dirt.
        assertEquals(
            mapOf(stoneAt to ItemStack(STONE, 4), dirtAt to ItemStack.empty()),
            view.getDecremented(true, twoStones, relation).materials
        )
        // Without shift, one craft is taken: 10 - 2 = 8 stone and 3 - 1 = 2 dirt.
        assertEquals(
            mapOf(stoneAt to ItemStack(STONE, 8), dirtAt to ItemStack(DIRT, 2)),
            view.getDecremented(false, twoStones, relation).materials
        )
        val massStone = recipe(CMatterImpl("stone", setOf(STONE), amount = 2, mass = true))
        // A mass stone goes only from 10 to 9, though dirt still allows 3 crafts.
        assertEquals(ItemStack(STONE, 9), view.getDecremented(true, massStone, relation).materials[stoneAt])
    }

    @Test
    fun cloneExcludeAirAndDrop() {
        val withAir = CraftView(mapOf(stoneAt to ItemStack(STONE, 2), dirtAt to ItemStack.empty()), ItemStack(TORCH))
        assertEquals(withAir, withAir.clone())
        assertEquals(mapOf(stoneAt to ItemStack(STONE, 2)), withAir.excludeAir().materials)
        val world = World()
        withAir.drop(world, Location(world, 0.0, 0.0, 0.0))
        CraftView(mapOf(), ItemStack.empty()).drop(world, Location(world, 0.0, 0.0, 0.0))
        // Only non-empty stacks are dropped, the result included, and the empty view adds nothing.
        assertEquals(listOf(ItemStack(STONE, 2), ItemStack(TORCH)), world.droppedItems)
    }
}
