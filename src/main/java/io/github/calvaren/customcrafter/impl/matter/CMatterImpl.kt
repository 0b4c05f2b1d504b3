package io.github.calvaren.customcrafter.impl.matter

import io.github.calvaren.customcrafter.api.interfaces.matter.CMatter
import io.github.calvaren.customcrafter.api.interfaces.matter.CMatterPredicate
import io.github.calvaren.customcrafter.impl.matter.enchant.CEnchantMatterImpl
import io.github.calvaren.customcrafter.impl.matter.enchant.CEnchantmentStoreMatterImpl
import io.github.calvaren.customcrafter.impl.matter.potion.CPotionMatterImpl

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import org.bukkit.Material

/**
 * A default [CMatter] implementation.
 */
public open class CMatterImpl @JvmOverloads constructor(
    override val name: String,
    override val candidate: Set<Material>,
    override val amount: Int = 1,
    override val mass: Boolean = false,
    override val predicates: Set<CMatterPredicate>? = defaultMatterPredicates()
): CMatter {

    companion object {
        /**
         * Returns default [CMatterPredicate] set.
         *
         * The returned set has 3 predicates:
         * - [CEnchantMatterImpl.DEFAULT_ENCHANT_CHECKER]
         * - [CEnchantmentStoreMatterImpl.DEFAULT_ENCHANT_STORE_CHECKER]
         * - [CPotionMatterImpl.DEFAULT_POTION_CHECKER]
         *
         * Invoking [CMatterImpl] constructor with no predicates, pass null to [CMatterImpl.predicates].
         */
        @JvmStatic
        public fun defaultMatterPredicates(): Set<CMatterPredicate> {
            // setOf keeps these checkers in the listed iteration order.
            return setOf(
                CEnchantMatterImpl.DEFAULT_ENCHANT_CHECKER,
                CEnchantmentStoreMatterImpl.DEFAULT_ENCHANT_STORE_CHECKER,
                CPotionMatterImpl.DEFAULT_POTION_CHECKER,
            )
        }

        /**
         * Returns a [CMatterImpl] with [materials] as candidates.
         *
         * Amount 1, not mass. Default [CMatterPredicate]s.
         *
         * @param materials Used as matter's candidate. Empty is not accepted.
         * @throws Throwable throws when the constructed matter is invalid.
         */
        @JvmStatic
        public fun of(vararg materials: Material): CMatterImpl {
            // The name joins material names with "-", e.g. STONE and DIRT give "STONE-DIRT";
            // duplicates repeat in the name but collapse in candidate.
            val matter = CMatterImpl(
                name = materials.joinToString(separator = "-", transform = Material::name),
                candidate = materials.toSet()
            )
            // A validation failure is rethrown unchanged, so an invalid matter is never returned.
            matter.isValidMatter().onFailure {
                throw it
            }
            return matter
        }

        /**
         * Returns a single candidate [CMatterImpl] using [of].
         *
         * Accepted [material] single, amount 1, not mass. Default [CMatterPredicate]s.
         * @throws Throwable throws when the constructed matter is invalid.
         */
        @JvmStatic
        public fun single(material: Material): CMatterImpl {
            // With one material, the name is exactly that material's name.
            return of(
                material
            )
        }

        /**
         * Returns a multi candidates [CMatterImpl] using [of].
         *
         * Accepted multiple [materials], amount 1, not mass. Default [CMatterPredicate]s.
         *
         * @param materials Used as matter's candidate. Empty is not accepted.
         * @throws Throwable throws when the constructed matter is invalid.
         */
        @JvmStatic
        public fun multi(vararg materials: Material): CMatterImpl {
            // The vararg array passes straight through the named vararg parameter of of.
            return of(
                materials = materials
            )
        }
    }
}
