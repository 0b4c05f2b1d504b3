package io.github.calvaren.customcrafter.api.interfaces.matter

import org.bukkit.Material

/**
 * A recipe ingredient.
 */
public interface CMatter {
    public val name: String
    public val candidate: Set<Material>
    /**
     * getTimes divides stack amounts by this when shifting, so 0 throws there.
     */
    public val amount: Int
    public val mass: Boolean
    public val predicates: Set<CMatterPredicate>?

    /**
     * Returns a failure when [candidate] is empty or [amount] is below 1, else success.
     */
    public fun isValidMatter(): Result<Unit> = when {
        // Checked first, so a matter failing both reports the candidate.
        candidate.isEmpty() -> Result.failure(IllegalArgumentException("Matter '$name' has no candidate."))
        amount < 1 -> Result.failure(IllegalArgumentException("Matter '$name' has an amount below 1 ($amount)."))
        else -> Result.success(Unit)
    }
}
