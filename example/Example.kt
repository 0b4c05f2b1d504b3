// The README's example: the host's part on the stand-in server, then the caller's part with the library.
import io.github.calvaren.customcrafter.api.interfaces.matter.CMatter
import io.github.calvaren.customcrafter.api.interfaces.recipe.CRecipe
import io.github.calvaren.customcrafter.api.objects.CraftView
import io.github.calvaren.customcrafter.api.objects.MappedRelation
import io.github.calvaren.customcrafter.api.objects.MappedRelationComponent
import io.github.calvaren.customcrafter.api.objects.recipe.CoordinateComponent
import io.github.calvaren.customcrafter.api.search.VanillaSearch
import io.github.calvaren.customcrafter.impl.matter.CMatterImpl
import org.bukkit.Bukkit
import org.bukkit.Location
import org.bukkit.Material.AIR
import org.bukkit.Material.CHARCOAL
import org.bukkit.Material.COAL
import org.bukkit.Material.STICK
import org.bukkit.Material.TORCH
import org.bukkit.World
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.Recipe

/**
 * Coal 5 and sticks 3 with recipe amounts of 1 allow 3 shift crafts, leaving coal 2 and an empty
 * stick slot.
 */
fun main() {
    // The host: a vanilla torch recipe (coal over a stick) and a world.
    Bukkit.addRecipe(Recipe(listOf(COAL, AIR, AIR, STICK, AIR, AIR, AIR, AIR, AIR), ItemStack(TORCH, 4)))
    val world = World()

    // The caller: coal x5 over sticks x3 in a 3 x 3 grid, the other slots empty.
    val grid = CoordinateComponent.squareFill(3, 0, 0, includeSelf = true).associateWith { ItemStack.empty() } +
        mapOf(CoordinateComponent(1, 1) to ItemStack(COAL, 5), CoordinateComponent(1, 2) to ItemStack(STICK, 3))
    val view = CraftView(grid, ItemStack(TORCH, 4))
    val recipe = object : CRecipe {
        // Coal or charcoal fills (0, 0); both matters keep the default amount of 1.
        override val items: Map<CoordinateComponent, CMatter> = mapOf(
            CoordinateComponent(0, 0) to CMatterImpl.multi(COAL, CHARCOAL),
            CoordinateComponent(0, 1) to CMatterImpl.single(STICK)
        )
    }
    // Pairs each recipe coordinate with its grid slot: the shape sits one column right and one row
    // down.
    val relation = MappedRelation(setOf(
        MappedRelationComponent(CoordinateComponent(0, 0), CoordinateComponent(1, 1)),
        MappedRelationComponent(CoordinateComponent(0, 1), CoordinateComponent(1, 2))
    ))

    println("vanilla recipe: ${VanillaSearch.search(world, view)}")
    val decremented = view.getDecremented(shiftUsed = true, recipe, relation)
    println("after a shift craft: $decremented")
    val left = decremented.excludeAir()
    println("without air: $left")
    left.drop(world, Location(world, 0.0, 64.0, 0.0))
    println("dropped: ${world.droppedItems}")
}
